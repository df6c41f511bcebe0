/*
 * Generic response envelope pairing a typed body with error and error_description strings; the
 * snake_case name is kept in both the field and its accessors.
 */
package com.caldavia.manniu_store.response;

public class YLYBaseRes<T> {
    private T body;
    private String error;
    private String error_description;

    public T getBody() {
        return body;
    }

    public String getError() {
        return error;
    }

    public String getError_description() {
        return error_description;
    }

    public void setBody(T body) {
        this.body = body;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setError_description(String error_description) {
        this.error_description = error_description;
    }
}
