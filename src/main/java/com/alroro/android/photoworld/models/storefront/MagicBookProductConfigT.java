/*
 * Deprecated product configuration that adds three display strings to what ProductConfigT carries:
 * a banner message, a photos permission message and a title. StorefrontT still holds a list of
 * these in its own deprecated field.
 */
package com.alroro.android.photoworld.models.storefront;

@Deprecated
public class MagicBookProductConfigT extends ProductConfigT {
    private String bannerMessage;
    private String photosPermissionMessage;
    private String title;

    public String getBannerMessage() {
        return this.bannerMessage;
    }

    public String getPhotosPermissionMessage() {
        return this.photosPermissionMessage;
    }

    public String getTitle() {
        return title;
    }

    public void setBannerMessage(String bannerMessage) {
        this.bannerMessage = bannerMessage;
    }

    public void setPhotosPermissionMessage(String photosPermissionMessage) {
        this.photosPermissionMessage = photosPermissionMessage;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
