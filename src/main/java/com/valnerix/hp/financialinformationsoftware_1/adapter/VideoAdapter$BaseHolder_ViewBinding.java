/*
 * Connects a VideoAdapter.BaseHolder to the title text view and the video player view in one
 * inflated row, looking each one up by id. unbind clears both fields again and may run only once.
 */
package com.valnerix.hp.financialinformationsoftware_1.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.zhongggold.hp.financialinformationsoftware.R;

public class VideoAdapter$BaseHolder_ViewBinding implements Unbinder {
  private VideoAdapter.BaseHolder target;

  @UiThread
  public VideoAdapter$BaseHolder_ViewBinding(VideoAdapter.BaseHolder target, View source) {
    this.target = target;

    target.videoTitle = Utils.findRequiredViewAsType(source, R.id.video_title, "field 'videoTitle'", TextView.class);
    // Throws if item_jzvideo is missing from the layout or is not a JzvdStd.
    target.jz = Utils.findRequiredViewAsType(source, R.id.item_jzvideo, "field 'jz'", JzvdStd.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoAdapter.BaseHolder target = this.target;
    // A second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoTitle = null;
    target.jz = null;
  }
}
