/*
 * Feeds a RecyclerView with live news items in a timeline layout. addItems adopts or extends a
 * single backing list and redraws everything. For each row, bindItem formats the creation time to
 * hours and minutes and splits the text into a bracketed title and a body cut to 160 characters.
 * It also shows the up and down counts and picks the dot, color and icon resources from the
 * position and the counts. Every holder comes from createHolder, which inflates the item layout.
 */
package com.valnerix.hp.financialinformationsoftware_1.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valnerix.hp.financialinformationsoftware_1.bean.FlashBean;
import com.valnerix.hp.financialinformationsoftware_1.util.AppUtils;
import com.zhongggold.hp.financialinformationsoftware.R;

import java.util.List;

public class FlashAdapter extends RecyclerView.Adapter {

    public Context context;
    private List<FlashBean.DataBean.ListBean.LivesBean> items;

    public FlashAdapter(Context context) {
        this.context = context;
    }

    public List<FlashBean.DataBean.ListBean.LivesBean> getItems() {
        return items;
    }

    /**
     * The first call keeps the caller's list itself, and later calls append to that same list, so
     * the list must accept addAll and is shared with the caller. notifyDataSetChanged rebinds
     * every row, not just the new ones.
     */
    public void addItems(List<FlashBean.DataBean.ListBean.LivesBean> items) {
        if (this.items == null) {
            this.items = items;
        } else {
            this.items.addAll(this.items.size(), items);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @NonNull
    public BaseHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_flash, parent, false);
        return new BaseHolder(itemView, context);
    }

    public void bindItem(@NonNull BaseHolder holder, int position) {

        FlashBean.DataBean.ListBean.LivesBean livesBean = items.get(position);
        String createdAt = "" + livesBean.getCreated_at();

        AppUtils.DateFormatter dateFormatter = new AppUtils.DateFormatter();
        // The formatted date must contain a space, since the part after the first space is taken
        // as the time; for a time part "09:30:15" the row shows "09:30".
        String[] dateAndTime = dateFormatter.format(createdAt).split(" ");
        String hm = dateAndTime[1];
        // The title is the text between 【 and 】, e.g. "【Gold up】Price rose" gives "Gold up".
        // Without 【 the title starts at index 0, and without 】 it is empty.
        String title = livesBean.getContent().indexOf("】") < 0 ? "" : livesBean.getContent().substring(
                livesBean.getContent().indexOf("【") + 1, livesBean.getContent().indexOf("】"));
        String content = livesBean.getContent();
        // Everything after the first 】 is the body, so "【Gold up】Price rose" gives "Price rose";
        // without 】, indexOf returns -1 and the whole text is kept.
        content = content.substring(content.indexOf("】") + 1, content.length());
        if (content.length()>160){
            content = content.substring(0,160);
        }

        holder.flashTimeHm.setText(hm.substring(0,5));
        holder.flashItemTitle.setText(title);
        holder.flashItemContent.setText(content);

        holder.flashUData.setText(String.valueOf(livesBean.getUp_counts()));
        holder.flashDData.setText(String.valueOf(livesBean.getDown_counts()));

        // Both branches set visibility because holders are reused for other positions. The first
        // row hides this dot but keeps its space.
        if (position == 0) {
            holder.flashHomeDot.setVisibility(View.INVISIBLE);
        } else {
            holder.flashHomeDot.setVisibility(View.VISIBLE);
        }

        // Even and odd positions alternate between two dot drawables and two title colors.
        if (position % 2 == 0) {
            holder.flashItemDot.setBackgroundResource(R.drawable.flash_circle_y);
            holder.flashItemTitle.setTextColor(context.getResources().getColor(R.color.textColor1));
        } else{
            holder.flashItemDot.setBackgroundResource(R.drawable.flash_circle_r);
            holder.flashItemTitle.setTextColor(context.getResources().getColor(R.color.textColor2));
        }

        // Only strictly more up votes selects the first icon pair; a tie such as 5 and 5 takes the
        // else branch.
        if(livesBean.getUp_counts() > livesBean.getDown_counts()) {
            holder.flashU.setImageResource(R.drawable.ic_u_s);
            holder.flashD.setImageResource(R.drawable.ic_d_u);
        } else {
            holder.flashU.setImageResource(R.drawable.ic_u_u);
            holder.flashD.setImageResource(R.drawable.ic_d_s);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only BaseHolder instances.
        bindItem((BaseHolder) holder, position);
    }

    class BaseHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.flash_home_dot)
        View flashHomeDot;
        @BindView(R.id.flash_time_hm)
        TextView flashTimeHm;
        @BindView(R.id.flash_item_title)
        TextView flashItemTitle;
        @BindView(R.id.flash_item_content)
        TextView flashItemContent;
        @BindView(R.id.flash_u_data)
        TextView flashUData;
        @BindView(R.id.flash_d_data)
        TextView flashDData;
        @BindView(R.id.flash_item_dot)
        View flashItemDot;
        @BindView(R.id.flash_u)
        ImageView flashU;
        @BindView(R.id.flash_d)
        ImageView flashD;


        public BaseHolder(@NonNull View itemView, Context context) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
