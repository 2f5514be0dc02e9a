/*
 * Gson reads the login answer's data into DataBean, and that same object is what PrefsHelper
 * stores under "user". Only the five fields the personal screen edits have setters; user_id, token
 * and img are read-only, so a saved edit keeps the login's identity.
 */
package com.valnerix.hp.financialinformationsoftware_1.bean;

/**
 * Answer of App.User_User.Login.
 */
public class UserBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String user_id;
        private String user_user;
        private String token;
        /**
         * Declared Object so that any JSON value fits: Gson turns a string into a String, an
         * object into a map, and null leaves the field null.
         */
        private Object img;
        private String phone;
        private String info;
        private String sex;
        private String birthday;

        public String getUser_id() {
            return user_id;
        }

        public String getUser_user() {
            return user_user;
        }

        public void setUser_user(String user_user) {
            this.user_user = user_user;
        }

        public String getToken() {
            return token;
        }

        public Object getImg() {
            return img;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }
    }
}
