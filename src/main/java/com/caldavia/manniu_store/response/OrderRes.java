/*
 * Describes one order in a list together with its product lines, as plain bean properties. The
 * nested OrderProductDTO is also the element type of OrderDetailRes.productDetails, and
 * OrderInfoPushed.transform reads its paymentAmount, productName and productQuantity, so changing
 * those three accessors affects that conversion. No method derives one field from another:
 * productNumber, paymentAmount and the product list are stored as set, and nothing keeps them
 * consistent.
 */
package com.caldavia.manniu_store.response;

import java.util.List;

public class OrderRes {

    /**
     * Kept as text; nothing in this class parses it.
     */
    private String createTime;
    /**
     * Both orderId and orderSn are kept, each a separate boxed Long that is null until set.
     */
    private Long orderId;
    private List<OrderProductDTO> orderProduct;
    private Long orderSn;
    private Integer orderState;
    private Long paymentAmount;
    private Integer productNumber;

    public String getCreateTime() {
        return createTime;
    }

    public Long getOrderId() {
        return orderId;
    }

    public List<OrderProductDTO> getOrderProduct() {
        return orderProduct;
    }

    public Long getOrderSn() {
        return orderSn;
    }

    public Integer getOrderState() {
        return orderState;
    }

    public Long getPaymentAmount() {
        return paymentAmount;
    }

    public Integer getProductNumber() {
        return productNumber;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public void setOrderProduct(List<OrderProductDTO> orderProduct) {
        this.orderProduct = orderProduct;
    }

    public void setOrderSn(Long orderSn) {
        this.orderSn = orderSn;
    }

    public void setOrderState(Integer orderState) {
        this.orderState = orderState;
    }

    public void setPaymentAmount(Long paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public void setProductNumber(Integer productNumber) {
        this.productNumber = productNumber;
    }

    /**
     * Being a static nested class, it can be created without an OrderRes instance; it has only the
     * implicit no-argument constructor, so the setters are the only way to fill it.
     */
    public static class OrderProductDTO {
        private Long id;
        /**
         * Held as a boxed Integer, so an absent value is null rather than zero.
         */
        private Integer isRefundExchange;
        private String mainPic;
        /**
         * number and productQuantity are separate fields; OrderInfoPushed.transform reads only
         * productQuantity.
         */
        private Integer number;
        private Long orderProductId;
        /**
         * paymentAmount and totalAmount are stored independently; nothing here computes one from
         * the other or from the quantity.
         */
        private Long paymentAmount;
        private String productChart;
        private String productName;
        private Integer productQuantity;
        /**
         * The identifiers id, orderProductId and productSkuId are distinct Long fields with no
         * relation enforced here.
         */
        private Long productSkuId;
        private Long totalAmount;
        private String unit;

        public Long getId() {
            return id;
        }

        public Integer getIsRefundExchange() {
            return isRefundExchange;
        }

        public String getMainPic() {
            return mainPic;
        }

        public Integer getNumber() {
            return number;
        }

        public Long getOrderProductId() {
            return orderProductId;
        }

        public Long getPaymentAmount() {
            return paymentAmount;
        }

        public String getProductChart() {
            return productChart;
        }

        public String getProductName() {
            return productName;
        }

        public Integer getProductQuantity() {
            return productQuantity;
        }

        public Long getProductSkuId() {
            return productSkuId;
        }

        public Long getTotalAmount() {
            return totalAmount;
        }

        public String getUnit() {
            return unit;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setIsRefundExchange(Integer isRefundExchange) {
            this.isRefundExchange = isRefundExchange;
        }

        public void setMainPic(String mainPic) {
            this.mainPic = mainPic;
        }

        public void setNumber(Integer number) {
            this.number = number;
        }

        public void setOrderProductId(Long orderProductId) {
            this.orderProductId = orderProductId;
        }

        public void setPaymentAmount(Long paymentAmount) {
            this.paymentAmount = paymentAmount;
        }

        public void setProductChart(String productChart) {
            this.productChart = productChart;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductQuantity(Integer productQuantity) {
            this.productQuantity = productQuantity;
        }

        public void setProductSkuId(Long productSkuId) {
            this.productSkuId = productSkuId;
        }

        public void setTotalAmount(Long totalAmount) {
            this.totalAmount = totalAmount;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
}
