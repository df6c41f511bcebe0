/*
 * Serializable holder for one banner: id, name, picture, commodity id, type and url, each exposed
 * through a getter and a setter. The only constructor starts from a picture, so the other fields
 * are filled in through setters.
 */
package com.caldavia.manniu_store.entity;

import com.caldavia.manniu_store.constant.Constants;

import java.io.Serializable;

public class BannerEntity implements Serializable {
    /**
     * The boxed types let id, commodity id and type be null when unset.
     */
    private Long bannerId;

    private String bannerName;

    private String bannerPicture;

    private Long commodityId;

    private Integer bannerType;

    private String bannerUrl;

    /**
     * Builds a banner from a picture alone. Its type is the first entry of Constants.BANNER_TYPES.
     * Id, name, commodity id and url stay null.
     */
    public BannerEntity(String bannerPicture) {
        this.bannerPicture = bannerPicture;
        // Reads index 0, so BANNER_TYPES must have at least one element or this throws
        // ArrayIndexOutOfBoundsException.
        this.bannerType = Constants.BANNER_TYPES[0];
    }

    public Long getBannerId() {
        return bannerId;
    }

    public String getBannerName() {
        return bannerName;
    }

    public String getBannerPicture() {
        return bannerPicture;
    }

    public Integer getBannerType() {
        return bannerType;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public Long getCommodityId() {
        return commodityId;
    }

    public void setBannerId(Long bannerId) {
        this.bannerId = bannerId;
    }

    public void setBannerName(String bannerName) {
        this.bannerName = bannerName;
    }

    public void setBannerPicture(String bannerPicture) {
        this.bannerPicture = bannerPicture;
    }

    /**
     * Accepts null, which replaces the default type set by the constructor.
     */
    public void setBannerType(Integer bannerType) {
        this.bannerType = bannerType;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public void setCommodityId(Long commodityId) {
        this.commodityId = commodityId;
    }
}
