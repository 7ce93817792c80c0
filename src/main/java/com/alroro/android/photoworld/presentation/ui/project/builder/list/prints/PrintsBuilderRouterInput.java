/*
 * Empty interface extending ListProductBuilderRouterInput, so the prints builder's router contract
 * has its own type.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.list.prints;

import com.alroro.android.photoworld.presentation.ui.project.builder.list.ListProductBuilderRouterInput;

public interface PrintsBuilderRouterInput extends ListProductBuilderRouterInput {
}
