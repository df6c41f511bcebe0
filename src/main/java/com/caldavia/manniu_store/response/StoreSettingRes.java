/*
 * Holds store settings from a response: banner entities, characteristic entries, distribution,
 * notice and shop profile text, and a starting price. It is a plain mutable bean whose getters
 * return the stored references directly, so callers share the same list objects, and each field
 * stays null until its setter runs.
 */
package com.caldavia.manniu_store.response;

import com.caldavia.manniu_store.entity.BannerEntity;

import java.util.List;

public class StoreSettingRes {
    private List<BannerEntity> appBannerList;
    private List<CharacteristicListDTO> characteristicList;
    private String distribution;
    private String notice;
    private String shopProfile;
    /**
     * Integer rather than int, so an unset price reads as null, and unboxing it without a check
     * throws NullPointerException.
     */
    private Integer startingPrice;

    public List<BannerEntity> getAppBannerList() {
        return appBannerList;
    }

    public List<CharacteristicListDTO> getCharacteristicList() {
        return characteristicList;
    }

    public String getDistribution() {
        return distribution;
    }

    public String getNotice() {
        return notice;
    }

    public String getShopProfile() {
        return shopProfile;
    }

    public Integer getStartingPrice() {
        return startingPrice;
    }

    public void setAppBannerList(List<BannerEntity> appBannerList) {
        this.appBannerList = appBannerList;
    }

    public void setCharacteristicList(List<CharacteristicListDTO> characteristicList) {
        this.characteristicList = characteristicList;
    }

    public void setDistribution(String distribution) {
        this.distribution = distribution;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setShopProfile(String shopProfile) {
        this.shopProfile = shopProfile;
    }

    public void setStartingPrice(Integer startingPrice) {
        this.startingPrice = startingPrice;
    }

    /**
     * Each characteristic entry keeps two separate Long identifiers, id and characteristicId, next
     * to a title and content text, all null until set.
     */
    public static class CharacteristicListDTO {
        private Long characteristicId;
        private String content;
        private Long id;
        private String title;

        public Long getCharacteristicId() {
            return characteristicId;
        }

        public String getContent() {
            return content;
        }

        public Long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public void setCharacteristicId(Long characteristicId) {
            this.characteristicId = characteristicId;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
