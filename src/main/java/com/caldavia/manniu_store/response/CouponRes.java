/*
 * Coupon as read from the server, Serializable for passing between screens; every field is boxed,
 * so anything the reply omits reads as null. couponType holds a COUPON_TYPES value.
 */
package com.caldavia.manniu_store.response;

import java.io.Serializable;

/**
 * A shop coupon; amounts in fen, dueDate null means it is valid usageDays after collection.
 */
public class CouponRes implements Serializable {
    private Long id;
    private Integer couponType;
    private Long fullAmount;
    private Long reduceAmount;
    private String reduceProductName;
    /**
     * A date string as sent; when it is null, usageDays gives the validity period instead.
     */
    private String dueDate;
    private Integer usageDays;

    public Long getId() {
        return id;
    }

    public Integer getCouponType() {
        return couponType;
    }

    public Long getFullAmount() {
        return fullAmount;
    }

    public Long getReduceAmount() {
        return reduceAmount;
    }

    public String getReduceProductName() {
        return reduceProductName;
    }

    public String getDueDate() {
        return dueDate;
    }

    public Integer getUsageDays() {
        return usageDays;
    }
}
