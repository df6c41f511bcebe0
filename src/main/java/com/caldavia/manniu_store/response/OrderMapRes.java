/*
 * Carries one order's receiver name, phone, address text and coordinates, keyed by orderId, as
 * plain bean properties with no logic; the getters return fields as stored.
 */
package com.caldavia.manniu_store.response;

public class OrderMapRes {


    private String detailed;
    /**
     * Identified by orderId here, whereas OrderDetailRes carries an order_sn number instead.
     */
    private Long orderId;
    private String receiverAddress;
    /**
     * Latitude and longitude are boxed Double values, so either can be null when unset; nothing
     * here checks their ranges or that both are set together.
     */
    private Double receiverLatitude;
    private Double receiverLongitude;
    private String receiverName;
    private String receiverPhone;

    public String getDetailed() {
        return detailed;
    }

    public Long getOrderId() {
        return orderId;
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

    public void setDetailed(String detailed) {
        this.detailed = detailed;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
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
}
