/*
 * Page layout template that extends the base template columns with an in-memory list of content
 * placeholders, which the query methods scan for Image, Text and Group kinds. The list is stored
 * by reference through setContentPlaceholders, and most methods treat a null list as having no
 * placeholders. Two methods return sorted copies, so the stored list keeps its own order.
 */
package com.alroro.android.photoworld.domain.models;

import com.alroro.android.photoworld.domain.enums.ContentKind;
import com.alroro.android.photoworld.domain.enums.LayoutKind;
import com.alroro.android.photoworld.domain.enums.PageSizeKind;
import com.alroro.android.photoworld.models.RectT;
import com.alroro.android.photoworld.utils.models.SizeT;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PageTemplate extends PageTemplateBase implements Serializable
{
    // relations

    private List<ContentPlaceholderBase> mContentPlaceholders;

    // constructors

    public PageTemplate()
    {

    }

    /**
     * Full constructor with an explicit id; the placeholder list starts null until
     * setContentPlaceholders is called.
     */
    public PageTemplate(Long id, Integer index, boolean active, Integer paddingBottom, Integer paddingLeft,
                        Integer paddingRight, Integer paddingTop, LayoutKind pageLayoutKind,
                        PageSizeKind pageSizeKind, String parentID, String previewLargeUrl, String previewUrl,
                        String layoutTemplateID, Boolean fullBleed, RectT safeArea, boolean supportsTheme,
                        SizeT pageSize, Integer backgroundColor, String themeId)
    {
        super(id, index, active, paddingBottom, paddingLeft, paddingRight, paddingTop, pageLayoutKind,
              pageSizeKind, parentID, previewLargeUrl, previewUrl, layoutTemplateID, fullBleed, safeArea,
              supportsTheme, pageSize, backgroundColor, themeId);
    }

    /**
     * Variant without an id argument, so the id is left to the base constructor.
     */
    public PageTemplate(Integer index, boolean active, Integer paddingBottom, Integer paddingLeft,
                        Integer paddingRight, Integer paddingTop, LayoutKind pageLayoutKind,
                        PageSizeKind pageSizeKind, String parentID, String previewLargeUrl, String previewUrl,
                        String layoutTemplateID, Boolean fullBleed, RectT safeArea, boolean supportsTheme,
                        SizeT pageSize, Integer backgroundColor, String themeId)
    {
        super(index, active, paddingBottom, paddingLeft, paddingRight, paddingTop, pageLayoutKind,
                pageSizeKind, parentID, previewLargeUrl, previewUrl, layoutTemplateID, fullBleed, safeArea,
                supportsTheme, pageSize, backgroundColor, themeId);
    }

    public PageTemplate(PageTemplateBase page)
    {
        // Copies only the base columns; the placeholder list stays null.
        super(page.getId(), page.getIndex(), page.isActive(), page.getPaddingBottom(), page.getPaddingLeft(),
                page.getPaddingRight(), page.getPaddingTop(), page.getPageLayoutKind(), page.getPageSizeKind(),
                page.getParentID(), page.getPreviewLargeUrl(), page.getPreviewURL(),
                page.getLayoutTemplateID(),page.getFullBleed(),page.getSafeArea(),page.isSupportsTheme(),
                page.getPageSize(), page.getBackgroundColor(), page.getThemeId());
    }

    // properties

    public List<ContentPlaceholderBase> getContentPlaceholders()
    {
        return mContentPlaceholders;
    }

    // methods

    public final int getCountOfPlaceholdersWithImages()
    {
        int result;

        // Null list and null entries are skipped, so the result is the number of non-null Image
        // placeholders, or 0 with no list.
        if (getContentPlaceholders() == null)
            result = 0;
        else
        {
            result = 0;

            for (ContentPlaceholderBase contentPlaceholder : getContentPlaceholders())
                if ((contentPlaceholder != null) && (contentPlaceholder.getKind() == ContentKind.Image))
                    ++result;
        }

        return result;
    }

    /**
     * Get the set of image placeholders from this page template
     *
     * @return List of ContentPlaceholderBase instances
     */
    public List<ContentPlaceholderBase> getImagePlaceholders() {
        // Returns a new list, empty when there are no placeholders, holding the same placeholder
        // objects in stored order.
        List<ContentPlaceholderBase> result = new ArrayList<>();
        if (getContentPlaceholders() != null) {
            for (ContentPlaceholderBase contentPlaceholder : getContentPlaceholders()) {
                if (contentPlaceholder.getKind() == ContentKind.Image)
                    result.add(contentPlaceholder);
            }
        }
        return result;
    }

    public String getImagePlaceholdersOrientationConfiguration () {

        // Sorting a copy keeps the list from getContentPlaceholders untouched.
        List<ContentPlaceholderBase> imagePlaceholders = new ArrayList<>();
        imagePlaceholders.addAll(getImagePlaceholders());
        Collections.sort(imagePlaceholders, new ContentPlaceholderBase.PlaceholderOrientationComparator());

        // Orientation codes are joined in comparator order, one per image placeholder, so a
        // template with no image placeholders gives an empty sequence.
        String sequence = "";
        for (ContentPlaceholderBase imagePlaceholder : imagePlaceholders)
            sequence += imagePlaceholder.getImageRectOrientation().getCode();

        return sequence;
    }

    /**
     * Get the first content placeholder with the Text kind
     *
     * @return ContentPlaceholderBase instance, or null (if no text placeholder present)
     */
    public final ContentPlaceholderBase getPlaceholderWithText()
    {
        ContentPlaceholderBase result = null;

        // Returns the first non-null Text placeholder in stored order, or null when there is none
        // or no list.
        if (getContentPlaceholders() != null)
            for (ContentPlaceholderBase contentPlaceholder : getContentPlaceholders())
                if ((contentPlaceholder != null) && (contentPlaceholder.getKind() == ContentKind.Text))
                {
                    result = contentPlaceholder;
                    break;
                }

        return result;
    }

    public List<ContentPlaceholderBase> getSortedContentPlaceholdes(){

        // A null list gives an empty list; otherwise the copy is sorted by ascending z-index, then
        // ascending index.
        List<ContentPlaceholderBase> contentPlaceholders = new ArrayList<>();
        if (getContentPlaceholders() != null) {
            contentPlaceholders.addAll(getContentPlaceholders());
            Collections.sort(contentPlaceholders, (a, b) ->
            {
                int compareResult;

                compareResult = Integer.valueOf(a.getZIndex()).compareTo(Integer.valueOf(b.getZIndex()));

                // Test ascending ZIndex first
                if (compareResult != 0)
                    return compareResult;

                return a.getIndex().compareTo(b.getIndex());
            });
        }
        return contentPlaceholders;
    }

    public boolean hasPlaceholderWithText()
    {
        // True at the first non-null Text placeholder; a null list gives false.
        if (getContentPlaceholders() != null)
            for (ContentPlaceholderBase contentPlaceholder : getContentPlaceholders())
                if ((contentPlaceholder != null) && (contentPlaceholder.getKind() == ContentKind.Text))
                    return true;

        return false;
    }

    public boolean isDynamicTemplate()
    {
        boolean result = false;

        // The loop condition ends the scan as soon as a non-null Group placeholder is found.
        for (int a = 0; (a < getContentPlaceholders().size()) && !result; ++a)
        {
            ContentPlaceholderBase placeholder = getContentPlaceholders().get(a);

            result = (placeholder != null) && (placeholder.getKind() == ContentKind.Group);
        }

        return result;
    }

    public boolean isOnePlaceholderWithText()
    {
        // True only for a list of exactly one placeholder that is non-null and of Text kind.
        return ((getContentPlaceholders() != null) && (getContentPlaceholders().size() == 1) &&
                (getContentPlaceholders().get(0) != null) &&
                (getContentPlaceholders().get(0).getKind() == ContentKind.Text));
    }

    public boolean isTextOnlyPageTemplate()
    {
        // Starts true, so a null or empty list counts as text-only; the scan stops at the first
        // placeholder that is not Text.
        boolean result = true;

        if (getContentPlaceholders() != null)
            for (int a = 0; (a < getContentPlaceholders().size()) && result; ++a)
                result = getContentPlaceholders().get(a).getKind() == ContentKind.Text;

        return result;
    }

    public void setContentPlaceholders(List<ContentPlaceholderBase> contentPlaceholders)
    {
        // Keeps the caller's list itself, so later changes to that list show up here.
        mContentPlaceholders = contentPlaceholders;
    }
}
