/*
 * Holds four order counts as boxed Integer values that stay null until set; the class neither sums
 * the first three nor checks them against totalOrder.
 */
package com.caldavia.manniu_store.response;

public class PendingHandleOrderQuantity {

    private Integer refundNumber;
    private Integer toBeDelivered;
    private Integer toBePaid;
    /**
     * Set on its own, so it need not equal the sum of the other three counts.
     */
    private Integer totalOrder;

    public Integer getRefundNumber() {
        return refundNumber;
    }

    public Integer getToBeDelivered() {
        return toBeDelivered;
    }

    public Integer getToBePaid() {
        return toBePaid;
    }

    public Integer getTotalOrder() {
        return totalOrder;
    }

    public void setRefundNumber(Integer refundNumber) {
        this.refundNumber = refundNumber;
    }

    public void setToBeDelivered(Integer toBeDelivered) {
        this.toBeDelivered = toBeDelivered;
    }

    public void setToBePaid(Integer toBePaid) {
        this.toBePaid = toBePaid;
    }

    public void setTotalOrder(Integer totalOrder) {
        this.totalOrder = totalOrder;
    }
}
