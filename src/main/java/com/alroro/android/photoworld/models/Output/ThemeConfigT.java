/*
 * Serializable holder for a list of ThemeT entries, null until assigned.
 */
package com.alroro.android.photoworld.models.Output;

import java.io.Serializable;
import java.util.ArrayList;

public class ThemeConfigT implements Serializable {
    public ArrayList<ThemeT> themes;
}
