/*
 * Login sources, each with a fixed integer code and a JSON name for Gson; get() maps a code back
 * to its constant.
 */
package com.alroro.android.photoworld.utils;

import android.util.SparseArray;

import com.google.gson.annotations.SerializedName;

import java.util.EnumSet;

/**
 * Different authentication sources.
 */

public enum LoginSource
{
    @SerializedName("SignUp") Signup(0),

    @SerializedName("GrantAccess") GrantAccess(1),

    @SerializedName("SignInWithGoogle") SignInWithGoogle(2);

    private final int mSource;

    private static final SparseArray<LoginSource> lookup = new SparseArray<LoginSource>();

    /**
     * Filled once when the class loads, so get() returns null for any code other than 0, 1 or 2.
     */
    static
    {
        for(LoginSource s : EnumSet.allOf(LoginSource.class))
            lookup.put(s.mSource, s);
    }

    private LoginSource(int source) {
        this.mSource = source;
    }

    public static LoginSource get(int source) {
        return lookup.get(source);
    }
}
