/*
 * Plain data holder for one BOOK_OFFER row, with four nullable fields and nothing beyond getters
 * and setters. BookOfferDao builds it through the four-argument constructor when reading and reads
 * the getters when writing.
 */
package com.alroro.android.photoworld.database;

import java.util.Date;

/**
 * Entity mapped to table "BOOK_OFFER".
 * An offer shown for a product until expiresAt; a null expiresAt never expires.
 */
public class BookOffer {

    private Long id;
    private String imageUrl;
    private String publicId;
    /**
     * BookOfferDao stores this as epoch milliseconds in an INTEGER column and rebuilds it with new
     * Date(long).
     */
    private Date expiresAt;

    public BookOffer() {
    }

    public BookOffer(Long id, String imageUrl, String publicId, Date expiresAt) {
        this.id = id;
        this.imageUrl = imageUrl;
        this.publicId = publicId;
        this.expiresAt = expiresAt;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getPublicId() {
        return publicId;
    }

    public void setPublicId(String publicId) {
        this.publicId = publicId;
    }

    public Date getExpiresAt() {
        return expiresAt;
    }

    public void setExpiresAt(Date expiresAt) {
        this.expiresAt = expiresAt;
    }
}
