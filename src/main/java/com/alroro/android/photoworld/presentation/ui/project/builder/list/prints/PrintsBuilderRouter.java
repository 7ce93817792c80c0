/*
 * Inherits all routing from ListProductBuilderRouter, adds no members, and adds only the
 * PrintsBuilderRouterInput type.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.list.prints;

import com.alroro.android.photoworld.presentation.ui.project.builder.list.ListProductBuilderRouter;

public class PrintsBuilderRouter extends ListProductBuilderRouter implements PrintsBuilderRouterInput {
}
