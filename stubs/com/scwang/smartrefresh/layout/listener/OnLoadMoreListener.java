/*
 * Stand-in for the refresh layout's load-more listener.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {

    /** A pull up at the end asks for more. */
    void onLoadMore(RefreshLayout refreshLayout);
}
