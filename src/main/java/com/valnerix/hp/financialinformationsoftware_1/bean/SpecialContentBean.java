/*
 * Models one article response: an integer code, a message, and a DataBean with the article's text,
 * author details, counters, thumbnail data, tags and a NextBean for a following article. Every
 * member is a private field reached through a plain getter and setter, and nothing validates or
 * converts values. Unset ints read as zero, and unset strings, lists and nested beans read as
 * null. The nesting stops one level down: NextBean declares its own next as Object, so only the
 * first following article has named, typed fields.
 */
package com.valnerix.hp.financialinformationsoftware_1.bean;

import java.util.List;

public class SpecialContentBean {

    /**
     * Stored as received; nothing in this class gives meaning to particular values.
     */
    private int code;
    private String msg;
    /**
     * Null when absent, so callers must test it before reading any article field.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One article. Field names use snake_case, and their accessors keep those names, for example
     * short_title with getShort_title.
     */
    public static class DataBean {

        /**
         * Zero when unset, which looks the same as a real id of 0.
         */
        private int id;
        private String title;
        private String short_title;
        private String summary;
        /**
         * Held as an int, so any value outside the 32-bit int range cannot be stored here.
         */
        private int published_at;
        private String author;
        private int author_id;
        private int author_level;
        private String author_avatar;
        private String author_description;
        private String editor;
        /**
         * read_number is an int count, while read_number_yuan beside it is a String, so the two
         * cannot be swapped without conversion.
         */
        private int read_number;
        private String read_number_yuan;
        private String thumbnail_pic;
        /**
         * thumbnail_pic holds one picture as text, thumbnail_type is a plain int, and
         * thumbnails_pics further down holds a list of pictures.
         */
        private int thumbnail_type;
        private String source;
        private String source_url;
        private String topic_url;
        private String statement;
        private String show_content;
        /**
         * These three attribute ints have no meaning assigned in this class. Zero is both their
         * default and a possible real value, so an unset flag cannot be told apart from 0.
         */
        private int attribute_exclusive;
        private int attribute_depth;
        private int attribute_spread;
        private String takeaway;
        private int topic_type;
        private int type;
        private int created_from;

        /**
         * Both lists are null when unset, which is different from an empty list, so callers must
         * check for null before iterating.
         */
        private List<String> thumbnails_pics;
        private List<String> tags;


        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getShort_title() {
            return short_title;
        }

