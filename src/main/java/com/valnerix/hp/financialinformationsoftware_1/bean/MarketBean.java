/*
 * Gson reads the quote list straight from data into DataBean items, matched by field name; price
 * and change stay Strings, so their text is shown as the API formats it and no number is parsed.
 */
package com.valnerix.hp.financialinformationsoftware_1.bean;

import java.util.List;

/**
 * Answer of App.Mixed_App.Jscj_hq: the quotes of one channel.
 */
public class MarketBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private String price;
        private String change;
        private String icon_url;

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getChange() {
            return change;
        }

        public String getIcon_url() {
            return icon_url;
        }
    }
}
