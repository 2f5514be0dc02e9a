/*
 * Stand-in for the refresh layout's load-more listener, under the names the app's code uses.
 */
package com.scwang.smartrefresh.layout.d;

import com.scwang.smartrefresh.layout.a.j;

public interface a_2 {

    /** A pull up at the end asks for more. */
    void a(j refreshLayout);
}
