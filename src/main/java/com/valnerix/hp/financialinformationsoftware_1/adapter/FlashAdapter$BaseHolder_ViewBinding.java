/*
 * Fills the nine view fields of a FlashAdapter row holder from its item view, and clears them
 * again on unbind. The constructor looks each view up by id in source. The two dot views are kept
 * as plain View, while the rest are checked against TextView or ImageView. No listeners are set,
 * so unbind only nulls the fields, and a second unbind throws because holder is already null.
 */
package com.valnerix.hp.financialinformationsoftware_1.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zhongggold.hp.financialinformationsoftware.R;

public class FlashAdapter$BaseHolder_ViewBinding implements Unbinder {
    private FlashAdapter.BaseHolder holder;

    @UiThread
    public FlashAdapter$BaseHolder_ViewBinding(FlashAdapter.BaseHolder target, View source) {
        this.holder = target;

        // The dot views need no cast because the adapter only changes their visibility and
        // background.
        target.flashHomeDot = Utils.findRequiredView(source, R.id.flash_home_dot, "field 'flashHomeDot'");
        target.flashTimeHm = Utils.findRequiredViewAsType(source, R.id.flash_time_hm, "field 'flashTimeHm'", TextView.class);
        target.flashItemTitle = Utils.findRequiredViewAsType(source, R.id.flash_item_title, "field 'flashItemTitle'", TextView.class);
        target.flashItemContent = Utils.findRequiredViewAsType(source, R.id.flash_item_content, "field 'flashItemContent'", TextView.class);
        target.flashUData = Utils.findRequiredViewAsType(source, R.id.flash_u_data, "field 'flashUData'", TextView.class);
        target.flashDData = Utils.findRequiredViewAsType(source, R.id.flash_d_data, "field 'flashDData'", TextView.class);
        target.flashItemDot = Utils.findRequiredView(source, R.id.flash_item_dot, "field 'flashItemDot'");
        target.flashU = Utils.findRequiredViewAsType(source, R.id.flash_u, "field 'flashU'", ImageView.class);
        target.flashD = Utils.findRequiredViewAsType(source, R.id.flash_d, "field 'flashD'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FlashAdapter.BaseHolder holder = this.holder;
        // The holder field doubles as the bound flag: it is nulled right after this check, so only
        // the first unbind gets past it.
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        this.holder = null;

        holder.flashHomeDot = null;
        holder.flashTimeHm = null;
        holder.flashItemTitle = null;
        holder.flashItemContent = null;
        holder.flashUData = null;
        holder.flashDData = null;
        holder.flashItemDot = null;
        holder.flashU = null;
        holder.flashD = null;
    }
}
