/*
 * Fragment screen for editing a scratch artwork's title, description, tags and public/private
 * state, then confirming or publishing it through ScratchEditViewModel. initData loads the tag
 * list and, when an artworkId argument is present, the artwork's detail. When isSourceWebView is
 * true, it also takes the cover and sb3 file paths from the arguments and shows the cover.
 * initView links the tag selector and both LiveData observers to the view model's selectTags set.
 * Edits to either text field send both current values to checkTitleDesc.
 */
package com.melvitec.metis.ui.fragment

import android.util.Log
import android.view.View
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.melvitec.metis.App
import com.melvitec.metis.databinding.FragmentScratchEditBinding
import com.melvitec.metis.ui.extension.setClickListener
import com.melvitec.metis.ui.viewmodel.LoginViewModel
import com.melvitec.metis.ui.viewmodel.ScratchEditViewModel
import unnamed.ArtworkTagSelector
import unnamed.BindingFragment

class ScratchEditFragment : BindingFragment<FragmentScratchEditBinding>() {
    /**
     * Scoped to this fragment, unlike appViewModel, which is obtained from the App-level owner.
     */
    private val viewModel: ScratchEditViewModel by viewModels()
    lateinit var appViewModel: LoginViewModel
    /**
     * This initial instance is replaced in initView by one that has the selection callback.
     */
    private var tagAdapter : ArtworkTagSelector = ArtworkTagSelector()
    private val placeholderOptions: RequestOptions by lazy { RequestOptions() }


    override fun initListener() {
        binding.ivBack.setClickListener {
            requireActivity().finish()
        }
        binding.btPublish.setClickListener {
            viewModel.startPublish()
        }
        binding.btPrivate.setClickListener {
            // The stored public state is the inverse of the private toggle (btPrivate's selected
            // state, flipped by each tap).
            binding.btPrivate.isSelected = !binding.btPrivate.isSelected
            viewModel.setLastStatePublic(!binding.btPrivate.isSelected)
        }
        binding.btConfirm.setClickListener {
            viewModel.updateScratchInfo()
        }
        binding.btCancel.setClickListener { requireActivity().finish() }


    }

    override fun initData() {
        // App.instance is the ViewModelStoreOwner here, so every caller using that owner gets the
        // same LoginViewModel.
        appViewModel = ViewModelProvider(
            App.instance,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        ).get(LoginViewModel::class)
        viewModel.loadTags()
        // A missing or empty artworkId skips loading, so the fields start blank.
        arguments?.getString("artworkId")?.let {
            if (it.isNotEmpty()) {
                viewModel.scratchName = it
                viewModel.loadScratchDetail()
            }
        }
        // Defaults to false when the argument is absent, and then the file-path block below is
        // skipped.
        viewModel.useViewModelScope =
            arguments?.getBoolean("isSourceWebView")?:false
        if (viewModel.useViewModelScope) {
            viewModel.scratchPath = arguments?.getString("coverFilePath").orEmpty()
            viewModel.scratchId = arguments?.getString("sb3FilePath").orEmpty()
            Log.d("uploadFile", "vm.: "+viewModel.scratchId+  "===coverPath="+ viewModel.scratchPath)
            Glide.with(this)
                .load(viewModel.scratchPath)
                .apply(placeholderOptions)
                .into(binding.ivCover)

        }

    }

    override fun initView() {

        // Checking or unchecking a tag adds or removes its tagKey in selectTags.
        tagAdapter = ArtworkTagSelector(ArrayList()) { label ->

            if (label in tagAdapter.selectedTags) {
                label.tagKey.let { viewModel.selectTags.add(it) }
            } else {
                label.tagKey.let { viewModel.selectTags.remove(it) }
            }
        }

        binding.rvTag.apply {
            setHasFixedSize(true)  // 固定数据大小
            setItemViewCacheSize(20)
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            setAdapter(tagAdapter)
        }

        viewModel.scratchDetailLiveData.observe(viewLifecycleOwner) {
            binding.ipTitle.setText(
                viewModel.scratchDetailLiveData.value?.title.orEmpty()
            )
            binding.ipDes.setText(
                viewModel.scratchDetailLiveData.value?.desc.orEmpty()
            )
            // Cleared first so a repeated detail emission does not leave keys from an earlier
            // detail.
            viewModel.selectTags.clear()
            viewModel.scratchDetailLiveData.value?.tags?.let {
                for (item in it) {
                    item.tagKey.let { it1 -> viewModel.selectTags.add(it1) }
                }
                tagAdapter.adjustSelected(it)
            }
        }


        viewModel.tagsLiveData.observe( this ) { tags ->
            tagAdapter.dataSet = tags
            viewModel.scratchDetailLiveData.value?.tags?.let {
                tagAdapter.adjustSelected(it)
            }
        }

        // Each listener reads the other field's current text, so checkTitleDesc always receives
        // both values.
        binding.ipTitle.addTextChangedListener { it?.let {
            viewModel.checkTitleDesc(
                    it.toString(), binding.ipDes.text.toString())
        } }
        binding.ipDes.addTextChangedListener  {
            it?.let {
                viewModel.checkTitleDesc(
                    binding.ipTitle.text.toString(), it.toString())
            }
        }

    }
}
