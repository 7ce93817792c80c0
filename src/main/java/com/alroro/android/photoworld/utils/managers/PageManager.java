package com.alroro.android.photoworld.utils.managers;

import com.alroro.android.photoworld.domain.enums.ContentKind;
import com.alroro.android.photoworld.domain.logic.PageContentLogic;
import com.alroro.android.photoworld.domain.models.ContentPlaceholderBase;
import com.alroro.android.photoworld.domain.models.Page;
import com.alroro.android.photoworld.domain.models.PageContent;
import com.alroro.android.photoworld.utils.Enumerations;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Add / change / remove page content.
 */
public class PageManager {

    /**
     * Lazily created single instance. Creation happens under the class lock in getInstance.
     */
    private static PageManager instance;
    private final PageContentLogic pageContentLogic = new PageContentLogic();

    public static PageManager getInstance() {
        synchronized(PageManager.class) {
            if(instance == null) {
                instance = new PageManager();
            }
        }
        return instance;
    }

    /**
     * Try to find the given page content in the given page's unused content. If found, remove the element from
     * the unused content, add it to the contents and return it. Otherwise return null.
     *
     * @return found page content element, or null
     */
    private PageContent findUnusedContent(Page page, int index, ContentKind contentKind) {
        PageContent foundContent = null;
        // Stops at the first unused content matching both index and kind.
        for(int i = 0; (i < page.getUnusedPageContents().size()) && (foundContent == null); i++) {
            PageContent unusedContent = page.getUnusedPageContents().get(i);
            if((unusedContent.getIndex() == index) && (unusedContent.getKind() == contentKind)) {
                foundContent = unusedContent;
            }
        }
        if(foundContent != null) {
            // move content from 'unused' to 'contents'
            page.getUnusedPageContents().remove(foundContent);
            // Appended to the end of the list. The sort that
            // follows sets the final order.
            page.getPageContents().add(foundContent);
            foundContent.setPageBase(page);

            PageContent.sortPageContent(page.getPageContents());
        }
        return foundContent;
    }

    /**
     * Do a reset on all the page contents, removing the stickers.
     * <p>
     * This does not remove, add or change pages.
     *
     * @param page The page where the contents are reset.
     */
    public void resetPageContents(Page page) {
        if(page != null) {
            // Copied because the list is cleared next. Each slot is rebuilt from only its index,
            // kind and placeholder.
            List<PageContent> origContents = new ArrayList<PageContent>(page.getPageContents());

            // clear contents
            page.getPageContents().clear();
            page.getUnusedPageContents().clear();
            page.getStickerContentBases().clear();

            for(PageContent origContent : origContents) {
                getOrCreateContentWithPlaceholder(page, origContent.getIndex(), origContent.getKind(), origContent.getContentPlaceholderBase());
            }
        }
    }

    /**
     * Return the page content with given contentKind and containerIndex from the pageBase's page contents. If no such content
     * exists, try to find one in the 'unused' page contents. If still none found, create a new page content and add it
     * to the pageBase's page contents list.
     */
    public PageContent getOrCreateContent(Page page, int containerIndex, ContentKind contentKind) {
        // Returns null only when page is null.
        PageContent pageContent = null;
        if(page != null) {
            pageContent = page.getPageContent(containerIndex, contentKind);

            if(pageContent == null) {
                pageContent = findUnusedContent(page, containerIndex, contentKind);
                if(pageContent == null) {
                    pageContent = new PageContent();
                    pageContent.setKind(contentKind);
                    pageContent.setIndex(containerIndex);
                    pageContent.setUniqueId(UUID.randomUUID().toString());
                    pageContent.setHasUserModification(Boolean.FALSE);

                    pageContent.setPageBase(page);

                    page.getPageContents().add(pageContent);

                    PageContent.sortPageContent(page.getPageContents());
                }
            }
        }
        return pageContent;
    }

