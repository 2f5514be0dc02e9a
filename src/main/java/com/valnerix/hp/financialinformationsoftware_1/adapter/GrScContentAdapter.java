/*
 * Lists items of three kinds, banner, web and video, and opens the matching screen when a row is
 * tapped. addItems adopts or extends one backing list. bindItem reads the item's other field as
 * the kind, loads the picture with Glide, and copies what a tap needs into fields on the holder.
 * The click listener is attached once when the holder is built and reads those fields at tap time,
 * so it acts on the last item of a handled kind bound to that holder.
 */
package com.valnerix.hp.financialinformationsoftware_1.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valnerix.hp.financialinformationsoftware_1.activity.Content2Activity;
import com.valnerix.hp.financialinformationsoftware_1.activity.ContentActivity;
import com.valnerix.hp.financialinformationsoftware_1.bean.ScBean;
import com.valnerix.hp.financialinformationsoftware_1.util.AppUtils;
import com.tencent.smtt.sdk.VideoActivity;
import com.zhongggold.hp.financialinformationsoftware.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GrScContentAdapter extends RecyclerView.Adapter {

    public Context context;
    private List<ScBean.DataBean> items;

    public GrScContentAdapter(Context context) {
        this.context = context;
    }

    public List<ScBean.DataBean> getItems() {
        return items;
    }

    /**
     * The first call keeps the caller's list itself and later calls append to it, so that list
     * must be modifiable; every row is rebound afterwards.
     */
    public void addItems(List<ScBean.DataBean> items) {
        if (this.items == null) {
            this.items = items;
        } else {
            this.items.addAll(this.items.size(), items);
        }
        notifyDataSetChanged();
    }

    public Context getContext() {
        return context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @NonNull
    public BaseHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_blogs, parent, false);
        return new BaseHolder(itemView, context);
    }

    public void bindItem(@NonNull BaseHolder holder, int position) {
        ScBean.DataBean dataBean = items.get(position);

        holder.blogsTitle.setText(dataBean.getTitle());
        holder.blogsTime.setText(dataBean.getTime());

        String imageUrl = dataBean.getOther2();
        String typeName = dataBean.getOther();
        // Any other kind matches no branch and leaves the holder as a previous bind set it.
        if (typeName.equals("banner") || typeName.equals("web")) {
            if (typeName.equals("banner")) {
                holder.type = "banner";
                holder.imagePath = dataBean.getOther3();
            } else if (typeName.equals("web")) {
                holder.type = "web";
                // For web, other3 is the service passed on to Content2Activity, and no path is
                // appended to the image URL.
                holder.service = dataBean.getOther3();
                holder.imagePath = null;
            }
            // A null other2 hides the image with GONE, so the title and time take its space, and
            // the holder then stores a null imageUrl.
            if (imageUrl != null) {
                holder.blogsImg.setVisibility(View.VISIBLE);
                if (holder.imagePath != null) {
                    imageUrl = imageUrl + holder.imagePath;
                }
                Glide.with(getContext()).load(imageUrl).into(holder.blogsImg);
            } else {
                //无图片
                holder.blogsImg.setVisibility(View.GONE);
            }
            // These stored values, not the item, are what the click listener later sends to the
            // next screen.
            holder.imageUrl = imageUrl;
            holder.url = dataBean.getUrl();
            holder.title = dataBean.getTitle();
            holder.articleId = dataBean.getId();
        } else if (typeName.equals("video")) {
            // Video rows set only type and url for the click, and the image is always shown.
            holder.type = "video";
            // Fields the video branch skips, such as title and imageUrl, keep what a previous bind
            // of this holder stored.
            holder.blogsImg.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(dataBean.getOther2()).into(holder.blogsImg);
            holder.url = dataBean.getUrl();
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((BaseHolder) holder, position);
    }

    /**
     * Static, so a holder keeps no reference to the adapter; it gets the context it needs through
     * its constructor.
     */
    static class BaseHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.blogs_img)
        RoundedImageView blogsImg;
        @BindView(R.id.blogs_title)
        TextView blogsTitle;
        @BindView(R.id.blogs_time)
        TextView blogsTime;

        /**
         * Set by bindItem and read by the click listener; type picks which screen to open.
         */
        String type;
        String imagePath;
        String service;
        String url;
        String imageUrl;
        String articleId;
        String title;
        Context context;

        public BaseHolder(@NonNull View itemView, Context context) {
            super(itemView);
            this.context = context;
            ButterKnife.bind(this, itemView);
            // One listener per holder, created here rather than in bindItem, so rebinding never
            // adds listeners.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppUtils.log("imgPath:" + imagePath);
                    AppUtils.log("url:" + url);
                    AppUtils.log("service:" + service);
                    AppUtils.log("type:" + type);

                    if (type.equals("web")) {
                        // Web rows send the raw url and the service taken from other3, along with
                        // the stored title, picture and id.
                        context.startActivity(new Intent(context, Content2Activity.class)
                                .putExtra("url", url)
                                .putExtra("service", service)
                                .putExtra("title", title)
                                .putExtra("img", imageUrl)
                                .putExtra("wzType", "web")
                                .putExtra("id", articleId));
                    } else if (type.equals("banner")) {
                        // The url is sent encoded inside the endpoint query and raw as wzUrl.
                        context.startActivity(new Intent(context, ContentActivity.class)
                                .putExtra("url", "http://news.example/index.php/Home/interface2/cngold_acticle?url=" + Uri.encode(url))
                                .putExtra("title", title)
                                .putExtra("wzUrl", url)
                                .putExtra("wzType", "banner")
                                .putExtra("img", imageUrl)
                                .putExtra("id", articleId));
                    } else if (type.equals("video")) {
                        AppUtils.log("视频的url:" + url);
                        // Video rows pass a single "map" extra: a JSON object string made by Gson
                        // from this map, in which only service and url carry values and the other
                        // keys are sent as empty strings. HashMap fixes no key order, so the key
                        // order in the JSON is unspecified.
                        Map<String, String> map = new HashMap<>();
                        map.put("service", "App.Mixed_Cnfol.Sp");
                        map.put("channel", "");
                        map.put("page", "");
                        map.put("url", url);
                        map.put("token", "");
                        map.put("userid", "");
                        map.put("type", "");
                        map.put("info", "");
                        //将Map集合转换为String类型的jsonMapStr
                        String jsonMapStr = new Gson().toJson(map);
                        context.startActivity(new Intent(context, VideoActivity.class)
                                .putExtra("map", jsonMapStr));
                    }
                }
            });
        }
    }
}
