/*
 * Holds a commodity's discount and sale price both as numbers and as display strings, plus a type
 * label. The numeric setters regenerate the matching string with two decimals when it is empty or
 * no longer parses to the same value. The Str setters write the text directly.
 */
package com.caldavia.manniu_store.entity;

import android.text.TextUtils;

import java.util.Locale;

public class CommodityPriceEntity {
    private String discountStr;
    private String salePriceStr;
    /**
     * 0 unless set; setDiscount turns 0 or a negative value into an empty string.
     */
    private double discount;
    private double salePrice;
    private String type;

    public CommodityPriceEntity(String type, double salePrice, String salePriceStr) {
        this.type = type;
        this.salePrice = salePrice;
        this.salePriceStr = salePriceStr;
    }

    public double getDiscount() {
        return discount;
    }

    public String getDiscountStr() {
        return discountStr;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public String getSalePriceStr() {
        return salePriceStr;
    }

    public String getType() {
        return type;
    }

    public void setDiscount(double discount) {
        this.discount = discount;

        // With an empty or null string, a discount of 8.5 gives "8.50" and 0 gives "".
        if (TextUtils.isEmpty(this.discountStr)) {
            if (discount > 0) {
                this.discountStr = String.format(Locale.CHINA, "%.2f", discount);
            } else {
                this.discountStr = "";
            }
            return;
        }

        // A string that already parses to the value is kept as typed, so "8.5" stays "8.5", while
        // "9" with a discount of 8.5 becomes "8.50". A non-numeric discountStr makes parseDouble
        // throw NumberFormatException.
        if (discount != Double.parseDouble(discountStr)) {
            if (discount > 0) {
                this.discountStr = String.format(Locale.CHINA, "%.2f", discount);
            } else {
                this.discountStr = "";
            }
        }

    }

    public void setDiscountStr(String discountStr) {
        this.discountStr = discountStr;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
        // Follows the same rules as setDiscount: with salePriceStr empty, 12 gives "12.00" and -1
        // gives "".
        if (TextUtils.isEmpty(this.salePriceStr)) {
            if (salePrice > 0) {
                this.salePriceStr = String.format(Locale.CHINA, "%.2f", salePrice);
            } else {
                this.salePriceStr = "";
            }
            return;
        }

        if (salePrice != Double.parseDouble(salePriceStr)) {
            if (salePrice > 0) {
                this.salePriceStr = String.format(Locale.CHINA, "%.2f", salePrice);
            } else {
                this.salePriceStr = "";
            }
        }

    }

    public void setSalePriceStr(String salePriceStr) {
        this.salePriceStr = salePriceStr;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Leaves both strings null, so the first setDiscount or setSalePrice call fills them.
     */
    public CommodityPriceEntity(double discount, double salePrice) {
        this.discount = discount;
        this.salePrice = salePrice;
    }
}
