/*
 * Click handler for the VIP page: mode 0 closes the page, and any other mode opens a new
 * BuyListFragment through the MainFragment found in the hosting MainActivity.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.melvitec.metis.ui.MainActivity;
import com.melvitec.metis.ui.fragment.BuyListFragment;
import com.melvitec.metis.ui.fragment.MainFragment;
import com.melvitec.metis.ui.fragment.VipFragment;

public final class VipClickListener implements View.OnClickListener {
    public final VipFragment fragment;
    public final int mode;

    public VipClickListener(VipFragment vipFragment, int i) {
        this.mode = i;
        this.fragment = vipFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        VipFragment vipFragment;
        switch (i) {
            case 0:
                vipFragment = this.fragment;
                vipFragment.closePage();
                return;
            default:
                vipFragment = this.fragment;
                Context f = vipFragment.getContext();
                // getClass() throws NullPointerException when getContext returned null, before the
                // cast to MainActivity is tried.
                f.getClass();
                ((MainFragment) ((MainActivity) f).findFragment(MainFragment.class)).start(new BuyListFragment());
                return;
        }
    }
}
