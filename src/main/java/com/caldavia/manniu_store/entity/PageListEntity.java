package com.caldavia.manniu_store.entity;

import java.util.List;

/**
 * A list loaded page by page: the rows so far, the page last asked for and whether more remain.
 */
public class PageListEntity<T> {
    private List<T> data;
    private int page = 1;
    private boolean hasMore;

    public PageListEntity(List<T> data) {
        this.data = data;
    }

    public List<T> getData() {
        return data;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void increasePage() {
        page++;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }
}
