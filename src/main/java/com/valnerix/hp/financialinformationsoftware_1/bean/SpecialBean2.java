/*
 * Gson fills data, then its list of articles, matching fields to JSON keys by name. Each article
 * has an int id, a full and a short title, a publish time kept as long and read_number_yuan kept
 * as text. A missing list leaves getList returning null rather than an empty list.
 */
package com.valnerix.hp.financialinformationsoftware_1.bean;

import java.util.List;

/**
 * Answer of App.Mixed_App.Zt2: one page of a special's articles.
 */
public class SpecialBean2 {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private int id;
            private String title;
            private String short_title;
            private long published_at;
            private String read_number_yuan;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getShort_title() {
                return short_title;
            }

            public long getPublished_at() {
                return published_at;
            }

            public String getRead_number_yuan() {
                return read_number_yuan;
            }
        }
    }
}
