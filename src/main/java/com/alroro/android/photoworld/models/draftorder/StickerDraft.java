package com.alroro.android.photoworld.models.draftorder;

import com.alroro.android.photoworld.models.ItemM;
import com.alroro.android.photoworld.models.sticker.StickerM;

import java.io.Serializable;

public class StickerDraft implements Serializable {

    private final ItemM mItemM;

    private StickerDraft(ItemM itemM) {
        mItemM = itemM;
    }

    // region public methods

	public static StickerDraft newInstance(ItemM itemM) {
        // Only items that carry a sticker are accepted. The sticker is read from the item on every
        // call, not stored.
        if (itemM == null || itemM.getSticker() == null) {
            throw new IllegalArgumentException("itemM must not be null and must be of type sticker");
        }

        return new StickerDraft(itemM);
	}

    /**
     * Gets the {@link com.alroro.android.photoworld.models.sticker.StickerM} instance to which the underlying {@link com.alroro.android.photoworld.models.ItemM} instance refes to.
     * @return The {@link com.alroro.android.photoworld.models.sticker.StickerM} instance to which the underlying {@link com.alroro.android.photoworld.models.ItemM} instance refes to.
     */
    public final StickerM getSticker() {
        return mItemM.getSticker();
    }

    // endregion
}