        public void setShort_title(String short_title) {
            this.short_title = short_title;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public int getPublished_at() {
            return published_at;
        }

        public void setPublished_at(int published_at) {
            this.published_at = published_at;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public int getAuthor_id() {
            return author_id;
        }

        public void setAuthor_id(int author_id) {
            this.author_id = author_id;
        }

        public int getAuthor_level() {
            return author_level;
        }

        public void setAuthor_level(int author_level) {
            this.author_level = author_level;
        }

        public String getAuthor_avatar() {
            return author_avatar;
        }

        public void setAuthor_avatar(String author_avatar) {
            this.author_avatar = author_avatar;
        }

        public String getAuthor_description() {
            return author_description;
        }

        public void setAuthor_description(String author_description) {
            this.author_description = author_description;
        }

        public String getEditor() {
            return editor;
        }

        public void setEditor(String editor) {
            this.editor = editor;
        }

        public int getRead_number() {
            return read_number;
        }

        public void setRead_number(int read_number) {
            this.read_number = read_number;
        }

        public String getRead_number_yuan() {
            return read_number_yuan;
        }

        public void setRead_number_yuan(String read_number_yuan) {
            this.read_number_yuan = read_number_yuan;
        }

        public String getThumbnail_pic() {
            return thumbnail_pic;
        }

        public void setThumbnail_pic(String thumbnail_pic) {
            this.thumbnail_pic = thumbnail_pic;
        }

        public int getThumbnail_type() {
            return thumbnail_type;
        }

        public void setThumbnail_type(int thumbnail_type) {
            this.thumbnail_type = thumbnail_type;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getSource_url() {
            return source_url;
        }

        public void setSource_url(String source_url) {
            this.source_url = source_url;
        }

        public String getTopic_url() {
            return topic_url;
        }

        public void setTopic_url(String topic_url) {
            this.topic_url = topic_url;
        }

        public String getStatement() {
            return statement;
        }

        public void setStatement(String statement) {
            this.statement = statement;
        }

        public String getShow_content() {
            return show_content;
        }

        public void setShow_content(String show_content) {
            this.show_content = show_content;
        }

        public int getAttribute_exclusive() {
            return attribute_exclusive;
        }

        public void setAttribute_exclusive(int attribute_exclusive) {
            this.attribute_exclusive = attribute_exclusive;
        }

        public int getAttribute_depth() {
            return attribute_depth;
        }

        public void setAttribute_depth(int attribute_depth) {
            this.attribute_depth = attribute_depth;
        }

        public int getAttribute_spread() {
            return attribute_spread;
        }

        public void setAttribute_spread(int attribute_spread) {
            this.attribute_spread = attribute_spread;
        }

        public String getTakeaway() {
            return takeaway;
        }

        public void setTakeaway(String takeaway) {
            this.takeaway = takeaway;
        }

        /**
         * next is declared further down the class, but that does not affect its use here; null
         * when there is no following article.
         */
        public NextBean getNext() {
            return next;
        }

        public void setNext(NextBean next) {
            this.next = next;
        }

        public int getTopic_type() {
            return topic_type;
        }

        public void setTopic_type(int topic_type) {
            this.topic_type = topic_type;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getCreated_from() {
            return created_from;
        }

        public void setCreated_from(int created_from) {
            this.created_from = created_from;
        }

        /**
         * Returns the stored list itself, so changes made through the returned list show up in
         * this bean.
         */
        public List<String> getThumbnails_pics() {
            return thumbnails_pics;
        }

        /**
         * Keeps the caller's list itself, so later changes the caller makes to it are seen here
         * too.
         */
        public void setThumbnails_pics(List<String> thumbnails_pics) {
            this.thumbnails_pics = thumbnails_pics;
        }

        /**
         * Same as the picture list: the stored list is returned directly and may be null.
         */
        public List<String> getTags() {
            return tags;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }


        /**
         * The only typed link to a following article; from NextBean onward, further links have no
         * named fields.
         */
        private NextBean next;

        /**
         * Repeats DataBean's fields with three type differences: read_number_yuan is an int, next
         * is an Object, and tags is a List<?>. Values copied from here into a DataBean need
         * read_number_yuan converted from int to String. Like DataBean, it treats zero ints and
         * null references as unset.
         */
        public static class NextBean {

            private int id;
            private String title;
            private String short_title;
            private String summary;
            private int published_at;
            private String author;
            private int author_id;
            private int author_level;
            private String author_avatar;
            private String author_description;
            private String editor;
            private int read_number;
            /**
             * An int here, unlike the String field of the same name in DataBean.
             */
            private int read_number_yuan;
            private String thumbnail_pic;
            private int thumbnail_type;
            private String source;
            private String source_url;
            private String topic_url;
            private String statement;
            private String show_content;
            private int attribute_exclusive;
            private int attribute_depth;
            private int attribute_spread;
            private String takeaway;
            /**
             * Untyped, so reading anything from it needs a runtime type check and a cast.
             */
            private Object next;
            private int topic_type;
            private int type;
            private int created_from;
            private List<String> thumbnails_pics;
            /**
             * The element type is unknown, so elements come back as Object.
             */
            private List<?> tags;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getShort_title() {
                return short_title;
            }

            public void setShort_title(String short_title) {
                this.short_title = short_title;
            }

            public String getSummary() {
                return summary;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }

            /**
             * Same int range limit as the outer published_at.
             */
            public int getPublished_at() {
                return published_at;
            }

            public void setPublished_at(int published_at) {
                this.published_at = published_at;
            }

            public String getAuthor() {
                return author;
            }

            public void setAuthor(String author) {
                this.author = author;
            }

            public int getAuthor_id() {
                return author_id;
            }

            public void setAuthor_id(int author_id) {
                this.author_id = author_id;
            }

            public int getAuthor_level() {
                return author_level;
            }

            public void setAuthor_level(int author_level) {
                this.author_level = author_level;
            }

            public String getAuthor_avatar() {
                return author_avatar;
            }

            public void setAuthor_avatar(String author_avatar) {
                this.author_avatar = author_avatar;
            }

            public String getAuthor_description() {
                return author_description;
            }

            public void setAuthor_description(String author_description) {
                this.author_description = author_description;
            }

            public String getEditor() {
                return editor;
            }

            public void setEditor(String editor) {
                this.editor = editor;
            }

            public int getRead_number() {
                return read_number;
            }

            public void setRead_number(int read_number) {
                this.read_number = read_number;
            }

            /**
             * Returns a number, while DataBean.getRead_number_yuan returns a String, so shared
             * code must convert one into the other.
             */
            public int getRead_number_yuan() {
                return read_number_yuan;
            }

            public void setRead_number_yuan(int read_number_yuan) {
                this.read_number_yuan = read_number_yuan;
            }

            public String getThumbnail_pic() {
                return thumbnail_pic;
            }

            public void setThumbnail_pic(String thumbnail_pic) {
                this.thumbnail_pic = thumbnail_pic;
            }

            public int getThumbnail_type() {
                return thumbnail_type;
            }

            public void setThumbnail_type(int thumbnail_type) {
                this.thumbnail_type = thumbnail_type;
            }

            public String getSource() {
                return source;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public String getSource_url() {
                return source_url;
            }

            public void setSource_url(String source_url) {
                this.source_url = source_url;
            }

            public String getTopic_url() {
                return topic_url;
            }

            public void setTopic_url(String topic_url) {
                this.topic_url = topic_url;
            }

            public String getStatement() {
                return statement;
            }

            public void setStatement(String statement) {
                this.statement = statement;
            }

            public String getShow_content() {
                return show_content;
            }

            public void setShow_content(String show_content) {
                this.show_content = show_content;
            }

            public int getAttribute_exclusive() {
                return attribute_exclusive;
            }

            public void setAttribute_exclusive(int attribute_exclusive) {
                this.attribute_exclusive = attribute_exclusive;
            }

            public int getAttribute_depth() {
                return attribute_depth;
            }

            public void setAttribute_depth(int attribute_depth) {
                this.attribute_depth = attribute_depth;
            }

            public int getAttribute_spread() {
                return attribute_spread;
            }

            public void setAttribute_spread(int attribute_spread) {
                this.attribute_spread = attribute_spread;
            }

            public String getTakeaway() {
                return takeaway;
            }

            public void setTakeaway(String takeaway) {
                this.takeaway = takeaway;
            }

            /**
             * Callers get an Object and must check its type with instanceof before using it as
             * anything more specific.
             */
            public Object getNext() {
                return next;
            }

            public void setNext(Object next) {
                this.next = next;
            }

            public int getTopic_type() {
                return topic_type;
            }

            public void setTopic_type(int topic_type) {
                this.topic_type = topic_type;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getCreated_from() {
                return created_from;
            }

            public void setCreated_from(int created_from) {
                this.created_from = created_from;
            }

            public List<String> getThumbnails_pics() {
                return thumbnails_pics;
            }

            public void setThumbnails_pics(List<String> thumbnails_pics) {
                this.thumbnails_pics = thumbnails_pics;
            }

            /**
             * Because of the wildcard, callers can read elements only as Object, and through this
             * type they cannot add anything to the list except null.
             */
            public List<?> getTags() {
                return tags;
            }

            /**
             * Accepts a list of any element type and keeps the reference itself, not a copy.
             */
            public void setTags(List<?> tags) {
                this.tags = tags;
            }
        }
    }
}
