/*
 * Binds the search screen's views to the activity's fields: the input, the search and back icons,
 * the WebView and the hint label. Only the two icons get debounced listeners that call
 * target.onViewClicked. unbind nulls every field, detaches both listeners and throws if it runs a
 * second time.
 */
package com.valnerix.hp.financialinformationsoftware_1.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhongggold.hp.financialinformationsoftware.R;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and a null value marks the binding as already released.
   */
  private SearchActivity target;

  /**
   * The clickable views are kept here so their listeners can be detached after the activity's
   * fields are cleared.
   */
  private View searchImageView;

  private View searchReturnView;

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    // Looked up as a plain View so the same reference is cast for the field and reused for the
    // listener. The description names both the field and the handler method.
    view = Utils.findRequiredView(source, R.id.search_image, "field 'searchImage' and method 'onViewClicked'");
    target.searchImage = Utils.castView(view, R.id.search_image, "field 'searchImage'", ImageView.class);
    searchImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_return, "field 'searchReturn' and method 'onViewClicked'");
    target.searchReturn = Utils.castView(view, R.id.search_return, "field 'searchReturn'", ImageView.class);
    searchReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These views need no listener, so they are found and cast in one step.
    target.searchWeb = Utils.findRequiredViewAsType(source, R.id.search_web, "field 'searchWeb'", WebView.class);
    target.searchHint = Utils.findRequiredViewAsType(source, R.id.search_hint, "field 'searchHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // Fails fast on a second unbind instead of dereferencing already-cleared listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEdit = null;
    target.searchImage = null;
    target.searchReturn = null;
    target.searchWeb = null;
    target.searchHint = null;

    // Detaching the listeners drops each listener's reference to the activity.
    searchImageView.setOnClickListener(null);
    searchImageView = null;
    searchReturnView.setOnClickListener(null);
    searchReturnView = null;
  }
}
