/*
 * Serializable model for one form field. It holds a title, hint, current value, type code, flags
 * for required, phone and number input, an old value and optional image or video files. The
 * constructor overloads set different subsets and differ in defaults: some set required to true,
 * while others leave it false. Every field has a getter and a setter, so any field can be edited
 * after construction.
 */
package com.caldavia.manniu_store.entity;

import java.io.File;
import java.io.Serializable;

public class TitleValueEntity implements Serializable {
    /**
     * False by default, and set to true without being asked by only some constructors.
     */
    private boolean required;
    /**
     * File is Serializable, so both files travel with the entity when it is serialized.
     */
    private File imageFile;
    private File videoFile;
    private String hint;
    private String title;
    private String value;
    private int type;
    /**
     * Kept next to value; nothing in this class compares the two.
     */
    private String oldValue;
    private boolean isPhone;
    private boolean isNumber;

    /**
     * Sets only the title: required, isPhone and isNumber are false, and the other fields are null
     * or 0.
     */
    public TitleValueEntity(String title) {
        this.title = title;
    }

    public String getHint() {
        return hint;
    }

    public File getImageFile() {
        return imageFile;
    }

    public String getOldValue() {
        return oldValue;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public File getVideoFile() {
        return videoFile;
    }

    public boolean isNumber() {
        return isNumber;
    }

    public boolean isPhone() {
        return isPhone;
    }

    public boolean isRequired() {
        return required;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }

    /**
     * The setter names drop the "is" prefix of the fields.
     */
    public void setNumber(boolean number) {
        isNumber = number;
    }

    public void setOldValue(String oldValue) {
        this.oldValue = oldValue;
    }

    public void setPhone(boolean phone) {
        isPhone = phone;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setVideoFile(File videoFile) {
        this.videoFile = videoFile;
    }

    /**
     * Here required defaults to true, unlike the title-only and oldValue constructors.
     */
    public TitleValueEntity(String title, String hint, String value, int type) {
        this.title = title;
        this.hint = hint;
        this.value = value;
        this.type = type;
        this.isPhone = false;
        this.required = true;
        this.isNumber = false;
    }

    public TitleValueEntity(boolean required, String title, String hint, String value, int type) {
        this.required = required;
        this.title = title;
        this.hint = hint;
        this.value = value;
        this.type = type;
        this.isPhone = false;
        this.isNumber = false;
    }

    /**
     * Here required stays false because nothing sets it.
     */
    public TitleValueEntity(String title, String hint, String value, int type, String oldValue) {
        this.title = title;
        this.hint = hint;
        this.value = value;
        this.type = type;
        this.oldValue = oldValue;
    }

    /**
     * The four-argument form plus isPhone, with required still defaulting to true.
     */
    public TitleValueEntity(String title, String hint, String value, int type, boolean isPhone) {
        this.title = title;
        this.hint = hint;
        this.value = value;
        this.type = type;
        this.isPhone = isPhone;
        this.required = true;
        this.isNumber = false;
    }

    /**
     * Here required is left false.
     */
    public TitleValueEntity(String title, String hint, String value, int type, boolean isPhone, String oldValue) {
        this.title = title;
        this.hint = hint;
        this.value = value;
        this.type = type;
        this.isPhone = isPhone;
        this.oldValue = oldValue;
    }

    /**
     * isPhone ends up as the argument and isNumber is false.
     */
    public TitleValueEntity(String title, String hint, String value, int type, boolean isPhone, boolean required) {
        this.title = title;
        this.hint = hint;
        this.value = value;
        this.type = type;
        this.isPhone = false;
        this.isPhone = isPhone;
        this.required = required;
        this.isNumber = false;
    }

    public TitleValueEntity(String title, String hint, String value, int type, boolean isPhone, boolean required, String oldValue) {
        this.title = title;
        this.hint = hint;
        this.value = value;
        this.type = type;
        this.isPhone = isPhone;
        this.required = required;
        this.oldValue = oldValue;
    }

    /**
     * Sets imageFile; no constructor sets videoFile, which needs setVideoFile.
     */
    public TitleValueEntity(String title, String hint, String value, int type, boolean isPhone, File imageFile, boolean required) {
        this.title = title;
        this.hint = hint;
        this.value = value;
        this.type = type;
        this.isPhone = isPhone;
        this.imageFile = imageFile;
        this.required = required;
    }

    public TitleValueEntity(String title, String hint, String value, int type, boolean isPhone, File imageFile, boolean required, String oldValue) {
        this.title = title;
        this.hint = hint;
        this.value = value;
        this.type = type;
        this.isPhone = isPhone;
        this.imageFile = imageFile;
        this.required = required;
        this.oldValue = oldValue;
    }

    /**
     * The only constructor that takes isNumber.
     */
    public TitleValueEntity(String title, String hint, String value, int type, boolean isPhone, boolean required, boolean isNumber) {
        this.title = title;
        this.hint = hint;
        this.value = value;
        this.type = type;
        this.isPhone = false;
        this.isPhone = isPhone;
        this.required = required;
        this.isNumber = isNumber;
    }
}
