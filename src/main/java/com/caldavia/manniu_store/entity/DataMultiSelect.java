/*
 * Pairs one item with a selected flag, so a list can track which items are chosen without changing
 * the item type.
 */
package com.caldavia.manniu_store.entity;

public class DataMultiSelect<T> {
    private T data;
    private boolean selected;

    /**
     * Starts unselected, because selected defaults to false.
     */
    public DataMultiSelect(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public DataMultiSelect(T data, boolean selected) {
        this.data = data;
        this.selected = selected;
    }
}
