/*
 * Pairs a template id with the number of images the template takes, as a mutable bean. imageCount
 * has no range check and starts at 0.
 */
package com.alroro.android.photoworld.models.storefront;

import java.io.Serializable;

public class TemplateConfigT implements Serializable {
    private int imageCount;
    private String templateId;

    public int getImageCount() {
        return this.imageCount;
    }

    public String getTemplateId() {
        return this.templateId;
    }

    public void setImageCount(int imageCount) {
        this.imageCount = imageCount;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }
}
