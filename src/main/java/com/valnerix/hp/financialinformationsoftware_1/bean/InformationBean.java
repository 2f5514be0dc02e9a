/*
 * Gson fills the news-channel JSON into this tree by field name: data, then its list of items,
 * each with a title and an extra object that holds image links, topic_url, read_number_yuan and a
 * publish time.
 */
package com.valnerix.hp.financialinformationsoftware_1.bean;

import java.util.List;

/**
 * Answer of App.Mixed_Jinse.Zx: one page of a news channel.
 */
public class InformationBean {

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

            private String title;
            private ExtraBean extra;

            public String getTitle() {
                return title;
            }

            public ExtraBean getExtra() {
                return extra;
            }

            public static class ExtraBean {

                /**
                 * Field names keep the JSON's snake case because Gson matches them exactly;
                 * renaming one would leave it null.
                 */
                private String author_avatar;
                private String thumbnail_pic;
                private String topic_url;
                /**
                 * Declared String: Gson also accepts a JSON number here and keeps its text.
                 */
                private String read_number_yuan;
                private long published_at;

                public String getAuthor_avatar() {
                    return author_avatar;
                }

                public String getThumbnail_pic() {
                    return thumbnail_pic;
                }

                public String getTopic_url() {
                    return topic_url;
                }

                public String getRead_number_yuan() {
                    return read_number_yuan;
                }

                public long getPublished_at() {
                    return published_at;
                }
            }
        }
    }
}