    /**
     * Return the page content with given contentKind and containerIndex from the pageBase's page contents. If no such content
     * exists, try to find one in the 'unused' page contents. If still none found, create a new page content and add it
     * to the pageBase's page contents list.
     */
    public PageContent getOrCreateContentWithPlaceholder(Page page, int containerIndex, ContentKind contentKind, ContentPlaceholderBase placeholderBase) {
        PageContent pageContent = null;
        if(page != null) {
            pageContent = page.getPageContent(containerIndex, contentKind);

            if(pageContent == null) {
                pageContent = findUnusedContent(page, containerIndex, contentKind);
                if(pageContent == null) {
                    pageContent = new PageContent();
                    pageContent.setKind(contentKind);
                    pageContent.setIndex(containerIndex);
                    pageContent.setUniqueId(UUID.randomUUID().toString());
                    pageContent.setHasUserModification(Boolean.FALSE);

                    pageContent.setPageBase(page);

                    // The placeholder is applied only to newly created contents. Found or reused
                    // ones keep their own.
                    if(placeholderBase != null) {
                        pageContentLogic.applyPlaceholder(pageContent, placeholderBase, page);
                    }

                    page.getPageContents().add(pageContent);

                    PageContent.sortPageContent(page.getPageContents());
                }
            }
        }
        return pageContent;
    }

    /**
     * Get the page contents in this page with given contentKind.
     */
    public List<PageContent> getContentsOfKind(Page page, ContentKind contentKind) {
        List<PageContent> foundContents = new ArrayList<PageContent>();

        if(page != null) {
            for(PageContent pageContent : page.getPageContents()) {
                if(pageContent.getKind() == contentKind) {
                    foundContents.add(pageContent);
                }
            }
        }
        return foundContents;
    }

    /**
     * Filter type of content, and the {@link PageContent#getPhotoContentID()} if available
     *
     * @param page        The given page to use for looking up the contents.
     * @param contentKind The {@link ContentKind}
     * @param fillStatus  The status to search for.
     * @return The list of contents found with the given status.
     */
    public final ArrayList<PageContent> getContentsByFillStatus(Page page, ContentKind contentKind, Enumerations.FillStatus fillStatus) {
        ArrayList<PageContent> filteredContent = new ArrayList<PageContent>();
        for(PageContent content : page.getPageContents()) {
            if(content.getKind() == contentKind) {
                // && binds tighter than ||, so this means: All, or Empty with neither id set, or
                // Filled with either id set. A text id also counts as filled. page must be
                // non-null.
                boolean check = (fillStatus == Enumerations.FillStatus.All) || (fillStatus == Enumerations.FillStatus.Empty)
                                && (content.getPhotoContentID() == null
                                    && content.getTextContentID() == null)
                                || (fillStatus == Enumerations.FillStatus.Filled)
                                   && (content.getPhotoContentID() != null
                                       || content.getTextContentID() != null);
                if(check) {
                    filteredContent.add(content);
                }
            }
        }
        return filteredContent;
    }

    /**
     * Move all page contents to 'unused' and clear the page contents.
     */
    public void moveContentsToUnused(Page page) {
        if(page != null) {
            // Moved contents can be brought back later by findUnusedContent using index and kind.
            for(PageContent pageContent : page.getPageContents()) {
                page.getUnusedPageContents().add(pageContent);
            }

            page.getPageContents().clear();
        }
    }

    /**
     * Replace the contents in the given page with given new content.
     */
    public void replaceContent(Page page, PageContent newContent, ContentKind contentKind) {
        PageContent foundContent = getOrCreateContent(page, newContent.getIndex(), contentKind);
        if(foundContent != null) {
            // The found or created slot is swapped for newContent at the same list position.
            int ndx = page.getPageContents().indexOf(foundContent);
            page.getPageContents().set(ndx, newContent);
        }
        else {
            page.getPageContents().add(newContent);

            PageContent.sortPageContent(page.getPageContents());
        }
    }
}
