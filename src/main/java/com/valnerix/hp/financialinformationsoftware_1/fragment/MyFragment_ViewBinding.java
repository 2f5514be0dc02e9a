/*
 * Connects MyFragment to its inflated layout. The constructor finds each required view by id,
 * assigns the three view fields, and gives twelve views a click listener that forwards to
 * onViewClicked. It keeps a reference to each clicked view so the listeners can be removed later.
 * unbind reverses all of it once and nulls the fragment's fields, which is why the fragment checks
 * for null views in late callbacks.
 */
package com.valnerix.hp.financialinformationsoftware_1.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zhongggold.hp.financialinformationsoftware.R;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the binding as already cleared.
   */
  private MyFragment target;

  /**
   * The view references below exist only so unbind can detach their listeners.
   */
  private View loginView;

  private View loginReturnView;

  private View setView;

  private View headView;

  private View messageView;

  private View historyView;

  private View feedbackView;

  private View versionUpdatingView;

  private View collectView;

  private View aboutUsView;

  private View clearCacheView;

  private View exitView;

  @UiThread
  public MyFragment_ViewBinding(MyFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.my_login, "field 'myLogin' and method 'onViewClicked'");
    // my_login is both a field and a click target, so the same view is cast to TextView and also
    // given a listener; a different widget type in the layout fails at this cast.
    target.myLogin = Utils.castView(view, R.id.my_login, "field 'myLogin'", TextView.class);
    loginView = view;
    // Every listener forwards to the same onViewClicked, which tells the targets apart by view id.
    // The debouncing base class ignores a repeat click that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_head, "field 'myHead' and method 'onViewClicked'");
    target.myHead = Utils.castView(view, R.id.my_head, "field 'myHead'", RoundedImageView.class);
    headView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // myHint only gets a field and no listener, so no view reference is kept for it.
    target.myHint = Utils.findRequiredViewAsType(source, R.id.my_hint, "field 'myHint'", TextView.class);
    // From here on the ids are click targets only, with no field in the fragment.
    view = Utils.findRequiredView(source, R.id.my_set, "method 'onViewClicked'");
    setView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_collect, "method 'onViewClicked'");
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_message, "method 'onViewClicked'");
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_history, "method 'onViewClicked'");
    historyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_feedback, "method 'onViewClicked'");
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_version_updating, "method 'onViewClicked'");
    versionUpdatingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_about_us, "method 'onViewClicked'");
    aboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_clear_cache, "method 'onViewClicked'");
    clearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_exit, "method 'onViewClicked'");
    exitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_login_return, "method 'onViewClicked'");
    loginReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Works once per binding; a second call throws because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these is what makes myLogin read as null in MyFragment's login callback after the
    // view is destroyed.
    target.myLogin = null;
    target.myHead = null;
    target.myHint = null;

    // Detaching the listeners stops clicks from reaching a fragment whose view is gone, and
    // dropping the references lets the views be released.
    loginView.setOnClickListener(null);
    loginView = null;
    headView.setOnClickListener(null);
    headView = null;
    setView.setOnClickListener(null);
    setView = null;
    collectView.setOnClickListener(null);
    collectView = null;
    messageView.setOnClickListener(null);
    messageView = null;
    historyView.setOnClickListener(null);
    historyView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    versionUpdatingView.setOnClickListener(null);
    versionUpdatingView = null;
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
    exitView.setOnClickListener(null);
    exitView = null;
    loginReturnView.setOnClickListener(null);
    loginReturnView = null;
  }
}
