/*
 * Manages the pages of a print: it creates, loads, copies, reorders, saves and deletes pages
 * together with their page contents and stickers, applies page templates and themes to them, and
 * renders preview images. A full Page is assembled from several repositories: the page row, the
 * template found by layout id, and the contents and stickers found by page id. Saving goes through
 * savePageAndContentInternal, which syncs contents and stickers against the stored copy inside a
 * pageRepo transaction and then renders the preview. A template change runs applyTemplateTheme,
 * then applyTemplateLayout, which spreads existing photos over the new placeholders, then
 * updateCoverThemes, which copies the front cover's theme onto the back cover. Preview files are
 * cached under an MD5 of a key built from every rendered attribute, so an unchanged page reuses
 * its file.
 */
package com.alroro.android.photoworld.domain.logic;

import android.aleks.com.eventtracker.EventProperty;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.SparseArray;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.datamanager.text.ITextCustomColoursProvider;
import com.alroro.android.photoworld.datamanager.text.PageTextElementManager;
import com.alroro.android.photoworld.domain.IAppInfoRepo;
import com.alroro.android.photoworld.domain.IDataHolder;
import com.alroro.android.photoworld.domain.enums.ContentKind;
import com.alroro.android.photoworld.domain.enums.ItemValidityKind;
import com.alroro.android.photoworld.domain.enums.PageType;
import com.alroro.android.photoworld.domain.enums.ProductCategory;
import com.alroro.android.photoworld.domain.enums.UploadValidityKind;
import com.alroro.android.photoworld.domain.helpers.ICalendarOverlayHelper;
import com.alroro.android.photoworld.domain.interfaces.IContentPlaceholderRepository;
import com.alroro.android.photoworld.domain.interfaces.IExternalImagesRepository;
import com.alroro.android.photoworld.domain.interfaces.IFileSystemRepository;
import com.alroro.android.photoworld.domain.interfaces.IOrderRepository;
import com.alroro.android.photoworld.domain.interfaces.IPageContentRepository;
import com.alroro.android.photoworld.domain.interfaces.IPageLogic;
import com.alroro.android.photoworld.domain.interfaces.IPageRepository;
import com.alroro.android.photoworld.domain.interfaces.IPageTemplateRepository;
import com.alroro.android.photoworld.domain.interfaces.IPreviewDecorator;
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintThemeRepository;
import com.alroro.android.photoworld.domain.interfaces.IStickerContentRepository;
import com.alroro.android.photoworld.domain.logic.external.images.IExternalImagesLogic;
import com.alroro.android.photoworld.domain.models.ContentPlaceholderBase;
import com.alroro.android.photoworld.domain.models.ExternalImagesBase;
import com.alroro.android.photoworld.domain.models.OrderBase;
import com.alroro.android.photoworld.domain.models.Page;
import com.alroro.android.photoworld.domain.models.PageBase;
import com.alroro.android.photoworld.domain.models.PageContent;
import com.alroro.android.photoworld.domain.models.PageContentBase;
import com.alroro.android.photoworld.domain.models.PageTemplate;
import com.alroro.android.photoworld.domain.models.PageTemplateBase;
import com.alroro.android.photoworld.domain.models.PhotoContentBase;
import com.alroro.android.photoworld.domain.models.Print;
import com.alroro.android.photoworld.domain.models.PrintBase;
import com.alroro.android.photoworld.domain.models.PrintParametersBase;
import com.alroro.android.photoworld.domain.models.PrintThemeBase;
import com.alroro.android.photoworld.domain.models.stickers.StickerContentBase;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.models.PointT;
import com.alroro.android.photoworld.models.RectT;
import com.alroro.android.photoworld.presentation.dragdrop.PagePreviewBitmapProvider;
import com.alroro.android.photoworld.utils.CollectionsUtils;
import com.alroro.android.photoworld.utils.FileUtils;
import com.alroro.android.photoworld.utils.ImageUtils;
import com.alroro.android.photoworld.utils.PhotoUtils;
import com.alroro.android.photoworld.utils.Utils;
import com.alroro.android.photoworld.utils.managers.PageManager;
import com.alroro.android.photoworld.utils.models.Compare;
import com.alroro.android.photoworld.utils.models.ProgressUpdateHandler;
import com.alroro.android.photoworld.utils.models.RectOrientation;
import com.alroro.android.photoworld.utils.models.SizeT;
import com.alroro.android.photoworld.utils.tracker.EventLogger;

import java.io.IOException;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import javax.inject.Inject;

/**
 * Domain logic behind IPageLogic. The injected repositories and helpers are filled by the
 * constructor. The remaining collaborators are created on first use by their getters, so code
 * inside the class should reach them through those getters rather than through the fields.
 */
public class PageLogic extends DomainBaseLogic implements IPageLogic {
    /**
     * Used as the tag for every log call. It is also appended to the context strings handed down
     * to nested calls, so log lines show which path reached them.
     */
    private static final String logTag = "PageLogic";
    // region Injected Fields
    @Inject
    protected ITextCustomColoursProvider textColoursProvider;
    @Inject
    protected ITextSettingsLogic textSettingsLogic;
    @Inject
    protected IPageRepository pageRepo;
    @Inject
    protected IStickerContentLogic stickerContentLogic;
    @Inject
    protected IStickerContentRepository stickerContentRepo;
    @Inject
    protected IExternalImagesLogic externalImagesLogic;
    @Inject
    protected ICalendarOverlayHelper calendarOverlayHelper;
    @Inject
    protected IAppInfoRepo appInfoRepo;
    @Inject
    protected IPrintRepository printRepo;
    @Inject
    protected IDataHolder dataHolder;
    @Inject
    protected IOrderRepository orderRepo;
    @Inject
    protected IExternalImagesRepository externalImagesRepo;
    // endregion
    private IPageContentRepository pageContentRepo;
    /**
     * These fields start null and are filled only by the matching getter, for example
     * getPageContentLogic() or getPageContentRepo(). Reading a field directly before its getter
     * has run yields null.
     */
    private PageContentLogic pageContentLogic;
    private IPageTemplateRepository pageTemplateRepo;
    private IFileSystemRepository fileSystemRepo;
    private PageTemplateLogic pageTemplateLogic;
    private IContentPlaceholderRepository contentPlaceholderRepo;
    private PhotoContentLogic photoContentLogic;
    private PrintThemeLogic printThemeLogic;

    public PageLogic() {
        ApplicationContext.getInstance().getApplicationComponent().inject(this);
    }

    /**
     * Walks every placeholder of the page's template and asks PageManager for the content at that
     * placeholder's index and kind. It compares that content's photo source id with the one of
     * elementToMatch, ignoring case. There is no break, so when several placeholders hold the same
     * source id the last one in template order wins. The result is null when elementToMatch or its
     * photo is null, when the page has no template, or when nothing matches.
     */
    private final ContentPlaceholderBase findMatchingPlaceholder(Page page, PageContent elementToMatch) {
        ContentPlaceholderBase foundPlaceholderModel = null;
        if (elementToMatch != null &&
            elementToMatch.getPhotoContentBase() != null) {
            PageTemplate pageTemplate = page.getPageTemplate();
            if (pageTemplate == null) {
                return null;
            }
            List<ContentPlaceholderBase> placeholderModelsList = pageTemplate.getContentPlaceholders();
            for (int index = 0; index < placeholderModelsList.size(); index++) {
                ContentPlaceholderBase placeholderModel = placeholderModelsList.get(index);
                PageContent pageContent = PageManager.getInstance().getOrCreateContent(page, placeholderModel.getIndex(), placeholderModel.getKind());
                if ((pageContent.getPhotoContentBase() != null) && (elementToMatch.getPhotoContentBase() != null)) {
                    if (pageContent
                        .getPhotoContentBase().getSourceId()
                        .equalsIgnoreCase(elementToMatch.getPhotoContentBase().getSourceId())) {
                        foundPlaceholderModel = placeholderModel;
                    }
                }
            }
        }
        return foundPlaceholderModel;
    }

    /**
     * Walks the page's contents in list order and returns all of them, including text and overlay
     * contents that are left untouched. Each image content that has a placeholder receives the
     * next suitable slot from pickPhotoSlot. A slot is claimed once it is taken, so the same
     * PhotoSlot list must not be reused for a second fill.
     */
    private List<PageContent> fillPagePhotos(List<PhotoSlot> photoSlots, Page page) {
        // fill page content elements with provided PhotoModels
        List<PageContent> page_content_result = new ArrayList<>();
        List<PageContent> page_contents = page.getPageContents();
        for (int index = 0; index < page_contents.size(); index++) {
            PageContent current_content = page_contents.get(index);
            // set an image on every image placeholder element
            if (current_content.getContentPlaceholderBase() != null &&
                current_content.getKind() == ContentKind.Image) {
                // extract best-fitting photo slot for the current element
                PhotoSlot photoSlot = pickPhotoSlot(photoSlots, current_content.getImageRectOrientation());
                // The back-reference to the page is set before the photo is assigned, so that
                // setPhotoContentWithTransform sees a content attached to this page.
                if (current_content.getPageBase() == null) {
                    current_content.setPageBase(page);
                }
                // When pickPhotoSlot finds nothing, or picks the empty sample slot, both the photo
                // and the transform are null. The content is then left without a photo, and
                // findEmptyImageRect relies on exactly that state.
                getPageContentLogic().setPhotoContentWithTransform(current_content, photoSlot != null ? photoSlot.photoContent : null, photoSlot != null ? photoSlot.imageTransform : null);
            }
            page_content_result.add(current_content);
        }
        return page_content_result;
    }

    /**
     * Uses two passes. The first pass takes the first unclaimed slot whose size has the requested
     * orientation, even if its photo is null; this is how the empty sample slot from
     * buildPhotoSlots can win. The second pass runs only when the first found nothing, and takes
     * any unclaimed slot that has a photo. Example: slots [A landscape claimed, B portrait, empty
     * landscape sample] asked for landscape return the empty sample in pass one. Asked for square,
     * pass one fails and pass two returns B. Null entries are skipped, and the result is null once
     * every slot is claimed.
     */
    private static PhotoSlot pickPhotoSlot(List<PhotoSlot> photoSlots, RectOrientation orientation) {
        PhotoSlot best_pick = null;
        // first try to find best-fitting photo
        for (int index = 0; index < photoSlots.size(); index++) {
            PhotoSlot photo = photoSlots.get(index);
            if ((photo != null &&
                !photo.claimed &&
                photo.size.getRectOrientation() == orientation)) {
                best_pick = photo;
                // Claiming here is what stops a later placeholder in the same fill from receiving
                // this photo again.
                photo.claimed = true;
                break;
            }
        }
        // if no perfect matches exist, try to find any that was not already inserted
        // no extra orientation checks, make sure that at least one photo exists
        for (int index = 0; index < photoSlots.size() && best_pick == null; index++) {
            PhotoSlot photo = photoSlots.get(index);
            if ((photo != null &&
                !photo.claimed &&
                photo.photoContent != null)) {
                best_pick = photo;
                photo.claimed = true;
            }
        }
        return best_pick;
    }

    /**
     * Uses the same two-pass choice as pickPhotoSlot, applied to page contents. Contents with no
     * photo are never picked. Each picked content's source id is appended to usedSourcePhotoId,
     * which belongs to the caller and is shared across every placeholder of one
     * applyTemplateLayout run. Once one content of a source id has been used, other contents with
     * the same source id are never picked. The first pass also reads the photo's size, so it
     * expects getSize() to be non-null for photos that are not yet used.
     */
    private PageContent pickUnusedContent(List<PageContent> contents, ArrayList<String> usedSourcePhotoId, RectOrientation orientation) {
        PageContent unused_content = null;
        // first, try to find content with matching source photo
        for (int index = 0; index < contents.size() && unused_content == null; index++) {
            PageContent current_content = contents.get(index);
            if ((current_content.getPhotoContentBase() != null &&
                !usedSourcePhotoId.contains(current_content.getPhotoContentBase().getSourceId()) &&
                current_content.getPhotoContentBase().getSize().getRectOrientation() == orientation)) {
                unused_content = current_content;
                usedSourcePhotoId.add(unused_content.getPhotoContentBase().getSourceId());
            }
        }
        // if no perfect matches exist, try to find any that was not already inserted
        // no extra orientation checks, make sure that at least one photo exists
        for (int index = 0; index < contents.size() && unused_content == null; index++) {
            PageContent current_content = contents.get(index);
            if ((current_content.getPhotoContentBase() != null &&
                !usedSourcePhotoId.contains(current_content.getPhotoContentBase().getSourceId()))) {
                unused_content = current_content;
                usedSourcePhotoId.add(unused_content.getPhotoContentBase().getSourceId());
            }
        }
        return unused_content;
    }

    /**
     * Reads the page back from the repository by id, so photos that exist only on the in-memory
     * object passed in are not included. It adds one slot per stored image content that has a
     * photo, carrying that photo's size and the content's image transform. It then adds a final
     * slot with no photo and the requested size, so a placeholder whose orientation matches the
     * requested size can stay free during a fill.
     */
    private List<PhotoSlot> buildPhotoSlots(PageBase page, SizeT resolutionSample) {
        List<PhotoSlot> photoSlots = new ArrayList<>();
        // copy used images from current page to paramater list
        Page usedPage = loadPage(page.getId());
        List<PageContent> usedPageContents = usedPage.getPageContents();
        for (int index = 0; index < usedPageContents.size(); index++) {
            PageContent usedContent = usedPageContents.get(index);
            if (usedContent.getKind() == ContentKind.Image &&
                usedContent.getPhotoContentBase() != null) {
                photoSlots.add(
                    new PhotoSlot(
                        usedContent.getPhotoContentBase(),
                        usedContent.getPhotoContentBase().getSize(),
                        usedContent.getImageTransform()));
            }
        }
        // add an empty slot with the requested size
        photoSlots.add(new PhotoSlot(null, resolutionSample, null));
        return photoSlots;
    }

