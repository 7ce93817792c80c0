/*
 * Abstract base for tasks that take lists of picked images, report Integer progress pairs and
 * return nothing. Between onPreExecute and onPostExecute the task is the thumbnail manager's
 * progress handler, and manager callbacks are turned into publishProgress(total, progress).
 * Subclasses set printParameters and use the helpers to match downloaded thumbnails to picks,
 * attach contents to pages, choose photos by orientation, check templates, count pages and log how
 * many photos were added.
 */
package com.alroro.android.photoworld.async.tasks;

import android.aleks.com.eventtracker.EventProperty;
import android.os.AsyncTask;
import android.mibedex.com.imagepicker.models.DoneButtonAction;
import android.mibedex.com.imagepicker.models.ImageProviderKind;
import android.mibedex.com.imagepicker.models.PickedImage;
import android.mibedex.com.imagepicker.models.thumbnail.IDownloadedThumbnail;
import android.mibedex.com.imagepicker.models.thumbnail.IThumbnailManager;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.domain.interfaces.IContentPlaceholderRepository;
import com.alroro.android.photoworld.domain.logic.PageLogic;
import com.alroro.android.photoworld.domain.logic.PageTemplateLogic;
import com.alroro.android.photoworld.domain.logic.PrintLogic;
import com.alroro.android.photoworld.domain.models.Page;
import com.alroro.android.photoworld.domain.models.PageContent;
import com.alroro.android.photoworld.domain.models.PrintParametersBase;
import com.alroro.android.photoworld.domain.models.PrintThemeBase;
import com.alroro.android.photoworld.utils.CollectionsUtils;
import com.alroro.android.photoworld.utils.PhotoUtils;
import com.alroro.android.photoworld.utils.models.Predicate;
import com.alroro.android.photoworld.utils.models.ProgressUpdateHandler;
import com.alroro.android.photoworld.utils.models.RectOrientation;
import com.alroro.android.photoworld.utils.tracker.EventLogger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class LoadImagesAsync extends AsyncTask<List<PickedImage>, Integer, Void> implements ProgressUpdateHandler {

    private final PageTemplateLogic pageTemplateLogic = new PageTemplateLogic();
    /**
     * Shared with subclasses, which await it, read its thumbnails and cancel it. It is set once in
     * the constructor.
     */
    final IThumbnailManager thumbnailManager;
    protected final PageLogic pageLogic = new PageLogic();
    /**
     * Left null here; isPageTemplateValid passes a null category when it is unset.
     */
    PrintParametersBase printParameters;

    protected LoadImagesAsync(IThumbnailManager m) {
        DoneButtonAction action = DoneButtonAction.ORDER_SELECTED;
        ApplicationContext.getInstance().getApplicationComponent().injectLoadImagesAsync(this);
        thumbnailManager = m;
    }

    @Override
    public boolean isCancellationRequested() {
        // Lets the thumbnail manager poll whether this task was cancelled.
        return isCancelled();
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        thumbnailManager.setProgressHandler(this);
    }

    @Override
    protected void onPostExecute(Void in) {
        super.onPreExecute();
        thumbnailManager.setProgressHandler(null);
    }

    /**
     * Returns, in pick order, the first thumbnail whose unique id equals each pick's id ignoring
     * case. The pick's quantity is copied onto that thumbnail, and picks without a match
     * contribute nothing. If two picks share an id, the same thumbnail is added twice.
     */
    List<IDownloadedThumbnail> matchThumbnails(final List<IDownloadedThumbnail> downloadedThumbnails, final List<PickedImage> pickedImages) {
        final List<IDownloadedThumbnail> result = new ArrayList<>();

        for (final PickedImage image : pickedImages) {
            final IDownloadedThumbnail found = CollectionsUtils.<IDownloadedThumbnail>findFirst(downloadedThumbnails, new Predicate<IDownloadedThumbnail>() {
                @Override
                public boolean test(IDownloadedThumbnail obj) {
                    return obj.getUniqueId().equalsIgnoreCase(image.getUniqueId());
                }
            });
            if (found != null) {
                found.setQuantity(image.getQuantity());
                result.add(found);
            }
        }

        return result;
    }

    /**
     * Links the content to its page and, when it has a placeholder id, loads that placeholder from
     * the repository. A null content is returned unchanged.
     */
    final PageContent attachPageToContent(PageContent c, Page page) {
        if (c != null) {
            c.setPageBase(page);
            if (c.getPlaceholderID() != null) {
                c.setContentPlaceholderBase(pageLogic.getRepoFactory().getRepository(IContentPlaceholderRepository.class).findById(c.getPlaceholderID()));
            }
        }

        return c;
    }

    /**
     * Picks the first photo with the given orientation that has no content yet, otherwise the
     * first photo with no content at all. It returns null when the list is empty or every photo
     * already has content.
     */
    PhotoUtils findPhotoForOrientation(RectOrientation orientation,  List<PhotoUtils> photos) {
        if (photos.size() <= 0)
            return null;

        if (orientation == null)
            return findUnfilledPhoto(photos);

        PhotoUtils result = null;
        for (PhotoUtils p : photos) {
            if (p.getRectOrientation() == orientation &&
                    p.getContent() == null) {

                result = p;
                break;
            }
        }

        if (result == null) {
            result = findUnfilledPhoto(photos);
        }

        return result;
    }

    private PhotoUtils findUnfilledPhoto(List<PhotoUtils> photos) {
        PhotoUtils result = null;
        for (PhotoUtils p : photos) {
            if (p.getContent() == null) {
                result = p;
                break;
            }
        }
        return result;
    }

    /**
     * A page is valid only when its template has overlay placeholders for the current product
     * category. A missing page or template counts as invalid.
     */
    boolean isPageTemplateValid(final Page page) {
        if (page != null && page.getPageTemplate() != null) {
            // find if contains overlay placeholders
            return pageTemplateLogic.hasOverlayPlaceholders(page.getPageTemplate(), printParameters == null ? null : printParameters.getProductCategory());
        }
        return false;
    }

    boolean isTemplateMatchingThemes(final Page page, final List<PrintThemeBase> themes) {
        boolean isTemplateCompatible = false;
        if (page != null && page.getPageTemplate() != null) {
            // The result is whatever applyThemedOverlays reports for the page's template; a
            // missing page or template gives false.
            isTemplateCompatible = pageTemplateLogic.applyThemedOverlays(page.getPageTemplate(), themes);
        }
        return isTemplateCompatible;
    }

    @Override
    public void onProgress(int progress, int total) {
        // The manager reports (progress, total), but publishProgress expects (total, progress) as
        // onProgressUpdate reads it, hence the swapped order.
        publishProgress(total, progress);
    }

    PhotoUtils createPhotoUtils(PageContent content, IDownloadedThumbnail downloadedThumbnail) throws Exception {
        return PhotoUtils.fromDownloadedThumbnail(content, downloadedThumbnail);
    }

    protected int countPagesForPrint(final Long printID)
    {
        PrintLogic logic = new PrintLogic();
        // Returns what countEmptyPages reports for the print with its boolean argument set to
        // false.
        return logic.countEmptyPages(printID, false);
    }

    void logPhotosAdded(final int count, final int from, final Collection<ImageProviderKind> sources, final String builderName) {
        // Sends one analytics event with the photo count, the starting page index, the distinct
        // image sources and the builder name.
        EventLogger.trackWithProperties("Flow: Photos Added", new EventProperty[] {
                new EventProperty("Photos Count", count),
                new EventProperty("Page Number", from),
                new EventProperty("Image Sources", sources),
                new EventProperty("Builder", builderName)
        });
    }
}
