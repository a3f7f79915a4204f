/*
 * Clickable span in the private protocol dialog's text: index 0 opens the user agreement, and any
 * other index opens the privacy policy. Both branches find the SplashFragment through MainActivity
 * and open a WebPageFragment with url, title and isSetting set to false. They start it for result
 * from that splash fragment and then dismiss the dialog.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import com.melvitec.metis.R;
import com.melvitec.metis.ui.MainActivity;
import com.melvitec.metis.widget.dialog.PrivateProtocolDialog;

import me.yokeyword.fragmentation.SupportFragment;

public final class ProtocolLinkSpan extends ClickableSpan {
    public final PrivateProtocolDialog dialog;
    public final int index;

    public ProtocolLinkSpan(PrivateProtocolDialog dialog, int i) {
        this.index = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        PrivateProtocolDialog dialog = this.dialog;
        switch (this.index) {
            case 0: {
                Activity activity = dialog.getActivity();
                // getClass() throws NullPointerException if getActivity returned null, stopping
                // before the casts.
                activity.getClass();
                // The cast throws ClassCastException if the dialog's activity is not a
                // MainActivity.
                SupportFragment fragment = (SplashFragment) ((MainActivity) activity).findFragment(SplashFragment.class);
                String title = ResourceUtils.getString2(R.string.user_agreement);
                WebPageFragment webPageFragment = new WebPageFragment();
                Bundle bundle = new Bundle();
                // The page address goes through ServerAddress.of before it is stored under url.
                bundle.putString("url", ServerAddress.of("https://app.example/protocol/useragreement.html"));
                bundle.putString("title", title);
                bundle.putBoolean("isSetting", false);
                webPageFragment.setArguments(bundle);
                fragment.startForResult(webPageFragment);
                // Dismissal comes after startForResult, so the page has already been requested
                // when the dialog closes.
                dialog.dismiss();
                return;
            }
            // Every index other than 0 lands here, not only 1.
            default: {
                Activity activity = dialog.getActivity();
                activity.getClass();
                SupportFragment fragment = (SplashFragment) ((MainActivity) activity).findFragment(SplashFragment.class);
                String title = ResourceUtils.getString2(R.string.private_policy);
                WebPageFragment webPageFragment2 = new WebPageFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putString("url", ServerAddress.of("https://app.example/protocol/privacy.html"));
                bundle2.putString("title", title);
                bundle2.putBoolean("isSetting", false);
                webPageFragment2.setArguments(bundle2);
                fragment.startForResult(webPageFragment2);
                dialog.dismiss();
                return;
            }
        }
    }
}
