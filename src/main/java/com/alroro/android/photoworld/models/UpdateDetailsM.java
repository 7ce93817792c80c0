/*
 * Public email, name, password and Facebook id and token strings.
 */
package com.alroro.android.photoworld.models;

import android.text.TextUtils;

import java.io.Serializable;

public class UpdateDetailsM implements Serializable {

    public String emailAddress;
    public String name;

    public String password;

    public String facebookId;
    public String facebookToken;

    /**
     * Looks only at emailAddress: null or "" gives true whatever the other fields hold.
     */
    public boolean areEmpty(){
        return TextUtils.isEmpty(emailAddress);
    }

}
