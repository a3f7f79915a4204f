/*
 * Supplies SmartRefreshLayout's default refresh header: each call inflates a new header view from
 * the app's binding and wraps it for the layout.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

import com.melvitec.metis.databinding.ItemCustomRefreshHeaderBinding;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.scwang.smart.refresh.layout.wrapper.RefreshHeaderWrapper;

/** Kind 2 (App): gives every SmartRefreshLayout the app's item_custom_refresh_header. */
public final class IllegalResumeGuard implements DefaultRefreshHeaderCreator {
    /**
     * Stored but never read by createRefreshHeader, so every kind gets the same header.
     */
    public final int kind;

    public IllegalResumeGuard(int kind) {
        this.kind = kind;
    }

    @Override
    public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
        // Inflated without a parent; the wrapper lets the plain view serve as a RefreshHeader.
        return new RefreshHeaderWrapper(ItemCustomRefreshHeaderBinding.inflate(LayoutInflater.from(context)).getRoot());
    }
}
