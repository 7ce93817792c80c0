/*
 * Reads and writes page templates, returning full PageTemplate objects or lighter PageTemplateBase
 * records. They are looked up by names, identifiers or database ids, or by layout and page size.
 * Each default method forwards to one abstract lookup under another name.
 */
package com.alroro.android.photoworld.domain.interfaces;

import com.alroro.android.photoworld.domain.enums.LayoutKind;
import com.alroro.android.photoworld.domain.enums.PageSizeKind;
import com.alroro.android.photoworld.domain.models.PageTemplate;
import com.alroro.android.photoworld.domain.models.PageTemplateBase;

import java.util.List;

public interface IPageTemplateRepository extends IBaseRepository {
    List<PageTemplate> listByNames(String[] names);

    List<PageTemplate> listByIdentifiers(String[] identifiers);

    List<PageTemplate> getByDbIds(Long[] templateIds);

    List<PageTemplate> listTemplatesByNames(String[] names);

    PageTemplate getPageTemplateWithDbId(Long templateId);

    PageTemplate getByIdentifier(String templateName);

    List<PageTemplate> listByLayoutAndSize(LayoutKind layoutKind, String[] templateNames, PageSizeKind pageSizeKind, boolean setDirty);

    PageTemplateBase getBaseById(long pageTemplateId);

    List<PageTemplateBase> listBasesByNames(String[] names);

    PageTemplateBase getBaseByName(String name);

    void insert(PageTemplateBase pageTemplate);

    void update(PageTemplateBase pageTemplate);

    void clear();

    /**
     * findPageTemplate and getPageTemplate(String) both resolve by identifier, while
     * getPageTemplateByLayoutId resolves by base name.
     */
    default PageTemplate findPageTemplate(String layoutId) {
        return getByIdentifier(layoutId);
    }

    default PageTemplate getPageTemplate(String layoutId) {
        return getByIdentifier(layoutId);
    }

    /**
     * This overload is chosen by a Long argument and does the database id lookup; a String
     * argument selects the identifier lookup instead.
     */
    default PageTemplate getPageTemplate(Long templateId) {
        return getPageTemplateWithDbId(templateId);
    }

    default PageTemplateBase getPageTemplateByLayoutId(String layoutId) {
        return getBaseByName(layoutId);
    }

    default List<PageTemplate> getPageTemplates(String[] layoutIds) {
        return listByNames(layoutIds);
    }

    /**
     * fullBleed is passed in as setDirty and unboxed from Boolean, so a null value throws
     * NullPointerException.
     */
    default List<PageTemplate> findPageTemplates(LayoutKind layoutKind, String[] layoutIds, PageSizeKind pageSizeKind, Boolean fullBleed) {
        return listByLayoutAndSize(layoutKind, layoutIds, pageSizeKind, fullBleed);
    }
}
