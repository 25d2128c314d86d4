/*
 * Holds the policy answer as a code, a message and a nested Obj with the page path; only code and
 * obj have getters.
 */
package com.talretix.education.bthree.entity;

/**
 * Answer of api/getPolicyInfo: code 200 and the page path of the policy.
 */
public class PolicyInfoModel {
    private int code;
    private String msg;
    private Obj obj;

    public int getCode() {
        return code;
    }

    public Obj getObj() {
        return obj;
    }

    @Override
    public String toString() {
        // Checks for a null obj, so printing an answer without one shows pageUrl=null instead of
        // throwing.
        return "PolicyInfoModel{code=" + code + ", msg=" + msg + ", pageUrl=" + (obj == null ? null : obj.pageUrl) + "}";
    }

    public static class Obj {
        private String pageUrl;

        public String getPageUrl() {
            return pageUrl;
        }
    }
}
