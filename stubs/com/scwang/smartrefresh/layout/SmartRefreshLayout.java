/*
 * Stand-in for the pull-to-refresh layout (not served by Maven Central), under the names the app's
 * code uses: a(listener) sets the refresh or load-more listener, h() and g() end a refresh and a
 * load. A pull down while its list is at the top refreshes; a pull up at the list's end loads more.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.d.a_2;
import com.scwang.smartrefresh.layout.d.c_2;

public class SmartRefreshLayout extends FrameLayout implements j {

    private static final float PULL = 100f;

    private c_2 refreshListener;
    private a_2 loadMoreListener;
    private boolean refreshing;
    private boolean loading;
    private float downY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartRefreshLayout a(c_2 listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout a(a_2 listener) {
        loadMoreListener = listener;
        return this;
    }

    /** Ends the refresh. */
    public SmartRefreshLayout h() {
        refreshing = false;
        return this;
    }

    /** Ends the load. */
    public SmartRefreshLayout g() {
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
                refreshListener.a_(this);
            } else if (pulled < -PULL && !list.canScrollVertically(1) && loadMoreListener != null && !loading) {
                loading = true;
                loadMoreListener.a(this);
            }
        }
        return super.dispatchTouchEvent(event);
    }
}
