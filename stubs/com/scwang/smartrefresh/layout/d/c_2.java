/*
 * Stand-in for the refresh layout's refresh listener, under the names the app's code uses.
 */
package com.scwang.smartrefresh.layout.d;

import com.scwang.smartrefresh.layout.a.j;

public interface c_2 {

    /** A pull down at the top asks to refresh. */
    void a_(j refreshLayout);
}
