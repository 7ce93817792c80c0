/*
 * Lays out photos on a print page as a dynamic collage and stores the resulting page contents.
 * processCollage runs inside a print-repository transaction. It finds or creates the first content
 * page, then either fills empty photo slots in order (fillEmptyPlaceholders) or rebuilds the whole
 * layout (layoutCollage). layoutCollage turns each template placeholder with collage settings into
 * one layout section. It gathers existing group photos plus the new ones and reorders them if
 * asked, and runs the collage layouter. It maps each resulting tile back to its photo through the
 * source identifier. PhotoItem2 adapts stored photo content to the layouter's ImageSource, and the
 * two comparators define date orderings.
 */
package com.alroro.android.photoworld.domain.logic;

import com.alroro.android.photoworld.domain.enums.ContentKind;
import com.alroro.android.photoworld.domain.enums.ImageScaleKind;
import com.alroro.android.photoworld.domain.enums.ItemValidityKind;
import com.alroro.android.photoworld.domain.interfaces.ICollageContentRepository;
import com.alroro.android.photoworld.domain.models.CollageContentBase;
import com.alroro.android.photoworld.domain.models.ContentPlaceholderBase;
import com.alroro.android.photoworld.domain.models.Page;
import com.alroro.android.photoworld.domain.models.PageContent;
import com.alroro.android.photoworld.domain.models.PageContentBase;
import com.alroro.android.photoworld.domain.models.PageTemplate;
import com.alroro.android.photoworld.domain.models.PhotoContentBase;
import com.alroro.android.photoworld.domain.models.PrintBase;
import com.alroro.android.photoworld.enums.CollageMethod;
import com.alroro.android.photoworld.enums.RearrangePhotosKind;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.models.PointT;
import com.alroro.android.photoworld.models.RectT;
import com.alroro.android.photoworld.utils.PhotoUtils;
import com.alroro.android.photoworld.utils.managers.PageManager;
import com.alroro.android.photoworld.utils.models.SizeT;
import com.fentanor.photocollages.CollageItem;
import com.fentanor.photocollages.CollageLayouter;
import com.fentanor.photocollages.CollageSpec;
import com.fentanor.photocollages.ImageSource;
import com.fentanor.photocollages.ItemCollection;
import com.fentanor.photocollages.LayoutConfig;
import com.fentanor.photocollages.LayoutType;
import com.fentanor.photocollages.Rect2;
import com.fentanor.photocollages.TileCollection;
import com.fentanor.photocollages.TileSize;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.jetbrains.annotations.NotNull;

public class DynamicCollageLogic extends DomainBaseLogic {

    /**
     * Shared by all methods; page, page-content and print repository access all go through this
     * instance.
     */
    private final PrintLogic printLogic;

    private final static String TAG = DynamicCollageLogic.class.getSimpleName();

    public DynamicCollageLogic(){
        super();
        printLogic = new PrintLogic();
    }

