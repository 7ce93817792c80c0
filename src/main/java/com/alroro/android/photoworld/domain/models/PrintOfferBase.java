package com.alroro.android.photoworld.domain.models;

import java.util.Date;

/**
 * An offer shown on the home screen, mapped from a stored book offer. The offer's url is its image
 * url.
 */
public class PrintOfferBase {
  public Long id;

  public String imageUrl;

  public String publicId;

  public Date expiresAt;


  public Date getExpiresAt() {
    return this.expiresAt;
  }

  public Long getId() {
    return this.id;
  }

  public String getImageUrl() {
    return this.imageUrl;
  }

  public String getPublicId() {
    return this.publicId;
  }

  public String getUrl() {
    return this.imageUrl;
  }

  public void setExpiresAt(Date expiresAt) {
    this.expiresAt = expiresAt;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  public void setPublicId(String publicId) {
    this.publicId = publicId;
  }
}
