/*
 * Holds a print page size: an id, an integer width and height, and its size kind. The fields are
 * public and also exposed through getters and setters, so code can read and write them either way;
 * width and height default to 0, and the id and kind default to null.
 */
package com.alroro.android.photoworld.domain.models;

import com.alroro.android.photoworld.domain.enums.PageSizeKind;

public class PrintPageSizeBase {
  public Long id;

  public int width;

  public int height;

  public PageSizeKind pageSizeKind;


  public int getHeight() {
    return this.height;
  }

  public Long getId() {
    return this.id;
  }

  public PageSizeKind getPageSizeKind() {
    return this.pageSizeKind;
  }

  public int getWidth() {
    return this.width;
  }

  public void setHeight(int height) {
    this.height = height;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setPageSizeKind(PageSizeKind pageSizeKind) {
    this.pageSizeKind = pageSizeKind;
  }

  public void setWidth(int width) {
    this.width = width;
  }

}
