/*
 * Public id, token and facebookDeepLink strings, each null until set.
 */
package com.alroro.android.photoworld.models;

import java.io.Serializable;

public class RegisterUserM implements Serializable {

    public String publicId;
    public String token;

    public String facebookDeepLink;
}
