/*
 * A tapped agreement link builds a WebPageFragment whose arguments carry the page address, its
 * title and isSetting false. It pushes that page from the MainFragment found in the dialog's
 * activity, then closes the dialog.
 */
package unnamed

import android.os.Bundle
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.melvitec.metis.R
import com.melvitec.metis.ui.fragment.MainFragment
import com.melvitec.metis.widget.dialog.LoginDialog

/**
 * The links in LoginDialog's agreement line: index 0 opens the user agreement page, any other
 * index the privacy policy page, pushed from MainFragment; the login dialog closes.
 */
class AgreementSpan(private val dialog: LoginDialog, private val index: Int) : ClickableSpan() {
    override fun onClick(widget: View) {
        // If the dialog has no FragmentActivity, or no MainFragment is found in it, the tap does
        // nothing and the dialog stays open.
        val activity = dialog.activity as? FragmentActivity ?: return
        val host = FragmentFinder.findFragment(activity.supportFragmentManager, MainFragment::class.java) as MainFragment?
            ?: return
        val page = WebPageFragment()
        page.arguments = Bundle().apply {
            if (index == 0) {
                putString("url", ServerAddress.of("https://app.example/protocol/useragreement.html"))
                putString("title", ResourceUtils.getString2(R.string.user_agreement))
            } else {
                putString("url", ServerAddress.of("https://app.example/protocol/privacy.html"))
                putString("title", ResourceUtils.getString2(R.string.private_policy))
            }
            putBoolean("isSetting", false)
        }
        host.startForResult(page)
        // The dialog is dismissed only after the page has been pushed.
        dialog.dismiss()
    }
}
