/*
 * Defines the entries of the "me" menu. Each entry has a code, a string resource id, a drawable
 * resource id and the activity opened from it. getMenu returns the entries as a fresh list in
 * declaration order, with codes running from 0 to 9.
 */
package com.caldavia.manniu_store.constant;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.ui.me.CustomerServiceActivity;
import com.caldavia.manniu_store.ui.me.EvaluationManagementActivity;
import com.caldavia.manniu_store.ui.me.ShareStoreActivity;
import com.caldavia.manniu_store.ui.me.coupon.CouponActivity;
import com.caldavia.manniu_store.ui.me.customer.CustomerManagementActivity;
import com.caldavia.manniu_store.ui.me.marketing.PrecisionMarketingActivity;
import com.caldavia.manniu_store.ui.me.store.StoreSettingActivity;
import com.caldavia.manniu_store.ui.me.wallet.WalletActivity;

import java.util.ArrayList;
import java.util.List;

public enum MeMenuEnum {
    /**
     * The code equals the ordinal for every entry, 0 through 9.
     */
    MY_WALLET(0, R.string.myWallet, R.drawable.wallet, WalletActivity.class),
    STORE_SETTING(1, R.string.storeSetting, R.drawable.store_setting, StoreSettingActivity.class),
    /**
     * MY_COLLECTION and PURCHASE_ORDER have no target activity, so getTheClass returns null for
     * them and callers must check before building an Intent.
     */
    MY_COLLECTION(2, R.string.myCollection, R.drawable.colletction, null),
    PURCHASE_ORDER(3, R.string.purchaseOrder, R.drawable.purchase_order, null),
    CUSTOMER_MANAGEMENT(4, R.string.customerManagement, R.drawable.customer_management, CustomerManagementActivity.class),
    COUPON(5, R.string.coupon, R.drawable.coupon, CouponActivity.class),
    MARKETING_PROMOTION(6, R.string.marketingPromotion, R.drawable.marketing_promotion, PrecisionMarketingActivity.class),
    EVALUATION_MANAGEMENT(7, R.string.evaluationManagement, R.drawable.evaluation, EvaluationManagementActivity.class),
    SHARE_STORE(8, R.string.shareStore, R.drawable.share_store, ShareStoreActivity.class),
    CUSTOMER_SERVICE_MANAGEMENT(9, R.string.customerServiceCenter, R.drawable.customer_service_message, CustomerServiceActivity.class),
    ;
    MeMenuEnum(int code, int nameResourceId, int iconResourceId, Class<?> theClass) {
        this.code = code;
        this.nameResourceId = nameResourceId;
        this.iconResourceId = iconResourceId;
        this.theClass = theClass;
    }

    private int code;
    private int nameResourceId;
    private int iconResourceId;
    private Class<?> theClass;

    /**
     * Builds a new mutable list on each call, so a caller may reorder or remove items without
     * affecting other callers; the order matches values().
     */
    public static List<MeMenuEnum> getMenu() {
        List<MeMenuEnum> list = new ArrayList<>();
        list.add(MY_WALLET);
        list.add(STORE_SETTING);
        list.add(MY_COLLECTION);
        list.add(PURCHASE_ORDER);
        list.add(CUSTOMER_MANAGEMENT);
        list.add(COUPON);
        list.add(MARKETING_PROMOTION);
        list.add(EVALUATION_MANAGEMENT);
        list.add(SHARE_STORE);
        list.add(CUSTOMER_SERVICE_MANAGEMENT);
        return list;
    }

    /**
     * For the current entries this equals ordinal().
     */
    public int getCode() {
        return code;
    }

    public int getIconResourceId() {
        return iconResourceId;
    }

    public int getNameResourceId() {
        return nameResourceId;
    }

    /**
     * Null for the entries that have no screen.
     */
    public Class<?> getTheClass() {
        return theClass;
    }
}
