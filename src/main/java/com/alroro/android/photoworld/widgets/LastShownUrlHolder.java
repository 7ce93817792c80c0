/*
 * Package-private callback contract through which an implementer receives a URL string.
 */
package com.alroro.android.photoworld.widgets;

interface LastShownUrlHolder {
    void setLastShownUrl(String url);
}
