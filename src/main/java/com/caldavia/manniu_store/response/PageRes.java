package com.caldavia.manniu_store.response;

import java.util.List;

/**
 * One page of a list; currentPage starts at 1, body holds the rows.
 */
public class PageRes<T> {
    private Integer currentPage;
    private Integer totalPage;
    private Integer total;
    private List<T> body;

    public Integer getCurrentPage() {
        return currentPage;
    }

    public Integer getTotalPage() {
        return totalPage;
    }

    public Integer getTotal() {
        return total;
    }

    public List<T> getBody() {
        return body;
    }
}
