/*
 * Stand-in for the refresh layout's refresh listener.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {

    /** A pull down at the top asks to refresh. */
    void onRefresh(RefreshLayout refreshLayout);
}
