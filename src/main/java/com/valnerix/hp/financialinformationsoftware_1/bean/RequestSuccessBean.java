/*
 * Gson fills data; a missing or null data key leaves it at 0.
 */
package com.valnerix.hp.financialinformationsoftware_1.bean;

/**
 * Answer whose data is a number: for Is_collect, the favorite's id, or 0 when the title is not saved.
 */
public class RequestSuccessBean {

    private int data;

    public int getData() {
        return data;
    }
}
