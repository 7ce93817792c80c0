/*
 * Pairs a PageContent with a RectT. Both are set once in the constructor and have getters but no
 * setters, so an instance never changes which objects it holds.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.models;

import com.alroro.android.photoworld.domain.models.PageContent;
import com.alroro.android.photoworld.models.RectT;

public class PageContentAtScreen {

  private PageContent pageContent;
  private RectT rect;

  public PageContentAtScreen(PageContent pageContent, RectT rect) {
    this.pageContent = pageContent;
    this.rect = rect;
  }

  public RectT getRect() {
    return rect;
  }

  public PageContent getPageContent() {
    return pageContent;
  }
}
