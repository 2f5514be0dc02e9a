/*
 * Stand-in for the refresh layout's RefreshLayout interface.
 */
package com.scwang.smartrefresh.layout.api;

/**
 * Empty in this stub, unlike the library's interface, which declares methods such as finishRefresh
 * and finishLoadMore.
 */
public interface RefreshLayout {
}
