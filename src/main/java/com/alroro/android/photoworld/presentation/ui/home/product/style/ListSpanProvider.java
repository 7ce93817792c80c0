/*
 * Supplies the grid's total span count and each position's span size, which ProductChooserAdapter
 * turns into a column share of the screen width.
 */
package com.alroro.android.photoworld.presentation.ui.home.product.style;

public interface ListSpanProvider {
    int getSpanCount();
    int getSpanSize(int position);
}
