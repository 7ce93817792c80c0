/*
 * Produces the rendered text image of a page, reusing a PNG saved under the ".uploads" folder when
 * one exists for the same key and otherwise rendering it with TextElement and saving the result
 * there. The file name joins PrintLogic's prefix for the page with an MD5 of the theme
 * description, page id, text, font, alignment, size, placeholder, colour and underline values, so
 * a change in any of these leads to a different file. A second entry point builds the same kind of
 * TextElement and passes it to PageContentLogic to update the page's stored text content.
 */
package com.alroro.android.photoworld.datamanager.text;

import android.graphics.Bitmap;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.domain.logic.PageContentLogic;
import com.alroro.android.photoworld.domain.logic.PrintLogic;
import com.alroro.android.photoworld.domain.logic.TextElement;
import com.alroro.android.photoworld.domain.models.PageContent;
import com.alroro.android.photoworld.domain.models.PrintThemeBase;
import com.alroro.android.photoworld.domain.models.TextSettingsBase;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.utils.FileUtils;
import com.alroro.android.photoworld.utils.ImageUtils;
import com.alroro.android.photoworld.utils.PhotoUtils;

import java.io.File;
import java.util.UUID;

public class PageTextElementManager {
    public static final String TAG = "PageTextElementManager";

    /**
     * Loading, rendering or saving errors are not caught here and reach the caller; both branches
     * return the bitmap that was loaded or newly rendered.
     */
    public static final Bitmap getPageImage(PageContent page, PrintThemeBase theme, TextSettingsBase textSettings)
            throws Exception {
        Bitmap pageImage;
        String cacheFilepath = buildCacheFilePath(page, theme);
        File cacheFile = new File(cacheFilepath);
        if (cacheFile.exists()) {
            pageImage = ImageUtils.loadBitmap(ApplicationContext.getInstance(), cacheFilepath, true, null);
        } else {
            TextElement pageRenderer = new TextElement(page, theme, textSettings, false);
            // Maps the longer side of the frame onto the thumbnail size limit, so with a limit of
            // 500 and a 2000×1000 frame the factor is 0.25 and the image comes out about 500×250;
            // the casts keep the division in floating point.
            float scaleFactor = (float)PhotoUtils.getThumbnailSizeLimit() / (float)Math.max(page.getFrame().size.width,
                    page.getFrame().size.height);
            pageImage = pageRenderer.renderBitmap(scaleFactor);
            cacheFilepath = buildCacheFilePath(page, theme);
            // Saving under the same key path lets the next call with unchanged page and theme
            // values take the load branch instead of rendering.
            ImageUtils.saveBitmapToPath(
                    ApplicationContext.getInstance(),
                    pageImage,
                    cacheFilepath,
                    Bitmap.CompressFormat.PNG);
        }
        return pageImage;
    }

    /**
     * Result is the ".uploads" folder path, then the page prefix, then the hashed key, then
     * ".png".
     */
    private static final String buildCacheFilePath(PageContent page, PrintThemeBase theme) {
        // A null theme gives an empty description and an empty colour fallback, and a null text or
        // underline flag becomes an empty string, so these cases still format; font kind and
        // alignment are dereferenced directly.
        String cacheKey = String.format("%s-%d-%s-%s-%s-%d-%d-%f-%s-%s-%s",
                theme != null ? theme.getDescription() : "",
                page.getId(),
                page.getTextContentBase() == null ? "" : page.getTextContentBase().getText(),
                page.getFontFamily(),
                page.getFontName(),
                page.getFontKind().getKind(),
                page.getTextAlignment().getAlign(),
                page.getFontSize(),
                page.getPlaceholderID() == null ? UUID.randomUUID().toString() : page.getPlaceholderID(),
                page.getTextColor() == null ?
                        (theme == null ? "" : theme.getSortOrder() ) :
                            page.getTextColor(), // if no color specified, use the theme's sort order instead
                page.getTextUnderlined() == null ? "" : Boolean.toString(page.getTextUnderlined()  )

                );
        // If hashing throws, the error is logged and the unhashed key string is used as the name.
        try {
            cacheKey = FileUtils.md5(cacheKey);
        } catch (Exception e) {
            Logger.INSTANCE.logError(TAG, e.getMessage(), e);
        }
        String cacheName = new PrintLogic().getFilesPrefixForPage(page.getPageID()) + cacheKey + ".png";
        String cacheFilepath = "";
        // If the folder lookup throws, the error is logged and the path stays empty, so only the
        // bare file name is returned.
        try {
            cacheFilepath = ImageUtils.getFolderPath(ApplicationContext.getInstance(), ".uploads");
        } catch (Exception e) {
            Logger.INSTANCE.logError(TAG, e.getMessage(), e);
        }
        cacheFilepath += cacheName;
        return cacheFilepath;
    }

    /**
     * Uses the same page, theme and settings as rendering and passes null as the third argument to
     * updateTextContent, which applies the element's text to the page.
     */
    public static void applyTextElement(PageContent page, PrintThemeBase theme, TextSettingsBase textSettings) throws Exception {
        TextElement textElement = new TextElement(
                page,
                theme,
                textSettings,
                false);
        PageContentLogic pageContentLogic = new PageContentLogic();
        pageContentLogic.updateTextContent(textElement, page, null);
    }
}
