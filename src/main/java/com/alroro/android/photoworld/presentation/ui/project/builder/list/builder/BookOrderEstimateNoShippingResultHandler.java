/*
 * Declares an interface with no methods of its own.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.list.builder;

public interface BookOrderEstimateNoShippingResultHandler {
}
