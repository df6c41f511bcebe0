/*
 * Holds a store's profile as twelve String bean properties, with no logic beyond getters and
 * setters. Every field is text, including the phone number and region, so no format or number
 * check happens here, and each field stays null until set.
 */
package com.caldavia.manniu_store.response;

import java.io.Serializable;

/**
 * Serializable needs no extra code because every field is a String, which is itself Serializable;
 * with no serialVersionUID declared, the JVM derives one from the class structure, so adding or
 * removing fields changes it.
 */
public class StoreInfoRes implements Serializable {
    private String cityName;
    private String contacts;
    /**
     * Stored as text, so leading zeros and symbols are kept as given.
     */
    private String contactsPhone;
    /**
     * The address is split into provinceName, cityName, region and detailAddress, which are stored
     * separately and never joined here.
     */
    private String detailAddress;
    private String license;
    private String provinceName;
    private String qualifications;
    private String region;
    private String shopName;
    private String shopPhoto;
    private String shopProfile;
    private String video;

    public String getCityName() {
        return cityName;
    }

    public String getContacts() {
        return contacts;
    }

    public String getContactsPhone() {
        return contactsPhone;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public String getLicense() {
        return license;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getQualifications() {
        return qualifications;
    }

    public String getRegion() {
        return region;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopPhoto() {
        return shopPhoto;
    }

    public String getShopProfile() {
        return shopProfile;
    }

    public String getVideo() {
        return video;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public void setContactsPhone(String contactsPhone) {
        this.contactsPhone = contactsPhone;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setQualifications(String qualifications) {
        this.qualifications = qualifications;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopPhoto(String shopPhoto) {
        this.shopPhoto = shopPhoto;
    }

    public void setShopProfile(String shopProfile) {
        this.shopProfile = shopProfile;
    }

    public void setVideo(String video) {
        this.video = video;
    }
}
