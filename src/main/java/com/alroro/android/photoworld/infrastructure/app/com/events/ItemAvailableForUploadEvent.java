/*
 * Announces one upload item and carries a mutable validating flag. The flag starts false and
 * changes only through setValidating, while the item reference itself stays fixed.
 */
package com.alroro.android.photoworld.infrastructure.app.com.events;

import com.alroro.android.photoworld.domain.uploadvalidation.models.UploadItem;

import java.io.Serializable;

public class ItemAvailableForUploadEvent implements Serializable {
    private final UploadItem uploadItem;
    private boolean mIsValidating;

    public ItemAvailableForUploadEvent(UploadItem uploadItem) {
        this.uploadItem = uploadItem;
    }

    /**
     * Delegates to the wrapped item, so a null item given to the constructor shows up here as a
     * NullPointerException.
     */
    public final String getImageLocalUrl() {
        return uploadItem.getLocalUrl();
    }

    public final UploadItem getUploadItem() {
        return uploadItem;
    }

    public final boolean isValidating() {
        return mIsValidating;
    }

    public void setValidating(boolean isValidating) {
        mIsValidating = isValidating;
    }
}
