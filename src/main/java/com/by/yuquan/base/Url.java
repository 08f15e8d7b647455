/*
 * Holds one shared set of server endpoint strings, each built by appending a fixed path to
 * BASEURL. The constructor fills them once, and whoever changes BASEURL must call
 * setAttributeValue afterwards or every endpoint keeps the old host.
 */
package com.by.yuquan.base;

/**
 * The server addresses. BASEURL and BASE_HTML_URL are set from the saved server setting;
 * setAttributeValue() recomputes every endpoint from BASEURL.
 */
public class Url {
    private static Url instance;

    /**
     * Assigning this alone does not move the endpoints; they are rebuilt only by
     * setAttributeValue.
     */
    public String BASEURL = "http://api.test.example";
    public String BASE_HTML_URL = "http://api.test.example/dist/#";

    public String USER_INFO;
    public String CHANGE_USER_INFO;
    public String USER_SERVICE_QRCODE;
    public String GET_PRIVACY_SETTINGS;
    public String SET_PRIVACY_SETTINGS;
    public String APP_VERSION;
    public String PROFIT_SUMMARY;
    public String WITHDRAW_INFO;
    public String WITHDRAW;
    public String MY_FANS;
    public String GOODS_SEARCH;
    public String AUTO_SEND;

    private Url() {
        setAttributeValue();
    }

    public static synchronized Url getInstance() {
        if (instance == null) {
            instance = new Url();
        }
        return instance;
    }

    /**
     * A BASEURL of B gives USER_INFO B/api/user/info and AUTO_SEND B/api/share/autosend;
     * BASE_HTML_URL is not touched here.
     */
    public void setAttributeValue() {
        USER_INFO = BASEURL + "/api/user/info";
        CHANGE_USER_INFO = BASEURL + "/api/user/change";
        USER_SERVICE_QRCODE = BASEURL + "/api/user/service";
        GET_PRIVACY_SETTINGS = BASEURL + "/api/user/privacy";
        SET_PRIVACY_SETTINGS = BASEURL + "/api/user/privacy/set";
        APP_VERSION = BASEURL + "/api/app/version";
        PROFIT_SUMMARY = BASEURL + "/api/profit/summary";
        WITHDRAW_INFO = BASEURL + "/api/withdraw/info";
        WITHDRAW = BASEURL + "/api/withdraw";
        MY_FANS = BASEURL + "/api/user/fans";
        GOODS_SEARCH = BASEURL + "/api/goods/search";
        AUTO_SEND = BASEURL + "/api/share/autosend";
    }
}
