/*
 * One-method contract that is handed a SmartRefreshLayout through attachTo.
 */
package unnamed;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public interface RefreshLayoutCallback {
    void attachTo(SmartRefreshLayout refreshLayout);
}
