/*
 * Groups a user id, an auth token, a storefront, a regToken and a client config, all null by
 * default.
 */
package com.alroro.android.photoworld.models;

import com.alroro.android.photoworld.models.storefront.StorefrontT;

import java.io.Serializable;

public class RegisterUserT implements Serializable {
    public String userId = null;
    public String authToken = null;
    public StorefrontT storefront = null;
    public String regToken = null;
    public ClientConfigT clientConfig = null;

    /**
     * True if the object is valid for use
     */
    public boolean isValid() {
        // Needs only userId and authToken to be non-null and non-empty; storefront, regToken and
        // clientConfig are not checked.
        return (this.userId != null && this.userId.length() > 0 && this.authToken != null && this.authToken.length() > 0);
    }

}
