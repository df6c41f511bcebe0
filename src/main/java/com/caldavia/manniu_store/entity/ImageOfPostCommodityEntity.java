package com.caldavia.manniu_store.entity;

import java.io.File;

/**
 * A picture of the product being posted: either already uploaded (url) or a local file still to
 * upload.
 */
public class ImageOfPostCommodityEntity {
    private String url;
    private File file;

    public ImageOfPostCommodityEntity(String url) {
        this.url = url;
    }

    public ImageOfPostCommodityEntity(File file) {
        this.file = file;
    }

    public String getUrl() {
        return url;
    }

    public File getFile() {
        return file;
    }
}
