/*
 * Describes one option: a code and its text, plus optional extra text, an icon and an int value.
 * The constructor overloads set different subsets of these, and fields that are not set stay null
 * or 0.
 */
package com.caldavia.manniu_store.entity;

public class OptionEntity {
    private int code;
    private String option;
    private String additional;
    /**
     * Stays 0 when a constructor without an icon is used.
     */
    private int icon;
    private int value;

    public OptionEntity(int code, String option) {
        this.code = code;
        this.option = option;
    }

    public String getAdditional() {
        return additional;
    }

    public int getCode() {
        return code;
    }

    public int getIcon() {
        return icon;
    }

    public String getOption() {
        return option;
    }

    public int getValue() {
        return this.value;
    }

    public void setAdditional(String additional) {
        this.additional = additional;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public void setValue(int value) {
        this.value = value;
    }

    /**
     * The position of the int decides its meaning: (1, "A", 5) stores value 5, while (1, 5, "A")
     * below stores icon 5.
     */
    public OptionEntity(int code, String option, int value) {
        this.code = code;
        this.option = option;
        this.value = value;
    }

    public OptionEntity(int code, String option, String additional) {
        this.code = code;
        this.option = option;
        this.additional = additional;
    }

    /**
     * Here the icon comes before the text, and value stays 0.
     */
    public OptionEntity(int code, int icon, String option) {
        this.code = code;
        this.icon = icon;
        this.option = option;
    }

    public OptionEntity(int code, int icon, String option, String additional) {
        this.code = code;
        this.icon = icon;
        this.option = option;
        this.additional = additional;
    }
}
