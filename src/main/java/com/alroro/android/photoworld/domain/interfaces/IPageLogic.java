package com.alroro.android.photoworld.domain.interfaces;

import android.graphics.Bitmap;

import com.alroro.android.photoworld.domain.enums.PageType;
import com.alroro.android.photoworld.domain.enums.ProductCategory;
import com.alroro.android.photoworld.domain.models.ExternalImagesBase;
import com.alroro.android.photoworld.domain.models.Page;
import com.alroro.android.photoworld.domain.models.PageTemplate;
import com.alroro.android.photoworld.domain.models.PhotoContentBase;
import com.alroro.android.photoworld.domain.models.PrintBase;
import com.alroro.android.photoworld.domain.models.PrintParametersBase;
import com.alroro.android.photoworld.domain.models.PrintThemeBase;

import java.util.List;

public interface IPageLogic {
    boolean isSupported(Page page, ProductCategory category);

    /**
     * pageId is a boxed Long, while pageNumber is a primitive int.
     */
    Page createPage(PrintBase print,
            PrintParametersBase printParameters,
            PageType pageType,
            int pageNumber,
            Long pageId,
            String themeId,
            String contextMessage);

    Page loadPage(Long pageId);

    String getOrderLocaleForPage(Long pageId);

    /**
     * Renders from a template and photo list alone, without needing a Page.
     */
    Bitmap renderPreview(PageTemplate template, List<PhotoContentBase> photoContentList);

    void dropPage(Page page, String contextMessage);

    void insertPage(List<Page> pageList, Page page, int index);

    /**
     * Vertical alignment arrives as a String here, as in applyTemplate and applyTheme, not as
     * VerticalAlignment.
     */
    void applyOptions(Page page,
            boolean allowComposition,
            boolean automaticTextScaling,
            boolean alignHalfPages,
            String verticalAlignment) throws Exception;

    /**
     * Invalidates the page's image content whose photo has the given server id, and marks the
     * page's validation undetermined.
     */
    void invalidateContentWithServerId(String serverId, Page page);

    void applyExternalImages(ExternalImagesBase images, List<Page> pageList);

    /**
     * Declares a checked Exception, as do applyOptions and applyTheme, so callers must handle
     * failure.
     */
    void applyTemplate(Page page, PageTemplate template, boolean allowComposition, String verticalAlignment) throws Exception;

    /**
     * imageTransform is a boxed Integer.
     */
    void applyTheme(Page page, PrintThemeBase theme, Integer imageTransform, boolean allowComposition, String verticalAlignment) throws Exception;

    void refreshPage(Page page);

    default Page addPage(PrintBase print, PrintParametersBase printParameters, PageType pageType, int pageNumber, Long pageId, String themeId, String contextMessage) {
        return createPage(print, printParameters, pageType, pageNumber, pageId, themeId, contextMessage);
    }

    default void savePage(Page page, boolean regeneratePreview, boolean isSaveRequired, boolean syncExternalImages, String contextInfo) throws Exception {
        applyOptions(page, regeneratePreview, isSaveRequired, syncExternalImages, contextInfo);
    }

    default void movePage(List<Page> pageList, Page page, int index) {
        insertPage(pageList, page, index);
    }

    void deletePage(Page page, String contextMessage);
}
