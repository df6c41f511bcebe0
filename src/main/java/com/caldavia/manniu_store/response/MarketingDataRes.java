package com.caldavia.manniu_store.response;

/**
 * Sales totals of one period (today, this month or all).
 */
public class MarketingDataRes {
    private InformationDTO information;

    public InformationDTO getInformation() {
        return information;
    }

    /**
     * Totals of one period: amount in fen, order count and new customers.
     */
    public static class InformationDTO {
        private Long amount;
        private Integer orderNumber;
        private Integer customer;

        public Long getAmount() {
            return amount;
        }

        public Integer getOrderNumber() {
            return orderNumber;
        }

        public Integer getCustomer() {
            return customer;
        }
    }
}
