/*
 * Gson maps the flash-news JSON onto this tree by field name: data, then a list of groups, then
 * each group's lives entries with their text, a creation time and vote counts. There are no
 * setters, because only Gson writes these fields.
 */
package com.valnerix.hp.financialinformationsoftware_1.bean;

import java.util.List;

/**
 * Answer of App.Mixed_Jinse.Kx: one page of flash news.
 */
public class FlashBean {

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

            private List<LivesBean> lives;

            public List<LivesBean> getLives() {
                return lives;
            }

            public static class LivesBean {

                /**
                 * Absent keys leave null here and in the lists, and 0 in the time and counts.
                 */
                private String content;
                private long created_at;
                private int up_counts;
                private int down_counts;

                public String getContent() {
                    return content;
                }

                public long getCreated_at() {
                    return created_at;
                }

                public int getUp_counts() {
                    return up_counts;
                }

                public int getDown_counts() {
                    return down_counts;
                }
            }
        }
    }
}
