/*
 * Lists video entries in a RecyclerView, one item_video row per entry. Each row shows a title and
 * a player set up with the entry's video URL, with a thumbnail loaded through Glide. addItems
 * keeps the first list it gets, appends later pages to it and then redraws everything. Create and
 * bind calls from the RecyclerView are passed on to createHolder and bindHolder.
 */
package com.valnerix.hp.financialinformationsoftware_1.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.valnerix.hp.financialinformationsoftware_1.bean.VideoBean;
import com.zhongggold.hp.financialinformationsoftware.R;

import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Null until the first addItems call. It is kept by reference and later pages are appended to
     * it, so it must be mutable.
     */
    private List<VideoBean.DataBean> items;

    public VideoAdapter(Context context) {
        this.context = context;
    }

    public List<VideoBean.DataBean> getItems() {
        return items;
    }

    /**
     * With 4 videos held and 4 more passed, the list reaches 8 and every row is redrawn.
     */
    public void addItems(List<VideoBean.DataBean> items) {
        if (this.items == null) {
            this.items = items;
        } else {
            this.items.addAll(this.items.size(), items);
        }
        notifyDataSetChanged();
    }

    @NonNull
    public BaseHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_video, parent, false);
        return new BaseHolder(view, context);
    }

    public void bindHolder(@NonNull BaseHolder holder, int position) {
        // position indexes items directly, so binding needs a non-null list from addItems.
        VideoBean.DataBean bean = items.get(position);
        String title = bean.getTitle();
        String video_url = bean.getVideo_url();
        String img_url = bean.getImg_url();
        holder.videoTitle.setText(title);

        // This is a static call, so the fill-parent display type applies to every player, and it
        // is set again on every bind.
        JzvdStd.setVideoImageDisplayType(JzvdStd.VIDEO_IMAGE_DISPLAY_TYPE_FILL_PARENT);

        // The player gets an empty title; the row's title is shown in videoTitle instead.
        holder.jz.setUp(video_url, "" , JzvdStd.SCREEN_WINDOW_NORMAL);
        holder.jz.startWindowTiny();
        // Loads the entry's image into the player's own thumbnail view, using the adapter's
        // context.
        Glide.with(context)
                .load(img_url)
                .into(holder.jz.thumbImageView);
    }

    @Override
    public int getItemCount() {
        // Reports zero rows until a list has been added.
        return items == null ? 0 : items.size();
    }

    static class BaseHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.video_title)
        TextView videoTitle;
        @BindView(R.id.item_jzvideo)
        JzvdStd jz;

        public BaseHolder(@NonNull View itemView, Context context) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolder((BaseHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }
}
