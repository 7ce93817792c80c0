/*
 * Adds two destinations to the base router contract: the theme chooser, and the page builder for a
 * page opened from a given item view inside a fragment.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.list;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.alroro.android.photoworld.domain.models.PageBase;
import com.alroro.android.photoworld.presentation.ui.project.builder.ProductBuilderRouterInput;

public interface ListProductBuilderRouterInput extends ProductBuilderRouterInput {

    void showThemeChooser();

    void showPageBuilder(PageBase page, View itemView, Fragment fragment);
}
