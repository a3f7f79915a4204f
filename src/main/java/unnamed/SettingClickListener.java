/*
 * One click listener class shared by several entries on the settings screen, with the action code
 * given at construction choosing the behaviour. 0 pops the fragment, 1 shows the bind-phone
 * dialog, 2 and 3 open the privacy-policy and user-agreement web pages, and 4 asks the user to
 * confirm logging out. Any other value opens AdviseFragment. Pages are started for a result from
 * the MainFragment found in the parent fragment manager.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.melvitec.metis.R;
import com.melvitec.metis.ui.fragment.AdviseFragment;
import com.melvitec.metis.ui.fragment.MainFragment;
import com.melvitec.metis.ui.fragment.SettingFragment;
import com.melvitec.metis.widget.dialog.BindPhoneDialog;
import com.melvitec.metis.widget.dialog.ConfirmDialog;
import com.lxj.xpopup.core.BasePopupView;

import java.lang.ref.WeakReference;

public final class SettingClickListener implements View.OnClickListener {
   public final SettingFragment fragment;
   /**
    * Chooses the branch in onClick; values outside 0 to 4 go to the default branch.
    */
   public final int action;

    public SettingClickListener(SettingFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch(this.action) {
            case 0:
                this.fragment.pop();
                break;
            case 1:
                Context context = this.fragment.requireContext();
                // The dialog receives only a weak reference, so holding the dialog does not keep
                // the view model reachable.
                WeakReference reference = new WeakReference<>(this.fragment.userViewModel);
                BasePopupView bindPhoneDialog = new BindPhoneDialog(context, reference);
                PopupConfig config = new PopupConfig(3);
                // Both back press and touching outside dismiss the dialog, and destroyOnDismiss
                // releases the popup once it is dismissed.
                config.dismissOnBackPressed = config.dismissOnTouchOutside = Boolean.TRUE;
                config.destroyOnDismiss = true;
                bindPhoneDialog.a_5 = config;
                bindPhoneDialog.p();
                break;
            case 2:
                // If findFragment returns null, the startForResult call below throws
                // NullPointerException.
                MainFragment privacyHost = (MainFragment)FragmentFinder.findFragment(this.fragment.getParentFragmentManager(), MainFragment.class);
                String privacyTitle = ResourceUtils.getString(R.string.private_policy);
                WebPageFragment privacyPage = new WebPageFragment();
                Bundle privacyArgs = new Bundle();
                privacyArgs.putString("url", ServerAddress.of("https://app.example/protocol/privacy.html"));
                privacyArgs.putString("title", privacyTitle);
                privacyArgs.putBoolean("isSetting", true);
                // Arguments have to be set before the page is started, because Fragment rejects
                // new arguments once its state has been saved.
                privacyPage.setArguments(privacyArgs);
                privacyHost.startForResult(privacyPage);
                break;
            case 3:
                MainFragment agreementHost = (MainFragment)FragmentFinder.findFragment(this.fragment.getParentFragmentManager(), MainFragment.class);
                String agreementTitle = ResourceUtils.getString(R.string.user_agreement);
                WebPageFragment agreementPage = new WebPageFragment();
                Bundle agreementArgs = new Bundle();
                agreementArgs.putString("url", ServerAddress.of("https://app.example/protocol/useragreement.html"));
                agreementArgs.putString("title", agreementTitle);
                agreementArgs.putBoolean("isSetting", true);
                agreementPage.setArguments(agreementArgs);
                agreementHost.startForResult(agreementPage);
                break;
            case 4:
                int confirmDefault = ConfirmDialog.DEFAULT;
                ConfirmDialog confirmDialog = new ConfirmDialog(this.fragment.requireContext());
                // The texts read "Notice", "Are you sure you want to log out?", "Log out" and
                // "Cancel", and are written directly in the code.
                confirmDialog.setTitle("提示");
                confirmDialog.setContent("确定要退出登录吗？");
                confirmDialog.setConfirm("退出");
                confirmDialog.setCancel("取消");
                confirmDialog.setListener(new ItemChangeListener(25, this.fragment));
                confirmDialog.show();
                break;
            default:
                // The same MainFragment lookup as in branches 2 and 3, with the same null case.
                MainFragment adviseHost = (MainFragment)FragmentFinder.findFragment(this.fragment.getParentFragmentManager(), MainFragment.class);
                adviseHost.startForResult(new AdviseFragment());
        }

    }
}
