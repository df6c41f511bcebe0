/*
 * Wraps a list of TitleValueEntity in a Serializable object, so the whole list can be passed as
 * one value.
 */
package com.caldavia.manniu_store.entity;

import java.io.Serializable;
import java.util.List;

public class TitleValueEntityList implements Serializable {
    private List<TitleValueEntity> list;

    /**
     * Keeps the given list itself rather than a copy; it serializes only when that list
     * implementation is itself serializable.
     */
    public TitleValueEntityList(List<TitleValueEntity> data) {
        this.list = data;
    }

    public List<TitleValueEntity> getList() {
        return list;
    }

    public void setList(List<TitleValueEntity> list) {
        this.list = list;
    }
}
