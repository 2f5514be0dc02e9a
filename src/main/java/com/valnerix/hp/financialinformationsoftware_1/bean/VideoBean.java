/*
 * Gson reads the list in data directly, one DataBean per video with title, video_url and img_url
 * as text, all matched by field name.
 */
package com.valnerix.hp.financialinformationsoftware_1.bean;

import java.util.List;

/**
 * Answer of App.Reptilian_Mixed.RjqhbSp: one page of a video channel.
 */
public class VideoBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        private String video_url;
        private String img_url;

        public String getTitle() {
            return title;
        }

        public String getVideo_url() {
            return video_url;
        }

        public String getImg_url() {
            return img_url;
        }
    }
}
