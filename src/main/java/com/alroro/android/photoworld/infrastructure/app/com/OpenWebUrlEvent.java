/*
 * Serializable, immutable message holding one web URL string, returned exactly as it was given.
 */
package com.alroro.android.photoworld.infrastructure.app.com;

import java.io.Serializable;

public class OpenWebUrlEvent implements Serializable {

    private final String mWebUrl;

    public OpenWebUrlEvent(final String webUrl) {
        mWebUrl = webUrl;
    }

    public String getWebUrl() {
        return mWebUrl;
    }
}
