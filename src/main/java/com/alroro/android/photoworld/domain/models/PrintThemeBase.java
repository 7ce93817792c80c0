/*
 * Holds a print theme's id, name, page-count bounds, description, sort order, preview URL and
 * active flag, filled through the implicit no-argument constructor and setters. Unlike the other
 * base models it is not Serializable, and its int and boolean fields start at 0 and false rather
 * than null.
 */
package com.alroro.android.photoworld.domain.models;

public class PrintThemeBase {

  private Long id;

  private String name;

  /**
   * Primitive, so an unset bound reads as 0 and cannot be told apart from an explicit 0.
   */
  private int minPages;

  private int maxPages;

  private String description;

  private int sortOrder;

  private String previewUrl;

  private boolean active;

  public String getPreviewUrl() {
    return this.previewUrl;
  }

  public Long getId() {
    return this.id;
  }

  public String getName() {
    return this.name;
  }

  public int getMinPages() {
    return this.minPages;
  }

  public int getMaxPages() {
    return this.maxPages;
  }

  public String getDescription() {
    return this.description;
  }

  public int getSortOrder() {
    return this.sortOrder;
  }

  public boolean isActive() {
    return this.active;
  }

  public void setActive(boolean active) {
    this.active = active;
  }

  public void setPreviewUrl(String previewUrl) {
    this.previewUrl = previewUrl;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setMinPages(int minPages) {
    this.minPages = minPages;
  }

  public void setMaxPages(int maxPages) {
    this.maxPages = maxPages;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setSortOrder(int sortOrder) {
    this.sortOrder = sortOrder;
  }

  public int getTextColor() {
    return this.sortOrder;
  }

  public int getForegroundColour() {
    return this.sortOrder;
  }

  public int getBackgroundColor() {
    return this.minPages;
  }

}
