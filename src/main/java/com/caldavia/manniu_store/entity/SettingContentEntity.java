package com.caldavia.manniu_store.entity;

/**
 * Holds one settings row: its text, an optional value and an optional Class target. The
 * constructors differ only in which of value and target they set. Unset fields stay null, so
 * callers must handle a row with no target.
 */
public class SettingContentEntity {
    private String content;
    private String value;
    private Class<?> target;

    public SettingContentEntity(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public Class<?> getTarget() {
        return target;
    }

    public String getValue() {
        return value;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTarget(Class<?> target) {
        this.target = target;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public SettingContentEntity(String content, String value) {
        this.content = content;
        this.value = value;
    }

    /**
     * The (content, value) and (content, target) constructors are told apart by the type of the
     * second argument.
     */
    public SettingContentEntity(String content, String value, Class<?> target) {
        this.content = content;
        this.value = value;
        this.target = target;
    }

    public SettingContentEntity(String content, Class<?> target) {
        this.content = content;
        this.target = target;
    }
}
