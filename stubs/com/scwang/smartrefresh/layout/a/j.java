/*
 * Stand-in for the refresh layout's RefreshLayout interface, under the name the app's code uses.
 */
package com.scwang.smartrefresh.layout.a;

public interface j {
}