    /**
     * Builds a stored copy of a page for another print. The id is cleared and a new unique id is
     * set before update, and the sticker and content copies below are passed pageCopy.getId(), so
     * they depend on the value present after that update call. Stickers are filtered for the copy
     * and the target print, and contents are copied with the source book parameters id.
     */
    private Page createPageCopy(Page page, PrintBase printBase, long sourceBookParamsId) {
        Page pageCopy = new Page(page);
        pageCopy.setId(null);
        pageCopy.setUniqueId(UUID.randomUUID().toString());
        pageCopy.setPrintID(printBase.getId());
        getPageRepo().update(pageCopy);
        pageCopy.setPageTemplate(page.getPageTemplate());

        pageCopy.setStickerContentBases(stickerContentLogic.filterStickersForPage(page.getStickerContentBases(), pageCopy.getId(), printBase.getId()));
        pageCopy.setPageContents(getPageContentLogic().copyPageContents(page.getPageContents(), pageCopy.getId(), sourceBookParamsId));
        // The source page's preview is reused when its file exists. It is copied to a new path
        // whose key includes the copy's own id and print id, so the two pages never share a
        // preview file.
        String previewImageUrl = page.getPreviewImageUrl();
        PrintThemeBase printThemeBase = getPrintThemeLogic().getPrintTheme(pageCopy.getThemeId());
        boolean filesCopied = false;
        if (getFileSystemRepo().fileExists(previewImageUrl)) {
            // copy the preview locally
            try {
                // The path is derived from the copy's contents and stickers. A later
                // generatePreviewFile for the unchanged copy therefore computes the same path and
                // finds this copied file instead of rendering again.
                String newFile = buildPreviewFilePath(printBase, pageCopy, pageCopy.getPageContents(), pageCopy.getStickerContentBases(), printThemeBase, PhotoUtils.getThumbnailSizeLimit());
                getFileSystemRepo().copyFile(newFile, previewImageUrl);
                pageCopy.setPreviewImageUrl(newFile);
                filesCopied = true;
            } catch (IOException e) {
                Logger.INSTANCE.logThrowable(logTag, e);
            }
        }
        // Reached when there was no file to copy or the copy failed. The url is cleared first, so
        // deletePreviewImage inside refreshPage has nothing to delete, and any url taken over from
        // the source page does not cause the source page's file to be removed. refreshPage then
        // renders a fresh preview and writes the url to the stored row.
        if (!filesCopied) {
            pageCopy.setPreviewImageUrl(null);
            refreshPage(pageCopy);
        }
        // The final insert stores the copy with the preview url set above or by refreshPage.
        getPageRepo().insert(pageCopy);
        return pageCopy;
    }

    /**
     * Clears the overlay's server id and marks the overlay DOES_NOT_EXIST, and marks the page and
     * content UNDETERMINED. Then it saves the image and page and updates the content in its
     * repository. Like the other write blocks in this class, the writes sit between beginTransaction() and
     * endTransaction(), and the finally keeps endTransaction() running when a write throws.
     */
    private void detachOverlayFromPage(Page pageBase, ExternalImagesBase overlayImage, PageContentBase pageContent) {
        overlayImage.setServerId(null);
        overlayImage.setValidationStatus(UploadValidityKind.DOES_NOT_EXIST);
        pageBase.setValidationStatus(ItemValidityKind.UNDETERMINED);
        pageContent.setValidationStatus(ItemValidityKind.UNDETERMINED);
        try {
            getPageRepo().beginTransaction();
            externalImagesRepo.updateExternalImage(overlayImage);
            this.getPageContentRepo().updateContent(pageContent);
            this.getPageRepo().insert(pageBase);
            getPageRepo().setTransactionSuccessful();
        } finally {
            getPageRepo().endTransaction();
        }
    }

    /**
     * Follows the same transaction pattern as detachOverlayFromPage, but writes the sticker
     * content through stickerContentRepo. The external image is marked NOT_PROCESSED rather than
     * DOES_NOT_EXIST.
     */
    private void detachStickerFromPage(Page pageBase, ExternalImagesBase sticker, StickerContentBase pageContent) {
        sticker.setServerId(null);
        sticker.setValidationStatus(UploadValidityKind.NOT_PROCESSED);
        pageBase.setValidationStatus(ItemValidityKind.UNDETERMINED);
        pageContent.setValidationStatus(ItemValidityKind.UNDETERMINED);
        try {
            getPageRepo().beginTransaction();
            externalImagesRepo.updateExternalImage(sticker);
            stickerContentRepo.updateStickerContent(pageContent);
            this.getPageRepo().insert(pageBase);
            getPageRepo().setTransactionSuccessful();
        } finally {
            getPageRepo().endTransaction();
        }
    }

    /**
     * Copies only template-level data onto the page: the page size, the theme-support flag and the
     * template itself. Contents are not touched. When the template has no page size yet,
     * refreshPageSize is asked to fill it first, so the page never takes a null size from a
     * template that can compute one.
     */
    private void applyTemplateToPage(Page page, PageTemplate pageTemplate) {
        // fill remaining missing information
        if (pageTemplate.getPageSize() == null) {
            getPageTemplateLogic().refreshPageSize(pageTemplate);
        }
        page.setPageSize(pageTemplate.getPageSize());
        page.setSupportsTheme(pageTemplate.isSupportsTheme());
        page.setPageTemplate(pageTemplate);
    }

    /**
     * Both arguments are compared by position. A null first argument with a non-null second counts
     * as changed. When both are image contents whose photos have non-empty file urls, the result
     * is whether those urls differ, ignoring case. Every other combination, such as a missing
     * photo, another kind or an empty url, gives false. Example: urls "a.jpg" and "A.JPG" give
     * false, and urls "a.jpg" and "b.jpg" give true. syncPageContents passes the freshly saved
     * content first and the stored content second.
     */
    private boolean isImageChanged(PageContent oldContent, PageContent current_content) {
        boolean isChanged = oldContent == null && current_content != null;
        if ((oldContent != null && current_content != null) &&
            (oldContent.getPhotoContentBase() != null && current_content.getPhotoContentBase() != null)) {
            if (oldContent.getKind() == ContentKind.Image && current_content.getKind() == ContentKind.Image &&
                !TextUtils.isEmpty(oldContent.getPhotoContentBase().getFileUrl()) &&
                !TextUtils.isEmpty(current_content.getPhotoContentBase().getFileUrl())) {
                isChanged = !oldContent.getPhotoContentBase().getFileUrl().equalsIgnoreCase(current_content.getPhotoContentBase().getFileUrl());
            }
        }
        return isChanged;
    }

    /**
     * Removes the page row through pageRepo. Its contents and stickers are deleted by the callers,
     * dropPage and dropPageBase, before this runs.
     */
    private void deletePageBase(PageBase page, String contextMessage) {
        this.getPageRepo().findById(page.getId());
        pageRepo.delete(page);
    }

    /**
     * Deletes only the file. The page's previewImageUrl field is left as it was, so callers that
     * keep the object must overwrite the url themselves, as regeneratePreview does.
     */
    private void deletePreviewImage(PageBase page) {
        if (!TextUtils.isEmpty(page.getPreviewImageUrl())) {
            getFileSystemRepo().deleteFile(page.getPreviewImageUrl());
        }
    }

    /**
     * Tracks an analytics event only for page types whose isCover() is true. Failures while adding
     * content pages are logged elsewhere but are not tracked here.
     */
    private void logCoverAddFailure(int pageNumber, PageType pageType, String context) {
        if (pageType != null && pageType.isCover()) {
            EventLogger.trackWithProperties("Flow: Debug Add Cover Failed",
                new EventProperty("Page Number", pageNumber),
                new EventProperty("Page Type", pageType.name()),
                new EventProperty("Context", context));
        }
    }

    /**
     * Keeps the back cover's theme in step with the front cover of the same print, whichever of
     * the two is passed in. For a front cover, the first back cover listed for the print is loaded
     * and receives the front's theme id, which falls back to the front template's theme id and
     * then to an empty string. It also receives the front's background colour. For a back cover,
     * the first front cover is read and its theme and colour are copied onto the page passed in.
     * In both cases currentPage ends as the back cover. When the print has no counterpart cover,
     * nothing happens.
     */
    private void updateCoverThemes(Page page, boolean isSaveRequired, boolean syncExternalImages, String contextMessage) throws Exception {
        boolean hadChanges = false;
        boolean isFront = page.getType() == PageType.FrontCover;
        boolean isBack = page.getType() == PageType.BackCover;
        Page currentPage = null;
        String defaultThemeId = "";
        if (isFront) {
            // get first page that was found as back cover
            List<PageBase> pages = pageRepo.listByType(page.getPrintID(), PageType.BackCover);
            if (!pages.isEmpty()) {
                currentPage = loadPageFromBase(pages.get(0));
                if (Utils.isValidId(page.getThemeId())) {
                    defaultThemeId = page.getThemeId();
                } else if (page.getPageTemplate() != null && Utils.isValidId(page.getPageTemplate().getThemeId())) {
                    defaultThemeId = page.getPageTemplate().getThemeId();
                }
                // themeIdDiffers ignores case. Front theme "T1" against back "t1" is not a change,
                // so the theme is not applied again, although the id string is still overwritten.
                hadChanges = themeIdDiffers(defaultThemeId, currentPage.getThemeId());
                currentPage.setThemeId(defaultThemeId);
                currentPage.setPageBackgroundColor(page.getPageBackgroundColor());
                // The back cover takes its theme-support flag from its own template. When that
                // template is missing, the flag defaults to true.
                currentPage.setSupportsTheme(currentPage.getPageTemplate() != null ? currentPage.getPageTemplate().isSupportsTheme() : true);
            }
        } else if (isBack) {
            // get first page that was found as front cover
            List<PageBase> pages = pageRepo.listByType(page.getPrintID(), PageType.FrontCover);
            if (!pages.isEmpty()) {
                currentPage = loadPageFromBase(pages.get(0));
                if (Utils.isValidId(currentPage.getThemeId())) {
                    defaultThemeId = currentPage.getThemeId();
                } else if (currentPage.getPageTemplate() != null && Utils.isValidId(currentPage.getPageTemplate().getThemeId())) {
                    defaultThemeId = currentPage.getPageTemplate().getThemeId();
                }
                hadChanges = themeIdDiffers(defaultThemeId, page.getThemeId());
                page.setThemeId(defaultThemeId);
                page.setPageBackgroundColor(currentPage.getPageBackgroundColor());
                page.setSupportsTheme(page.getPageTemplate() != null ? page.getPageTemplate().isSupportsTheme() : true);
                // From here on, the page passed in is the back cover that receives the theme and,
                // when a save is required, is saved.
                currentPage = page;
            }
        }
        if (currentPage != null) {
            PrintThemeBase currentTheme = getPrintThemeLogic().getPrintTheme(defaultThemeId);
            // The theme is reapplied only when the id really changed. areContentsChanged follows
            // isSaveRequired, so in the layout path, where isSaveRequired is false, the contents
            // are neither reloaded nor written.
            if (hadChanges) {
                applyThemeToPage(currentPage, currentTheme, currentPage.getPageBackgroundColor(), false, isSaveRequired, contextMessage);
            }
            // The back cover is saved directly through syncPageContents, refreshPage and insert
            // rather than through savePageAndContentInternal. Because of this, a cover save does
            // not start another cover sync.
            if (isSaveRequired) {
                syncPageContents(currentPage, true, syncExternalImages, contextMessage + " updateBackCoverPage();");
                refreshPage(currentPage);
                pageRepo.insert(currentPage);
            }
        }
    }

    /**
     * Decides which contents that left the page should have their local photo files deleted. A
     * content with no id was never stored, so its files are deleted outright. A stored content
     * with a photo and a placeholder keeps its files when any new content that has a photo and a
     * placeholder reports isSamePhoto for it; the loop stops at the first such match. Other stored
     * contents, such as those without a photo or without a placeholder, keep their files. Null
     * entries are skipped.
     */
    private void deleteRemovedPhotoContents(List<PageContent> newContents, List<PageContent> contentsWithoutPhoto) {
        for (PageContent pageContent : contentsWithoutPhoto) {
            //anything that has no id has not been finalized
            boolean deleteLocalFiles = pageContent != null && pageContent.getId() == null;
            if (!deleteLocalFiles) {
                //check if it actually needs to be deleted
                if ((pageContent != null &&
                    pageContent.getPhotoContentBase() != null) &&
                    pageContent.getContentPlaceholderBase() != null) {
                    boolean pageContentRemoved = true;
                    for (int index = 0; index < newContents.size() && pageContentRemoved; index++) {
                        PageContent newContent = newContents.get(index);
                        if (newContent != null &&
                            newContent.getPhotoContentBase() != null &&
                            newContent.getContentPlaceholderBase() != null) {
                            pageContentRemoved = !pageContent.getPhotoContentBase().isSamePhoto(newContent.getPhotoContentBase());
                        }
                    }
                    deleteLocalFiles = pageContentRemoved;
                }
            }
            if (deleteLocalFiles) {
                getPhotoContentLogic().deleteLocalFiles(pageContent.getPhotoContentBase());
            }
        }
    }

    /**
     * The order matters. applyTemplateLayout reads the page id and theme before the template
     * metadata is replaced, and updateCoverThemes runs last so it sees the final theme. Its
     * isSaveRequired is false, so for a back cover it only copies the front cover's theme onto
     * this in-memory page.
     */
    private void applyPageLayout(Page page, PageTemplate newTemplate, boolean isSaveRequired, String contextMessage) throws Exception {
        applyTemplateLayout(page, newTemplate, isSaveRequired);
        applyTemplateToPage(page, newTemplate);
        updateCoverThemes(page, false, false, contextMessage + " updatePageLayout();");
        page.setValidationStatus(ItemValidityKind.UNDETERMINED);
    }

