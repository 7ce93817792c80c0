/*
 * Holds a URL and a key as public, mutable, serializable fields.
 */
package com.alroro.android.photoworld.models.upload;

import java.io.Serializable;

public class UploadConfigurationWithUrl implements Serializable {
    public String url;
    public String key;
}
