package unnamed

import android.view.View
import com.coorchice.library.SuperTextView
import com.melvitec.metis.R
import com.melvitec.metis.widget.dialog.CreateGroupDialog

/**
 * CreateGroupDialog's clicks: code 1 picks "open" (selectedOption 0), code 2 picks "needs the
 * manager's review" (selectedOption 1) and marks the picked option; codes 0 (sure) and 3 (close)
 * close the dialog (the server has no group path).
 */
class CreateGroupClickAction(private val dialog: CreateGroupDialog, private val code: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val binding = dialog.binding
        when (code) {
            1 -> {
                dialog.selectedOption = 0
                mark(binding.tvOpen, true)
                mark(binding.tvManagerReview, false)
            }
            2 -> {
                dialog.selectedOption = 1
                mark(binding.tvOpen, false)
                mark(binding.tvManagerReview, true)
            }
            else -> dialog.dismiss()
        }
    }

    private fun mark(view: SuperTextView, selected: Boolean) {
        if (selected) {
            view.h(ResourceUtils.getColor(R.color.color_19FF8D1A))
            view.i(ResourceUtils.getColor(R.color.color_FFFF8D1A))
            view.setTextColor(ResourceUtils.getColor(R.color.color_FFFF8D1A))
        } else {
            view.h(ResourceUtils.getColor(R.color.color_F6F7F9))
            view.i(ResourceUtils.getColor(R.color.color_trans))
            view.setTextColor(ResourceUtils.getColor(R.color.color_80))
        }
    }
}
