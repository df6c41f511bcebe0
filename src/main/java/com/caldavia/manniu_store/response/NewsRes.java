package com.caldavia.manniu_store.response;

/**
 * A news headline on the home page; content carries the body text.
 */
public class NewsRes {
    private String name;
    private String updateTime;
    private String content;

    public String getName() {
        return name;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getContent() {
        return content;
    }
}
