/*
 * Read-only row for one pending order: its id, amount, user type, user and restaurant names, and
 * creation time. The fields have getters and no setters.
 */
package com.caldavia.manniu_store.response;

import java.io.Serializable;

/**
 * An order waiting for delivery, shown on the home page; amount in fen.
 */
public class PendingDeliveryRes implements Serializable {
    /**
     * Serializable, so rows can be placed in a Bundle or Intent extra as they are.
     */
    private Long orderId;
    private Long amount;
    private Integer userType;
    private String userName;
    private String restaurantName;
    private String createTime;

    public Long getOrderId() {
        return orderId;
    }

    public Long getAmount() {
        return amount;
    }

    public Integer getUserType() {
        return userType;
    }

    public String getUserName() {
        return userName;
    }

    public String getRestaurantName() {
        return restaurantName;
    }

    public String getCreateTime() {
        return createTime;
    }
}