    private void layoutCollage(final Long productId, final Page page, final PageTemplate pageTemplate, final ArrayList<PhotoUtils> images, final RearrangePhotosKind rearrangeOption)
            throws Exception {

        // Works on a copy, so the caller's photo list is not changed.
        final ArrayList<PhotoUtils> reservePhotos = new ArrayList<>(images);

        final ICollageContentRepository collageContentRepository = getRepoFactory().createRepo(ICollageContentRepository.class);
        // The page size of the template defines the collage canvas, passed as height then width.
        final CollageSpec spec = new CollageSpec(pageTemplate.getPageSize().height, pageTemplate.getPageSize().width);
        final ArrayList<ContentPlaceholderBase> sectionPlaceholders = new ArrayList<>();
        for (ContentPlaceholderBase pm: pageTemplate.getContentPlaceholders()){

            // A placeholder contributes a layout section only if it has collage settings that load
            // and whose method maps to a layout type; the others are skipped.
            if (pm.getCollageContentID() != null){
                CollageContentBase collageContent = collageContentRepository.getById(pm.getCollageContentID());
                if (collageContent != null) {
                    LayoutType layoutType = toLayoutType(collageContent.getMethod());
                    if (layoutType != null) {
                        Rect2 rect = new Rect2(pm.getFrame().origin.x, pm.getFrame().origin.y, pm.getFrame().size.width,
                                pm.getFrame().size.height);
                        LayoutConfig config = new LayoutConfig(rect, layoutType, collageContent.getItemPadding(),
                                collageContent.getPartitionCount(), collageContent.getMinCount(),
                                collageContent.getMaxCount(), collageContent.getEdgeInsets().getLeft(), collageContent.getEdgeInsets().getRight(),
                                collageContent.getEdgeInsets().getTop(), collageContent.getEdgeInsets().getBottom(), false);

                        // Sections and placeholders are appended together, so index i in
                        // sectionPlaceholders always names the placeholder that created section i.
                        spec.getLayoutList().getLayouts().add(config);
                        sectionPlaceholders.add(pm);
                    }
                }
            }
        }


        // Raw list so it can be handed to the layouter and also sorted with the PhotoItem2
        // comparators.
        final ArrayList imageSources = new ArrayList<>();

        final PageContentLogic pageContentLogic = new PageContentLogic();
        if (page.getPageContents() != null) {
            for (PageContentBase pageContentBase : page.getPageContents()) {
                final PageContent pageContent = pageContentLogic.loadContentReferences(pageContentBase);
                // Only image contents that hold a photo and sit in a Group placeholder are
                // collected. Their photos are then laid out again together with the new ones.
                if (pageContent.getContentPlaceholderBase() != null && pageContent.getKind() == ContentKind.Image &&
                        pageContent.getPhotoContentBase() != null &&
                        pageContent.getContentPlaceholderBase().getKind() == ContentKind.Group) {
                    final PhotoItem2 photoItem = new PhotoItem2(pageContent.getPhotoContentBase());
                    imageSources.add(photoItem);
                    // The old content record is deleted once its photo is captured, so the rebuilt
                    // layout does not keep duplicates of it.
                    pageContentLogic.deletePageContent(pageContent, false);
                }
            }
        }

        // New photos go after the existing ones, so with no rearrange option the existing photos
        // come first in the layout input.
        for (final PhotoUtils photoUsage : reservePhotos) {
            final PhotoItem2 photoItem = new PhotoItem2(photoUsage.buildPhotoContentBase(productId));
            imageSources.add(photoItem);
        }

        // Reordering happens before layout, so it decides which photo the layouter considers
        // first. Shuffle is random, OldestNewest and NewestOldest sort by modification date, and
        // any other option keeps the existing-then-new order.
        if (rearrangeOption == RearrangePhotosKind.Shuffle) {
            Collections.shuffle(imageSources);
        } else if (rearrangeOption == RearrangePhotosKind.OldestNewest) {
            Collections.sort(imageSources, new OldestNewestComparator());
        } else if (rearrangeOption == RearrangePhotosKind.NewestOldest) {
            Collections.sort(imageSources, new ReorderNewestOldestComparator());
        }

        ArrayList<PageContent> pageContents = new ArrayList<>();
        ItemCollection collection = new ItemCollection(false, imageSources);
        // The layouter distributes the image sources over the sections of spec; its result holds
        // one tile collection per section.
        CollageLayouter layouter = new CollageLayouter(spec, collection);
        layouter.layout();
        // Counts every tile across all sections, including tiles with no matching photo. Each
        // placed photo therefore gets a page-wide index, and skipped tiles leave gaps.
        short elementIndex = 0;
        for (int sectionIdx = 0; sectionIdx < layouter.getResult().getLayouts().size(); sectionIdx++){
            // Section i of the layout result is paired with the placeholder that added section i.
            ContentPlaceholderBase contentPlaceholder = sectionPlaceholders.get(sectionIdx);
            TileCollection collage = layouter.getResult().getLayouts().get(sectionIdx);

            for (int itemIdx = 0; itemIdx < collage.getSize(); itemIdx++){
                CollageItem item = collage.getTile(itemIdx);
                PhotoItem2 photoItem = null;

                if (item != null){
                    // Finds the tile's photo by a case-insensitive match on the source identifier.
                    // The scan stops at the first hit, so two sources with the same identifier
                    // both resolve to the earlier PhotoItem2.
                    for (int photoIdx = 0; photoIdx < imageSources.size() && photoItem == null; photoIdx++){
                        PhotoItem2 tmpItem = (PhotoItem2) imageSources.get(photoIdx);
                        if (tmpItem!= null && tmpItem.getIdentifier().equalsIgnoreCase(item.getSource().getIdentifier())){
                            photoItem = tmpItem;
                        }
                    }
                } else {
                    // A null tile is only logged; photoItem stays null, so nothing is stored for
                    // this slot.
                    Logger.INSTANCE.logInfo(TAG, String.format("Incorrect number of elements in collage section elementIndex %s, item index %s",
                            elementIndex, itemIdx));
                }

                if (photoItem != null){
                    final TileSize bounds = item.getBounds();
                    final RectT dstRect = new RectT(item.getOrigin().getX(), item.getOrigin().getY(), bounds.getWidth(), bounds.getHeight());

                    final PageManager pageManager = PageManager.getInstance();
                    // Reuses the page content at this index if present, otherwise creates one of
                    // image kind.
                    final PageContent pageContent = pageManager.getOrCreateContent(page, elementIndex, ContentKind.Image);
                    // Ratio of tile width to the photo's own width in float division. For example,
                    // a 300-wide tile showing a 1200-wide photo gives 0.25.
                    final float zoomLevel = (float) item.getSize().getWidth() / item.getSource().getSize().getWidth();

                    // The placeholder is applied first; the fields set next then overwrite the
                    // frame, index, kind and flags with the layout result.
                    printLogic.getPageLogic().getPageContentLogic().applyPlaceholder(pageContent, contentPlaceholder, page);
                    pageContent.setPageID(page.getId());
                    pageContent.setPageBase(page);
                    pageContent.setContentOffset(new PointT(0, 0));
                    pageContent.setIndex((int) elementIndex);
                    pageContent.setZIndex(0);
                    pageContent.setKind(ContentKind.Image);
                    pageContent.setImageScaleKind(ImageScaleKind.MUST_FILL);
                    pageContent.setFrame(new RectT(dstRect));
                    pageContent.setOriginalFrame(new RectT(dstRect));
                    pageContent.setElementZoomLevel(zoomLevel);
                    pageContent.setValidationStatus(ItemValidityKind.UNDETERMINED.getKind());
                    pageContent.setHasUserModification(false);

                    printLogic.getPageLogic().getPageContentLogic().setPhotoContent(pageContent, photoItem.getPhotoContent());
                    // Saved inside the transaction opened by processCollage.
                    printLogic.getPageLogic().getPageContentLogic().savePageContent(pageContent, page.getPrintID(), true);
                    pageContents.add(pageContent);
                }
                // Incremented whether or not a photo was placed, keeping indices aligned with tile
                // positions.
                elementIndex++;
            }
        }

        // Replaces the page's content list with only the contents placed in this pass.
        page.setPageContents(pageContents);
    }

