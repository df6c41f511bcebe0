/*
 * Holds one customer evaluation as read-only data: the reviewer's name and photo, the creation
 * time, the grade, the text and pictures, the order id, and that order's products as
 * OrderRes.OrderProductDTO entries. There are getters and no setters or constructor, so the values
 * are filled from outside this class.
 */
package com.caldavia.manniu_store.response;

import java.util.List;

/**
 * A customer's evaluation of an order.
 */
public class EvaluationRes {
    private String username;
    private String userPhoto;
    private String createTime;
    private Integer evaluateGrade;
    private String evaluateContent;
    private List<String> evaluatePicture;
    /**
     * Primitive long, so a missing order id reads as 0 rather than null, unlike the boxed
     * evaluateGrade.
     */
    private long orderId;
    private List<OrderRes.OrderProductDTO> orderProduct;

    public String getUsername() {
        return username;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Integer getEvaluateGrade() {
        return evaluateGrade;
    }

    public String getEvaluateContent() {
        return evaluateContent;
    }

    public List<String> getEvaluatePicture() {
        return evaluatePicture;
    }

    public long getOrderId() {
        return orderId;
    }

    public List<OrderRes.OrderProductDTO> getOrderProduct() {
        return orderProduct;
    }
}
