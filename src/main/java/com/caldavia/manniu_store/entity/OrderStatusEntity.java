package com.caldavia.manniu_store.entity;

/**
 * How one order status is shown: its code, title, description and icon.
 */
public class OrderStatusEntity {
    private int code;
    private String title;
    private String desc;
    private int iconId;

    public OrderStatusEntity(int code, String title, String desc, int iconId) {
        this.code = code;
        this.title = title;
        this.desc = desc;
        this.iconId = iconId;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public int getIconId() {
        return iconId;
    }
}
