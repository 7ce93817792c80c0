/*
 * Persists pages and counts or lists them by project, print, template, content or type. Each
 * default method forwards to a single abstract method under another name, so an implementation
 * only needs the abstract set.
 */
package com.alroro.android.photoworld.domain.interfaces;

import com.alroro.android.photoworld.domain.enums.PageType;
import com.alroro.android.photoworld.domain.models.PageBase;

import java.util.List;

public interface IPageRepository extends IBaseRepository {
    void insert(PageBase pageBase);

    void update(PageBase pageBase);

    void delete(PageBase pageBase);

    PageBase findById(Long id);

    PageBase findBaseById(Long id);

    PageBase getByName(String name);

    int countByProject(Long projectId);

    int countByPrint(Long printId);

    int countByTemplate(Long id);

    int countByContent(Long id);

    int countByTypeAndProject(Long projectId, PageType pageType);

    List<PageBase> listByPrintAndProject(Long printId, Long projectId);

    List<PageBase> getByIds(List<Long> pageIds);

    List<PageBase> listByType(Long projectId, PageType pageType);

    long countAll();

    void setPageNumber(Long pageId, int pageNumber);
    default int countPages(Long printId) {
        return countByPrint(printId);
    }

    default PageBase findByKey(String uniqueId) {
        return getByName(uniqueId);
    }

    /**
     * The printId here goes into listByType's projectId slot, as it also does in
     * listByPrintIdAndType, getPagesForProject and findPagesOfType.
     */
    default List<PageBase> findPagesByType(Long printId, PageType pageType) {
        return listByType(printId, pageType);
    }

    default List<PageBase> listByPrintIdAndType(Long printId, PageType pageType) {
        return listByType(printId, pageType);
    }

    default long getMaxId() {
        return countAll();
    }

    default void insertPage(PageBase pageBase) {
        insert(pageBase);
    }

    default void updatePage(PageBase pageBase) {
        update(pageBase);
    }
    /**
     * Passes null as the page type, so countByTypeAndProject must accept a null type; what a null
     * type matches is left to the implementation.
     */
    default int getPageCount(Long printId) {
        return countByTypeAndProject(printId, null);
    }

    default int getPhotoCount(Long printId) {
        return countByContent(printId);
    }

    /**
     * Fixes the type to PageType.Content, so only pages of that type are listed.
     */
    default List<PageBase> loadPageContents(Long printId) {
        return listByType(printId, PageType.Content);
    }

    default List<PageBase> getPagesForProject(Long printId, PageType pageType) {
        return listByType(printId, pageType);
    }

    default List<PageBase> findPagesOfType(Long printId, PageType pageType) {
        return listByType(printId, pageType);
    }

    /**
     * The photos already in the print, counted as getPhotoCount does.
     */
    default int findEmptyTextContent(Long printId) {
        return countByContent(printId);
    }

    /**
     * The same call as getPageCount, but with the caller's type in place of null.
     */
    default int countPagesOfType(Long printId, PageType pageType) {
        return countByTypeAndProject(printId, pageType);
    }
}
