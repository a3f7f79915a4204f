/*
 * Click listener for the phone first-page fragment, with action choosing the response. Action 0
 * shows the coin text or another toast, depending on the view model. Action 1 and any value other
 * than 0 to 2 show fixed toasts, and 2 hides the activity entrance container.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;

import com.melvitec.metis.databinding.FragmentPhoneFirstPageBinding;
import com.melvitec.metis.ui.fragment.phone.PhoneFirstPageFragment;
import com.melvitec.metis.ui.viewmodel.LoginViewModel;

public final class PhoneFirstPageClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values other than 0, 1 and 2 share the default toast.
     */
    public final int action;
    public final PhoneFirstPageFragment fragment;

    public PhoneFirstPageClickListener(PhoneFirstPageFragment phoneFirstPageFragment, int i) {
        this.action = i;
        this.fragment = phoneFirstPageFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                PhoneFirstPageFragment phoneFirstPageFragment = this.fragment;
                LoginViewModel loginViewModel = phoneFirstPageFragment.loginViewModel;
                // If the view model was never assigned, this throws Kotlin's
                // uninitialized-property exception naming loginViewModel.
                if (loginViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loginViewModel");
                    throw null;
                }
                // Comparing with TRUE sends both null and FALSE to the else branch, so an unset
                // value shows the other toast.
                if (Intrinsics.areEqual(loginViewModel.isLoading.getValue(), Boolean.TRUE)) {
                    Context context = phoneFirstPageFragment.requireContext();
                    FragmentPhoneFirstPageBinding fragmentPhoneFirstPageBinding = phoneFirstPageFragment.binding;
                    // getClass serves only as a null check, throwing NullPointerException when
                    // binding is null.
                    fragmentPhoneFirstPageBinding.getClass();
                    ToastUtils.show(context, "金币: " + fragmentPhoneFirstPageBinding.tvCoinValue.getText());
                } else {
                    ToastUtils.show(phoneFirstPageFragment.requireContext(), "请先登录");
                }
                return;
            }
            case 1:
                ToastUtils.show(this.fragment.requireContext(), "活动中心");
                return;
            case 2: {
                PhoneFirstPageFragment phoneFirstPageFragment2 = this.fragment;
                FragmentPhoneFirstPageBinding fragmentPhoneFirstPageBinding2 = phoneFirstPageFragment2.binding;
                fragmentPhoneFirstPageBinding2.getClass();
                View container = fragmentPhoneFirstPageBinding2.flActivityEntranceContainer;
                container.getClass();
                // GONE, so the container also stops taking layout space.
                container.setVisibility(View.GONE);
                return;
            }
            default:
                ToastUtils.show(this.fragment.requireContext(), "创建作品");
                return;
        }
    }
}
