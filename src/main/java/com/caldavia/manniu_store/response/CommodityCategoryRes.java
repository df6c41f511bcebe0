/*
 * Category tree node as sent by the server, plus paging state the screen keeps for each category.
 * A level-one node carries its children in secondLevel. The transient fields are skipped by Java
 * serialization, so a copy passed between screens arrives with commodities null, page 0 and
 * hasMore false.
 */
package com.caldavia.manniu_store.response;

import com.caldavia.manniu_store.entity.DataMultiSelect;

import java.io.Serializable;
import java.util.List;

/**
 * A product category (level 1 with its secondLevel list, or level 2). commodities, page and
 * hasMore are the screen's own paging state and are not sent.
 */
public class CommodityCategoryRes implements Serializable {
    private Long id;
    private Integer categoryLevel;
    private String categoryName;
    /**
     * The one server field besides the three paging fields with a setter, so a screen can attach
     * or replace the children of a loaded category.
     */
    private List<CommodityCategoryRes> secondLevel;
    private transient List<DataMultiSelect<CommodityRes>> commodities;
    /**
     * Defaults to 0 on a new or deserialized object, unlike PageListEntity, which starts at 1.
     */
    private transient int page;
    private transient boolean hasMore;

    public Long getId() {
        return id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public List<CommodityCategoryRes> getSecondLevel() {
        return secondLevel;
    }

    public void setSecondLevel(List<CommodityCategoryRes> secondLevel) {
        this.secondLevel = secondLevel;
    }

    public List<DataMultiSelect<CommodityRes>> getCommodities() {
        return commodities;
    }

    public void setCommodities(List<DataMultiSelect<CommodityRes>> commodities) {
        this.commodities = commodities;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    /**
     * Used for categories built in the app; categoryLevel stays null here, so the three-argument
     * form is needed when the level matters.
     */
    public CommodityCategoryRes(String categoryName, Long id) {
        this.categoryName = categoryName;
        this.id = id;
    }

    public CommodityCategoryRes(Integer categoryLevel, String categoryName, Long id) {
        this.categoryLevel = categoryLevel;
        this.categoryName = categoryName;
        this.id = id;
    }
}
