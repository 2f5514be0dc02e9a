/*
 * Holds one response made of an integer code and a nested DataBean with ten text fields, each with
 * a plain getter and setter. Nothing here checks or converts values. An unset code reads as zero
 * and an unset data reads as null, so callers must test data for null before reading from it.
 * Every accessor stores or returns the field exactly as given.
 */
package com.valnerix.hp.financialinformationsoftware_1.bean;

public class ServiceBean {

    /**
     * Zero when it was never set, which cannot be told apart from a real zero.
     */
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Every field is a String, including those named like ids, states or types. Comparisons on
     * them therefore need equals rather than numeric checks, and any field may be null.
     */
    public static class DataBean {
        private String kfqq;
        private String manage_id;
        private String manage_app_id;
        private String manage_app_name;
        private String manage_app_state;
        private String manage_app_url1;
        private String manage_app_url2;
        private String manage_app_type;
        private String manage_app_share;
        private String content;

        /**
         * Accessor names keep the field names as written, underscores included, for example
         * getManage_app_url1 for manage_app_url1.
         */
        public String getKfqq() {
            return kfqq;
        }

        public void setKfqq(String kfqq) {
            this.kfqq = kfqq;
        }

        public String getManage_id() {
            return manage_id;
        }

        public void setManage_id(String manage_id) {
            this.manage_id = manage_id;
        }

        public String getManage_app_id() {
            return manage_app_id;
        }

        public void setManage_app_id(String manage_app_id) {
            this.manage_app_id = manage_app_id;
        }

        public String getManage_app_name() {
            return manage_app_name;
        }

        public void setManage_app_name(String manage_app_name) {
            this.manage_app_name = manage_app_name;
        }

        public String getManage_app_state() {
            return manage_app_state;
        }

        public void setManage_app_state(String manage_app_state) {
            this.manage_app_state = manage_app_state;
        }

        public String getManage_app_url1() {
            return manage_app_url1;
        }

        public void setManage_app_url1(String manage_app_url1) {
            this.manage_app_url1 = manage_app_url1;
        }

        public String getManage_app_url2() {
            return manage_app_url2;
        }

        public void setManage_app_url2(String manage_app_url2) {
            this.manage_app_url2 = manage_app_url2;
        }

        public String getManage_app_type() {
            return manage_app_type;
        }

        public void setManage_app_type(String manage_app_type) {
            this.manage_app_type = manage_app_type;
        }

        public String getManage_app_share() {
            return manage_app_share;
        }

        public void setManage_app_share(String manage_app_share) {
            this.manage_app_share = manage_app_share;
        }

        public String getContent() {
            return content;
        }

        /**
         * Stores the given reference, including null, without any check.
         */
        public void setContent(String content) {
            this.content = content;
        }
    }
}
