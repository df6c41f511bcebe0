/*
 * Customer record with lifetime and yearly totals and a per-day order series in monthOrder. It is
 * Serializable, and so is the nested MonthOrderDTO, which Java serialization of the list needs, so
 * the whole record can be passed between screens. Every field is boxed or an object, so anything
 * the reply omits reads as null.
 */
package com.caldavia.manniu_store.response;

import java.io.Serializable;
import java.util.List;

/**
 * A shop customer (member or visitor); amounts in fen, annualAmount null for visitors, grouping
 * null for old users.
 */
public class CustomerRes implements Serializable {
    private Long userId;
    /**
     * Holds a USER_TYPES value, 0 for personal and 1 for restaurant.
     */
    private Integer userType;
    private String userName;
    private String userIcon;
    private String phone;
    private String category;
    private Integer grouping;
    private Integer memberLevel;
    /**
     * total and annualNumber are counts of orders, while totalAmount and annualAmount are money in
     * fen, so 123456 reads as 1234.56.
     */
    private Integer total;
    private Integer annualNumber;
    private Long totalAmount;
    private Long annualAmount;
    private String recentTime;
    private String createTime;
    private String detailAddress;
    private List<MonthOrderDTO> monthOrder;

    public Long getUserId() {
        return userId;
    }

    public Integer getUserType() {
        return userType;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public String getPhone() {
        return phone;
    }

    public String getCategory() {
        return category;
    }

    public Integer getGrouping() {
        return grouping;
    }

    public Integer getMemberLevel() {
        return memberLevel;
    }

    public Integer getTotal() {
        return total;
    }

    public Integer getAnnualNumber() {
        return annualNumber;
    }

    /**
     * The only setter in the class, so a screen can overwrite the yearly order count on a record
     * it already holds.
     */
    public void setAnnualNumber(Integer annualNumber) {
        this.annualNumber = annualNumber;
    }

    public Long getTotalAmount() {
        return totalAmount;
    }

    public Long getAnnualAmount() {
        return annualAmount;
    }

    public String getRecentTime() {
        return recentTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public List<MonthOrderDTO> getMonthOrder() {
        return monthOrder;
    }

    /**
     * Order count of one day (date "yyyy-MM-dd").
     */
    public static class MonthOrderDTO implements Serializable {
        /**
         * Kept as the server's string rather than parsed into a date type.
         */
        private String date;
        private Integer count;

        public String getDate() {
            return date;
        }

        public Integer getCount() {
            return count;
        }
    }
}
