package unnamed

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import com.melvitec.metis.http.beans.Options
import com.melvitec.metis.ui.MainActivity
import com.melvitec.metis.ui.fragment.MoreScratchFragment

/**
 * Buttons of MoreScratchFragment: [kind] 2 is the sort button, which lists the view model's sort
 * options and reloads the works in the chosen order. Kind 0 is the import button: the user picks a
 * file through MainActivity's file launcher, which copies it and posts its path as "key_import_sb3".
 */
class MoreScratchClickAction(private val fragment: MoreScratchFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind == 0) (fragment.requireActivity() as MainActivity).openFileLauncher.launch(Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*"))
        if (kind != 2) return
        val viewModel = fragment.viewModel
        val options = viewModel.sortOptions
        AlertDialog.Builder(fragment.requireContext())
            .setItems(options.map { (it as Options).label }.toTypedArray()) { _, which ->
                val option = options[which] as Options
                viewModel.sortKey = option.value
                viewModel.sortLabel.value = option.label
                viewModel.loadNetScratches()
            }
            .show()
    }
}