    /**
     * Maps each stored collage method to the layouter's layout type. An unmapped method yields
     * null, and layoutCollage then skips that placeholder.
     */
    private final LayoutType toLayoutType(final CollageMethod method) {
        switch (method) {
            case SingleHeightRow:
                return LayoutType.singleHeightRow;
            case MixedHeightRow:
                return LayoutType.mixedHeightRow;
            case SingleWidthColumn:
                return LayoutType.singleWidthColumn;
            case MixedWidthColumn:
                return LayoutType.mixedWidthColumn;
            case Spiral:
                return LayoutType.spiral;
            case Freestyle:
                return LayoutType.freestyle;
            case SingleSquareHeight:
                return LayoutType.singleSquareHeight;
            default:
                return null;
        }
    }

    /**
     * Assigns photos in list order to empty image slots in Group placeholders without changing the
     * layout. Extra photos are ignored, and if photos run out the remaining slots stay empty.
     * Works on a copy so the caller's list keeps its contents.
     */
    private void fillEmptyPlaceholders(final Long productId, final Page page, final ArrayList<PhotoUtils> images)
            throws Exception {
        final ArrayList<PhotoUtils> reservePhotos = new ArrayList<>(images);

        final PageContentLogic pageContentLogic = new PageContentLogic();

        if (page.getPageContents() != null) {
            for (PageContentBase pageContentBase : page.getPageContents()) {
                final PageContent pageContent = pageContentLogic.loadContentReferences(pageContentBase);
                if (pageContent.getContentPlaceholderBase() != null && pageContent.getKind() == ContentKind.Image &&
                        pageContent.isEmpty() &&
                        pageContent.getContentPlaceholderBase().getKind() == ContentKind.Group) {
                    // Removing from the front of the copy gives each empty slot the next unused
                    // photo.
                    if (!reservePhotos.isEmpty()) {
                        final PhotoContentBase photoContent = reservePhotos.remove(0).buildPhotoContentBase(productId);
                        printLogic.getPageLogic().getPageContentLogic().setPhotoContent(pageContent,photoContent);
                    }
                }
            }
        }
    }

