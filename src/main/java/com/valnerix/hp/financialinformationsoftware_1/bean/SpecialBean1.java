/*
 * Gson reads the list in data into DataBean items by field name. id is an int, so Gson needs a
 * number or numeric string there, while totalReadNumber is kept as text; its camel-case name
 * matches its JSON key exactly.
 */
package com.valnerix.hp.financialinformationsoftware_1.bean;

import java.util.List;

/**
 * Answer of App.Mixed_App.Zt1: the specials of one ranking.
 */
public class SpecialBean1 {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String nickname;
        private String certification_description;
        private String totalReadNumber;
        private String avatar;

        public int getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getCertification_description() {
            return certification_description;
        }

        public String getTotalReadNumber() {
            return totalReadNumber;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
