package com.alroro.android.photoworld.models.draftorder;

import com.alroro.android.photoworld.models.ItemM;
import com.alroro.android.photoworld.models.OverlayM;

import java.io.Serializable;

public class OverlayDraft implements Serializable {

    private final ItemM mItemM;

    private OverlayDraft(ItemM itemM) {
        mItemM = itemM;
    }

    // region public methods

	public static OverlayDraft newInstance(ItemM itemM) {
        // Only items that carry an overlay are accepted.
        if (itemM == null || itemM.getOverlay() == null) {
            throw new IllegalArgumentException("itemM must not be null and must be of type text");
        }

        return new OverlayDraft(itemM);
	}

    /**
     * Gets the {@link com.alroro.android.photoworld.models.OverlayM} instance to which the underlying {@link com.alroro.android.photoworld.models.ItemM} instance refes to.
     * @return The {@link com.alroro.android.photoworld.models.OverlayM} instance to which the underlying {@link com.alroro.android.photoworld.models.ItemM} instance refes to.
     */
    public final OverlayM getOverlay() {
        // The overlay is read through the item on every call, so later changes to the item show
        // through.
        return mItemM.getOverlay();
    }

    // endregion
}
