/*
 * Holds the full detail of one order as plain bean properties, with no logic of its own: every
 * getter returns its field as stored and every setter replaces it. OrderInfoPushed.transform reads
 * an instance to build its own object, taking the order number, receiver, shop, amounts, note,
 * product lines and creation time, so the types and formats of those fields are what that
 * conversion depends on.
 */
package com.caldavia.manniu_store.response;

import java.util.List;

public class OrderDetailRes {
    /**
     * Money amounts are boxed Long values, so any of them can be null when not set, and nothing
     * here checks that the coupon and pay amounts add up to the total.
     */
    private Long couponAmount;
    /**
     * Kept as text; OrderInfoPushed.transform parses it with the pattern yyyy-MM-dd HH:mm, so a
     * value in another layout leaves that object's time null.
     */
    private String createTime;
    private String detailed;
    private String note;
    /**
     * The underscore in the name carries into getOrder_sn and setOrder_sn, which are the accessors
     * OrderInfoPushed.transform calls.
     */
    private Long order_sn;
    private Long payAmount;
    /**
     * Product lines reuse OrderRes.OrderProductDTO; transform walks this list by index and calls
     * size() on it, so it has to be set before that conversion, though it may be empty.
     */
    private List<OrderRes.OrderProductDTO> productDetails;
    private String receiverAddress;
    private Double receiverLatitude;
    private Double receiverLongitude;
    private String receiverName;
    private String receiverPhone;
    private String restaurantName;
    private String shopName;
    private Integer status;
    private Long totalAmount;

    public Long getCouponAmount() {
        return couponAmount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDetailed() {
        return detailed;
    }

    public String getNote() {
        return note;
    }

    public Long getOrder_sn() {
        return order_sn;
    }

    public Long getPayAmount() {
        return payAmount;
    }

    public List<OrderRes.OrderProductDTO> getProductDetails() {
        return productDetails;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public Double getReceiverLatitude() {
        return receiverLatitude;
    }

    public Double getReceiverLongitude() {
        return receiverLongitude;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public String getRestaurantName() {
        return restaurantName;
    }

    public String getShopName() {
        return shopName;
    }

    public Integer getStatus() {
        return status;
    }

    public Long getTotalAmount() {
        return totalAmount;
    }

    public void setCouponAmount(Long couponAmount) {
        this.couponAmount = couponAmount;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDetailed(String detailed) {
        this.detailed = detailed;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setOrder_sn(Long order_sn) {
        this.order_sn = order_sn;
    }

    public void setPayAmount(Long payAmount) {
        this.payAmount = payAmount;
    }

    public void setProductDetails(List<OrderRes.OrderProductDTO> productDetails) {
        this.productDetails = productDetails;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }

    public void setReceiverLatitude(Double receiverLatitude) {
        this.receiverLatitude = receiverLatitude;
    }

    public void setReceiverLongitude(Double receiverLongitude) {
        this.receiverLongitude = receiverLongitude;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public void setRestaurantName(String restaurantName) {
        this.restaurantName = restaurantName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTotalAmount(Long totalAmount) {
        this.totalAmount = totalAmount;
    }
}
