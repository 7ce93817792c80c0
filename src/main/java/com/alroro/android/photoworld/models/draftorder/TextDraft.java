package com.alroro.android.photoworld.models.draftorder;

import com.alroro.android.photoworld.models.ItemM;
import com.alroro.android.photoworld.models.TextM;

import java.io.Serializable;

public class TextDraft implements Serializable {

    private final ItemM mItemM;

    private TextDraft(ItemM itemM) {
        mItemM = itemM;
    }

    // region public methods

	public static TextDraft newInstance(ItemM itemM) {
        // Needs an item with text content. Both getters read the item on every call, so edits to
        // it show through.
        if (itemM == null || itemM.getText() == null) {
            throw new IllegalArgumentException("itemM must not be null and must be of type text");
        }

        return new TextDraft(itemM);
	}

    /**
     * @return The background colour of the text item.
     */
    public final int getBackgroundColour() {
        return mItemM.getBackgroundColor();
    }

    /**
     * Gets the {@link TextM} instance to which the underlying {@link ItemM} instance refes to.
     * @return The {@link TextM} instance to which the underlying {@link ItemM} instance refes to.
     */
    public final TextM getText() {
        return mItemM.getText();
    }

    // endregion
}
