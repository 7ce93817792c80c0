package com.alroro.android.photoworld.models.draftorder;

import com.alroro.android.photoworld.domain.enums.ContentKind;
import com.alroro.android.photoworld.models.ItemM;

import java.io.Serializable;

/**
 * Lazily creates the typed draft that matches its item. Each getter returns null unless the kind
 * code matches and the matching payload is present.
 */
public class PageDraftItem implements Serializable {

    // region member fields

    private final ItemM mItemM;
    private OverlayDraft mOverlayDraft;
    private PhotoDraft mPhotoDraft;
    private StickerDraft mStickerDraft;
    private TextDraft mTextDraft;

    // endregion

    // region constructors
    public PageDraftItem(ItemM itemM) {
        // A null item is refused here, so every getter can call getItemM without a null check.
        if (itemM == null) {
            throw new IllegalArgumentException("itemM must not be null");
        }
        mItemM = itemM;
    }

    // endregion

    // region public methods
    /**
     * Gets the {@link com.alroro.android.photoworld.models.ItemM} instance.
     *
     * @return The {@link com.alroro.android.photoworld.models.ItemM} to which this {@link com.alroro.android.photoworld.models.draftorder.PageDraftItem}
     * instances refer to.
     */
    public final ItemM getItemM() {
        return mItemM;
    }

    public final OverlayDraft getOverlayDraft() {
        // Once created, a draft is cached and returned even if the item's kind or payload changes
        // later.
        if ((getItemM().getKind() == ContentKind.Overlay.getCode()) && (getItemM().getOverlay() != null) && (mOverlayDraft == null)) {
            mOverlayDraft = OverlayDraft.newInstance(getItemM());
        }

        return mOverlayDraft;
    }

    /**
     * Gets the {@link PhotoDraft} instance to which the underlying {@link ItemM} instance refes to.
     *
     * @return The {@link PhotoDraft} instance to which the underlying {@link ItemM} instance refes to.
     */
    public final PhotoDraft getPhotoDraft() {
        if ((getItemM().getKind() == ContentKind.Image.getCode()) && (getItemM().getImage() != null) && (mPhotoDraft == null)) {
            mPhotoDraft = PhotoDraft.newInstance(getItemM());
        }

        return mPhotoDraft;
    }

    /**
     * Gets the {@link StickerDraft} instance to which the underlying {@link ItemM} instance refes to.
     *
     * @return The {@link StickerDraft} instance to which the underlying {@link ItemM} instance refes to.
     */
    public final StickerDraft getStickerDraft() {
        if ((getItemM().getKind() == ContentKind.Sticker.getCode()) && (getItemM().getSticker() != null) && (mStickerDraft == null)) {
            mStickerDraft = StickerDraft.newInstance(getItemM());
        }

        return mStickerDraft;
    }

    /**
     * Gets the {@link TextDraft} instance to which the underlying {@link ItemM} instance refes to.
     *
     * @return The {@link TextDraft} instance to which the underlying {@link ItemM} instance refes to.
     */
    public final TextDraft getTextDraft() {
        if ((getItemM().getKind() == ContentKind.Text.getCode()) && (getItemM().getText() != null) && (mTextDraft == null)) {
            mTextDraft = TextDraft.newInstance(getItemM());
        }

        return mTextDraft;
    }
    // endregion
}
