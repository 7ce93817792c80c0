/*
 * Extends the order data with the image picker's done-button action and the list of picked images.
 * Both constructors forward the image URL, product type, price and two page configs to the
 * superclass. They always pass null for the superclass's last two arguments. The extra fields are
 * plain mutable references with getters and setters.
 */
package com.alroro.android.photoworld.models;

import android.mibedex.com.imagepicker.models.DoneButtonAction;
import android.mibedex.com.imagepicker.models.PickedImage;

import com.alroro.android.photoworld.models.storefront.PageConfigT;

import java.io.Serializable;
import java.util.List;

public class CreateOrderModel extends CreateOrderData implements Serializable {

    private DoneButtonAction mDoneButtonAction;
    private List<PickedImage> mPickedImages;

    /**
     * Leaves the done action and picked images null until set.
     */
    public CreateOrderModel(String imgUrl, int productType, float sixBySixPrice, PageConfigT pageConfig, PageConfigT coverConfig) {
        super(imgUrl, productType, sixBySixPrice, pageConfig, coverConfig, null, null);
    }

    /**
     * Stores the given image list reference itself, so later changes to that list show through
     * getPickedImages.
     */
    public CreateOrderModel(String imgUrl, int productType, float sixBySixPrice, PageConfigT pageConfig, PageConfigT coverConfig, DoneButtonAction mDoneButtonAction, List<PickedImage> mPickedImages) {
        super(imgUrl, productType, sixBySixPrice, pageConfig, coverConfig, null, null);
        this.mDoneButtonAction = mDoneButtonAction;
        this.mPickedImages = mPickedImages;
    }


    public DoneButtonAction getDoneButtonAction() {
        return mDoneButtonAction;
    }

    public void setDoneButtonAction(DoneButtonAction doneButtonAction) {
        this.mDoneButtonAction = doneButtonAction;
    }

    public List<PickedImage> getPickedImages() {
        return mPickedImages;
    }

    public void setPickedImages(List<PickedImage> pickedImages) {
        this.mPickedImages = pickedImages;
    }
}
