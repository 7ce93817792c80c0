/*
 * Persists page content and reads either bare base records or full PageContent objects: by page,
 * by print, or by page, position and kind together. The two default methods forward to findContent
 * and insertContent.
 */
package com.alroro.android.photoworld.domain.interfaces;

import com.alroro.android.photoworld.domain.enums.ContentKind;
import com.alroro.android.photoworld.domain.models.PageContent;
import com.alroro.android.photoworld.domain.models.PageContentBase;

import java.util.List;

public interface IPageContentRepository extends IBaseRepository {
    PageContentBase getById(Long id);

    List<PageContentBase> listBasesByPageId(Long pageId);

    List<PageContent> listContentsByPageId(Long pageId);

    /**
     * Uses the same key as findContent but returns only the base record.
     */
    PageContentBase findBase(Long pageId, Integer position, ContentKind kind);

    PageContent findContent(Long pageId, Integer position, ContentKind kind);

    void deleteContent(PageContentBase pageContent);

    void insertContent(PageContentBase pageContent);

    void updateContent(PageContentBase pageContent);

    List<PageContentBase> listBasesForPage(Long pageId);

    List<PageContent> listContentsForPrint(Long printId);

    boolean hasContentNamed(String imageId, Long id);

    default PageContent findPageContent(Long pageId, Integer position, ContentKind kind) {
        return findContent(pageId, position, kind);
    }

    /**
     * Always calls insertContent and never updateContent, so content that is already stored gets
     * whatever insertContent does with it.
     */
    default void saveContent(PageContentBase pageContent) {
        insertContent(pageContent);
    }
}
