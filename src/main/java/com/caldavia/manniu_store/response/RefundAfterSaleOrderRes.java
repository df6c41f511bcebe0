/*
 * Holds one refund record for a single product of an order as plain bean properties. It ties a
 * refund number to both the order id and the order number and carries product display data
 * alongside the amounts. No method computes or checks any of these values.
 */
package com.caldavia.manniu_store.response;

public class RefundAfterSaleOrderRes {

    private String brandName;
    private String handleNote;
    private String mainPic;
    private Long orderId;
    private Long orderSn;
    /**
     * The three amounts paymentTotalAmount, refundTotalAmount and singleAmount are independent
     * boxed Long fields; nothing here multiplies singleAmount by productQuantity or limits the
     * refund to the payment.
     */
    private Long paymentTotalAmount;
    private Long productId;
    private String productName;
    /**
     * The product text fields, such as brandName, productOrigin, mainPic and unit, are held
     * exactly as given.
     */
    private String productOrigin;
    private Integer productQuantity;
    /**
     * refundSn sits beside orderId and orderSn; all three are separate Long values, with no check
     * that they belong together.
     */
    private Long refundSn;
    private Long refundTotalAmount;
    private Long singleAmount;
    /**
     * A boxed Integer code with no mapping in this class, so its meaning comes from whatever sets
     * it; null when unset.
     */
    private Integer status;
    private String unit;

    public String getBrandName() {
        return brandName;
    }

    public String getHandleNote() {
        return handleNote;
    }

    public String getMainPic() {
        return mainPic;
    }

    public Long getOrderId() {
        return orderId;
    }

    public Long getOrderSn() {
        return orderSn;
    }

    public Long getPaymentTotalAmount() {
        return paymentTotalAmount;
    }

    public Long getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductOrigin() {
        return productOrigin;
    }

    public Integer getProductQuantity() {
        return productQuantity;
    }

    public Long getRefundSn() {
        return refundSn;
    }

    public Long getRefundTotalAmount() {
        return refundTotalAmount;
    }

    public Long getSingleAmount() {
        return singleAmount;
    }

    public Integer getStatus() {
        return status;
    }

    public String getUnit() {
        return unit;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setHandleNote(String handleNote) {
        this.handleNote = handleNote;
    }

    public void setMainPic(String mainPic) {
        this.mainPic = mainPic;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public void setOrderSn(Long orderSn) {
        this.orderSn = orderSn;
    }

    public void setPaymentTotalAmount(Long paymentTotalAmount) {
        this.paymentTotalAmount = paymentTotalAmount;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductOrigin(String productOrigin) {
        this.productOrigin = productOrigin;
    }

    public void setProductQuantity(Integer productQuantity) {
        this.productQuantity = productQuantity;
    }

    public void setRefundSn(Long refundSn) {
        this.refundSn = refundSn;
    }

    public void setRefundTotalAmount(Long refundTotalAmount) {
        this.refundTotalAmount = refundTotalAmount;
    }

    public void setSingleAmount(Long singleAmount) {
        this.singleAmount = singleAmount;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
