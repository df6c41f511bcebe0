package com.caldavia.manniu_store.response;

/**
 * One wallet bill row; money in fen, paymentIncome 0 = out, 1 = in.
 */
public class BillRes {
    private Integer paymentIncome;
    private String methodName;
    private String createTime;
    private Long money;

    public Integer getPaymentIncome() {
        return paymentIncome;
    }

    public String getMethodName() {
        return methodName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Long getMoney() {
        return money;
    }
}
