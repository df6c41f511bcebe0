/*
 * Carries one receiver's name and address, map coordinates and order quantity. Every field is set
 * through the single constructor and can be changed with setters. Nothing checks the coordinate
 * ranges.
 */
package com.caldavia.manniu_store.entity;

public class OrderMapEntity {
    private double latitude;
    private double longitude;
    private int orderQuantity;
    private String receiverAddress;
    private String receiverName;

    /**
     * Name comes before address and latitude before longitude; swapping the two doubles still
     * compiles but moves the point.
     */
    public OrderMapEntity(String receiverName, String receiverAddress, double latitude, double longitude, int orderQuantity) {
        this.receiverName = receiverName;
        this.receiverAddress = receiverAddress;
        this.latitude = latitude;
        this.longitude = longitude;
        this.orderQuantity = orderQuantity;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getOrderQuantity() {
        return orderQuantity;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public String getReceiverName() {
        return this.receiverName;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setOrderQuantity(int orderQuantity) {
        this.orderQuantity = orderQuantity;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }
}
