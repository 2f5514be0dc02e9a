/*
 * Stand-in for the pull-to-refresh layout (not served by Maven Central): setOnRefreshListener and
 * setOnLoadMoreListener set the listeners, finishRefresh() and finishLoadMore() end a refresh and a
 * load. A pull down while its list is at the top refreshes; a pull up at the list's end loads more.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final float PULL = 100f;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshing;
    private boolean loading;
    private float downY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    public SmartRefreshLayout finishRefresh() {
        refreshing = false;
        return this;
    }

    public SmartRefreshLayout finishLoadMore() {
        loading = false;
        return this;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && getChildCount() > 0) {
            View list = getChildAt(0);
            float pulled = event.getY() - downY;
            if (pulled > PULL && !list.canScrollVertically(-1) && refreshListener != null && !refreshing) {
                refreshing = true;
                refreshListener.onRefresh(this);
            } else if (pulled < -PULL && !list.canScrollVertically(1) && loadMoreListener != null && !loading) {
                loading = true;
                loadMoreListener.onLoadMore(this);
            }
        }
        return super.dispatchTouchEvent(event);
    }
}