    /**
     * Scans the pages in order and stops at the first overlay content whose high-definition
     * overlay url equals the image's entity UUID. That single content and its page are detached
     * from the external image. Later pages holding the same overlay are not touched in this call.
     */
    private void updateOverlayInPages(ExternalImagesBase imageToUpdate, List<Page> pagesToApplyOn) {
        PageContentBase pageElement = null;
        for (Page pageBase : pagesToApplyOn) {
            for (PageContent pageContent : pageBase.getPageContents()) {
                if (pageContent.getKind() == ContentKind.Overlay) {
                    if (pageContent.getOverlayServerHighDefImageUrl().equals(imageToUpdate.getEntityUUID())) {
                        pageElement = pageContent;
                        break;
                    }
                }
            }
            if (pageElement != null) {
                detachOverlayFromPage(pageBase, imageToUpdate, pageElement);
                break;
            }
        }
    }

    /**
     * Same search as for overlays, but only printable stickers whose sticker id equals the entity
     * UUID are considered. Only the first match across all pages is detached.
     */
    private void updateStickerInPages(ExternalImagesBase imageToUpdate, List<Page> pagesToApplyOn) {
        StickerContentBase pageElement = null;
        for (Page page : pagesToApplyOn) {
            for (StickerContentBase pageContent : page.getStickerContentBases()) {
                if (pageContent.isPrintable() && pageContent.getStickerId().equals(imageToUpdate.getEntityUUID())) {
                    pageElement = pageContent;
                    break;
                }
            }
            if (pageElement != null) {
                detachStickerFromPage(page, imageToUpdate, pageElement);
                break;
            }
        }
    }

    /**
     * With forceNew set, the current preview file is deleted before rendering. generatePreviewFile
     * reuses any file that exists at the computed path, so without this a file left at the same
     * key would be returned unchanged.
     */
    public void regeneratePreview(Page page, boolean forceNew) throws Exception {
        if (forceNew) {
            deletePreviewImage(page);
        }
        PrintThemeBase printThemeBase = getPrintThemeLogic().getPrintTheme(page.getThemeId());
        String filePath = generatePreviewFile(page, printThemeBase);
        try {
            // The url is written both to the in-memory page and to a freshly read stored row. Only
            // the preview url is changed in storage, and any other unsaved edits on the in-memory
            // page are not written by this insert. When rendering failed, the url stored is the
            // empty string returned by generatePreviewFile.
            pageRepo.beginTransaction();
            page.setPreviewImageUrl(filePath);
            PageBase existingPage = pageRepo.findById(page.getId());
            existingPage.setPreviewImageUrl(filePath);
            pageRepo.insert(existingPage);
            pageRepo.setTransactionSuccessful();
        } finally {
            pageRepo.endTransaction();
        }
    }

    /**
     * Copies each page into result and reports progress as (done, total), e.g. 3 of 10. Returns
     * null when progressLock.isCancellationRequested() is true. That check runs after each copy, so the page
     * copied just before cancelling stays stored.
     */
    public List<Page> copyPages(List<Page> existingPages, PrintBase result, long fromParam, ProgressUpdateHandler progressLock) {
        List<Page> pagesCopy = new ArrayList<>();
        int totalOperations = existingPages.size();
        int currentOperation = 0;
        for (Page page : existingPages) {
            pagesCopy.add(createPageCopy(page, result, fromParam));
            if (progressLock != null && progressLock.isCancellationRequested()) {
                return null;
            }
            currentOperation++;
            if (progressLock != null) {
                progressLock.onProgress(currentOperation, totalOperations);
            }
        }
        return pagesCopy;
    }

    /**
     * Builds an in-memory content page from a template without storing it. No id is set and
     * contents are not laid out. The theme is the book's default page theme when that id is valid,
     * otherwise the template's theme. A null template returns null. An exception after
     * construction is logged and the partly filled page is still returned.
     */
    public final Page createPage(PrintBase book, PageTemplate pageTemplate, int index) {
        Page newPageModel = null;
        try {
            if (pageTemplate != null) {
                // create a new page object with information provided as parameters
                newPageModel = new Page();
                newPageModel.setUniqueId(UUID.randomUUID().toString());
                newPageModel.setType(PageType.Content);
                newPageModel.setIndex(index);
                newPageModel.setThemeId(Utils.isValidId(book.getDefaultPageThemeId()) ? book.getDefaultPageThemeId() : pageTemplate.getThemeId());
                newPageModel.setPrintID(book.getId());
                applyTemplateToPage(newPageModel, pageTemplate);
                newPageModel.setValidationStatus(ItemValidityKind.UNDETERMINED);
                newPageModel.setPageBackgroundColor(pageTemplate.getBackgroundColor());
            }
        } catch (Exception e) {
            Logger.INSTANCE.logError(logTag, e.getMessage(), e);
        }
        return newPageModel;
    }

    /**
     * Renders the template filled with the photos stored for the page, plus one empty slot of
     * desiredSize, using the page's theme.
     */
    public Bitmap renderPageThumbnail(PageBase page, PageTemplate pageTemplate, SizeT desiredSize) {
        List<PhotoSlot> photoSlots = buildPhotoSlots(page, desiredSize);
        return renderTemplatePreview(pageTemplate, photoSlots, getPrintThemeLogic().getPrintTheme(page.getThemeId()));
    }

    @Override
    public synchronized boolean isSupported(Page page, ProductCategory productKind) {
        boolean isSupported = false;
        if (page != null &&
            page.getPageTemplate() != null &&
            page.getPageContents() != null) {
            boolean hasOverlays = CollectionsUtils.containsWith(ContentKind.Overlay,
                page.getPageContents(), new Compare<PageContent, ContentKind>() {
                    @Override
                    public boolean compare(PageContent element, ContentKind found) {
                        return (element.getKind() == found &&
                            (TextUtils.isEmpty(element.getOverlayImageLocalUrl()) ||
                                FileUtils.isHttpUrl(element.getOverlayImageLocalUrl())));
                    }
                });
            if (hasOverlays) {
                // check whether the template supports the overlays
                isSupported = getPageTemplateLogic().hasOverlayPlaceholders(page.getPageTemplate(), productKind);
                if (isSupported) {
                    // refresh all overlay elements
                    for (PageContent pageContent : page.getPageContents()) {
                        if (pageContent.getKind() == ContentKind.Overlay) {
                            // Overlay contents are expected to carry a placeholder. The stored
                            // placeholder is re-read so the url comes from the repository rather
                            // than from the content's cached copy.
                            ContentPlaceholderBase newOverlayModel = getContentPlaceholderRepo().findById(pageContent.getContentPlaceholderBase().getId());
                            if (newOverlayModel != null) {
                                pageContent.setOverlayImageLocalUrl(newOverlayModel.getOverlayImageUrl());
                                // Contents without an id were never stored, so only saved ones
                                // are updated.
                                if (pageContent.getId() != null) {
                                    this.getPageContentRepo().updateContent(pageContent);
                                }
                            }
                        }
                    }
                }
            } else {
                isSupported = true;
            }
        }
        return isSupported;
    }

    /**
     * Renders a throwaway page with id -1 that is never stored. The background comes from the
     * template unless the template supports themes and a theme is given. In that case the theme id
     * is the theme's getDescription() value and the background is its getMinPages() value.
     * applyTemplateLayout runs with isSaveRequired false before the background is set. Photos are
     * then placed by orientation through fillPagePhotos. Any exception is logged and null is
     * returned.
     */
    public Bitmap renderTemplatePreview(PageTemplate template, List<PhotoSlot> photoSlots, PrintThemeBase theme) {
        // return value
        Bitmap result = null;
        Page page = new Page();
        try {
            PageTemplate referencedTemplate = getPageTemplateRepo().getPageTemplateWithDbId(template.getId());
            String themeId = "";

            int pageBkgColor = referencedTemplate.getBackgroundColor();
            if (referencedTemplate.isSupportsTheme() &&
                theme != null) {
                themeId = theme.getDescription();
                pageBkgColor = theme.getMinPages();
            }
            page.setId(-1L);
            page.setUniqueId(UUID.randomUUID().toString());
            page.setType(PageType.Content);
            page.setIndex(1);
            page.setThemeId(themeId);
            page.setSupportsTheme(referencedTemplate.isSupportsTheme());
            page.setPageTemplate(referencedTemplate);
            // Layout is built with isSaveRequired false, so applyTemplateLayout runs its
            // photo-moving branch for this unsaved page.
            applyTemplateLayout(page, referencedTemplate, false);
            page.setPageBackgroundColor(pageBkgColor);

            List<PageContent> pbModels = fillPagePhotos(photoSlots, page);

            int thumbnailDims = PhotoUtils.getThumbnailSizeLimit();

            result = PagePreviewBitmapProvider.getInstance().renderPagePreview(thumbnailDims, null, page, pbModels, null, referencedTemplate, theme);

        } catch (Exception lex) {
            Logger.INSTANCE.logError(logTag, lex.getLocalizedMessage(), lex);
        }

        return result;
    }

    /**
     * Swaps the photos and their geometry between two image or text elements of the same page. The
     * elements must share a page id and a kind, and destinationPage must be that page; otherwise
     * InvalidParameterException is thrown. When the source has no photo, nothing changes. A
     * destination with no photo is allowed, and the source then receives a null photo.
     */
    public void swapContentElements(Page destinationPage, PageContent srcElement, PageContent destinationElement) throws Exception {
        if (!srcElement.getPageID().equals(destinationElement.getPageID())) {
            throw new InvalidParameterException(String.format("Page elements does not belong to same page => page id %d, %d", srcElement.getPageBase().getId(), destinationElement.getPageBase().getId()));
        }
        if (!srcElement.getKind().equals(destinationElement.getKind())) {
            throw new InvalidParameterException(String.format("Page elements does not have same kind => %s, %s", srcElement.getKind(), destinationElement.getKind()));
        }
        if (!destinationPage.getId().equals(srcElement.getPageID())) {
            throw new InvalidParameterException(String.format("Page elements does not belong to page => %d, %d", destinationPage.getId(), srcElement.getPageID()));
        }

        PhotoContentBase srcPhotoContent = srcElement.getPhotoContentBase();
        PhotoContentBase destinationPhotoContent = destinationElement.getPhotoContentBase();

        if (srcPhotoContent == null) {
            return;
        }

        // Every value is copied into new objects before either element is modified. The first
        // logAndSetPhotoContent overwrites the destination's frame, offset, zoom and transform,
        // and the second call still needs their old values.
        RectT srcRect = new RectT(srcElement.getFrame());
        RectT srcPlaceholderFrame = new RectT(srcElement.getOriginalFrame());
        PointT srcOffset = new PointT(srcElement.getContentOffset());
        float srcZoomLevel = srcElement.getElementZoomLevel();
        String srcTransform = srcElement.getImageTransform();

        RectT destinationRect = new RectT(destinationElement.getFrame());
        RectT destinationPlaceholderFrame = new RectT(destinationElement.getOriginalFrame());
        PointT destinationOffset = new PointT(destinationElement.getContentOffset());
        float destinationZoomLevel = destinationElement.getElementZoomLevel();
        String destinationTransform = destinationElement.getImageTransform();

        Logger.INSTANCE.logInfo(logTag, String.format("Destination element frame %s", destinationRect.flattenToString()));
        Logger.INSTANCE.logInfo(logTag, String.format("Destination element placeholder %s", destinationPlaceholderFrame.flattenToString()));
        Logger.INSTANCE.logInfo(logTag, String.format("Destination element content offset %s", destinationOffset.flattenToString()));
        Logger.INSTANCE.logInfo(logTag, String.format("Destination element zoom level %s", destinationZoomLevel));
        Logger.INSTANCE.logInfo(logTag, String.format("Destination element image transform %s", destinationTransform));

        Logger.INSTANCE.logInfo(logTag, String.format("Source element frame %s", srcRect.flattenToString()));
        Logger.INSTANCE.logInfo(logTag, String.format("Source element placeholder %s", srcPlaceholderFrame.flattenToString()));
        Logger.INSTANCE.logInfo(logTag, String.format("Source element content offset %s", srcOffset.flattenToString()));
        Logger.INSTANCE.logInfo(logTag, String.format("Source element zoom level %s", srcZoomLevel));
        Logger.INSTANCE.logInfo(logTag, String.format("Source element image transform %s", srcTransform));

        getPageContentLogic().logAndSetPhotoContent(destinationElement, srcPhotoContent, srcRect, srcPlaceholderFrame, srcOffset, srcZoomLevel, srcTransform);
        getPageContentLogic().logAndSetPhotoContent(srcElement, destinationPhotoContent, destinationRect, destinationPlaceholderFrame, destinationOffset, destinationZoomLevel, destinationTransform);

        // After both elements are updated, they are put back into the page's content list through
        // PageManager, so the page object holds the swapped elements.
        PageManager.getInstance().replaceContent(destinationPage, srcElement, srcElement.getKind());
        PageManager.getInstance().replaceContent(destinationPage, destinationElement, destinationElement.getKind());
    }

    /**
     * Only contents without an id are handled, because they were never stored and no stored row
     * refers to their photo files. Stored contents keep their files.
     */
    public void deleteLocalFilesOfNewContents(Page page) {
        for (PageContent pageContent : page.getPageContents()) {
            if (pageContent != null &&
                pageContent.getId() == null &&
                pageContent.getPhotoContentBase() != null) {
                // delete local photo contents
                this.getPhotoContentLogic().deleteLocalFiles(pageContent.getPhotoContentBase());
            }
        }
    }

    /**
     * Runs a full save with every flag on: removed photos are cleared, the preview is rendered,
     * external images are synced and dependent covers are processed.
     */
    public void updatePage(Page page, String contextInfo) {
        savePageAndRefresh(page, contextInfo);
    }

    @Override
    public void applyExternalImages(ExternalImagesBase imageModel, List<Page> otherPages) {
        if (imageModel.getEntityType() == ContentKind.Sticker) {
            this.updateStickerInPages(imageModel, otherPages);
        } else if (imageModel.getEntityType() == ContentKind.Overlay) {
            this.updateOverlayInPages(imageModel, otherPages);
        }
    }

