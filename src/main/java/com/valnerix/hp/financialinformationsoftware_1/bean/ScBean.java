/*
 * Gson maps each favorite in data by field name, and every field, id included, is a String, so ids
 * stay text. What lands in other, other2 and other3 depends on the caller's putCollectFields, as
 * Content2Activity shows for a url, an image and a service.
 */
package com.valnerix.hp.financialinformationsoftware_1.bean;

import java.util.List;

/**
 * Answer of App.Comment_CollectCURD.Get_list: one page of the user's favorites.
 */
public class ScBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String title;
        private String time;
        private String url;
        private String other;
        private String other2;
        private String other3;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getTime() {
            return time;
        }

        public String getUrl() {
            return url;
        }

        public String getOther() {
            return other;
        }

        public String getOther2() {
            return other2;
        }

        public String getOther3() {
            return other3;
        }
    }
}
