/*
 * Attaches the views of an inflated market layout to a MarketFragment's fields and routes taps on
 * six container views to the fragment, then undoes all of that in unbind. The constructor looks up
 * one ProgressBar and 96 TextViews, sixteen per group C1 through C6. It then finds the containers
 * C1_all to C6_all, keeps each in its own field and gives each a listener that calls
 * target.onViewClicked with the tapped view. unbind must be called once, after the constructor. It
 * nulls the fragment's view fields, removes the six listeners and drops every reference, and a
 * second call throws.
 */
package com.valnerix.hp.financialinformationsoftware_1.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhongggold.hp.financialinformationsoftware.R;

/**
 * 行情
 */

public class MarketFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; it is set by the constructor and nulled by unbind, and
   * that null is how unbind tells a repeated call from the first one.
   */
  private MarketFragment target;

  /**
   * Each viewC?All field keeps one clickable container so that unbind can later remove its
   * listener; without these references the listeners could not be reached again, since the
   * fragment has no field for the containers.
   */
  private View viewC1All;

  private View viewC2All;

  private View viewC3All;

  private View viewC4All;

  private View viewC5All;

  private View viewC6All;

  /**
   * The source argument is the root whose descendants are searched by id. Each required lookup
   * fails with an exception when the id is absent or the view has another class, so a layout that
   * lacks any of these ids stops binding here rather than leaving a null field. The quoted string
   * in each call is only the label used in that error message.
   */
  @UiThread
  public MarketFragment_ViewBinding(final MarketFragment target, View source) {
    this.target = target;

    // Reused for each of the six containers in turn; each value is copied into its own field
    // before the next lookup overwrites it.
    View view;
    // The progress bar is the only non-TextView field bound here; the fragment is expected to
    // toggle it while market data loads.
    target.marketProgressBar = Utils.findRequiredViewAsType(source, R.id.market_ProgressBar, "field 'marketProgressBar'", ProgressBar.class);
    // Each group is one name view followed by three text views, repeated for rows 1 to 4, so a
    // group is 4 + 4 × 3 = 16 views; for example C3Tv2Text1 is read from R.id.C3_tv2_text1. Adding
    // a row or group means matching edits here, in unbind and in the fragment's fields.
    target.C1Name1 = Utils.findRequiredViewAsType(source, R.id.C1_name1, "field 'C1Name1'", TextView.class);
    target.C1Tv1Text1 = Utils.findRequiredViewAsType(source, R.id.C1_tv1_text1, "field 'C1Tv1Text1'", TextView.class);
    target.C1Tv1Text2 = Utils.findRequiredViewAsType(source, R.id.C1_tv1_text2, "field 'C1Tv1Text2'", TextView.class);
    target.C1Tv1Text3 = Utils.findRequiredViewAsType(source, R.id.C1_tv1_text3, "field 'C1Tv1Text3'", TextView.class);
    target.C1Name2 = Utils.findRequiredViewAsType(source, R.id.C1_name2, "field 'C1Name2'", TextView.class);
    target.C1Tv2Text1 = Utils.findRequiredViewAsType(source, R.id.C1_tv2_text1, "field 'C1Tv2Text1'", TextView.class);
    target.C1Tv2Text2 = Utils.findRequiredViewAsType(source, R.id.C1_tv2_text2, "field 'C1Tv2Text2'", TextView.class);
    target.C1Tv2Text3 = Utils.findRequiredViewAsType(source, R.id.C1_tv2_text3, "field 'C1Tv2Text3'", TextView.class);
    target.C1Name3 = Utils.findRequiredViewAsType(source, R.id.C1_name3, "field 'C1Name3'", TextView.class);
    target.C1Tv3Text1 = Utils.findRequiredViewAsType(source, R.id.C1_tv3_text1, "field 'C1Tv3Text1'", TextView.class);
    target.C1Tv3Text2 = Utils.findRequiredViewAsType(source, R.id.C1_tv3_text2, "field 'C1Tv3Text2'", TextView.class);
    target.C1Tv3Text3 = Utils.findRequiredViewAsType(source, R.id.C1_tv3_text3, "field 'C1Tv3Text3'", TextView.class);
    target.C1Name4 = Utils.findRequiredViewAsType(source, R.id.C1_name4, "field 'C1Name4'", TextView.class);
    target.C1Tv4Text1 = Utils.findRequiredViewAsType(source, R.id.C1_tv4_text1, "field 'C1Tv4Text1'", TextView.class);
    target.C1Tv4Text2 = Utils.findRequiredViewAsType(source, R.id.C1_tv4_text2, "field 'C1Tv4Text2'", TextView.class);
    target.C1Tv4Text3 = Utils.findRequiredViewAsType(source, R.id.C1_tv4_text3, "field 'C1Tv4Text3'", TextView.class);
    // Group C2 follows the same sixteen-view pattern as C1, with ids prefixed C2_.
    target.C2Name1 = Utils.findRequiredViewAsType(source, R.id.C2_name1, "field 'C2Name1'", TextView.class);
    target.C2Tv1Text1 = Utils.findRequiredViewAsType(source, R.id.C2_tv1_text1, "field 'C2Tv1Text1'", TextView.class);
    target.C2Tv1Text2 = Utils.findRequiredViewAsType(source, R.id.C2_tv1_text2, "field 'C2Tv1Text2'", TextView.class);
    target.C2Tv1Text3 = Utils.findRequiredViewAsType(source, R.id.C2_tv1_text3, "field 'C2Tv1Text3'", TextView.class);
    target.C2Name2 = Utils.findRequiredViewAsType(source, R.id.C2_name2, "field 'C2Name2'", TextView.class);
    target.C2Tv2Text1 = Utils.findRequiredViewAsType(source, R.id.C2_tv2_text1, "field 'C2Tv2Text1'", TextView.class);
    target.C2Tv2Text2 = Utils.findRequiredViewAsType(source, R.id.C2_tv2_text2, "field 'C2Tv2Text2'", TextView.class);
    target.C2Tv2Text3 = Utils.findRequiredViewAsType(source, R.id.C2_tv2_text3, "field 'C2Tv2Text3'", TextView.class);
    target.C2Name3 = Utils.findRequiredViewAsType(source, R.id.C2_name3, "field 'C2Name3'", TextView.class);
    target.C2Tv3Text1 = Utils.findRequiredViewAsType(source, R.id.C2_tv3_text1, "field 'C2Tv3Text1'", TextView.class);
    target.C2Tv3Text2 = Utils.findRequiredViewAsType(source, R.id.C2_tv3_text2, "field 'C2Tv3Text2'", TextView.class);
    target.C2Tv3Text3 = Utils.findRequiredViewAsType(source, R.id.C2_tv3_text3, "field 'C2Tv3Text3'", TextView.class);
    target.C2Name4 = Utils.findRequiredViewAsType(source, R.id.C2_name4, "field 'C2Name4'", TextView.class);
    target.C2Tv4Text1 = Utils.findRequiredViewAsType(source, R.id.C2_tv4_text1, "field 'C2Tv4Text1'", TextView.class);
    target.C2Tv4Text2 = Utils.findRequiredViewAsType(source, R.id.C2_tv4_text2, "field 'C2Tv4Text2'", TextView.class);
    target.C2Tv4Text3 = Utils.findRequiredViewAsType(source, R.id.C2_tv4_text3, "field 'C2Tv4Text3'", TextView.class);
    // Group C3, same row and column layout as the groups before it.
    target.C3Name1 = Utils.findRequiredViewAsType(source, R.id.C3_name1, "field 'C3Name1'", TextView.class);
    target.C3Tv1Text1 = Utils.findRequiredViewAsType(source, R.id.C3_tv1_text1, "field 'C3Tv1Text1'", TextView.class);
    target.C3Tv1Text2 = Utils.findRequiredViewAsType(source, R.id.C3_tv1_text2, "field 'C3Tv1Text2'", TextView.class);
    target.C3Tv1Text3 = Utils.findRequiredViewAsType(source, R.id.C3_tv1_text3, "field 'C3Tv1Text3'", TextView.class);
    target.C3Name2 = Utils.findRequiredViewAsType(source, R.id.C3_name2, "field 'C3Name2'", TextView.class);
    target.C3Tv2Text1 = Utils.findRequiredViewAsType(source, R.id.C3_tv2_text1, "field 'C3Tv2Text1'", TextView.class);
    target.C3Tv2Text2 = Utils.findRequiredViewAsType(source, R.id.C3_tv2_text2, "field 'C3Tv2Text2'", TextView.class);
    target.C3Tv2Text3 = Utils.findRequiredViewAsType(source, R.id.C3_tv2_text3, "field 'C3Tv2Text3'", TextView.class);
    target.C3Name3 = Utils.findRequiredViewAsType(source, R.id.C3_name3, "field 'C3Name3'", TextView.class);
    target.C3Tv3Text1 = Utils.findRequiredViewAsType(source, R.id.C3_tv3_text1, "field 'C3Tv3Text1'", TextView.class);
    target.C3Tv3Text2 = Utils.findRequiredViewAsType(source, R.id.C3_tv3_text2, "field 'C3Tv3Text2'", TextView.class);
    target.C3Tv3Text3 = Utils.findRequiredViewAsType(source, R.id.C3_tv3_text3, "field 'C3Tv3Text3'", TextView.class);
    target.C3Name4 = Utils.findRequiredViewAsType(source, R.id.C3_name4, "field 'C3Name4'", TextView.class);
    target.C3Tv4Text1 = Utils.findRequiredViewAsType(source, R.id.C3_tv4_text1, "field 'C3Tv4Text1'", TextView.class);
    target.C3Tv4Text2 = Utils.findRequiredViewAsType(source, R.id.C3_tv4_text2, "field 'C3Tv4Text2'", TextView.class);
    target.C3Tv4Text3 = Utils.findRequiredViewAsType(source, R.id.C3_tv4_text3, "field 'C3Tv4Text3'", TextView.class);
    // Group C4, again four rows of name plus three texts.
    target.C4Name1 = Utils.findRequiredViewAsType(source, R.id.C4_name1, "field 'C4Name1'", TextView.class);
    target.C4Tv1Text1 = Utils.findRequiredViewAsType(source, R.id.C4_tv1_text1, "field 'C4Tv1Text1'", TextView.class);
    target.C4Tv1Text2 = Utils.findRequiredViewAsType(source, R.id.C4_tv1_text2, "field 'C4Tv1Text2'", TextView.class);
    target.C4Tv1Text3 = Utils.findRequiredViewAsType(source, R.id.C4_tv1_text3, "field 'C4Tv1Text3'", TextView.class);
    target.C4Name2 = Utils.findRequiredViewAsType(source, R.id.C4_name2, "field 'C4Name2'", TextView.class);
    target.C4Tv2Text1 = Utils.findRequiredViewAsType(source, R.id.C4_tv2_text1, "field 'C4Tv2Text1'", TextView.class);
    target.C4Tv2Text2 = Utils.findRequiredViewAsType(source, R.id.C4_tv2_text2, "field 'C4Tv2Text2'", TextView.class);
    target.C4Tv2Text3 = Utils.findRequiredViewAsType(source, R.id.C4_tv2_text3, "field 'C4Tv2Text3'", TextView.class);
    target.C4Name3 = Utils.findRequiredViewAsType(source, R.id.C4_name3, "field 'C4Name3'", TextView.class);
    target.C4Tv3Text1 = Utils.findRequiredViewAsType(source, R.id.C4_tv3_text1, "field 'C4Tv3Text1'", TextView.class);
    target.C4Tv3Text2 = Utils.findRequiredViewAsType(source, R.id.C4_tv3_text2, "field 'C4Tv3Text2'", TextView.class);
    target.C4Tv3Text3 = Utils.findRequiredViewAsType(source, R.id.C4_tv3_text3, "field 'C4Tv3Text3'", TextView.class);
    target.C4Name4 = Utils.findRequiredViewAsType(source, R.id.C4_name4, "field 'C4Name4'", TextView.class);
    target.C4Tv4Text1 = Utils.findRequiredViewAsType(source, R.id.C4_tv4_text1, "field 'C4Tv4Text1'", TextView.class);
    target.C4Tv4Text2 = Utils.findRequiredViewAsType(source, R.id.C4_tv4_text2, "field 'C4Tv4Text2'", TextView.class);
    target.C4Tv4Text3 = Utils.findRequiredViewAsType(source, R.id.C4_tv4_text3, "field 'C4Tv4Text3'", TextView.class);
    // Group C5, bound in the same order as the other groups.
    target.C5Name1 = Utils.findRequiredViewAsType(source, R.id.C5_name1, "field 'C5Name1'", TextView.class);
    target.C5Tv1Text1 = Utils.findRequiredViewAsType(source, R.id.C5_tv1_text1, "field 'C5Tv1Text1'", TextView.class);
    target.C5Tv1Text2 = Utils.findRequiredViewAsType(source, R.id.C5_tv1_text2, "field 'C5Tv1Text2'", TextView.class);
    target.C5Tv1Text3 = Utils.findRequiredViewAsType(source, R.id.C5_tv1_text3, "field 'C5Tv1Text3'", TextView.class);
    target.C5Name2 = Utils.findRequiredViewAsType(source, R.id.C5_name2, "field 'C5Name2'", TextView.class);
    target.C5Tv2Text1 = Utils.findRequiredViewAsType(source, R.id.C5_tv2_text1, "field 'C5Tv2Text1'", TextView.class);
    target.C5Tv2Text2 = Utils.findRequiredViewAsType(source, R.id.C5_tv2_text2, "field 'C5Tv2Text2'", TextView.class);
    target.C5Tv2Text3 = Utils.findRequiredViewAsType(source, R.id.C5_tv2_text3, "field 'C5Tv2Text3'", TextView.class);
    target.C5Name3 = Utils.findRequiredViewAsType(source, R.id.C5_name3, "field 'C5Name3'", TextView.class);
    target.C5Tv3Text1 = Utils.findRequiredViewAsType(source, R.id.C5_tv3_text1, "field 'C5Tv3Text1'", TextView.class);
    target.C5Tv3Text2 = Utils.findRequiredViewAsType(source, R.id.C5_tv3_text2, "field 'C5Tv3Text2'", TextView.class);
    target.C5Tv3Text3 = Utils.findRequiredViewAsType(source, R.id.C5_tv3_text3, "field 'C5Tv3Text3'", TextView.class);
    target.C5Name4 = Utils.findRequiredViewAsType(source, R.id.C5_name4, "field 'C5Name4'", TextView.class);
    target.C5Tv4Text1 = Utils.findRequiredViewAsType(source, R.id.C5_tv4_text1, "field 'C5Tv4Text1'", TextView.class);
    target.C5Tv4Text2 = Utils.findRequiredViewAsType(source, R.id.C5_tv4_text2, "field 'C5Tv4Text2'", TextView.class);
    target.C5Tv4Text3 = Utils.findRequiredViewAsType(source, R.id.C5_tv5_text3, "field 'C5Tv4Text3'", TextView.class);
    // Group C6 is the last text group; the click wiring below starts only after every text field
    // has been found.
    target.C6Name1 = Utils.findRequiredViewAsType(source, R.id.C6_name1, "field 'C6Name1'", TextView.class);
    target.C6Tv1Text1 = Utils.findRequiredViewAsType(source, R.id.C6_tv1_text1, "field 'C6Tv1Text1'", TextView.class);
    target.C6Tv1Text2 = Utils.findRequiredViewAsType(source, R.id.C6_tv1_text2, "field 'C6Tv1Text2'", TextView.class);
    target.C6Tv1Text3 = Utils.findRequiredViewAsType(source, R.id.C6_tv1_text3, "field 'C6Tv1Text3'", TextView.class);
    target.C6Name2 = Utils.findRequiredViewAsType(source, R.id.C6_name2, "field 'C6Name2'", TextView.class);
    target.C6Tv2Text1 = Utils.findRequiredViewAsType(source, R.id.C6_tv2_text1, "field 'C6Tv2Text1'", TextView.class);
    target.C6Tv2Text2 = Utils.findRequiredViewAsType(source, R.id.C6_tv2_text2, "field 'C6Tv2Text2'", TextView.class);
    target.C6Tv2Text3 = Utils.findRequiredViewAsType(source, R.id.C6_tv2_text3, "field 'C6Tv2Text3'", TextView.class);
    target.C6Name3 = Utils.findRequiredViewAsType(source, R.id.C6_name3, "field 'C6Name3'", TextView.class);
    target.C6Tv3Text1 = Utils.findRequiredViewAsType(source, R.id.C6_tv3_text1, "field 'C6Tv3Text1'", TextView.class);
    target.C6Tv3Text2 = Utils.findRequiredViewAsType(source, R.id.C6_tv3_text2, "field 'C6Tv3Text2'", TextView.class);
    target.C6Tv3Text3 = Utils.findRequiredViewAsType(source, R.id.C6_tv3_text3, "field 'C6Tv3Text3'", TextView.class);
    target.C6Name4 = Utils.findRequiredViewAsType(source, R.id.C6_name4, "field 'C6Name4'", TextView.class);
    target.C6Tv4Text1 = Utils.findRequiredViewAsType(source, R.id.C6_tv4_text1, "field 'C6Tv4Text1'", TextView.class);
    target.C6Tv4Text2 = Utils.findRequiredViewAsType(source, R.id.C6_tv4_text2, "field 'C6Tv4Text2'", TextView.class);
    target.C6Tv4Text3 = Utils.findRequiredViewAsType(source, R.id.C6_tv4_text3, "field 'C6Tv4Text3'", TextView.class);
    // The method label in this lookup only names what the view is needed for in the error message;
    // the container is required, so a layout without C1_all fails binding.
    view = Utils.findRequiredView(source, R.id.C1_all, "method 'onViewClicked'");
    viewC1All = view;
    // The debouncing listener drops a tap that arrives while an earlier one is still being
    // handled, and the library shares that flag across instances, so quick taps on two different
    // containers can count as one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Uses the final constructor parameter rather than this.target, so the listener keeps
        // working between unbind's clearing of this.target and its removal of the listeners.
        // Passing the clicked view lets one fragment method tell the six containers apart by id.
        target.onViewClicked(clicked);
      }
    });
    // Second container; viewC1All already holds the previous lookup, so reusing the local is
    // harmless.
    view = Utils.findRequiredView(source, R.id.C2_all, "method 'onViewClicked'");
    viewC2All = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Same single entry point as the first container; the fragment decides what to do from the
        // clicked view.
        target.onViewClicked(clicked);
      }
    });
    // Third container, wired exactly as the first two.
    view = Utils.findRequiredView(source, R.id.C3_all, "method 'onViewClicked'");
    viewC3All = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Fourth container; its listener differs from the others only in which view it is attached to.
    view = Utils.findRequiredView(source, R.id.C4_all, "method 'onViewClicked'");
    viewC4All = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Fifth container, bound by R.id.C5_all.
    view = Utils.findRequiredView(source, R.id.C5_all, "method 'onViewClicked'");
    viewC5All = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Last container; after this the constructor returns and the fragment may use all bound
    // fields.
    view = Utils.findRequiredView(source, R.id.C6_all, "method 'onViewClicked'");
    viewC6All = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Annotated to require that any override calls this version, because only this method clears the
   * fragment's fields and the six listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local, checked and then cleared before any other work, so a second
    // call throws at once with "Bindings already cleared." instead of nulling already-null fields
    // or touching dropped container references.
    MarketFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this line, fragment code that still reads any bound field gets null and would throw if
    // it calls a method on it, so updates that arrive after unbind have to check or be cancelled
    // first.
    target.marketProgressBar = null;
    // C1 through C6 fields are cleared in the same order in which they were bound, which keeps
    // this list easy to check against the constructor line by line.
    target.C1Name1 = null;
    target.C1Tv1Text1 = null;
    target.C1Tv1Text2 = null;
    target.C1Tv1Text3 = null;
    target.C1Name2 = null;
    target.C1Tv2Text1 = null;
    target.C1Tv2Text2 = null;
    target.C1Tv2Text3 = null;
    target.C1Name3 = null;
    target.C1Tv3Text1 = null;
    target.C1Tv3Text2 = null;
    target.C1Tv3Text3 = null;
    target.C1Name4 = null;
    target.C1Tv4Text1 = null;
    target.C1Tv4Text2 = null;
    target.C1Tv4Text3 = null;
    target.C2Name1 = null;
    target.C2Tv1Text1 = null;
    target.C2Tv1Text2 = null;
    target.C2Tv1Text3 = null;
    target.C2Name2 = null;
    target.C2Tv2Text1 = null;
    target.C2Tv2Text2 = null;
    target.C2Tv2Text3 = null;
    target.C2Name3 = null;
    target.C2Tv3Text1 = null;
    target.C2Tv3Text2 = null;
    target.C2Tv3Text3 = null;
    target.C2Name4 = null;
    target.C2Tv4Text1 = null;
    target.C2Tv4Text2 = null;
    target.C2Tv4Text3 = null;
    target.C3Name1 = null;
    target.C3Tv1Text1 = null;
    target.C3Tv1Text2 = null;
    target.C3Tv1Text3 = null;
    target.C3Name2 = null;
    target.C3Tv2Text1 = null;
    target.C3Tv2Text2 = null;
    target.C3Tv2Text3 = null;
    target.C3Name3 = null;
    target.C3Tv3Text1 = null;
    target.C3Tv3Text2 = null;
    target.C3Tv3Text3 = null;
    target.C3Name4 = null;
    target.C3Tv4Text1 = null;
    target.C3Tv4Text2 = null;
    target.C3Tv4Text3 = null;
    // Group C4 onward; every field assigned in the constructor has a matching null here, and a
    // field added there without a line here would keep its view alive after unbind.
    target.C4Name1 = null;
    target.C4Tv1Text1 = null;
    target.C4Tv1Text2 = null;
    target.C4Tv1Text3 = null;
    target.C4Name2 = null;
    target.C4Tv2Text1 = null;
    target.C4Tv2Text2 = null;
    target.C4Tv2Text3 = null;
    target.C4Name3 = null;
    target.C4Tv3Text1 = null;
    target.C4Tv3Text2 = null;
    target.C4Tv3Text3 = null;
    target.C4Name4 = null;
    target.C4Tv4Text1 = null;
    target.C4Tv4Text2 = null;
    target.C4Tv4Text3 = null;
    target.C5Name1 = null;
    target.C5Tv1Text1 = null;
    target.C5Tv1Text2 = null;
    target.C5Tv1Text3 = null;
    target.C5Name2 = null;
    target.C5Tv2Text1 = null;
    target.C5Tv2Text2 = null;
    target.C5Tv2Text3 = null;
    target.C5Name3 = null;
    target.C5Tv3Text1 = null;
    target.C5Tv3Text2 = null;
    target.C5Tv3Text3 = null;
    target.C5Name4 = null;
    target.C5Tv4Text1 = null;
    target.C5Tv4Text2 = null;
    target.C5Tv4Text3 = null;
    // Last group of text fields to clear before the listeners are detached.
    target.C6Name1 = null;
    target.C6Tv1Text1 = null;
    target.C6Tv1Text2 = null;
    target.C6Tv1Text3 = null;
    target.C6Name2 = null;
    target.C6Tv2Text1 = null;
    target.C6Tv2Text2 = null;
    target.C6Tv2Text3 = null;
    target.C6Name3 = null;
    target.C6Tv3Text1 = null;
    target.C6Tv3Text2 = null;
    target.C6Tv3Text3 = null;
    target.C6Name4 = null;
    target.C6Tv4Text1 = null;
    target.C6Tv4Text2 = null;
    target.C6Tv4Text3 = null;

    // The listener is removed before the field is nulled, because the field is the only way to
    // reach the container. Each removed listener held the fragment through its captured target, so
    // leaving it attached would keep the fragment reachable from the view tree.
    viewC1All.setOnClickListener(null);
    viewC1All = null;
    viewC2All.setOnClickListener(null);
    viewC2All = null;
    // Third container; the same remove-then-forget order holds for every one of the six.
    viewC3All.setOnClickListener(null);
    viewC3All = null;
    viewC4All.setOnClickListener(null);
    viewC4All = null;
    viewC5All.setOnClickListener(null);
    viewC5All = null;
    // Last listener removal; after this the binding holds no view and no fragment, and any further
    // unbind call fails at the null check above.
    viewC6All.setOnClickListener(null);
    viewC6All = null;
  }
}