    /**
     * Reads the contents and stickers to delete from the repositories by page id, not from the
     * object passed in. Unsaved contents on an in-memory Page are therefore not seen. Each content
     * is deleted with its photo, then each sticker, then the page row. No transaction is opened
     * here, so a failure part way leaves the earlier deletions in place.
     */
    public void dropPageBase(PageBase page, String contextMessage) {
        IPageContentRepository pageContentRepo = getRepoFactory().getRepository(IPageContentRepository.class);
        List<PageContent> pageContentsList = pageContentRepo.listContentsByPageId(page.getId());
        for (PageContent pageContent : pageContentsList) {
            getPageContentLogic().deletePageContent(pageContent, true);
        }

        List<StickerContentBase> stickerModelsToRemove = stickerContentRepo.getStickersForPage(page.getId());
        for (StickerContentBase stickerContentBase : stickerModelsToRemove) {
            stickerContentRepo.deleteStickerContent(stickerContentBase);
        }
        deletePageBase(page, contextMessage + logTag + ":dropPage(PageBase);");
    }

    /**
     * Writes only the page number column through the repository. In-memory Page objects keep their
     * old index.
     */
    public void updatePageState(Long pageID, int index) {
        this.pageRepo.setPageNumber(pageID, index);
    }

    /**
     * Returns the path of the preview for this page and theme, rendering it only when no file
     * exists there. The path is a hash of buildPreviewKey, so any change to a rendered attribute
     * gives a new path and a fresh render, while an unchanged page reuses its file. When the page
     * belongs to a print, the print is loaded so its frame and mount prefix and its files prefix
     * enter the key and the path. A failed render returns an empty string.
     */
    public final String generatePreviewFile(Page page, PrintThemeBase printThemeBase) throws Exception {
        PrintBase printBase = null;
        if (page.getPrintID() != null) {
            IPrintRepository printRepository = getRepoFactory().getRepository(IPrintRepository.class);
            printBase = printRepository.findById(page.getPrintID());
        }
        int previewSize = PhotoUtils.getThumbnailSizeLimit();
        String file = buildPreviewFilePath(printBase, page, page.getPageContents(), page.getStickerContentBases(), printThemeBase, previewSize);
        if (!getFileSystemRepo().fileExists(file)) {
            Bitmap bitmap = PagePreviewBitmapProvider.getInstance().renderPagePreview(previewSize, printBase, page, page.getPageContents(), page.getStickerContentBases(), page.getPageTemplate(), printThemeBase);
            if (bitmap != null) {
                // Previews are saved as JPEG at quality 100, whereas thumbnails and decorated
                // previews use 95. The bitmap is recycled only after it has been written.
                getFileSystemRepo().saveBitmap(bitmap, file, Bitmap.CompressFormat.JPEG, 100);
                bitmap.recycle();
            } else {
                file = "";
            }
        }
        return file;
    }

    /**
     * Like generatePreviewFile, but without a print, so there is no print prefix and no frame or
     * mount prefix. With includeStickers false, null is passed for the stickers both to the key
     * and to the renderer. The sticker-free thumbnail therefore has its own cache file and never
     * overwrites the one with stickers.
     */
    public String generateThumbnailFile(Page pageModel, boolean includeStickers) throws Exception {
        PrintThemeBase currentTheme = getPrintThemeLogic().getPrintTheme(pageModel.getThemeId());
        int thumbnailSize = PhotoUtils.getThumbnailSizeLimit();
        String previewFilePath = buildPreviewFilePath(null, pageModel, pageModel.getPageContents(), includeStickers ? pageModel.getStickerContentBases() : null, currentTheme, thumbnailSize);

        if (!getFileSystemRepo().fileExists(previewFilePath)) {
            Bitmap previewBitmap = PagePreviewBitmapProvider.getInstance().renderPagePreview(thumbnailSize, null, pageModel, pageModel.getPageContents(), includeStickers ? pageModel.getStickerContentBases() : null, pageModel.getPageTemplate(), currentTheme);
            if (previewBitmap != null) {
                getFileSystemRepo().saveBitmap(previewBitmap, previewFilePath, Bitmap.CompressFormat.JPEG, 95);
                previewBitmap.recycle();
            } else {
                previewFilePath = "";
            }
        }

        return previewFilePath;
    }

    /**
     * Looked up once from the repo factory and reused for the life of this instance.
     */
    public IContentPlaceholderRepository getContentPlaceholderRepo() {
        if (contentPlaceholderRepo == null) {
            contentPlaceholderRepo = getRepoFactory().getRepository(IContentPlaceholderRepository.class);
        }
        return contentPlaceholderRepo;
    }

    /**
     * Renders the stored page's preview, passes it through the decorator for the print's book
     * parameter id, and caches the result. The path comes from buildPageFilePath, which mixes the
     * book parameter id into the hash, so decorated files for different book parameters never
     * collide with each other or with plain previews. A save failure is logged and the decorated
     * bitmap is still recycled. A failed render returns an empty string.
     */
    public final String generateDecoratedPreview(PageBase currentPage, IPreviewDecorator previewDecorator) {
        if (currentPage == null || previewDecorator == null) {
            throw new InvalidParameterException("PageBase and IPreviewDecorator must be NonNull");
        }
        Page page = loadPage(currentPage.getId());
        // Sorting here only orders the rendered contents; buildPageFilePath loads and sorts its
        // own copy of the page.
        PageContent.sortPageContent(page.getPageContents());
        PrintThemeBase printThemeBase = getPrintThemeLogic().getPrintTheme(page.getThemeId());
        int thumbnailSize = PhotoUtils.getThumbnailSizeLimit();
        PrintBase printBase = getRepoFactory().getRepository(IPrintRepository.class).findById(page.getPrintID());
        PrintParametersBase printParametersBase = getRepoFactory().getRepository(IPrintParametersRepository.class).findById(printBase.getBookParamsID());
        String previewFilePath = buildPageFilePath(page, printParametersBase.getBookParameterID());

        if (!getFileSystemRepo().fileExists(previewFilePath)) {
            Bitmap previewBitmap = PagePreviewBitmapProvider.getInstance().renderPagePreview(thumbnailSize, null, page, page.getPageContents(), page.getStickerContentBases(), page.getPageTemplate(), printThemeBase);
            if (previewBitmap != null) {
                Bitmap decoratedBitmap = previewDecorator.decorate(previewBitmap, printParametersBase.getBookParameterID(), true);
                try {
                    getFileSystemRepo().saveBitmap(decoratedBitmap, previewFilePath, Bitmap.CompressFormat.JPEG, 95);
                } catch (Exception e) {
                    Logger.INSTANCE.logError(logTag, e.getMessage(), e);
                }
                decoratedBitmap.recycle();
            } else {
                previewFilePath = "";
            }
        }

        return previewFilePath;
    }

    @Override
    public void refreshPage(Page page) {
        try {
            regeneratePreview(page, true);
        } catch (Exception e) {
            Logger.INSTANCE.logError(logTag, e.getMessage(), e);
        }
    }

    /**
     * Finds the frame where a photo of the given size would go on the template. It fills a scratch
     * page with the photos stored for the page plus one empty slot of desiredImageSize, then
     * returns the frame of the first image content left without a photo. Example: with two
     * portrait photos stored and a template whose first image placeholder is landscape, a
     * landscape desired size claims that placeholder in the orientation pass, so its frame is
     * returned. The result is null when every image content ends up with a photo. A failed layout
     * is logged, and the fill still runs on whatever contents exist.
     */
    public RectT findEmptyImageRect(PageBase pageToCheckAgainst, PageTemplate layout, SizeT desiredImageSize) {
        // tries to find a picture slot with supplied size
        RectT resultPoint = null;
        PageTemplate pageTemplate = getPageTemplateRepo().getPageTemplateWithDbId(layout.getId());
        List<PhotoSlot> photoSlots = buildPhotoSlots(pageToCheckAgainst, desiredImageSize);
        Page page = new Page();
        page.setId(-1L);
        page.setUniqueId(UUID.randomUUID().toString());
        page.setType(PageType.Content);
        page.setIndex(1);
        page.setPageTemplate(pageTemplate);
        page.setSupportsTheme(pageTemplate.isSupportsTheme());
        try {
            applyTemplateLayout(page, pageTemplate, false);
        } catch (Exception e) {
            Logger.INSTANCE.logError(logTag, e.getMessage(), e);
        }
        List<PageContent> fittedPhotos = fillPagePhotos(photoSlots, page);
        for (PageContent pageContent : fittedPhotos) {
            if (pageContent.getKind() == ContentKind.Image && pageContent.getPhotoContentBase() == null) {
                // match found
                resultPoint = new RectT(pageContent.getFrame());
                break;
            }
        }
        return resultPoint;
    }

    /**
     * Works on the in-memory image contents, so unsaved edits count. Null entries are skipped and
     * the original order is kept.
     */
    public List<PageContent> getEmptyImageContents(Page page) {
        List<PageContent> result = new ArrayList<>();
        for (PageContent pageContent : page.getImageContents()) {
            if (pageContent != null
                && pageContent.getKind() == ContentKind.Image
                && pageContent.getPhotoContentBase() == null) {
                result.add(pageContent);
            }
        }
        return result;
    }

    public IFileSystemRepository getFileSystemRepo() {
        if (fileSystemRepo == null) {
            fileSystemRepo = getRepoFactory().getRepository(IFileSystemRepository.class);
        }
        return fileSystemRepo;
    }

    /**
     * Same test as getEmptyImageContents, but returns only the first match, or null when none is
     * found.
     */
    public PageContent findFirstEmptyImage(Page page) {
        PageContent matchingContent = null;
        for (PageContent pageContent : page.getImageContents()) {
            if (pageContent != null &&
                pageContent.getKind() == ContentKind.Image &&
                pageContent.getPhotoContentBase() == null) {
                matchingContent = pageContent;
                break;
            }
        }
        return matchingContent;
    }

