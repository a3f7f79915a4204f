/*
 * Feedback screen where the user picks a feedback type from a tag list, writes a description and a
 * contact, and attaches pictures; commit copies the non-empty picture URIs into the view model and
 * submits them. selectedImages and the image adapter share a trailing empty Uri that shows as the
 * add cell. Pictures returned with request code 1 replace that cell, and deleting a picture brings
 * it back.
 */
package com.melvitec.metis.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.melvitec.metis.R
import com.melvitec.metis.databinding.FragementAdviseBinding
import com.melvitec.metis.ui.extension.setClickListener
import com.melvitec.metis.ui.ImageActivity
import com.melvitec.metis.ui.viewmodel.AdviseViewModel
import com.zhihu.matisse.MimeType
import java.util.EnumSet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ArtworkTagSelector
import unnamed.BindingFragment
import unnamed.ClickHandler2
import unnamed.CompletionCallback
import unnamed.ImageAdapter

class AdviseFragment :
  BindingFragment<FragementAdviseBinding>() {
  @JvmField
  var imageAdapter: ImageAdapter? = null

  val viewModel: AdviseViewModel by viewModels()
  private val mimeTypes = EnumSet.of(
    MimeType.JPEG, MimeType.PNG, MimeType.GIF, MimeType.BMP, MimeType.WEBP
  )
  var typeAdapter = ArtworkTagSelector()
  /**
   * Picked picture URIs, followed at the end by an empty Uri whenever the add cell should appear.
   */
  val selectedImages = ArrayList<Uri>()

  private val countable = true

  override fun initListener() {
    binding.ivBack.setClickListener {
      activity?.onBackPressed()
    }
    binding.tvCancel.setClickListener {
      activity?.onBackPressed()
    }
    binding.tvCommit.setClickListener {
      viewModel.media.clear()
      imageAdapter?.dataSet?.forEach {
        // Skips the empty placeholder, so only real pictures reach the view model.
        if (it.toString().isNotEmpty()) {
          viewModel.addMedium(it)
        }
      }
      // The type picked (setType keeps it in feedbackContent), the text, the contact and the pictures
      // go to the server; the page closes once the server has taken the feedback.
      viewModel.submitFeedback(requireContext(), viewModel.feedbackContent, binding.etContent.text.toString(),
        binding.etWay.text.toString(), ArrayList(viewModel.media), null, CompletionCallback { if (it) pop() })
    }
  }


  @SuppressLint("SetTextI18n")
  override fun initView() {
    typeAdapter = ArtworkTagSelector(ArrayList()) {
      viewModel.setType(it)
      val dataSet = typeAdapter.dataSet
      // Shows the tapped tag's 1-based position, e.g. the third of five tags gives "3/5".
      binding.tvType.text = "${(dataSet.indexOf(it) + 1)}/${dataSet.size}"
    }
    typeAdapter.setup()

    with(binding.rvType) {
      setHasFixedSize(true)
      setItemViewCacheSize(20)
      setLayerType(View.LAYER_TYPE_HARDWARE, null)
      adapter = typeAdapter
    }
    typeAdapter.setItems(viewModel.feedbackType)

    imageAdapter = ImageAdapter().apply {
      // The add cell picks a picture: ClickHandler2 asks for the permissions, then opens Matisse.
      setOnItemClickListener(ClickHandler2(0, this@AdviseFragment))
      setOnChildClick(R.id.iv_del) { itemView, position ->
        if (selectedImages.isNotEmpty()) {
          // Removing the same index from both lists keeps them aligned. If no placeholder is left
          // afterwards, e.g. three pictures with one deleted, an empty Uri is appended so the add
          // cell shows again.
          selectedImages.removeAt(position)
          imageAdapter?.dataSet?.removeAt(position)
          if (selectedImages.none { it.toString().isEmpty() }) {
            selectedImages.add(Uri.parse(""))
            imageAdapter?.setItems(selectedImages)
          }
          imageAdapter?.notifyDataSetChanged()
        }
      }

      clickHandler = { view: View, position: Int, any: Any ->
        when (any) {
          is Uri -> {
            // Opens ImageActivity with every Uri in the adapter and the tapped index; its result
            // comes back with request code 1.
            startActivityForResult(Intent(context, ImageActivity::class.java).apply {
              putExtra(
                "extra_result_selection_path",
                ArrayList(imageAdapter?.dataSet?.filterIsInstance<Uri>().orEmpty())
              )
              putExtra(ImageActivity.POSITION_KEY, position)
            }, 1)
          }
        }
      }
    }.apply {
      // The list starts with only the placeholder, so just the add cell is shown.
      selectedImages.add(Uri.parse(""))
      setItems(selectedImages)
    }

    with(binding.rvList) {
      setHasFixedSize(true)
      setItemViewCacheSize(20)
      setLayerType(View.LAYER_TYPE_HARDWARE, null)
      adapter = imageAdapter
    }

    // Commit is enabled only while the description is non-empty; the counter shows its length
    // against 500, e.g. "12/500".
    binding.etContent.addTextChangedListener(afterTextChanged = {
      binding.tvCommit.isEnabled = it.toString().isNotEmpty()
      "${it.toString().length}/500".also { data ->
        binding.tvDesCount.text = data
      }
    })
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
      // Drops the last element, the placeholder, before appending the returned URIs. For example,
      // one picture plus the placeholder, with two more picked, gives three pictures, so no
      // placeholder is re-added.
      selectedImages.removeAt(selectedImages.size - 1)
      val list = data!!.getParcelableArrayListExtra<Uri>("extra_result_selection")!!
      selectedImages.addAll(list)
      // Re-append the empty placeholder while fewer than 3 images are selected
      if (selectedImages.size < 3) {
        selectedImages.add(Uri.parse(""))
      }
      lifecycleScope.launch(Dispatchers.Main) {
        imageAdapter?.setItems(selectedImages)
      }
    }
  }

}