    /**
     * Logs and returns false on any failure. The print repository's transaction is ended in every case, and
     * its transaction is marked successful only on success.
     */
    public boolean processCollage(final Long productId, final PrintBase editedPrint, final PageTemplate template, final ArrayList<PhotoUtils> photos, final RearrangePhotosKind rearrangeOption) throws Exception {
        // beginTransaction() is paired with endTransaction() in the finally block, which runs even when an
        // exception is caught.
        printLogic.getPrintRepository().beginTransaction();
        try {
            Page page = printLogic.getFirstContentPage(editedPrint.getId());
            // A full relayout is needed when there is no page, no new photos, more photos than
            // empty slots, or any rearrange option. For example, 4 photos, 6 empty slots and None
            // fill slots in place, while 7 photos trigger layout. A null page short-circuits
            // before countEmptyPhotoElements is called.
            boolean rearrange = page == null || photos.isEmpty() ||
                    (photos.size() > page.countEmptyPhotoElements() || rearrangeOption != RearrangePhotosKind.None);

            // If print has no contents, insert a new page with the specified layoutTemplate
            if (page == null) {
                page = printLogic.getPageLogic().createPage(editedPrint, template, 0);
                // The new page is inserted before layout so it exists for the page contents saved
                // to it.
                printLogic.getPageLogic().getPageRepo().insert(page);
            }

            if (rearrange) {
                layoutCollage(productId, page, template, photos, rearrangeOption);
            } else {
                fillEmptyPlaceholders(productId, page, photos);
            }
            // Runs on both paths; only after it succeeds is the transaction marked successful.
            printLogic.getPageLogic().updatePage(page, TAG + ":processingDynamicCollage();");
            printLogic.getPrintRepository().setTransactionSuccessful();
            return true;
        } catch (Exception ex) {
            Logger.INSTANCE.logError(TAG, ex.getMessage(), ex);
            return false;
        } finally {
            printLogic.getPrintRepository().endTransaction();
        }
    }

