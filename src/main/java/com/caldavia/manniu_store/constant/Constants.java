package com.caldavia.manniu_store.constant;

import app.api.ApiClient;

/**
 * App-wide values: the session tokens, status codes as the server sends them, EventBus event
 * codes and the web pages the app opens.
 */
public class Constants {
    /** Shop server login token, sent as the Authorization header. */
    public static String token = "";
    /** Cloud printer access token. */
    public static String accessToken = "";

    /** Cloud printer application credentials, used for client_id and the request sign. */
    public static final String PRINTER_CLIENT_ID = "YOUR_CLIENT_ID";
    public static final String PRINTER_CLIENT_SECRET = "YOUR_CLIENT_SECRET";

    /** Shop authentication: unverified, reviewing, verified, failed. */
    public static final int[] VERIFY_STATUSES = {0, 1, 2, 3};
    /** Order state: pending payment, pending delivery, arrived, pending evaluation, done, closed. */
    public static final int[] ORDER_STATUS_CODES = {0, 1, 2, 3, 4, 5};
    /** Library product: not in the shop, already in the shop. */
    public static final int[] ADD_STATUS = {0, 1};
    /** Banner action: none, commodity, URL. */
    public static final int[] BANNER_TYPES = {0, 1, 2};
    /** Coupon: spend-and-reduce, gift. */
    public static final int[] COUPON_TYPES = {0, 1};
    /** Customer: personal, restaurant. */
    public static final int[] USER_TYPES = {0, 1};
    /** SMS marketing category. */
    public static final int[] CATEGORIES = {0, 1};
    /** After-sale order status; [1] awaits the shop, [4] was refused. */
    public static final int[] REFUND_STATUSES = {0, 1, 2, 3, 4};
    /** Order line refund/exchange state; [0] none. */
    public static final int[] REFUND_EXCHANGE_STATUS = {0, 1, 2};

    /** EventBus event codes. */
    public static final int EVENT_COMMODITY_CHANGED = 101;
    public static final int EVENT_COMMODITY_REFRESH = 102;
    public static final int EVENT_SHOP_NAME = 103;
    public static final int EVENT_REFRESH_INFO = 104;
    public static final int EVENT_SHOP_PHOTO = 105;
    public static final int eventToMessage = 106;
    public static final int eventToOrder = 107;
    public static final int eventOrderCount = 108;
    public static final int eventRedPoint = 109;

    public static final int REQUEST_SETTING = 1001;

    /** Agreement pages; the server may replace the first three at start. */
    public static String agreementUrl = ApiClient.baseUrl + "pages/agreement.html";
    public static String privacyUrl = ApiClient.baseUrl + "pages/privacy.html";
    public static String thirdPartyUrl = ApiClient.baseUrl + "pages/third-party.html";
    public static final String TRADE_URL = ApiClient.baseUrl + "pages/trade.html";
}
