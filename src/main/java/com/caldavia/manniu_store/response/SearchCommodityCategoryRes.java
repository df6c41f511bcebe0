/*
 * Holds a category record that can point to one nested category of the same type through
 * secondLevel, and converts itself to a CommodityCategoryRes. Because it is Serializable, the
 * nested secondLevel object is written along with it.
 */
package com.caldavia.manniu_store.response;

import java.io.Serializable;

public class SearchCommodityCategoryRes implements Serializable {
    private Integer categoryLevel;
    private String categoryName;
    private String createTime;
    private Long id;
    /**
     * A single nested object, not a list, so each instance links to at most one next-level
     * category.
     */
    private SearchCommodityCategoryRes secondLevel;
    private Integer sort;
    private String updateTime;

    public Integer getCategoryLevel() {
        return categoryLevel;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Long getId() {
        return id;
    }

    public SearchCommodityCategoryRes getSecondLevel() {
        return secondLevel;
    }

    public Integer getSort() {
        return sort;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setCategoryLevel(Integer categoryLevel) {
        this.categoryLevel = categoryLevel;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setSecondLevel(SearchCommodityCategoryRes secondLevel) {
        this.secondLevel = secondLevel;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Passes level, name and id in that order; secondLevel, sort and the two time strings are not
     * carried into the result.
     */
    public CommodityCategoryRes transform() {
        return new CommodityCategoryRes(getCategoryLevel(), getCategoryName(),getId());
    }
}