    /**
     * Puts only the first photo into the given content, and only when it is an image slot in a
     * Group placeholder. A null placeholder or an empty list does nothing.
     */
    public void fillPlaceholder(final Long productId, final PageContent placeholder, final ArrayList<PhotoUtils> images) throws Exception {
        ArrayList<PhotoUtils> reservePhotos = new ArrayList<>(images);

        if (placeholder != null && placeholder.getContentPlaceholderBase() != null &&
                placeholder.getKind() == ContentKind.Image &&
                placeholder.getContentPlaceholderBase().getKind() == ContentKind.Group && !reservePhotos.isEmpty()) {
            final PhotoContentBase photoContent = reservePhotos.remove(0).buildPhotoContentBase(productId);
            printLogic.getPageLogic().getPageContentLogic().setPhotoContent(placeholder, photoContent);
        }
    }

    /**
     * Lets stored photo content act as a layout source: size and identifier come from the photo
     * content, and layoutCollage uses the identifier to map tiles back.
     */
    private class PhotoItem2 implements ImageSource {
        private final PhotoContentBase photoContent;

        public PhotoItem2(final PhotoContentBase photoContent) {
            this.photoContent = photoContent;
        }

        @NotNull
        @Override
        public TileSize getSize()
        {
            // A photo with no stored size is reported with a default SizeT instead of failing.
            final SizeT size = photoContent.getSize() == null ? new SizeT() : photoContent.getSize();
            return new TileSize(size.width, size.height);
        }

        public PhotoContentBase getPhotoContent() {
            return photoContent;
        }

        @NotNull
        @Override
        public String getIdentifier()
        {
            // The source ID serves as the identifier that tiles are matched on.
            return photoContent.getSourceId();
        }
    }

    /**
     * Sorts by modification date ascending, with dateless photos first. When both dates are equal
     * it falls back to ascending photo content ID, giving a stable total order.
     */
    private class OldestNewestComparator implements Comparator<PhotoItem2> {
        @Override
        public int compare(final PhotoItem2 o1, final PhotoItem2 o2) {
            int cmp = 0;

            // Order empty photos at the beginning
            if (o1.getPhotoContent().getLastModifiedDate() == null && o2.getPhotoContent().getLastModifiedDate() == null) {
                return 0;
            }
            if (o1.getPhotoContent().getLastModifiedDate() == null) {
                cmp = -1;
            }
            if (o2.getPhotoContent().getLastModifiedDate() == null) {
                // If only o2 lacks a date, this sets 1 and o2 sorts first; the two null checks
                // never both apply because the both-null case already returned.
                cmp = 1;
            }

            if (cmp == 0) {
                cmp = o1.getPhotoContent().getLastModifiedDate().compareTo(o2.getPhotoContent().getLastModifiedDate());
            }
            if (cmp == 0) {
                cmp = o1.getPhotoContent().getId().compareTo(o2.getPhotoContent().getId());
            }
            return cmp;
        }
    }

    /**
     * Mirror of the oldest-first order: dates descending with dateless photos last, and ties
     * broken by descending ID.
     */
    public class ReorderNewestOldestComparator implements Comparator<PhotoItem2> {
        @Override
        public int compare(final PhotoItem2 o1, final PhotoItem2 o2) {
            int cmp = 0;

            // Order empty photos at the end
            if (o1.getPhotoContent().getLastModifiedDate() == null && o2.getPhotoContent().getLastModifiedDate() == null) {
                return 0;
            }
            if (o2.getPhotoContent().getLastModifiedDate() == null) {
                cmp = -1;
            }
            if (o1.getPhotoContent().getLastModifiedDate() == null) {
                cmp = 1;
            }

            if (cmp == 0) {
                // Arguments are swapped relative to the ascending comparator, which reverses both
                // the date and the ID ordering.
                cmp = o2.getPhotoContent().getLastModifiedDate().compareTo(o1.getPhotoContent().getLastModifiedDate());
            }
            if (cmp == 0) {
                cmp = o2.getPhotoContent().getId().compareTo(o1.getPhotoContent().getId());
            }
            return cmp;
        }
    }

}
