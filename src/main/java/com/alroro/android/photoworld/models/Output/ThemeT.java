/*
 * Serializable data holder for a theme's identifier, name, active flag and three colours stored as
 * ints.
 */
package com.alroro.android.photoworld.models.Output;

import java.io.Serializable;

public class ThemeT implements Serializable {
    public String publicId;
    public String name;
    public boolean isActive;
    public int textForegroundColor;
    public int pageBackgroundColor;
    public int placeholderBackgroundColor;
}
