package com.talretix.education.bthree.entity;

import java.util.Map;

/**
 * Answer of api/queryConfigByKey: code 200 on success, closeAd 1 turns ads off, vacation is the
 * ad mode, obj holds the string settings of the key.
 */
public class AdConfigModel {
    private int code;
    private String msg;
    private int closeAd;
    private int vacation;
    private Map<String, String> obj;

    public int getCode() {
        return code;
    }

    public int getCloseAd() {
        return closeAd;
    }

    public int getVacation() {
        return vacation;
    }

    public Map<String, String> getObj() {
        return obj;
    }
}
