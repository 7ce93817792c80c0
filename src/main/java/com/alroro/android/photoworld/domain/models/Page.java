/*
 * Models one page of a print, on top of the PageBase fields: a template, a list of contents (image
 * and text slots) and a list of stickers. The getters for the content and sticker lists create
 * empty lists on first read, so these getters never return null. setPageContents sorts the list it
 * is given, and setPageTemplate keeps the layout id in step with the template. The count and
 * has-methods scan the content list by kind. clone rebuilds the page from its base fields and
 * copies its contents and stickers through their clone helpers.
 */
package com.alroro.android.photoworld.domain.models;

import android.text.TextUtils;

import com.alroro.android.photoworld.domain.enums.ContentKind;
import com.alroro.android.photoworld.domain.enums.ItemValidityKind;
import com.alroro.android.photoworld.domain.enums.PageType;
import com.alroro.android.photoworld.domain.models.stickers.StickerContentBase;
import com.alroro.android.photoworld.utils.models.SizeT;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class Page extends PageBase implements Serializable {

    /**
     * Only setPageTemplate assigns this field, and it also updates the layout id. clone passes the
     * same template object to the copy.
     */
    private PageTemplate mPageTemplate;


    private List<PageContent> mPageContents;
    private List<StickerContentBase> mStickerContentBases;

    /**
     * Clones each page, keeping the order, into a new list. A null list or a null element throws a
     * NullPointerException, because clone is called on every element.
     */
    public static List<Page> cloneList(List<Page> pages) {
        List<Page> clones = new ArrayList();
        for (Page page : pages) {
            clones.add(page.clone());
        }
        return clones;
    }

    /**
     * Created once and final, so getUnusedPageContents always returns the same list, and any
     * change to it happens in place on that list. clone does not copy it, so a cloned page starts
     * with an empty one.
     */
    private final List<PageContent> mUnusedPageContents = new ArrayList<>();

    public Page() {
    }

    /**
     * Counts image slots that have no photo object attached (getPhotoContentBase is null) and
     * skips null entries. countNotEmptyPhotoElements tests isEmpty instead, so the two results
     * need not add up to countPagePhotoElements.
     */
    public int countEmptyPhotoElements() {
        int count = 0;
        if (getPageContents() != null) {
            int contentCount = getPageContents().size();
            for (int i = 0; i < contentCount; i++) {
                PageContent pageContent = getPageContents().get(i);
                if (pageContent != null) {
                    if (pageContent.getKind() == ContentKind.Image && pageContent.getPhotoContentBase() == null) {
                        count++;
                    }
                }
            }
        }
        return count;
    }

    public int countNotEmptyPhotoElements() {
        int count = 0;
        if (getPageContents() != null) {
            int contentCount = getPageContents().size();
            for (int i = 0; i < contentCount; i++) {
                PageContent pageContent = getPageContents().get(i);
                if (pageContent != null) {
                    if (pageContent.getKind() == ContentKind.Image && !pageContent.isEmpty()) {
                        count++;
                    }
                }
            }
        }
        return count;
    }

    /**
     * Counts every image slot, filled or not, and skips null entries. For example, two image slots
     * (one filled) plus one text slot give 2.
     */
    public int countPagePhotoElements() {
        int count = 0;
        if (getPageContents() != null) {
            int contentCount = getPageContents().size();
            for (int i = 0; i < contentCount; i++) {
                PageContent pageContent = getPageContents().get(i);
                if (pageContent != null) {
                    if (pageContent.getKind() == ContentKind.Image) {
                        count++;
                    }
                }
            }
        }
        return count;
    }

    /**
     * Returns a new list of the image slots in their stored order. Every entry must be non-null
     * here, because getKind is called on each one without a check.
     */
    public List<PageContent> getImageContents() {
        List<PageContent> imageContents = new ArrayList<>();
        if (getPageContents() != null) {
            for (PageContent pageContent : getPageContents()) {
                if (pageContent.getKind() == ContentKind.Image) {
                    imageContents.add(pageContent);
                }
            }
        }
        return imageContents;
    }

    /**
     * Returns the first content whose index equals position and whose kind matches, or null if
     * there is none; the loop condition ends the scan at the first match. Entries must be
     * non-null.
     */
    public PageContent getPageContent(int position, ContentKind kind) {
        PageContent selectedContent = null;
        for (int i = 0; i < getPageContents().size() && selectedContent == null; i++) {
            PageContent pageContent = getPageContents().get(i);
            if (pageContent.getIndex() == position && pageContent.getKind() == kind) {
                selectedContent = pageContent;
            }
        }
        return selectedContent;
    }


    /**
     * @return List of AssPageContents contained in this page.
     */
    public List<PageContent> getPageContents() {

        // Creates and keeps an empty list when none has been set, including after
        // setPageContents(null). Items added through the returned list therefore stay on the page.
        if (mPageContents == null) {
            mPageContents = new ArrayList<>();
        }
        return mPageContents;
    }

    public PageTemplate getPageTemplate() {
        return mPageTemplate;
    }

    public List<PageContent> getPageTextContents() {
        List<PageContent> textContents = new ArrayList<>();
        if (getPageContents() != null) {
            for (PageContent pageContent : getPageContents()) {
                if (pageContent.getKind() == ContentKind.Text) {
                    textContents.add(pageContent);
                }
            }
        }
        return textContents;
    }

    /**
     * Linear search by unique id that returns the first matching sticker, or null. Each sticker's
     * id must be non-null, because equals is called on it; a null argument matches nothing.
     */
    public StickerContentBase getStickerContent(String stickerUniqueId) {
        StickerContentBase stickerContentBase = null;
        for (int i = 0; i < getStickerContentBases().size() && stickerContentBase == null; i++) {
            StickerContentBase sticker = getStickerContentBases().get(i);
            if (sticker.getUniqueId().equals(stickerUniqueId)) {
                stickerContentBase = sticker;
            }
        }
        return stickerContentBase;
    }

    @NotNull public List<StickerContentBase> getStickerContentBases() {

        if (mStickerContentBases == null) {
            mStickerContentBases = new ArrayList<>();
        }
        return mStickerContentBases;
    }

    public List<PageContent> getUnusedPageContents() {
        return mUnusedPageContents;
    }

    public boolean hasEmptyPagePhotoElement() {
        boolean hasEmptyElement = false;
        // The scan is skipped, and the result is false, only when a template exists with an empty
        // placeholder list. A missing template or missing placeholder list still allows the scan.
        if ((getPageTemplate() == null || getPageTemplate().getContentPlaceholders() == null || !getPageTemplate().getContentPlaceholders().isEmpty()) && getPageContents() != null) {
            int pageContentsCount = getPageContents().size();
            for (int i = 0; i < pageContentsCount && !hasEmptyElement; i++) {
                PageContent pageContent = getPageContents().get(i);
                if (pageContent != null) {
                    if (pageContent.getKind() == ContentKind.Image) {
                        // Each image slot overwrites the flag, and the loop condition stops at the
                        // first true. The result is therefore true as soon as any image slot is
                        // empty.
                        hasEmptyElement = pageContent.isEmpty();
                    }
                }
            }
        }
        return hasEmptyElement;
    }

    /**
     * Checks if the page has more than one text field and a non-empty title field (index 0).
     */
    public boolean hasPageTitle() {
        boolean hasTitle = false;
        // Each call to getPageTextContents builds a new list. The loop stops at the first text
        // slot with non-empty text, and the result is whether that slot has index 0. For example,
        // stored slots at index 1 with text and then index 0 with text give false, because the
        // index-1 slot is met first.
        if (getPageTextContents().size() > 1) {
            int textContentsCount = getPageTextContents().size();
            for (int i = 0; i < textContentsCount && !hasTitle; i++) {
                PageContent pageContent = getPageTextContents().get(i);
                if (pageContent != null &&
                        pageContent.getTextContentBase() != null &&
                        !TextUtils.isEmpty(pageContent.getTextContentBase().getText())) {
                    hasTitle = pageContent.getIndex() == 0;
                }
            }
        }
        return hasTitle;
    }

    /**
     * Check if the page have title fields, even if they are empty
     */
    public boolean hasPageTitleContent() {
        // Two or more text slots count as title fields; a page with exactly one text slot gives
        // false.
        return getPageTextContents().size() > 1;
    }

    /**
     * Stops at the first image slot that is not empty; null entries are skipped.
     */
    public boolean hasPhoto() {
        boolean hasImage = false;
        for (PageContent pageContent : getPageContents()) {
            if (pageContent != null && pageContent.getKind() == ContentKind.Image && !pageContent.isEmpty()) {
                hasImage = true;
                break;
            }
        }
        return hasImage;
    }

    public boolean hasSticker() {
        return getStickerContentBases().size() > 0;
    }

    /**
     * Like hasPhoto, but for text slots: the result is true only when some text slot is non-empty.
     */
    public boolean hasText() {
        boolean result = false;
        for (PageContent pageContent : getPageContents()) {
            if (pageContent != null && pageContent.getKind() == ContentKind.Text && !pageContent.isEmpty()) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * Unlike hasText, this counts any text slot, even an empty one.
     */
    public boolean hasTextPageContent() {
        boolean hasTextPageContent = false;
        for (PageContent pageContent : getPageContents()) {
            if (pageContent != null) {
                if (pageContent.getKind() == ContentKind.Text) {
                    hasTextPageContent = true;
                    break;
                }
            }
        }
        return hasTextPageContent;
    }

    /**
     * A page whose template exists with zero placeholders is never reported empty. Otherwise the
     * method returns false at the first non-empty content, and true only when all contents are
     * empty and the page has no stickers. Contents must be non-null, because isEmpty is called on
     * each one.
     */
    public boolean isEmptyPage() {
        boolean result = false;
        if (getPageTemplate() == null || getPageTemplate().getContentPlaceholders() == null || getPageTemplate().getContentPlaceholders().size() != 0) {
            result = false;
            if (getPageContents() != null) {
                for (PageContent pageContent : getPageContents()) {
                    if (!pageContent.isEmpty()) {
                        return false;
                    }
                }
            }

            if (getStickerContentBases().size() <= 0)
                result = true;

        }
        return result;
    }

    /**
     * The flag starts as true, so a page with no contents counts as text only. The loop stops at
     * the first non-text slot; for example, [Text, Image, Text] gives false after the second
     * entry.
     */
    public boolean isTextOnlyPage() {
        boolean isTextOnlyPage = true;
        if (getPageContents() != null) {
            for (int i = 0; i < getPageContents().size() && isTextOnlyPage; i++) {
                isTextOnlyPage = getPageContents().get(i).getKind() == ContentKind.Text;
            }
        }
        return isTextOnlyPage;
    }

    /**
     * @param pageContents List of AssPageContents contained in this page.
     */
    public void setPageContents(List<PageContent> pageContents) {
        // Keeps the given list itself rather than a copy, and passes it to
        // PageContent.sortPageContent without using any return value. A null list is stored here
        // and replaced by an empty one on the next getPageContents call.
        this.mPageContents = pageContents;
        if (this.mPageContents != null) {
            PageContent.sortPageContent(mPageContents);
        }
    }

    public void setPageTemplate(PageTemplate pageTemplate) {
        this.mPageTemplate = pageTemplate;
        // A non-null template copies its id into mLayoutID, and a null template clears the layout
        // id.
        this.setLayoutID(mPageTemplate == null ? null : mPageTemplate.getId());
    }

    /**
     * Sets the stickers in the given page.
     *
     * @param stickerItems List of page elements of the sticker type
     */
    public void setStickerContentBases(List<StickerContentBase> stickerItems) {
        // Stores whatever list sortStickerContents returns rather than stickerItems itself. If
        // that result is null, getStickerContentBases replaces it with an empty list.
        this.mStickerContentBases = StickerContentBase.Companion.sortStickerContents(stickerItems);
    }

    /**
     * Sets the colour on every text slot; the hasTextPageContent check skips the work when the
     * page has no text slots.
     */
    public void setTextContentsForegroundColour(int colour) {
        if (this.hasTextPageContent()) {
            for (PageContent pageContent : this.getPageTextContents()) {
                pageContent.setTextColor(colour);
            }
        }
    }

    /**
     * Passes every PageBase field to the full constructor, so the copy keeps the same id and
     * uniqueId. The unused-contents list is not copied.
     */
    @Override public Page clone() {
        Page page = new Page(this.getId(), this.getIndex(), this.getPreviewImageUrl(), this.getThumbnailTimeStamp(), this.getType(), this.getUniqueId(), this.getValidationStatus(), this.getThemeId(), this.getPageBackgroundColor(), this.getPrintID(), this.getLayoutID(), this.getPageSize(), this.getPageQuantity(), this.isSupportsTheme());
        // Contents and stickers are cloned, but the template is shared with the source page.
        // When there is a template, setPageTemplate then sets layoutID again from the template id.
        page.setPageContents(PageContent.cloneList(getPageContents()));
        if (getPageTemplate() != null) {
            page.setPageTemplate(getPageTemplate());
        }
        page.setStickerContentBases(StickerContentBase.Companion.cloneStickerContents(getStickerContentBases()));
        return page;
    }


    public Page(Long id, Integer index, String previewImageUrl, Date thumbnailTimeStamp, PageType type, String uniqueId, ItemValidityKind validationStatus, String themeId, int pageBackgroundColor, Long printID, Long layoutID, SizeT pageSize, int pageQuantity, boolean supportsTheme) {
        super(id, index, previewImageUrl, thumbnailTimeStamp, type, uniqueId, validationStatus, themeId, pageBackgroundColor, printID, layoutID, pageSize, pageQuantity, supportsTheme);
    }

    /**
     * Same as the full constructor except that the id is left null.
     */
    public Page(Integer index, String previewImageUrl, Date thumbnailTimeStamp, PageType type, String uniqueId, ItemValidityKind validationStatus, String themeId, int pageBackgroundColor, Long printID, Long layoutID, SizeT pageSize, int pageQuantity, boolean supportsTheme) {
        super(index, previewImageUrl, thumbnailTimeStamp, type, uniqueId, validationStatus, themeId, pageBackgroundColor, printID, layoutID, pageSize, pageQuantity, supportsTheme);
    }

    /**
     * Copies every PageBase field, the id included. The new page has no contents, stickers or
     * template. The quantity goes through the constructor rather than setPageQuantity, so it is
     * not raised to 1.
     */
    public Page(PageBase pageBase) {
        super(pageBase.getId(), pageBase.getIndex(), pageBase.getPreviewImageUrl(), pageBase.getThumbnailTimeStamp(), pageBase.getType(), pageBase.getUniqueId(), pageBase.getValidationStatus(), pageBase.getThemeId(), pageBase.getPageBackgroundColor(), pageBase.getPrintID(), pageBase.getLayoutID(), pageBase.getPageSize(), pageBase.getPageQuantity(), pageBase.isSupportsTheme());
    }
}
