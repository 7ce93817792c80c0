/*
 * Groups a signup screen mode, a title, a description and a requirePassword flag, all public.
 */
package com.alroro.android.photoworld.models;

import com.alroro.android.photoworld.enums.SignupScreenModeKind;

import java.io.Serializable;

public class SignupConfigT implements Serializable {
    public SignupScreenModeKind signupScreenMode;
    public String title;
    public String description;
    public boolean requirePassword;
}