    /**
     * Unlike the image finders above, this reads the stored contents by page id, so text contents
     * that exist only on the in-memory page are not considered. The result is the first stored
     * text content whose isEmptyText() is true, or null.
     */
    public PageContent findEmptyTextContent(Page page) {
        // returns the first empty text content
        PageContent result = null;
        IPageContentRepository pageContentRepo = getRepoFactory().getRepository(IPageContentRepository.class);
        List<PageContent> pageContents = pageContentRepo.listContentsByPageId(page.getId());
        if (pageContents != null) {
            for (PageContent pageContent : pageContents) {
                if (pageContent != null &&
                    pageContent.getKind() == ContentKind.Text &&
                    pageContent.isEmptyText()) {
                    result = pageContent;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * A template whose placeholder list exists but is empty gives an empty result at once. A
     * missing template or a null placeholder list falls through to the stored contents. Every
     * stored image content whose isEmpty() is true is returned.
     */
    public List<PageContent> findEmptyImageContents(PageBase pageToCheckAgainst) {
        IPageContentRepository pageContentRepo = getRepoFactory().getRepository(IPageContentRepository.class);
        PageTemplate pageTemplate = getRepoFactory().getRepository(IPageTemplateRepository.class).getPageTemplateWithDbId(pageToCheckAgainst.getLayoutID());
        List<PageContent> result = new ArrayList<>();
        if (pageTemplate != null &&
            (pageTemplate.getContentPlaceholders() != null && pageTemplate.getContentPlaceholders().isEmpty())) {
            return result;
        }
        List<PageContent> contentList = pageContentRepo.listContentsByPageId(pageToCheckAgainst.getId());
        if (contentList != null) {
            int nSize = contentList.size();
            for (int i = 0; i < nSize; i++) {
                PageContent content = contentList.get(i);
                if (content != null
                    && content.getKind() == ContentKind.Image &&
                    content.isEmpty()) {
                    result.add(content);
                }
            }
        }
        return result;
    }

    /**
     * Starts with the app locale and replaces it with the order's locale only when the chain from
     * page to print to order fully resolves. Any missing link keeps the app locale.
     */
    public final String getOrderLocale(PageBase page) {
        String locale = appInfoRepo.getLocale();
        if (page != null && page.getPrintID() != null) {
            PrintBase printBase = getRepoFactory().getRepository(IPrintRepository.class).findById(page.getPrintID());
            if (printBase != null) {
                OrderBase orderBase = orderRepo.findOrderByPrintId(printBase.getId());
                if (orderBase != null) {
                    locale = orderBase.getLocale();
                }
            }
        }
        return locale;
    }

    @Override
    public void applyOptions(Page page, boolean regeneratePreview, boolean isSaveRequired, boolean syncExternalImages, String contextInfo) {
        try {
            savePageAndContentInternal(page, regeneratePreview, isSaveRequired, syncExternalImages, true, contextInfo + " savePageAndContent(P,b,b,b,S);");
        } catch (Exception e) {
            Logger.INSTANCE.logError(logTag, e.getMessage(), e);
        }
    }

    /**
     * Created with new rather than injected, once per PageLogic instance.
     */
    public PageContentLogic getPageContentLogic() {
        if (pageContentLogic == null) {
            pageContentLogic = new PageContentLogic();
        }
        return pageContentLogic;
    }

    public IPageContentRepository getPageContentRepo() {
        if (pageContentRepo == null) {
            pageContentRepo = getRepoFactory().getRepository(IPageContentRepository.class);
        }
        return pageContentRepo;
    }

    public IPageRepository getPageRepo() {
        return this.pageRepo;
    }

    @Override
    public void insertPage(List<Page> allBookPages, Page pageBase, int newIndex) {
        // swap position of pages
        int currentPosition = pageBase.getIndex();
        // The list is sorted in place by PageBaseComparator, so the caller's list order changes.
        Collections.sort(allBookPages, new PageBase.PageBaseComparator());
        if (currentPosition < newIndex) {
            for (Page page_it : allBookPages) {
                if ((page_it.getIndex() > currentPosition &&
                    page_it.getIndex() <= newIndex)) {
                    // shift page down
                    page_it.setIndex(page_it.getIndex() - 1);
                    pageRepo.insert(page_it);
                }
            }
        } else {
            // push down all pages up to the one we are moving
            for (Page page_it : allBookPages) {
                if ((page_it.getIndex() >= newIndex &&
                    page_it.getIndex() < currentPosition)) {
                    // shift page up
                    page_it.setIndex(page_it.getIndex() + 1);
                    pageRepo.insert(page_it);
                }
            }
        }
        // set new page index
        pageBase.setIndex(newIndex);
        pageRepo.insert(pageBase);
    }

    public PageTemplateLogic getPageTemplateLogic() {
        if (pageTemplateLogic == null) {
            pageTemplateLogic = new PageTemplateLogic();
        }
        return pageTemplateLogic;
    }

    @Override
    public void applyTemplate(Page page, PageTemplate layout, boolean isSaveRequired, String contextMessage) throws Exception {
        applyTemplateTheme(page, layout);
        applyPageLayout(page, layout, isSaveRequired, contextMessage + logTag + ":setPageNewLayout();");
    }

    /**
     * Chooses the theme id and background for a page that is getting a new template. When the
     * print cannot be found, the page is left unchanged and an empty string is returned. When the
     * template does not support themes, the theme id becomes "" and the background is the
     * template's colour. Otherwise the page's own theme is used when its id is valid and found.
     * Failing that, a front cover uses the print's default cover theme and a content page the
     * print's default page theme; other page types get none. A found theme supplies the id from
     * getDescription() and the background from getMinPages().
     */
    private String applyTemplateTheme(Page page, PageTemplateBase pageTemplate) {
        PrintBase printBase = getRepoFactory().getRepository(IPrintRepository.class).findById(page.getPrintID());
        String defaultThemeId = "";
        if (printBase != null) {
            PrintThemeBase currentTheme = null;
            if (pageTemplate.isSupportsTheme()) {
                if (Utils.isValidId(page.getThemeId())) {
                    currentTheme = getPrintThemeLogic().getPrintTheme(page.getThemeId());
                }
                if (currentTheme == null) {
                    if (page.getType() == PageType.FrontCover && Utils.isValidId(printBase.getDefaultCoverThemeId())) {
                        currentTheme = getPrintThemeLogic().getPrintTheme(printBase.getDefaultCoverThemeId());
                    } else if (page.getType() == PageType.Content && Utils.isValidId(printBase.getDefaultPageThemeId())) {
                        currentTheme = getPrintThemeLogic().getPrintTheme(printBase.getDefaultPageThemeId());
                    }
                }
            }
            int pageBackgroundColor = pageTemplate.getBackgroundColor();
            if (currentTheme != null) {
                defaultThemeId = currentTheme.getDescription();
                pageBackgroundColor = currentTheme.getMinPages();
            }
            page.setThemeId(defaultThemeId);
            page.setPageBackgroundColor(pageBackgroundColor);
        }
        return defaultThemeId;
    }

    /**
     * Makes the stored contents and stickers match the in-memory page. It expects the page to
     * exist in the repository, because the stored copy is loaded first and read without a null
     * check. Each in-memory content is marked UNDETERMINED, saved, and indexed by the int value of
     * its id, so savePageContent must leave every content with an id.
     */
    private void syncPageContents(Page page, boolean areContentsChanged, boolean syncExternalImages, String contextMessage) {
        Page pageBeforeModifications = loadPage(page.getId());
        SparseArray<PageContent> removedPageContentsArray = new SparseArray<>();
        List<PageContent> pageContents = page.getPageContents();
        for (PageContent pageContent : pageContents) {
            pageContent.setValidationStatus(ItemValidityKind.UNDETERMINED);
            getPageContentLogic().savePageContent(pageContent, page.getPrintID(), syncExternalImages);
            removedPageContentsArray.append(pageContent.getId().intValue(), pageContent);
        }
        List<PageContent> pageContentsBeforeModifications = pageBeforeModifications.getPageContents();
        // Each stored content missing from the saved set is deleted. Because isImageChanged(null,
        // stored) is true, a removed content is deleted together with its photo whenever
        // areContentsChanged is set. A content still present only has its photo model deleted when
        // its file url changed. Example: a stored image with url a.jpg that is now saved with
        // b.jpg gives hasChangedImage true, so deletePhotoModelIfNeeded may drop the old photo
        // model.
        for (PageContent pageContent : pageContentsBeforeModifications) {
            PageContent contentToValidate = removedPageContentsArray.get(pageContent.getId().intValue());
            boolean hasChangedImage = areContentsChanged && isImageChanged(contentToValidate, pageContent);
            if (contentToValidate == null) {
                getPageContentLogic().deletePageContent(pageContent, hasChangedImage);
                // With syncExternalImages set, a removed overlay releases its external image.
                // removeUnusedImage is handed the print id, so other pages of the same print can
                // still hold the image.
                if (syncExternalImages && pageContent.getKind() == ContentKind.Overlay) {
                    // remove overlay image if no longer in use
                    externalImagesLogic.removeUnusedImage(page.getPrintID(), pageContent.getOverlayServerHighDefImageUrl(), ContentKind.Overlay);
                }
            } else {
                getPageContentLogic().deletePhotoModelIfNeeded(pageContent, hasChangedImage);
            }
        }
        SparseArray<StickerContentBase> removedStickersArray = new SparseArray<>();
        List<StickerContentBase> stickerContentBases = page.getStickerContentBases();
        // Stickers follow the same pattern: each one is updated and indexed by id. When syncing,
        // its external image is created or fetched, so every sticker on the page has one.
        for (StickerContentBase stickerContentBase : stickerContentBases) {
            stickerContentBase.setValidationStatus(ItemValidityKind.UNDETERMINED);
            stickerContentLogic.updateStickerContent(stickerContentBase);
            removedStickersArray.append(stickerContentBase.getId().intValue(), stickerContentBase);
            if (syncExternalImages) {
                externalImagesLogic.createOrGetExternalImage(page.getPrintID(), stickerContentBase.getStickerId(), ContentKind.Sticker, stickerContentBase.getImageUrl());
            }
        }
        List<StickerContentBase> stickersBeforeModification = pageBeforeModifications.getStickerContentBases();
        // Stored stickers that are no longer on the page are deleted, and when syncing their
        // external image is released if no longer used.
        for (StickerContentBase stickerContentBase : stickersBeforeModification) {
            StickerContentBase contentToValidate = removedStickersArray.get(stickerContentBase.getId().intValue());
            if (contentToValidate == null) {
                stickerContentRepo.deleteStickerContent(stickerContentBase);
                if (syncExternalImages) {
                    // remove sticker if no longer in use
                    externalImagesLogic.removeUnusedImage(page.getPrintID(), stickerContentBase.getStickerId(), ContentKind.Sticker);
                }
            }
        }
    }

    public IPageTemplateRepository getPageTemplateRepo() {
        if (pageTemplateRepo == null) {
            pageTemplateRepo = getRepoFactory().getRepository(IPageTemplateRepository.class);
        }
        return pageTemplateRepo;
    }

    @Override
    public Page createPage(PrintBase book, PrintParametersBase params, PageType pageType, int pageIndex, Long idToUse, String useThemeID, String contextMessage) {
        // retrieve the default template for the page type
        PageTemplate defaultTemplate = getPageTemplateLogic().getDefaultTemplateWithPlaceholders(book, params, pageType);
        Page newPageModel = null;
        if (defaultTemplate != null) {
            try {
                // create a new page object with information provided as parameters
                newPageModel = new Page();
                newPageModel.setId(idToUse);
                newPageModel.setUniqueId(UUID.randomUUID().toString());
                newPageModel.setType(pageType);
                newPageModel.setIndex(pageIndex);
                newPageModel.setThemeId(useThemeID);
                newPageModel.setPrintID(book.getId());
                applyTemplate(newPageModel, defaultTemplate, true, contextMessage + logTag + ":createPageModelWithType()");
                newPageModel.setValidationStatus(ItemValidityKind.UNDETERMINED);
            } catch (Exception e) {
                Logger.INSTANCE.logError(logTag, e.getMessage(), e);
            }
        }
        return newPageModel;
    }

    @Override
    public Bitmap renderPreview(PageTemplate template, List<PhotoContentBase> photos) {

        // return value
        Bitmap result = null;
        PageTemplate referencedTemplate = getPageTemplateRepo().getPageTemplateWithDbId(template.getId());
        Page pageModel = new Page();
        try {
            pageModel.setId(-1L);
            pageModel.setUniqueId(UUID.randomUUID().toString());
            pageModel.setType(PageType.Content);
            pageModel.setIndex(1);
            pageModel.setThemeId(null);
            pageModel.setPageBackgroundColor(0);
            pageModel.setSupportsTheme(referencedTemplate.isSupportsTheme());
            applyTemplateLayout(pageModel, referencedTemplate, false);

            List<PageContent> pbModels = new ArrayList<>();
            List<PageContent> imageContents = pageModel.getImageContents();

            for (int i = 0; i < imageContents.size(); i++) {
                PageContent pageContent = imageContents.get(i);

                if (pageContent.getContentPlaceholderBase() != null &&
                    pageContent.getKind() == ContentKind.Image) {

                    PhotoContentBase photoContentBase;

                    if (i >= 0 && i < photos.size()) {
                        photoContentBase = photos.get(i);
                    } else {
                        photoContentBase = photos.get(photos.size() - 1);
                    }

                    getPageContentLogic().setPhotoContent(pageContent, photoContentBase);
                }

                pbModels.add(pageContent);
            }

            int thumbnailDims = PhotoUtils.getThumbnailSizeLimit();

            result = PagePreviewBitmapProvider.getInstance().renderPagePreview(thumbnailDims, null, pageModel, pbModels, null, referencedTemplate, null);

        } catch (Exception lex) {
            Logger.INSTANCE.logError(logTag, lex.getLocalizedMessage(), lex);
        }

        return result;
    }

    public PhotoContentLogic getPhotoContentLogic() {
        if (photoContentLogic == null) {
            photoContentLogic = new PhotoContentLogic();
        }
        return photoContentLogic;
    }

    @Override
    public void applyTheme(Page page, PrintThemeBase themeObject, Integer backgroundColor, boolean applyPageRequested, String contextInfo) throws Exception {
        applyThemeToPage(page, themeObject, backgroundColor, applyPageRequested, true, contextInfo + logTag + ":applyTheme(P,PTB,I,b,S);");
    }

    /**
     * Passes null as the type, the same call invalidatePrintPages uses to reach the pages of a
     * print.
     */
    public List<PageBase> getPagesOfPrint(Long bookID) {
        return pageRepo.listByType(bookID, null);
    }

    public PrintThemeLogic getPrintThemeLogic() {
        if (printThemeLogic == null) {
            printThemeLogic = new PrintThemeLogic();
        }
        return printThemeLogic;
    }

    /**
     * Builds the text that is hashed into a preview file name. Any attribute that changes the
     * rendered page must appear here, or stale previews are reused. It starts with the print's
     * frame and mount prefix, when present, then "theme-page-layout-print-size". Example: theme
     * "Blue", page 12, layout 3, print 7 and size 512 give "Blue-12-3-7-512". Missing values
     * become "" or 0. Contents are sorted on a copy, so list order does not change the key and the
     * caller's list is left as is.
     */
    private final String buildPreviewKey(PrintBase printBase, PageBase pageModel, List<PageContent> templatePageContents, List<StickerContentBase> customStickers, PrintThemeBase printThemeBase, int thumbnailSize) {
        ArrayList<PageContent> sortedPageContents = new ArrayList<>(templatePageContents);
        PageContent.sortPageContent(sortedPageContents);
        StringBuilder keyBuilder = new StringBuilder("");
        if (printBase != null) {
            String frameAndMountPrefix = printBase.getFrameAndMountPrefix();
            if (!TextUtils.isEmpty(frameAndMountPrefix)) {
                keyBuilder.append(String.format(Locale.ENGLISH, "%s", frameAndMountPrefix));
            }
        }
        keyBuilder.append(String.format(Locale.ENGLISH, "%s-%d-%d-%d-%d",
            printThemeBase != null ? printThemeBase.getDescription() : "",
            pageModel != null && pageModel.getId() != null ? pageModel.getId().longValue() : 0L,
            pageModel != null && pageModel.getLayoutID() != null ? pageModel.getLayoutID().longValue() : 0L,
            pageModel != null && pageModel.getPrintID() != null ? pageModel.getPrintID().longValue() : 0L,
            thumbnailSize));
        // every element that changes the rendered page is part of the key
        for (PageContent pageContent : sortedPageContents) {
            // An image segment holds the content id, offset, zoom, photo file url, transform and
            // the theme's getMinPages() value. The file url is included only when both the photo
            // content id and the photo object are set, so a photo that is not yet linked gives an
            // empty url in the key.
            if (pageContent.getKind() == ContentKind.Image) {
                keyBuilder.append(String.format(Locale.ENGLISH, "%d-%s-%f-%s-%s-%d",
                    pageContent.getId(),
                    pageContent.getContentOffset().flattenToString(),
                    pageContent.getElementZoomLevel(),
                    pageContent.getPhotoContentID() != null && pageContent.getPhotoContentBase() != null
                        ? pageContent.getPhotoContentBase().getFileUrl() : "",
                    pageContent.getImageTransform() != null ? pageContent.getImageTransform() : "",
                    printThemeBase != null ? printThemeBase.getMinPages() : 0));
            } else if (pageContent.getKind() == ContentKind.Text) {
                // A text segment covers every formatting field. Null fields become 0, "" or 0.0.
                // Underline is encoded as -1 when unset, 1 when true and 0 when false, so an unset
                // value never matches false.
                keyBuilder.append(String.format(Locale.ENGLISH, "%d-%s-%s-%s-%s-%d-%d-%f-%d-%d",
                    pageContent.getId() == null ? 0L : pageContent.getId().longValue(),
                    pageContent.getUniqueId() == null ? "" : pageContent.getUniqueId(),
                    pageContent.getTextContentBase() == null ? "" : pageContent.getTextContentBase().getText(),
                    pageContent.getFontFamily() == null ? "" : pageContent.getFontFamily(),
                    pageContent.getFontName() == null ? "" : pageContent.getFontName(),
                    pageContent.getFontKind() == null ? 0 : pageContent.getFontKind().getKind(),
                    pageContent.getTextAlignment() == null ? 0 : pageContent.getTextAlignment().getAlign(),
                    pageContent.getFontSize() == null ? 0.0F : pageContent.getFontSize().floatValue(),
                    pageContent.getTextColor() == null ? 0 : pageContent.getTextColor().intValue(),
                    pageContent.getTextUnderlined() == null ? -1
                        : pageContent.getTextUnderlined().booleanValue() ? 1 : 0));
            } else if (pageContent.getKind() == ContentKind.Overlay) {
                // An overlay is keyed by its placeholder's id and high-definition url. An overlay
                // without a placeholder adds nothing to the key.
                ContentPlaceholderBase placeholder = pageContent.getContentPlaceholderBase();
                if (placeholder != null) {
                    keyBuilder.append(String.format(Locale.ENGLISH, "%d-%s",
                        placeholder.getId() == null ? 0L : placeholder.getId().longValue(),
                        placeholder.getOverlayServerHighDefImageUrl() == null ? "" : placeholder.getOverlayServerHighDefImageUrl()));
                }
            }
        }
        // Stickers are appended in list order, unsorted, with their id, unique id, sticker id and
        // frame. A null list, as passed for thumbnails without stickers, adds nothing.
        if (customStickers != null) {
            for (StickerContentBase stickerContentBase : customStickers) {
                keyBuilder.append(String.format(Locale.ENGLISH, "%d-%s-%s-%s",
                    stickerContentBase.getId() == null ? 0L : stickerContentBase.getId().longValue(),
                    stickerContentBase.getUniqueId() == null ? "" : stickerContentBase.getUniqueId(),
                    stickerContentBase.getStickerId() == null ? "" : stickerContentBase.getStickerId(),
                    stickerContentBase.getFrame().flattenToString()));
            }
        }
        return keyBuilder.toString();
    }

    /**
     * Compares case-insensitively and gives the same result in either argument order. Two invalid
     * ids, for example "" and null, count as equal. Examples: ("A", "a") is false, ("A", "") is
     * true, and ("", "B") is true.
     */
    private boolean themeIdDiffers(String lhs, String rhs) {
        if (Utils.isValidId(lhs)) {
            return !lhs.equalsIgnoreCase(rhs);
        } else if (Utils.isValidId(rhs)) {
            return !rhs.equalsIgnoreCase(lhs);
        }
        return false;
    }

    /**
     * A colour counts as custom only when the provider flags it and it is neither pure white nor
     * pure black. Those two are excluded even when the provider lists them.
     */
    private boolean isCustomTextColour(PageContent pageContent) {
        return (pageContent.getTextColor() != null &&
            textColoursProvider.isCustomColour(pageContent.getTextColor()) &&
            pageContent.getTextColor() != Color.WHITE &&
            pageContent.getTextColor() != Color.BLACK);
    }

    /**
     * Builds the decorated-preview path from the stored page. The preview key is computed with no
     * print, bookParamsId is appended, and the result is hashed with MD5 and given a .jpg suffix
     * in the ".uploads" folder. When hashing fails, the raw key is used as the file name. When the
     * folder lookup fails, the directory part is empty.
     */
    public final String buildPageFilePath(PageBase pageToCheckAgainst, String bookParamsId) {
        Page page = loadPage(pageToCheckAgainst.getId());
        PageContent.sortPageContent(page.getPageContents());
        PrintThemeBase printThemeBase = getPrintThemeLogic().getPrintTheme(page.getThemeId());
        int thumbnailSize = PhotoUtils.getThumbnailSizeLimit();
        String messageDigestFileName = buildPreviewKey(null, page, page.getPageContents(), page.getStickerContentBases(), printThemeBase, thumbnailSize);
        // hash the key together with the book parameters id
        try {
            messageDigestFileName += bookParamsId;
            messageDigestFileName = FileUtils.md5(messageDigestFileName);
        } catch (Exception e) {
            Logger.INSTANCE.logError(logTag, e.getMessage(), e);
        }
        messageDigestFileName = String.format("%s%s", messageDigestFileName, ".jpg");
        String uploadsDirectory = "";
        try {
            uploadsDirectory = ImageUtils.getFolderPath(ApplicationContext.getInstance(), ".uploads");
        } catch (Exception e) {
            Logger.INSTANCE.logError(logTag, e.getMessage(), e);
        }
        return String.format("%s%s", uploadsDirectory, messageDigestFileName);
    }

    @Override
    public final String getOrderLocaleForPage(Long pageId) {
        return getOrderLocale(this.pageRepo.findById(pageId));
    }

    @Override
    public Page loadPage(Long pageId) {
        Page result = null;
        try {
            IPageTemplateRepository pageTemplateRepo = getRepoFactory().getRepository(IPageTemplateRepository.class);
            PageBase currentPageBase = this.pageRepo.findById(pageId);
            if (currentPageBase != null) {
                result = new Page(currentPageBase);
                result.setPageTemplate(pageTemplateRepo.getPageTemplateWithDbId(currentPageBase.getLayoutID()));
                List<PageContent> pageContentList = getPageContentRepo().listContentsByPageId(currentPageBase.getId());
                result.setPageContents(pageContentList);
                result.setStickerContentBases(this.stickerContentRepo.getStickersForPage(currentPageBase.getId()));
            }
        } catch (Exception e) {
            Logger.INSTANCE.logError(logTag, e.getMessage(), e);
        }
        return result;
    }

    /**
     * Hashes the preview key with MD5 and then, when a print is given, puts the print's files
     * prefix in front of the hash. The prefix stays readable in the file name instead of being
     * hidden in the hash. The name gets a .jpg suffix and sits in the ".uploads" folder. Hash or
     * folder failures are logged, and the path is built from the raw key or with an empty
     * directory.
     */
    public final String buildPreviewFilePath(PrintBase printBase, PageBase pageModel, List<PageContent> templatePageContents, List<StickerContentBase> customStickers, PrintThemeBase printThemeBase, int thumbnailSize) {
        List<PageContent> sortedPageContents = new ArrayList<>(templatePageContents);
        PageContent.sortPageContent(sortedPageContents);
        String messageDigestFileName = buildPreviewKey(printBase, pageModel, templatePageContents, customStickers, printThemeBase, thumbnailSize);
        // hash the key, then add the print's files prefix
        try {
            messageDigestFileName = FileUtils.md5(messageDigestFileName);
        } catch (Exception e) {
            Logger.INSTANCE.logError(logTag, e.getMessage(), e);
        }
        messageDigestFileName = printBase != null ? String.format("%s%s", printBase.getFilesPrefix(), messageDigestFileName) : messageDigestFileName;
        messageDigestFileName = String.format("%s%s", messageDigestFileName, ".jpg");
        String uploadsDirectory = "";
        try {
            uploadsDirectory = ImageUtils.getFolderPath(ApplicationContext.getInstance(), ".uploads");
        } catch (Exception e) {
            Logger.INSTANCE.logError(logTag, e.getMessage(), e);
        }
        return String.format("%s%s", uploadsDirectory, messageDigestFileName);
    }

    /**
     * True when findEmptyImageContents finds at least one stored empty image content.
     */
    public boolean hasEmptyImageSlots(PageBase page) {
        return findEmptyImageContents(page).size() > 0 ? true : false;
    }

    @Override
    public void dropPage(Page pageToApplyTo, String contextMessage) {
        for (PageContent pageContent : pageToApplyTo.getPageContents()) {
            getPageContentLogic().deletePageContent(pageContent, true);
        }

        for (StickerContentBase stickerContentBase : pageToApplyTo.getStickerContentBases()) {
            stickerContentRepo.deleteStickerContent(stickerContentBase);
        }

        deletePageBase(pageToApplyTo, contextMessage + "dropPage(Page);");
    }

    /**
     * A template whose placeholder list exists but is empty makes the page count as not empty.
     * Otherwise the page is empty unless some stored content reports isEmpty() false. No stored
     * content list, or a null list, counts as empty.
     */
    public boolean isPageEmpty(PageBase pageToCheckAgainst) {
        IPageContentRepository pageContentRepo = getRepoFactory().getRepository(IPageContentRepository.class);
        PageTemplate pageTemplate = getRepoFactory().getRepository(IPageTemplateRepository.class).getPageTemplateWithDbId(pageToCheckAgainst.getLayoutID());
        if ((pageTemplate != null && pageTemplate.getContentPlaceholders() != null) &&
            pageTemplate.getContentPlaceholders().size() == 0) {
            return false;
        }
        List<PageContent> contentList = pageContentRepo.listContentsByPageId(pageToCheckAgainst.getId());
        if (contentList != null) {
            int nSize = contentList.size();
            for (int i = 0; i < nSize; i++) {
                PageContent content = contentList.get(i);
                if (!content.isEmpty())
                    return false;
            }
        }
        return true;
    }

    /**
     * forcePreview becomes applyPageRequested in addPageInternal, and tracking is always on for
     * this entry point.
     */
    public PageBase addPageWithType(PrintBase app_aws_book, PrintParametersBase productBuilder, PageType typeToAdd, int index, String defaultThemeId, boolean forcePreview, String sourceContext) throws Exception {
        return addPageInternal(app_aws_book, productBuilder, typeToAdd, index, defaultThemeId, forcePreview, true, sourceContext + logTag + ":addPageWithType();");
    }

    /**
     * Same assembly as loadPage, but the page data comes from the given object, so unsaved fields
     * on it are kept. Only the template, contents and stickers are read from repositories. A null
     * argument gives null.
     */
    public Page loadPageFromBase(PageBase pageBase) {
        Page result = null;
        try {
            if (pageBase != null) {
                IPageTemplateRepository pageTemplateRepo = getRepoFactory().getRepository(IPageTemplateRepository.class);
                result = new Page(pageBase);
                result.setPageTemplate(pageTemplateRepo.getPageTemplateWithDbId(pageBase.getLayoutID()));
                List<PageContent> pageContents = getPageContentRepo().listContentsByPageId(pageBase.getId());
                result.setPageContents(pageContents);
                List<StickerContentBase> stickerContentBases = this.stickerContentRepo.getStickersForPage(pageBase.getId());
                result.setStickerContentBases(stickerContentBases);
            }
        } catch (Exception e) {
            Logger.INSTANCE.logError(logTag, e.getMessage(), e);
        }
        return result;
    }

    /**
     * Creates and stores a new page of the given type inside one pageRepo transaction. The theme
     * is useThemeID when that id is valid, otherwise the template's theme. update is called before
     * applyTemplate, which loads the page by id, and before savePageContent, so both see the value
     * present after update. A missing template tracks a cover failure and returns null.
     */
    public PageBase addPageInternal(PrintBase book, PrintParametersBase productBuilder, PageType pageType, int pageIndex, String useThemeID, boolean applyPageRequested, boolean shouldTrack, String sourceContext) {
        // retrieve the default template for the page type
        PageTemplate defaultTemplate = getPageTemplateLogic().getDefaultTemplateWithPlaceholders(book, productBuilder, pageType);
        Page newPageModel2 = null;
        sourceContext += logTag + ":addPageWithType();";
        if (defaultTemplate != null) {
            pageRepo.beginTransaction();
            try {
                Page newPage = new Page();
                newPage.setUniqueId(UUID.randomUUID().toString());
                newPage.setType(pageType);
                newPage.setIndex(pageIndex);
                newPage.setThemeId(Utils.isValidId(useThemeID) ? useThemeID : defaultTemplate.getThemeId());
                newPage.setPrintID(book.getId());
                this.pageRepo.update(newPage);

                // isSaveRequired is true, so no photos are moved between placeholders. Each
                // content created by the template is then saved for this print with external-image
                // sync on.
                applyTemplate(newPage, defaultTemplate, true, sourceContext);
                newPage.setValidationStatus(ItemValidityKind.UNDETERMINED);

                List<PageContent> newContent = newPage.getPageContents();
                for (PageContent pageContent : newContent) {
                    getPageContentLogic().savePageContent(pageContent, book.getId(), true);
                }
                newPage.setPageContents(newContent);
                // When a stored theme is found, applyTheme reloads and writes the contents and, if
                // applyPageRequested is set, renders the preview. The fallback below renders a
                // preview only when no theme was applied, one was requested, and the page still
                // has no url.
                boolean applied = applyStoredTheme(newPage, applyPageRequested, sourceContext);
                this.pageRepo.insert(newPage);
                if (!applied) {
                    if (applyPageRequested && TextUtils.isEmpty(newPage.getPreviewImageUrl())) {
                        regeneratePreview(newPage, true);
                        this.pageRepo.insert(newPage);
                    }
                }
                // The page is returned only when this point is reached. Any exception before it
                // leaves the result null and is logged, with a tracked event when the page is a
                // cover.
                newPageModel2 = newPage;
                getPageRepo().setTransactionSuccessful();
                if (shouldTrack)
                    EventLogger.trackWithProperties("Flow: Page Added",
                        new EventProperty("Page Number", pageIndex));
            } catch (Exception lex) {
                Logger.INSTANCE.logError(logTag, lex.getMessage(), lex);
                logCoverAddFailure(pageIndex, pageType, sourceContext);
            } finally {
                getPageRepo().endTransaction();
            }
        } else {
            logCoverAddFailure(pageIndex, pageType, sourceContext + " NO Page Template Found");
        }
        return newPageModel2;
    }

    /**
     * Same assembly as loadPage, but the page row is found by unique id through getByName.
     */
    public Page loadPageByUid(String uid) {
        Page result = null;
        try {
            IPageTemplateRepository pageTemplateRepo = getRepoFactory().getRepository(IPageTemplateRepository.class);
            PageBase currentPageBase = this.pageRepo.getByName(uid);
            if (currentPageBase != null) {
                result = new Page(currentPageBase);
                result.setPageTemplate(pageTemplateRepo.getPageTemplateWithDbId(currentPageBase.getLayoutID()));
                List<PageContent> pageContentList = getPageContentRepo().listContentsByPageId(currentPageBase.getId());
                result.setPageContents(pageContentList);
                result.setStickerContentBases(this.stickerContentRepo.getStickersForPage(currentPageBase.getId()));
            }
        } catch (Exception e) {
            Logger.INSTANCE.logError(logTag, e.getMessage(), e);
        }
        return result;
    }

    /**
     * Stores an existing page model, for example one taken from another print, in this book. The
     * template is looked up by the model's own layout id and page type, and only template metadata
     * is applied, so the existing layout and contents are kept. Each content is re-linked to the
     * page and has its text refreshed for the page's theme and bookParamsID. Stickers are
     * re-pointed at the page id. The save clears removed photos and syncs external images, but
     * renders no preview and does not process the other cover. A missing template stores nothing.
     */
    public void insertPage(Print book, long bookParamsID, PrintParametersBase productBuilder, PageType pageType, Page pageModel, int pageIndex, String finalContextInfo) {
        // retrieve the template matching the page's layout
        PageTemplate pageTemplate = getPageTemplateLogic().getTemplateWithPlaceholders(productBuilder, pageModel.getLayoutID(), pageType);
        if (pageTemplate != null) {
            pageRepo.beginTransaction();
            try {
                pageModel.setUniqueId(UUID.randomUUID().toString());
                pageModel.setPrintID(book.getId());
                this.pageRepo.update(pageModel);

                applyTemplateToPage(pageModel, pageTemplate);

                List<PageContent> newContent = pageModel.getPageContents();
                for (PageContent pageContent : newContent) {
                    pageContent.setPageBase(pageModel);
                    getPageContentLogic().refreshTextContent(pageContent, pageModel.getThemeId(), bookParamsID);
                }
                for (StickerContentBase stickerContentBase : pageModel.getStickerContentBases()) {
                    stickerContentBase.setPageModelStickerModelsID(pageModel.getId());
                }
                savePageAndContentInternal(pageModel, true, false, true, false, finalContextInfo + " addPageWithType(P,l,PPB,PT,P,i,S);");
                getPageRepo().setTransactionSuccessful();
                EventLogger.trackWithProperties("Flow: Page Added",
                    new EventProperty("Page Number", pageIndex));
            } catch (Exception lex) {
                Logger.INSTANCE.logError(logTag, lex.getMessage(), lex);
            } finally {
                getPageRepo().endTransaction();
            }
        }
    }

    /**
     * Replaces the in-memory content list with the stored one, discarding any unsaved contents on
     * the object.
     */
    public void loadPageContents(Page pageModel) {
        IPageContentRepository pageContentRepo = getRepoFactory().getRepository(IPageContentRepository.class);
        pageModel.setPageContents(pageContentRepo.listContentsByPageId(pageModel.getId()));
    }

    /**
     * Passes applyPageRequested true, so the preview is regenerated after the theme is applied and
     * stored.
     */
    public void applyThemeWithLog(Page page, PrintThemeBase printThemeBase, Integer backgroundColor, String contextMessage) throws Exception {
        applyTheme(page, printThemeBase, backgroundColor, true, contextMessage + logTag + ":applyTheme(P,PTB,I,S);");
    }

    /**
     * Lays the template's placeholders out on the page. The page's current image contents are
     * cloned first, because PageManager then moves all contents aside and the clones are the
     * source of photos to reuse. For each placeholder, in template order, the content at its index
     * and kind is fetched or created. When isSaveRequired is false, the best unused original photo
     * by orientation is moved into it. Photos that find no placeholder are parked as unused
     * contents. The stored page is loaded only to compare themes and to link contents, and may be
     * null for a page that is not stored.
     */
    public void applyTemplateLayout(Page newPage, PageTemplate pageTemplate, boolean isSaveRequired) throws Exception {
        List<ContentPlaceholderBase> placeholders = pageTemplate.getContentPlaceholders();
        ArrayList<String> usedSourcePhotoIds = new ArrayList<>();
        List<PageContent> originalPageContents = PageContent.cloneList(PageManager.getInstance()
            .getContentsOfKind(newPage, ContentKind.Image));
        PrintThemeBase printThemeBase = getPrintThemeLogic().getPrintTheme(newPage.getThemeId());
        Page oldPageModel = loadPage(newPage.getId());
        String newThemeId = newPage.getThemeId();
        String oldThemeId = oldPageModel != null ? oldPageModel.getThemeId() : newThemeId;
        // hasChangedTheme decides below whether a user-chosen text colour survives. When the page
        // is not stored, the old id equals the new one, so the theme counts as unchanged.
        boolean hasChangedTheme = themeIdDiffers(newThemeId, oldThemeId);
        PageManager.getInstance().moveContentsToUnused(newPage);

        // Tracks the highest placeholder index, so that leftover photos can be given indices above
        // every real placeholder.
        int maxPlaceholderIndex = -1;
        for (ContentPlaceholderBase placeholderBase : placeholders) {
            maxPlaceholderIndex = Math.max(maxPlaceholderIndex, placeholderBase.getIndex());
            PageContent pageContent = PageManager.getInstance().getOrCreateContent(newPage, placeholderBase.getIndex(), placeholderBase.getKind());
            // No earlier content is picked for non-image placeholders, when there are no cloned
            // contents, or when isSaveRequired is set. In that case the geometry below comes from
            // the content already at this index.
            PageContent oldContent = placeholderBase.getKind() != ContentKind.Image || originalPageContents == null || isSaveRequired ? null : pickUnusedContent(originalPageContents, usedSourcePhotoIds, placeholderBase.getImageRectOrientation());

            // The geometry is captured before any photo moves, from the chosen old content when
            // there is one, else from the current content. The zoom defaults to 1.0 when neither
            // has one.
            PointT oldContentOffset = oldContent != null ? oldContent.getContentOffset() : pageContent.getContentOffset() != null ? pageContent.getContentOffset() : null;
            float oldZoomLevel = oldContent != null ? oldContent.getElementZoomLevel() : pageContent.getElementZoomLevel() != null ? pageContent.getElementZoomLevel() : 1.0f;
            RectT oldContentFrame = oldContent != null ? new RectT(oldContent.getFrame()) : pageContent.getFrame() != null ? new RectT(pageContent.getFrame()) : null;
            String oldTransform = oldContent != null ? oldContent.getImageTransform() : pageContent.getImageTransform() != null ? pageContent.getImageTransform() : null;
            // The current photo is cleared and replaced by the old content's photo. The old
            // content is then emptied, so the same photo cannot also be parked as a leftover
            // later.
            if (!isSaveRequired) {
                // move the photo of the previous content into this placeholder
                pageContent.setPhotoContentBase(null);
                if (oldContent != null) {
                    pageContent.setPhotoContentBase(oldContent.getPhotoContentBase());
                    oldContent.setPhotoContentBase(null);
                }
            }

            // A content not yet tied to this page id is linked to the stored page object.
            if (oldPageModel != null &&
                (pageContent.getPageID() == null ||
                    !pageContent.getPageID().equals(newPage.getId()))) {
                pageContent.setPageBase(oldPageModel);
            }

            // Only a content that is new to this placeholder is re-initialised from the full
            // stored placeholder and given the theme. A content already bound to this placeholder
            // keeps its settings.
            if (pageContent.getPlaceholderID() == null ||
                !pageContent.getPlaceholderID().equals(placeholderBase.getId())) {
                // The custom colour is read before applyPlaceholder and applyTheme overwrite the
                // text colour.
                boolean hadCustomTextColour = isCustomTextColour(pageContent);
                Integer customTextColour = pageContent.getTextColor();

                ContentPlaceholderBase fullPlaceholderModel = getContentPlaceholderRepo().findById(placeholderBase.getId());

                getPageContentLogic().applyPlaceholder(pageContent, fullPlaceholderModel, newPage);

                pageContent.applyTheme(printThemeBase);

                // keep a custom text colour if the theme did not change
                if (!hasChangedTheme &&
                    hadCustomTextColour &&
                    customTextColour != null &&
                    newPage.isContentPage() &&
                    customTextColour.intValue() != newPage.getPageBackgroundColor()) {
                    // The user's colour is restored only on content pages, only when the theme
                    // stayed the same, and only when the colour differs from the page background.
                    // Text that would match the background is not brought back.
                    pageContent.setTextColor(customTextColour);
                }
            }

            // Text contents get their formatting from the theme and the print's text settings,
            // whether or not the placeholder just changed.
            if (placeholderBase.getKind() == ContentKind.Text &&
                pageContent.getTextContentBase() != null) {
                PageTextElementManager.applyTextElement(pageContent, printThemeBase, textSettingsLogic.getTextSettings(newPage.getPrintID()));
            }

            // For stored pages, an image content that now holds a photo keeps its crop when
            // possible. Its source id is recorded as used, so the leftover pass below does not
            // park it again.
            if (oldPageModel != null &&
                placeholderBase.getKind() == ContentKind.Image &&
                pageContent.getPhotoContentBase() != null) {
                if (!usedSourcePhotoIds.contains(pageContent.getPhotoContentBase().getSourceId())) {
                    usedSourcePhotoIds.add(pageContent.getPhotoContentBase().getSourceId());
                }

                PageContentBase currentPageContent = pageContent.getId() != null ? getPageContentRepo().getById(pageContent.getId()) : null;

                ContentPlaceholderBase currentPlaceholder = findMatchingPlaceholder(oldPageModel, pageContent);
                // The earlier crop is carried over through logAndSetPhotoContent only when all of
                // these hold: the photo was in a placeholder on the stored page, old geometry
                // exists, the stored content has a photo content id, and the user has modified the
                // content. Otherwise the photo is simply fitted to the new frame with the old
                // transform.
                if (currentPlaceholder != null &&
                    oldContentOffset != null &&
                    oldContentFrame != null &&
                    (currentPageContent != null && currentPageContent.getPhotoContentID() != null) &&
                    pageContent.getHasUserModification()) {

                    RectT oldContentPlaceholderFrame = new RectT(currentPlaceholder.getFrame());

                    Logger.INSTANCE.logInfo(logTag, String.format("Source element frame %s", oldContentFrame.flattenToString()));
                    Logger.INSTANCE.logInfo(logTag, String.format("Source element placeholder %s", oldContentPlaceholderFrame.flattenToString()));
                    Logger.INSTANCE.logInfo(logTag, String.format("Source element content offset %s", oldContentOffset.flattenToString()));
                    Logger.INSTANCE.logInfo(logTag, String.format("Source element zoom level %s", oldZoomLevel));
                    Logger.INSTANCE.logInfo(logTag, String.format("Source element image transform %s", oldTransform));

                    getPageContentLogic().logAndSetPhotoContent(pageContent, pageContent.getPhotoContentBase(), oldContentFrame, oldContentPlaceholderFrame, oldContentOffset, oldZoomLevel, oldTransform);
                } else {
                    getPageContentLogic().fitImageToFrame(pageContent, oldTransform);
                }
            }
            // Every laid-out content is marked UNDETERMINED, whether or not it changed.
            pageContent.setValidationStatus(ItemValidityKind.UNDETERMINED.getKind());
        }
        // Each original photo whose source id was not placed is moved onto a new image content
        // with an index after the last placeholder, and that content is moved from the page
        // contents to the unused list. Example: placeholders with indices 0 to 2 give leftovers
        // indices 3, 4 and so on. This keeps the photos on the page object, and
        // deleteRemovedPhotoContents can later decide whether their files go.
        if (!isSaveRequired) {
            // keep photos that found no placeholder as unused contents
            int moveIndex = maxPlaceholderIndex + 1;
            for (PageContent pageContent : originalPageContents) {
                if (pageContent.getPhotoContentBase() != null &&
                    !usedSourcePhotoIds.contains(pageContent.getPhotoContentBase().getSourceId())) {
                    // try to allocate a new free pageContent object and set the photo content
                    // in this site
                    PageContent newContent = PageManager.getInstance().getOrCreateContent(newPage, moveIndex++, ContentKind.Image);
                    // The photo, zoom, a copy of the frame, the offset and the old placeholder are
                    // carried over; the image transform is not.
                    newContent.setPhotoContentBase(pageContent.getPhotoContentBase());
                    newContent.setElementZoomLevel(pageContent.getElementZoomLevel());
                    newContent.setFrame(new RectT(pageContent.getFrame()));
                    newContent.setContentOffset(pageContent.getContentOffset());
                    newContent.setContentPlaceholderBase(pageContent.getContentPlaceholderBase());
                    if (oldPageModel != null &&
                        (newContent.getPageID() == null ||
                            !newContent.getPageID().equals(newPage.getId()))) {
                        newContent.setPageBase(oldPageModel);
                    }
                    newPage.getPageContents().remove(newContent);
                    newPage.getUnusedPageContents().add(newContent);
                }
            }
        }
        // make sure that page contents are always sorted
        PageContent.sortPageContent(newPage.getPageContents());
    }

    @Override
    public void invalidateContentWithServerId(String serverId, Page pageModel) {
        PageContent pageContent = null;
        for (PageContent pageElement : pageModel.getImageContents()) {
            PhotoContentBase matchingPhotoEntityModel = pageElement.getPhotoContentBase();
            if ((matchingPhotoEntityModel != null &&
                matchingPhotoEntityModel.getServerID() != null) &&
                matchingPhotoEntityModel.getServerID().equals(serverId)) {
                pageContent = pageElement;
                break;
            }
        }
        if (pageContent != null) {
            try {
                pageRepo.beginTransaction();
                getPageContentLogic().invalidatePageContent(pageContent);
                pageModel.setValidationStatus(ItemValidityKind.UNDETERMINED);
                pageRepo.insert(pageModel);
                pageRepo.setTransactionSuccessful();
            } finally {
                pageRepo.endTransaction();
            }
        }
    }

    /**
     * hasChangedTheme is computed before the theme id is overwritten below. It compares the
     * theme's getDescription() value with the page's current id, ignoring case, and is always
     * false for a null theme. With areContentsChanged, contents are reloaded from storage first
     * and every content and the page are written at the end. Otherwise only the in-memory objects
     * change.
     */
    public void applyThemeToPage(Page page, PrintThemeBase printThemeBase, Integer backgroundColor, boolean applyPageRequested, boolean areContentsChanged, String contextInfo) throws Exception {
        boolean canModifiedSelectedTheme = page.isSupportsTheme();
        boolean hasChangedTheme = printThemeBase != null && !printThemeBase.getDescription().equalsIgnoreCase(page.getThemeId());
        if (areContentsChanged) {
            loadPageContents(page);
        }
        // On a theme-capable page, the theme supplies the background from getMinPages() and the id
        // from getDescription(). Otherwise the theme id is cleared. The background is then the
        // template colour or white, and an explicit backgroundColor overrides both.
        if (canModifiedSelectedTheme && printThemeBase != null) {
            // apply the page background colour
            page.setPageBackgroundColor(printThemeBase.getMinPages());
            page.setThemeId(printThemeBase.getDescription());
        } else {
            int pageBackgroundColor = page.getPageTemplate() != null ? page.getPageTemplate().getBackgroundColor() : Color.WHITE;
            if (backgroundColor != null) {
                pageBackgroundColor = backgroundColor;
            }
            page.setPageBackgroundColor(pageBackgroundColor);
            page.setThemeId("");
        }
        PhotoContentLogic photoContentLogic = new PhotoContentLogic();
        IPageContentRepository pageContentRepo = getRepoFactory().getRepository(IPageContentRepository.class);
        // retrieve current theme
        PrintThemeBase printThemeDefinition = canModifiedSelectedTheme ? printThemeBase : null;
        // the assigned theme locale is dependent on the encapsulating order
        String localeFromOrder = getOrderLocale(page);
        // set the selected theme for each page element
        for (PageContent pageContent : page.getPageContents()) {
            // Every content is expected to have a placeholder, because its kind is read from it
            // without a null check.
            pageContent.setPageBase(page);
            ContentPlaceholderBase placeholder = pageContent.getContentPlaceholderBase();
            if (placeholder.getKind() == ContentKind.Image) {
                // Image and text contents take the theme's colours only when the page allows
                // themes and the content itself supports them. Text contents get the background
                // from getMinPages() and the text colour from getSortOrder().
                if (printThemeDefinition != null && pageContent.isSupportsTheme()) {
                    pageContent.setBackgroundColor(printThemeDefinition.getMinPages());
                }
                if (areContentsChanged) {
                    pageContentRepo.updateContent(pageContent);
                }
            } else if (placeholder.getKind() == ContentKind.Text) {
                // canModifiedSelectedTheme true if the page allows changes
                if (printThemeDefinition != null &&
                    pageContent.isSupportsTheme()) {
                    pageContent.setBackgroundColor(printThemeDefinition.getMinPages());
                    pageContent.setTextColor(printThemeDefinition.getSortOrder());
                }
                // if the page theme was changed we may need to update formatting information
                PageTextElementManager.applyTextElement(pageContent, printThemeDefinition, textSettingsLogic.getTextSettings(page.getPrintID()));

                // A photo on a text content is saved first if it is new, so the content can store
                // its photo content id.
                if (pageContent.getPhotoContentBase() != null) {
                    photoContentLogic.saveIfNew(pageContent.getPhotoContentBase());
                    pageContent.setPhotoContentID(pageContent.getPhotoContentBase().getId());
                }

                if (areContentsChanged) {
                    pageContentRepo.updateContent(pageContent);
                }
            } else if (hasChangedTheme &&
                placeholder.getKind() == ContentKind.Overlay) {
                String imageTemplateUrl;
                // Calendar overlay urls contain placeholders that are filled from the page index,
                // the order locale and the theme name. Other overlay urls are used as they are.
                if (calendarOverlayHelper.hasPlaceholders(placeholder.getOverlayServerImageUrl())) {
                    imageTemplateUrl = calendarOverlayHelper.formatImageUrl(placeholder.getOverlayServerImageUrl(), page.getIndex(), localeFromOrder, printThemeBase.getName());
                } else {
                    imageTemplateUrl = placeholder.getOverlayServerImageUrl();
                }
                // if the cloud overlay is not already present on disk download it
                boolean allowApply = PhotoUtils.existsLocally(PhotoUtils.getExternalDir(imageTemplateUrl, "config/layouts"));
                // The overlay image is downloaded when it is not on disk. When the download fails,
                // this overlay keeps its previous image and the loop moves on.
                if (!allowApply) {
                    try {
                        PhotoUtils.resolveFilePath(imageTemplateUrl, null, "config/layouts", null);
                        allowApply = true;
                    } catch (Exception lexc) {
                        allowApply = false;
                        Logger.INSTANCE.logError(logTag, "Error downloading overlay image", lexc);
                    }
                }
                if (allowApply) {
                    // The old high-definition key is kept so that, after the new overlay's
                    // external image is registered, the old one is released if the print no longer
                    // uses it.
                    String previousImageCacheKey = pageContent.getOverlayServerHighDefImageUrl();
                    getPageContentLogic().applyOverlayPlaceholder(pageContent, placeholder);
                    if (areContentsChanged) {
                        pageContentRepo.updateContent(pageContent);
                        externalImagesLogic.createOrGetExternalImage(page.getPrintID(), pageContent.getOverlayServerHighDefImageUrl(), ContentKind.Overlay, pageContent.getOverlayServerHighDefImageUrl());
                        externalImagesLogic.removeUnusedImage(page.getPrintID(), previousImageCacheKey, ContentKind.Overlay);
                    }
                }
            }
        }
        // The preview is rendered before the page is inserted, so the insert also stores the url
        // set by regeneratePreview.
        if (applyPageRequested) {
            regeneratePreview(page, true);
        }
        if (areContentsChanged) {
            pageRepo.insert(page);
        }
    }

    /**
     * A null id throws. Every page of the print is stored as UNDETERMINED before the print's page
     * contents are invalidated.
     */
    public void invalidatePrintPages(Long id) {
        if (id != null) {
            List<PageBase> pages = pageRepo.listByType(id, null);
            for (PageBase page : pages) {
                page.setValidationStatus(ItemValidityKind.UNDETERMINED);
                pageRepo.insert(page);
            }
            getPageContentLogic().invalidatePageContentsByPrint(id);
        } else {
            throw new RuntimeException("Parameter printId should be nonnull");
        }
    }

    /**
     * Returns true only when the page's theme id is non-empty and found in the theme repository.
     * isSaveRequired decides whether applyTheme regenerates the preview.
     */
    public boolean applyStoredTheme(Page pageModel, boolean isSaveRequired, String contextInfo) throws Exception {
        boolean result = false;
        if (!TextUtils.isEmpty(pageModel.getThemeId())) {
            IPrintThemeRepository printThemeRepository = getRepoFactory().getRepository(IPrintThemeRepository.class);
            PrintThemeBase storedTheme = printThemeRepository.get(pageModel.getThemeId());
            if (storedTheme != null) {
                applyTheme(pageModel, storedTheme, null, isSaveRequired, contextInfo + logTag + ":applyTheme(P,b,S);");
                result = true;
            }
        }
        return result;
    }

    /**
     * Every flag is on, including clearRemovedPhotos, preview rendering, external-image sync and
     * cover processing. Failures are logged and not rethrown.
     */
    public void savePageAndRefresh(Page page, String contextInfo) {
        try {
            savePageAndContentInternal(page, true, true, true, true, contextInfo + logTag + ":savePageAndContent(P,S);");
        } catch (Exception e) {
            Logger.INSTANCE.logError(logTag, e.getMessage(), e);
        }
    }

    /**
     * isSaveRequired is passed as clearRemovedPhotos. The preview, external-image sync and cover
     * processing are always on.
     */
    public void savePageAndRefreshFlagged(Page page, boolean isSaveRequired, String contextInfo) {
        try {
            savePageAndContentInternal(page, isSaveRequired, true, true, true, contextInfo + logTag + ":savePageAndContent(P,b,S);");
        } catch (Exception e) {
            Logger.INSTANCE.logError(logTag, e.getMessage(), e);
        }
    }

    /**
     * Stored empty image contents are checked first. Only when there are none is the template
     * logic asked for a template that fits the size. A null page or size throws
     * InvalidParameterException instead of returning false.
     */
    public boolean canFitImage(PageBase page, SizeT sizeInfo) {
        if (page != null && sizeInfo != null) {
            // first check if any of the remaining images can accommodate the input
            boolean nextImageExists = hasEmptyImageSlots(page);
            // second check if the page has an associated template (this one has more elements)
            if (nextImageExists == false &&
                getPageTemplateLogic().findTemplateForSize(page, sizeInfo) != null) {
                nextImageExists = true;
            }
            return nextImageExists;
        }
        throw new InvalidParameterException(logTag + " canFitImageWithSize( Page, SizeT ) parameters must be non null!");
    }

    /**
     * Contents are saved before the page, and the covers are synced afterwards. Removed photo
     * files are deleted only once everything is stored. The preview is rendered after endTransaction().
     * clearRemovedPhotos lets syncPageContents drop the photo models of changed or removed images.
     */
    public void savePageAndContentInternal(Page page, boolean clearRemovedPhotos, boolean regeneratePreview, boolean syncExternalImages, boolean processDependentPages, String contextInfo) throws Exception {
        this.pageRepo.beginTransaction();
        try {
            // save the page contents and stickers
            syncPageContents(page, clearRemovedPhotos, syncExternalImages, contextInfo + " savePageAndContent(P,b,b,b,b,S);");
            // update the page itself
            page.setValidationStatus(ItemValidityKind.UNDETERMINED);
            this.pageRepo.insert(page);
            // keep the theme of front and back cover in sync
            boolean isCoverPage = page.getType() == PageType.FrontCover || page.getType() == PageType.BackCover;
            // Only covers trigger the sync, and only when processDependentPages is set. insertPage
            // turns it off. updateCoverThemes saves the other cover through syncPageContents and
            // insert rather than through this method, so a cover save does not run another cover
            // sync.
            if (processDependentPages && isCoverPage) {
                updateCoverThemes(page, true, syncExternalImages, contextInfo + " savePageAndContent(P,b,b,b,b,S);");
            }
            this.pageRepo.setTransactionSuccessful();
            // clear photos and files that have been removed from the page object
            deleteRemovedPhotoContents(page.getPageContents(), page.getUnusedPageContents());
        } finally {
            this.pageRepo.endTransaction();
        }
        if (regeneratePreview) {
            refreshPage(page);
        }
    }

    /**
     * Clears the in-memory contents, unused contents and stickers, then lays out the default
     * template for the page type with isSaveRequired false. The full save that follows compares
     * the page with its stored copy, so stored contents and stickers that are not recreated by the
     * template are deleted together with their photos. A null page does nothing.
     */
    public void resetPageContents(Page page, PrintBase book, String contextInfo) throws Exception {
        if (page != null) {
            page.getPageContents().clear();
            page.getUnusedPageContents().clear();
            page.getStickerContentBases().clear();
            PageTemplate pageTemplate = getPageTemplateLogic().getDefaultTemplate(book, page.getType());
            applyTemplate(page, pageTemplate, false, contextInfo + logTag + ":clearPageFromProductBuilder;");
            savePageAndRefresh(page, contextInfo + " PageLogic:clearPageFromProductBuilder();");
        }
    }

    /**
     * Working state for one fill: the photo to place, its size, whose orientation drives
     * pickPhotoSlot, and its image transform. claimed is mutated during the fill, so each fill
     * needs a freshly built list. The slot built with a null photo stands for the free space of a
     * requested size.
     */
    private static class PhotoSlot {
        public PhotoContentBase photoContent;
        public boolean claimed;
        public SizeT size;
        public String imageTransform;

        public PhotoSlot(PhotoContentBase photoContent, SizeT size, String imageTransform) {
            this.photoContent = photoContent;
            this.claimed = false;
            this.size = size;
            this.imageTransform = imageTransform;
        }
    }

    @Override
    public void deletePage(Page page, String contextMessage) {
        dropPageBase(page, contextMessage);
    }

    /**
     * Writes only the page row. Contents and stickers are not synced, and no preview is rendered.
     */
    public void savePage(PageBase page) {
        this.pageRepo.insert(page);
    }

    public IPageRepository getPageRepository() {
        return getPageRepo();
    }

    public IPageRepository getPageDataSource() {
        return getPageRepo();
    }

    /**
     * A page may be deleted exactly when isPageEmpty reports it empty, which includes pages with
     * no stored contents.
     */
    public boolean canDeletePage(PageBase page) {
        return isPageEmpty(page);
    }

    /**
     * Returns the stored contents, not the list held on the object.
     */
    public List<PageContent> getPageContents(Page page) {
        return getPageContentRepo().listContentsByPageId(page.getId());
    }

    /**
     * Returns the cached thumbnail path, rendering it on a cache miss. An empty string means the
     * render failed.
     */
    public String getPageImageUrl(Page page, boolean includeStickers) throws Exception {
        return generateThumbnailFile(page, includeStickers);
    }

    /**
     * Applies the same preconditions as swapContentElements: both elements must be on this page
     * and of the same kind.
     */
    public void movePageContent(Page page, PageContent source, PageContent destination) throws Exception {
        swapContentElements(page, source, destination);
    }

    /**
     * The frame for a new photo of this size, or null when the template has no free image slot for
     * it.
     */
    public RectT getTemplatePhotoFrame(PageBase page, PageTemplate template, SizeT size) {
        return findEmptyImageRect(page, template, size);
    }

    /**
     * Resets the page to the default template for its type and saves it, as resetPageContents
     * does.
     */
    public void clearPage(Page page, PrintBase print, String contextInfo) throws Exception {
        resetPageContents(page, print, contextInfo);
    }

    /**
     * Renders with the given theme rather than the page's stored theme. Because the theme is part
     * of the preview key, each theme gets its own cached file.
     */
    public String generateThemePreview(Page page, PrintThemeBase printThemeBase) throws Exception {
        return generatePreviewFile(page, printThemeBase);
    }
}
