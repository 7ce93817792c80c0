/*
 * Declares one no-argument, no-result method, updateShadow, that each implementer must provide.
 */
package com.alroro.android.photoworld.utils.interfaces;

public interface ShadowedItem {
    void updateShadow();
}
