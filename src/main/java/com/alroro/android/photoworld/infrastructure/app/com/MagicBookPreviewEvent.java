/*
 * Serializable message bundling a MagicBookItem, a list of image URLs and an index for a magic
 * book preview. All three come from the constructor. getImageUrls returns the caller's own list,
 * so later changes to that list show through, and serializing the event also requires the item and
 * the list to be serializable.
 */
package com.alroro.android.photoworld.infrastructure.app.com;

import com.alroro.android.photoworld.domain.models.magicbook.MagicBookItem;

import java.io.Serializable;
import java.util.List;

public class MagicBookPreviewEvent implements Serializable {
    public List<String> getImageUrls() {
        return mImageUrls;
    }

    private final List<String> mImageUrls;

    public int getMagicBookIndex() {
        return mMagicBookIndex;
    }

    private final int mMagicBookIndex;

    public MagicBookItem getMagicBookItem() {
        return mMagicBookItem;
    }

    private MagicBookItem mMagicBookItem;
    public MagicBookPreviewEvent(final MagicBookItem magicBookItem,final List<String> imageUrls, final int magicBookIndex) {
        mMagicBookItem=magicBookItem;
        mImageUrls=imageUrls;
        mMagicBookIndex=magicBookIndex;
    }
}
