/*
 * Wraps a PageM and builds one PageDraftItem per ItemM once, in the constructor, so later
 * additions to the PageM's items are not reflected in the wrapper list. Items can be found by
 * position, by content kind plus placeholder id, or filtered to stickers, and an in-place sort
 * reorders them by metadata index. Several accessors read through to the PageM; getThemeId,
 * isSupportsTheme and pageItemsCount tolerate a null page while the others require one.
 */
package com.alroro.android.photoworld.models.draftorder;

import com.alroro.android.photoworld.domain.enums.ContentKind;
import com.alroro.android.photoworld.domain.models.PageContent;
import com.alroro.android.photoworld.models.ItemM;
import com.alroro.android.photoworld.models.ItemMetadataM;
import com.alroro.android.photoworld.models.PageM;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PageDraft implements Serializable {

    /**
     * Filled only by buildPageDraftItems; stays empty when the page or its item list is null.
     */
    private final ArrayList<PageDraftItem> mPageDraftItems = new ArrayList<>();
    private final PageM mPageM;

    private PageDraft(PageM pageM) {
        mPageM = pageM;
        buildPageDraftItems();
    }

    private void buildPageDraftItems() {
        if (mPageM != null && mPageM.items != null) {
            for (ItemM itemM : mPageM.items) {
                // PageDraftItem throws on a null ItemM, so a null entry in the page's items aborts
                // construction.
                mPageDraftItems.add(new PageDraftItem(itemM));
            }
        }
    }

    public static PageDraft newInstance(PageM pageM) {
        return new PageDraft(pageM);
    }

    /**
     * Produces one draft per page in the same order; a null entry gives a draft with no items,
     * while a null list throws when iterated.
     */
    public static ArrayList<PageDraft> newInstance(ArrayList<PageM> pages) {
        ArrayList<PageDraft> parsedPages = new ArrayList<>();
        for (PageM page : pages) {
            parsedPages.add(new PageDraft(page));
        }
        return parsedPages;
    }

    /**
     * Gets the PageDraftItem located on the specified index.
     *
     * @return The PageDraftItem located on the specified index, or NULL if the index is past the end of the list.
     */
    public PageDraftItem getPageItem(int index) {
        // Only indexes at or past the size return null; a negative index reaches ArrayList.get and
        // throws.
        return (index < mPageDraftItems.size()) ? mPageDraftItems.get(index) : null;
    }

    public PageDraftItem getPageItem(PageContent pageContent) {
        PageDraftItem pageItem = null;

        // The loop stops at the first match, so with duplicate kind and placeholder pairs the
        // earliest item wins; null is returned when none match.
        for (int i = 0; ((i < mPageDraftItems.size()) && (pageItem == null)); ++i) {
            PageDraftItem tmpItem = mPageDraftItems.get(i);

            // Placeholder ids are compared case-insensitively, e.g. "ABC" matches "abc"; each
            // checked item must have a non-null placeholder id.
            if ((tmpItem.getItemM().getKind() == pageContent.getKind().getCode()) &&
                    (tmpItem.getItemM().getPlaceholderId().equalsIgnoreCase(pageContent.getContentPlaceholderBase().getPlaceholderGUID()))) {
                pageItem = tmpItem;
            }
        }

        return pageItem;
    }

    public int getPageItemSize() {
        return mPageDraftItems.size();
    }

    public String getLayoutId() {
        // Requires a non-null PageM, as do getPageQuantity and getPageBackgroundColor.
        return getPageM().getLayoutId();
    }

    /**
     * Gets the PageM instances to which this instance refers to.
     */
    public final PageM getPageM() {
        return mPageM;
    }

    public int getPageQuantity() {
        return getPageM().getQuantity();
    }

    public List<PageDraftItem> getStickerDraftItems() {
        List<PageDraftItem> pageDraftItems = new ArrayList<>();

        PageDraftItem tmpPageDraftItem;
        for (int i = 0; i < mPageDraftItems.size(); ++i) {
            tmpPageDraftItem = mPageDraftItems.get(i);

            // getStickerDraft creates the StickerDraft lazily, so this filter also creates it for
            // matching items and skips sticker-kind items whose ItemM holds no sticker.
            if ((tmpPageDraftItem.getItemM().getKind() == ContentKind.Sticker.getCode()) && (tmpPageDraftItem.getStickerDraft() != null)) {
                pageDraftItems.add(tmpPageDraftItem);
            }
        }

        return pageDraftItems;
    }

    /**
     * @return The ID of the theme to which the underlying {@link com.alroro.android.photoworld.models.PageM} instance refers to.
     * If there is no underlying page, the method returns an empty string.
     */
    public final String getThemeId() {
        return getPageM() != null ? getPageM().getThemeId() : "";
    }

    /**
     * @return <code>TRUE</code> if the underlying {@link com.alroro.android.photoworld.models.PageM} instance
     * supports themes, otherwise the method returns <code>FALSE</code>.
     */
    public final boolean isSupportsTheme() {
        return getPageM() != null ? getPageM().isSupportsTheme() : false;
    }

    public int getPageBackgroundColor() {
        int backgroundColor = getPageM().backgroundColor;
        return backgroundColor;
    }

    public final int pageItemsCount() {
        // Counts the PageM's current items, which can differ from getPageItemSize if items were
        // added to the PageM after construction.
        return getPageM() != null && getPageM().items != null ? getPageM().items.size() : 0;
    }

    public void sortPageDraftItemsByIndex() {

        // Any pair where either metadata is null compares as equal; Collections.sort is stable, so
        // such pairs keep their existing relative order.
        Collections.sort(mPageDraftItems, ((pageDraftItem, arr1) -> {
            ItemMetadataM metadata1 = pageDraftItem.getItemM().getMetadata();
            ItemMetadataM metadata2 = arr1.getItemM().getMetadata();
            if (metadata1 != null && metadata2 != null) {
                return metadata1.getIndex().compareTo(metadata2.getIndex());
            }
            return 0;
        }));
    }
}
