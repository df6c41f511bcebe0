package com.caldavia.manniu_store.response;

/**
 * Home page banner; bannerType tells whether bannerUrl is opened on click.
 */
public class BannerRes {
    private Integer bannerType;
    private String bannerUrl;
    private String bannerPicture;

    public Integer getBannerType() {
        return bannerType;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getBannerPicture() {
        return bannerPicture;
    }
}
