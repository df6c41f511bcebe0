/*
 * Product record shared by shop products and library items; it is Serializable, so a whole product
 * can be handed between screens. All prices are Long amounts in fen, so 1250 is shown as 12.50.
 * Three member tiers each pair an Integer field with a Long price. Only those six tier fields,
 * productId and isAdd have setters, so a screen can edit tier pricing and mark a library item
 * added without building a new object.
 */
package com.caldavia.manniu_store.response;

import java.io.Serializable;
import java.util.List;

/**
 * A product of the shop (productId) or of the library (libraryId); prices in fen, discounts x10
 * (100 = none).
 */
public class CommodityRes implements Serializable {
    /**
     * A Long, so it is null when the reply carries no value; the setter takes a primitive long and
     * can never store null.
     */
    private Long productId;
    private Long libraryId;
    private String productName;
    private List<String> mainPic;
    private Long price;
    private Long productPrice;
    private String unit;
    private Integer stock;
    private String brandName;
    private String productOrigin;
    private List<String> guarantee;
    private String description;
    /**
     * A primitive long, so a reply without this field reads as 0 rather than null.
     */
    private long productCategoryId;
    /**
     * A boxed Integer, so an absent value reads as null; callers must check before unboxing.
     */
    private Integer defaultMember;
    private Long defaultMemberPrice;
    private Integer vipMember;
    private Long vipMemberPrice;
    private Integer svipMember;
    private Long svipMemberPrice;
    private Integer productHot;
    private Integer sort;
    private List<String> productLabelList;
    /**
     * Holds an ADD_STATUS value, 0 for not in the shop and 1 for in the shop. Being a primitive
     * int, it is 0 when the reply omits it.
     */
    private int isAdd;

    public Long getProductId() {
        return productId;
    }

    /**
     * Autoboxed into the Long field, so after this call getProductId is never null.
     */
    public void setProductId(long productId) {
        this.productId = productId;
    }

    public Long getLibraryId() {
        return libraryId;
    }

    public String getProductName() {
        return productName;
    }

    public List<String> getMainPic() {
        return mainPic;
    }

    public Long getPrice() {
        return price;
    }

    public Long getProductPrice() {
        return productPrice;
    }

    public String getUnit() {
        return unit;
    }

    public Integer getStock() {
        return stock;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getProductOrigin() {
        return productOrigin;
    }

    public List<String> getGuarantee() {
        return guarantee;
    }

    public String getDescription() {
        return description;
    }

    public long getProductCategoryId() {
        return productCategoryId;
    }

    public Integer getDefaultMember() {
        return defaultMember;
    }

    public void setDefaultMember(Integer defaultMember) {
        this.defaultMember = defaultMember;
    }

    public Long getDefaultMemberPrice() {
        return defaultMemberPrice;
    }

    public void setDefaultMemberPrice(Long defaultMemberPrice) {
        this.defaultMemberPrice = defaultMemberPrice;
    }

    public Integer getVipMember() {
        return vipMember;
    }

    public void setVipMember(Integer vipMember) {
        this.vipMember = vipMember;
    }

    public Long getVipMemberPrice() {
        return vipMemberPrice;
    }

    public void setVipMemberPrice(Long vipMemberPrice) {
        this.vipMemberPrice = vipMemberPrice;
    }

    public Integer getSvipMember() {
        return svipMember;
    }

    public void setSvipMember(Integer svipMember) {
        this.svipMember = svipMember;
    }

    public Long getSvipMemberPrice() {
        return svipMemberPrice;
    }

    public void setSvipMemberPrice(Long svipMemberPrice) {
        this.svipMemberPrice = svipMemberPrice;
    }

    public Integer getProductHot() {
        return productHot;
    }

    public Integer getSort() {
        return sort;
    }

    public List<String> getProductLabelList() {
        return productLabelList;
    }

    public int getIsAdd() {
        return isAdd;
    }

    /**
     * Set to 1 to mark a library item as added, matching ADD_STATUS.
     */
    public void setIsAdd(int isAdd) {
        this.isAdd = isAdd;
    }
}
