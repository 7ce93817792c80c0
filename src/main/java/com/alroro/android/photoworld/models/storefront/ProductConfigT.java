/*
 * One purchasable setup of a product: ids, category, image, scale factor, minimum number of
 * starting photos, optional bulk pricing, frame and mount choices, and the cover and content page
 * setups. Most getters return fields as stored. The two page getters instead create an empty
 * PageConfigT on first use, so callers never receive a null page config.
 */
package com.alroro.android.photoworld.models.storefront;

import com.alroro.android.photoworld.domain.enums.ProductCategory;

import java.io.Serializable;

public class ProductConfigT implements Serializable {
    /**
     * Null when this configuration has no bulk pricing. ProductConfigGroupT.hasBulkPricing tests
     * this only on the first configuration in a group.
     */
    private BulkPricing bulkPricing;
    private PageConfigT contentPage;
    private PageConfigT coverPage;
    /**
     * Frame and mount configs are returned as stored and may be null, unlike the page configs.
     */
    private FrameConfigT frameConfig;
    private String imageUrl;
    private int minInitialPhotos;
    private MountConfigT mountConfig;
    private String name;
    private String packageId;
    private float physicalScaleFactor;
    private ProductCategory productCategory;
    private String productId;

    public BulkPricing getBulkPricing() {
        return this.bulkPricing;
    }

    /**
     * Creates and stores an empty PageConfigT when none is set. Repeated calls therefore return
     * the same instance, and changes made through it persist. Combined with PageConfigT's getters,
     * getContentPage().getLayoutId() yields an empty string rather than throwing.
     */
    public PageConfigT getContentPage() {
        if (this.contentPage == null) {
            this.contentPage = new PageConfigT();
        }
        return this.contentPage;
    }

    /**
     * Creates the cover page lazily, the same way getContentPage creates the content page.
     */
    public PageConfigT getCoverPage() {
        if (this.coverPage == null) {
            this.coverPage = new PageConfigT();
        }
        return this.coverPage;
    }

    public FrameConfigT getFrameConfig() {
        return this.frameConfig;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public int getMinInitialPhotos() {
        return this.minInitialPhotos;
    }

    public MountConfigT getMountConfig() {
        return this.mountConfig;
    }

    public String getName() {
        return this.name;
    }

    public String getPackageId() {
        return this.packageId;
    }

    public float getPhysicalScaleFactor() {
        return this.physicalScaleFactor;
    }

    public ProductCategory getProductCategory() {
        return this.productCategory;
    }

    public String getProductId() {
        return this.productId;
    }

    public void setBulkPricing(BulkPricing bulkPricing) {
        this.bulkPricing = bulkPricing;
    }


    /**
     * Null is accepted here; the next getContentPage call replaces it with a fresh empty
     * PageConfigT.
     */
    public void setContentPage(PageConfigT contentPage) {
        this.contentPage = contentPage;
    }

    public void setCoverPage(PageConfigT coverPage) {
        this.coverPage = coverPage;
    }

    public void setFrameConfig(FrameConfigT frameConfig) {
        this.frameConfig = frameConfig;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setMinInitialPhotos(int minInitialPhotos) {
        this.minInitialPhotos = minInitialPhotos;
    }

    public void setMountConfig(MountConfigT mountConfig) {
        this.mountConfig = mountConfig;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public void setPhysicalScaleFactor(float physicalScaleFactor) {
        this.physicalScaleFactor = physicalScaleFactor;
    }

    public void setProductCategory(ProductCategory productCategory) {
        this.productCategory = productCategory;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
