/*
 * Pairs a template id with its text content as two plain bean properties, both null until set,
 * with no formatting or substitution done here.
 */
package com.caldavia.manniu_store.response;

public class SMSTemplateRes {

    private String templateContent;
    private Long templateId;

    public String getTemplateContent() {
        return templateContent;
    }

    public Long getTemplateId() {
        return templateId;
    }

    public void setTemplateContent(String templateContent) {
        this.templateContent = templateContent;
    }

    public void setTemplateId(Long templateId) {
        this.templateId = templateId;
    }
}
