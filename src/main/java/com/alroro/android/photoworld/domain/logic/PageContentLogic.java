/*
 * Lays out and stores the items placed on a print page (image, text and overlay contents). When a
 * photo goes into a content, setPhotoContentWithTransform calls fitImageToFrame, which picks a
 * zoom, calls layoutPhotoWithZoom to size the frame, centres the content offset and may call
 * adjustContentToFaces. When the user has already edited the crop, setPhotoContentWithFrame
 * instead calls rescaleUserModifiedContent with the old geometry. Text is rendered to bitmaps that
 * are held as a photo content, and placeholder attributes are copied onto contents. Contents are
 * saved, copied, invalidated and deleted through injected repositories. All geometry is written
 * back into the PageContent passed in, and layout calls lock this object and, where a photo is
 * present, the photo content object.
 */
package com.alroro.android.photoworld.domain.logic;

import android.graphics.Bitmap;
import android.mibedex.com.imagepicker.models.AssetItemSourceKind;
import android.text.TextUtils;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.DataHolder;
import com.alroro.android.photoworld.domain.enums.AmazonUploadStatus;
import com.alroro.android.photoworld.domain.enums.ContentKind;
import com.alroro.android.photoworld.domain.enums.ImageScaleKind;
import com.alroro.android.photoworld.domain.enums.ItemValidityKind;
import com.alroro.android.photoworld.domain.enums.LayoutKind;
import com.alroro.android.photoworld.domain.enums.UploadValidityKind;
import com.alroro.android.photoworld.domain.helpers.ICalendarOverlayHelper;
import com.alroro.android.photoworld.domain.interfaces.IContentPlaceholderRepository;
import com.alroro.android.photoworld.domain.interfaces.IFileSystemRepository;
import com.alroro.android.photoworld.domain.interfaces.IOrderRepository;
import com.alroro.android.photoworld.domain.interfaces.IPageContentRepository;
import com.alroro.android.photoworld.domain.interfaces.IPageLogic;
import com.alroro.android.photoworld.domain.interfaces.IPageRepository;
import com.alroro.android.photoworld.domain.interfaces.IPageTemplateRepository;
import com.alroro.android.photoworld.domain.interfaces.IPhotoContentRepository;
import com.alroro.android.photoworld.domain.interfaces.ITextContentParametersRepository;
import com.alroro.android.photoworld.domain.interfaces.ITextContentRepository;
import com.alroro.android.photoworld.domain.logic.external.images.IExternalImagesLogic;
import com.alroro.android.photoworld.domain.models.ContentPlaceholderBase;
import com.alroro.android.photoworld.domain.models.Page;
import com.alroro.android.photoworld.domain.models.PageBase;
import com.alroro.android.photoworld.domain.models.PageContent;
import com.alroro.android.photoworld.domain.models.PageContentBase;
import com.alroro.android.photoworld.domain.models.PageTemplateBase;
import com.alroro.android.photoworld.domain.models.PhotoContentBase;
import com.alroro.android.photoworld.domain.models.PhotoContentBaseExt;
import com.alroro.android.photoworld.domain.models.PrintThemeBase;
import com.alroro.android.photoworld.domain.models.TextContentBase;
import com.alroro.android.photoworld.domain.models.TextContentParametersBase;
import com.alroro.android.photoworld.enums.ImageFileKind;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.models.FPoint;
import com.alroro.android.photoworld.models.PointT;
import com.alroro.android.photoworld.models.RectT;
import com.alroro.android.photoworld.utils.Constants;
import com.alroro.android.photoworld.utils.ITransformInteractor;
import com.alroro.android.photoworld.utils.PhotoUtils;
import com.alroro.android.photoworld.utils.models.SizeT;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import javax.inject.Inject;

import org.apache.commons.lang3.NotImplementedException;

/**
 * Keeps no layout state of its own. Every method reads and writes the PageContent it is given, or
 * works through the injected repositories.
 */
public class PageContentLogic extends DomainBaseLogic {

    private static final String LOG_TAG = "PageContentLogic";

    /**
     * Created here rather than injected. It is used to delete, copy, reset and remove local files
     * of photo contents.
     */
    private final PhotoContentLogic photoContentLogic = new PhotoContentLogic();

    @Inject
    protected IPageLogic pageLogic;
    @Inject
    protected IPageContentRepository pageContentRepository;
    @Inject
    protected IPhotoContentRepository photoContentRepository;
    @Inject
    protected IContentPlaceholderRepository contentPlaceholderRepository;
    @Inject
    protected ITextContentRepository textContentRepository;
    @Inject
    protected IPageRepository pageRepository;
    @Inject
    protected ITransformInteractor transformInteractor;
    @Inject
    protected IExternalImagesLogic externalImagesLogic;
    @Inject
    protected ITextContentLogic textContentLogic;
    @Inject
    protected ICalendarOverlayHelper calendarOverlayHelper;
    @Inject
    protected IOrderRepository orderRepository;
    @Inject
    protected IPrintThemeLogic printThemeLogic;


    @Inject
    public PageContentLogic() {
        // Fills the @Inject fields from the application component, so the repositories and helper
        // logics can be used only after this call returns.
        ApplicationContext.getInstance().getApplicationComponent().inject(this);
    }


    /**
     * Reads the rotation from the transform string and accepts only multiples of 90, including
     * negatives and zero. For example, -90 % 90 is 0 and passes, while 45 or 90.5 throws
     * NotImplementedException. Every caller that goes through here (fitting, layout, fill scale,
     * rotated photo listing) throws the same way for such transforms.
     */
    private float getValidRotation(String imageTransform) {
        float rotationAngle = transformInteractor.getRotationAngle(imageTransform);
        if (rotationAngle % 90 != 0) {
            throw new NotImplementedException("rotations out of multiply 90 degrees not implemented");
        }
        return rotationAngle;
    }


    //position content so the faces are centered in the placeholder
    private void adjustContentToFaces(PageContent pageContent, FPoint zoomSize, RectT facesRect) {
        if (facesRect == null || facesRect.isEmpty()) return;

        PhotoContentBase photoContent = pageContent.getPhotoContentBase();

        RectT placeholderFrame = pageContent.getOriginalFrame();
        RectT facesUpScaledRect = facesRect.scale(pageContent.getElementZoomLevel());

        //placeholder-sized rect at the current content offset
        RectT scaledImageFrame = new RectT(pageContent.getContentOffset().x, pageContent.getContentOffset().y,
                placeholderFrame.size.width, placeholderFrame.size.height);

        //adjust scaledImageFrame to have same center as scaledFacesFrame
        int adjustX = facesUpScaledRect.getCenter().x - scaledImageFrame.getCenter().x;
        int adjustY = facesUpScaledRect.getCenter().y - scaledImageFrame.getCenter().y;

        scaledImageFrame.origin.offset(adjustX, adjustY);

        //keep scaledImageFrame inside zoomSize
        int dx = 0;
        int dy = 0;

        // Only one side is corrected per axis. Overflow on the left takes precedence, and overflow
        // on the right is tested only when the left edge is in range.
        if (scaledImageFrame.origin.x < 0) {
            dx = Math.abs(scaledImageFrame.origin.x);
        } else if (scaledImageFrame.getMaxX() > zoomSize.x) {
            dx = (int) zoomSize.x - scaledImageFrame.getMaxX();
        }

        if (scaledImageFrame.origin.y < 0) {
            dy = Math.abs(scaledImageFrame.origin.y);
        } else if (scaledImageFrame.getMaxY() > zoomSize.y) {
            dy = (int) zoomSize.y - scaledImageFrame.getMaxY();
        }

        //adjust rect position
        if (dx != 0 || dy != 0) {
            scaledImageFrame.origin.offset(dx, dy);
        }

        // When the window is still past the zoomed image on both axes after clamping, the window
        // is larger than the image. The existing offset is then left as it is.
        if (scaledImageFrame.getMaxX() > zoomSize.x && scaledImageFrame.getMaxY() > zoomSize.y) {
            //already at maximum place
            return;
        }

        Logger.INSTANCE.logInfoFormatted(LOG_TAG,
                "Image position adjusted to center faces facesRect:(%s), thumbnailSize:(%s), placeholderFrame:(%s), scaledFacesFrame:(%s), scaledImageFrame:(%s), old content offset (%d),(%d)",
                facesRect.flattenToString(),
                photoContent.getThumbnailSize().flattenToString(), placeholderFrame.flattenToString(),
                facesUpScaledRect.flattenToString(), scaledImageFrame.flattenToString(),
                pageContent.getContentOffset().x, pageContent.getContentOffset().y);

        //shift page element rect offset to have faces in middle and same scale
        pageContent.getContentOffset().x = Math.max(scaledImageFrame.origin.x, 0);
        pageContent.getContentOffset().y = Math.max(scaledImageFrame.origin.y, 0);
    }

    //rescales user-modified content from its old placeholder into the current one
    private void rescaleUserModifiedContent(PageContent pageContent,
                                            RectT oldPageElementFrame,
                                            RectT oldPageElementPlaceholder,
                                            PointT oldContentOffset,
                                            Float oldElementZoomLevel,
                                            String oldImageTransform) {

        // A copy, so the frame assigned at the end is a separate object from the content's
        // original frame.
        RectT originalPlaceholder = new RectT(pageContent.getOriginalFrame());
        // Uses the transform currently stored on pageContent. The result is (0,0) when the photo
        // content or its size is missing.
        SizeT photoSize = getRotatedPhotoSize(pageContent);

        // The ratio between the new and old placeholder is measured along the photo's longer side.
        // Example: a landscape photo, with the old placeholder 200 wide and the new one 300 wide,
        // gives 1.5.
        float placeholderRatio;
        if (photoSize.width > photoSize.height) {
            placeholderRatio = (float) originalPlaceholder.size.width / oldPageElementPlaceholder.size.width;
        } else {
            placeholderRatio = (float) originalPlaceholder.size.height / oldPageElementPlaceholder.size.height;
        }

        float localRatio;
        //new zoom level and content offset

        localRatio = placeholderRatio * oldElementZoomLevel;

        SizeT scaledFullSize = photoSize.scale(localRatio);

        // If the photo at that zoom is reported smaller than the placeholder, the zoom is reset so
        // the photo's longer side matches the placeholder side. Example: photo 4000x3000 in a
        // 300-wide placeholder gives 300/4000 = 0.075, so the full size is 300x225.
        if (scaledFullSize.isSmallerThanSize(originalPlaceholder.size)) {
            if (photoSize.width > photoSize.height) {
                localRatio = (float) originalPlaceholder.size.width / photoSize.width;
            } else {
                localRatio = (float) originalPlaceholder.size.height / photoSize.height;
            }
            scaledFullSize = photoSize.scale(localRatio);
        }

        // The old offset and the old visible frame are scaled by the same placeholder ratio, so
        // the crop keeps its proportions.
        PointT newContentOffset = oldContentOffset.createScaledPoint(placeholderRatio);

        SizeT scaledSize = oldPageElementFrame.size.scale(placeholderRatio);

        RectT resultFrame = new RectT(originalPlaceholder);

        //check width
        if (scaledSize.width > originalPlaceholder.size.width) {

            float shrinkRatio = (float) originalPlaceholder.size.width / scaledSize.width;

            newContentOffset = newContentOffset.createScaledPoint(shrinkRatio);
            scaledSize = scaledSize.scale(shrinkRatio);
            localRatio = localRatio * shrinkRatio;

            scaledFullSize = scaledFullSize.scale(shrinkRatio);
        }

        // Checked after the width, so both shrinks can apply. The second shrink then works on the
        // already shrunk values.
        if (scaledSize.height > originalPlaceholder.size.height) {

            float shrinkRatio = (float) originalPlaceholder.size.height / scaledSize.height;

            newContentOffset = newContentOffset.createScaledPoint(shrinkRatio);
            scaledSize = scaledSize.scale(shrinkRatio);
            localRatio = localRatio * shrinkRatio;

            scaledFullSize = scaledFullSize.scale(shrinkRatio);
        }

        //adjust content offset and frame
        int offsetHeight = 0;
        if (scaledSize.height < originalPlaceholder.size.height) {
            offsetHeight = (int) Math.floor((Math.min(scaledFullSize.height, originalPlaceholder.size.height) - scaledSize.height) / 2.0f);
            scaledSize.height = Math.min(scaledFullSize.height, originalPlaceholder.size.height);
            //height shrinked, center the frame vertically
            resultFrame.origin.y = resultFrame.origin.y + (originalPlaceholder.size.height - scaledSize.height) / 2;

            int newContentOffsetHeight = Math.min(Math.max(newContentOffset.y - offsetHeight, 0), Math.max(scaledFullSize.height - originalPlaceholder.size.height, 0));
            newContentOffset.y = newContentOffsetHeight;
        }

        // Same widening, offset correction and centring as above, on the horizontal axis.
        int offsetWidth = 0;
        if (scaledSize.width < originalPlaceholder.size.width) {
            offsetWidth = (int) Math.floor((Math.min(scaledFullSize.width, originalPlaceholder.size.width) - scaledSize.width) / 2.0f);
            scaledSize.width = Math.min(scaledFullSize.width, originalPlaceholder.size.width);

            resultFrame.origin.x = resultFrame.origin.x + (originalPlaceholder.size.width - scaledSize.width) / 2;

            int newContentOffsetWidth = Math.min(Math.max(newContentOffset.x - offsetWidth, 0), Math.max(scaledFullSize.width - originalPlaceholder.size.width, 0));

            newContentOffset.x = newContentOffsetWidth;
        }

        resultFrame.size = scaledSize;

        float rescalingZoomLevel = 1;

        // Any scale kind other than FIT, including null, ends up filling the whole placeholder.
        // The zoom is raised by the larger per-axis placeholder-to-frame ratio. Example: a 300x200
        // placeholder and a 300x150 frame give ratios 1 and 1.333, so the zoom is multiplied by
        // 1.333.
        if (pageContent.getImageScaleKind() == null || pageContent.getImageScaleKind() != ImageScaleKind.FIT) {
            // update the zoom and content offset according to the current placeholder change ratio
            float contentFrameCorrectionRatioY = (float) originalPlaceholder.size.height / scaledSize.height;
            float contentFrameCorrectionRatioX = (float) originalPlaceholder.size.width / scaledSize.width;

            rescalingZoomLevel = Math.max(contentFrameCorrectionRatioX, contentFrameCorrectionRatioY);
            localRatio = rescalingZoomLevel * localRatio;

            // Takes the point at half the visible extent past the offset, scales it by the extra
            // zoom, then subtracts half the placeholder to get the new offset. Negative results
            // clamp to 0. The point that was in the middle of the crop stays in the middle of the
            // placeholder.
            int newXOffsetInPhoto = (int) Math.floor(Math.min(scaledFullSize.width, originalPlaceholder.size.width) / 2.0f);
            int newYOffsetInPhoto = (int) Math.floor(Math.min(scaledFullSize.height, originalPlaceholder.size.height) / 2.0f);

            PointT newInnerContentOffset = new PointT(newContentOffset.x + newXOffsetInPhoto,
                    newContentOffset.y + newYOffsetInPhoto).createScaledPoint(rescalingZoomLevel);

            int firstX = (int) Math.floor(Math.max(newInnerContentOffset.x - originalPlaceholder.size.width / 2.0f, 0.0f));
            int secondY = (int) Math.floor(Math.max(newInnerContentOffset.y - originalPlaceholder.size.height / 2.0f, 0.0f));

            newContentOffset = new PointT(firstX, secondY);

            //content fills the whole placeholder
            resultFrame = originalPlaceholder;
        }

        // update the corresponding data
        pageContent.setContentOffset(newContentOffset);
        pageContent.setElementZoomLevel(localRatio);
        pageContent.setFrame(resultFrame);
        
        pageContent.setValidationStatus(ItemValidityKind.UNDETERMINED);
        pageContent.setImageTransform(oldImageTransform);

        Logger.INSTANCE.logInfo(LOG_TAG, String.format("Page element new frame %s", pageContent.getFrame().flattenToString()));
        Logger.INSTANCE.logInfo(LOG_TAG, String.format("Page element new placeholder %s", pageContent.getOriginalFrame().flattenToString()));
        Logger.INSTANCE.logInfo(LOG_TAG, String.format("Page element new content offset %s", pageContent.getContentOffset().flattenToString()));
        Logger.INSTANCE.logInfo(LOG_TAG, String.format("Page element new zoom level %s", pageContent.getElementZoomLevel()));
    }

    /**
     * Returns true when the photo content is already gone, or when no other page content uses it.
     * In that case its pending upload is dropped by source id and the photo content is deleted.
     * Returns false, and deletes nothing, when another page content shares it.
     */
    private boolean deletePhotoContentIfUnused(PageContent pageContent) {
        PhotoContentBase photoContentBase = this.photoContentRepository.findById(pageContent.getPhotoContentID());

        if (photoContentBase == null) {
            // already deleted
            return true;
        }

        // Lists by the photo content ID. An entry with the same id as this content is skipped, so
        // this content never counts as another user of its own photo. A content with a null id
        // treats any entry with a non-null id as another user.
        List<PageContentBase> existing = this.pageContentRepository.listBasesForPage(pageContent.getPhotoContentID());
        boolean otherUserExists = false;
        for (PageContentBase likePageContent : existing) {
            if (!Objects.equals(likePageContent.getId(), pageContent.getId())) {
                otherUserExists = true;
                break;
            }
        }
        if (!otherUserExists) {
            DataHolder.getInstance().removeUpload(photoContentBase.getSourceId());
            getPhotoContentLogic().deletePhotoContent(photoContentBase);
        }
        return !otherUserExists;
    }

    /**
     * Casts the base to PageContent, so it must already be a PageContent instance, and fills its
     * references in place. Text and photo are looked up only when their ids are set. Placeholder
     * and page are always looked up, and may be null if not found.
     */
    public PageContent loadContentReferences(PageContentBase pageContentBase) {
        PageContent pageContent = (PageContent) pageContentBase;

        if (pageContentBase.getTextContentID() != null) {
            pageContent.setTextContentBase(this.textContentRepository.findById(pageContentBase.getTextContentID()));
        }

        if (pageContentBase.getPhotoContentID() != null) {
            pageContent.setPhotoContentBase(this.photoContentRepository.findById(pageContentBase.getPhotoContentID()));
        }

        pageContent.setContentPlaceholderBase(this.contentPlaceholderRepository.findById(pageContentBase.getPlaceholderID()));
        pageContent.setPageBase(this.pageRepository.findById(pageContentBase.getPageID()));

        return pageContent;
    }

    /**
     * Places the content's own photo again in its frame, with the given transform.
     */
    public void copyImageToPage(PageContent pageContent, String imageTransform) {
        setPhotoContentWithTransform(pageContent, pageContent.getPhotoContentBase(), imageTransform);
    }

    public IPageContentRepository getPageContentRepository() {
        return this.pageContentRepository;
    }

    public IPageRepository getPageRepository() {
        return pageRepository;
    }

    public PhotoContentLogic getPhotoContentLogic() {
        return this.photoContentLogic;
    }

    /**
     * Walks the pages in order and picks each Image content that has a photo. Pages with a null
     * content list and null entries are skipped. Each photo is wrapped with its transform string
     * and validated rotation, so a transform that is not a right angle makes the whole call throw.
     */
    public final ArrayList<PhotoContentBaseExt> collectRotatedPhotoContents(List<Page> pages) {
        ArrayList<PhotoContentBaseExt> result = new ArrayList<>();

        for (Page page : pages) {
            if (page.getPageContents() != null) {

                int pageContentCount = page.getPageContents().size();
                for (int i = 0; i < pageContentCount; ++i) {
                    PageContent pageContent = page.getPageContents().get(i);

                    if (pageContent != null && pageContent.getKind() == ContentKind.Image && pageContent.getPhotoContentBase() != null) {
                        result.add(new PhotoContentBaseExt(pageContent.getPhotoContentBase(), pageContent.getImageTransform(), getValidRotation(pageContent.getImageTransform())));
                    }
                }
            }
        }
        return result;
    }

    /**
     * Unlike getValidRotation, it uses the normalized rotation and does not reject angles that are
     * not multiples of 90.
     */
    public SizeT getRotatedPhotoSize(PageContent content) {
        if (content == null) {
            throw new RuntimeException("getRotatedPhotoSize() PageContent param must be non null ");
        }

        float rotation = transformInteractor.getNormalizedRotation(content.getImageTransform());

        //photo content or its size may be missing
        if (content.getPhotoContentBase() != null && content.getPhotoContentBase().getSize() != null) {
            return content.getPhotoContentBase().getSize().rotatedSize(rotation);
        } else {
            return new SizeT(0, 0);
        }
    }

    //ratio between photo size and pageContent frame
    public float getScaleToFillSize(PageContent content) {
        if (content == null
                || content.getPhotoContentBase() == null
                || content.getPhotoContentBase().getSize() == null
                || content.getOriginalFrame() == null
                || content.getOriginalFrame().size == null ) {
            return 0;
        }

        float rotation = getValidRotation(content.getImageTransform());

        SizeT rotatedSize = content.getPhotoContentBase().getSize().rotatedSize(rotation);

        return rotatedSize.scaleToFillSize(content.getOriginalFrame().size);
    }

    public void updateTextContent(TextElement textElement, PageContent pageContent, Long orderId) throws Exception {
        //create TextContent
        //bind it to pageContent
        //create PhotoContentBase for render text as bitmap
        //create temp url in filesystem for text bitmap

        applyTextElement(textElement, pageContent, orderId);
        // Must run after applyTextElement. That call creates the photo content and thumbnail that
        // are rendered here, or clears them for empty text, in which case nothing is saved.
        saveTextImage(textElement, pageContent);
    }

    /**
     * Renders the text at TEXT_IMAGE_SCALE times the print's physical-size factor, and at factor 1
     * when no page is attached. Nothing happens for empty text or when no photo content is
     * attached.
     */
    public void saveTextImage(TextElement textElement, PageContent pageContentWithText) throws Exception {

        //without text there is no image to render
        if (!TextUtils.isEmpty(textElement.getDisplayText())
                && pageContentWithText.getPhotoContentBase() != null) {

            float scale = 1.0f;

            if (pageContentWithText.getPageBase() != null) {
                PrintLogic printLogic = new PrintLogic();
                scale = printLogic.getPhysicalSizeScaleFactor(pageContentWithText.getPageBase().getPrintID());
            }

            Bitmap bitmap = textElement.renderBitmap(Constants.TEXT_IMAGE_SCALE * scale);
            IFileSystemRepository fileSystemRepository = this.getRepoFactory().getRepository(IFileSystemRepository.class);
            String imagePath = fileSystemRepository.saveBitmapAndGetPath(bitmap, "TEXT", Bitmap.CompressFormat.PNG);
            // The bitmap is recycled once its PNG has been written, so it must not be used after
            // this line.
            bitmap.recycle();

            PhotoContentBase textContentPhotoBase = pageContentWithText.getPhotoContentBase();
            textContentPhotoBase.setLocalUrl(imagePath);

            //saving in db
            PhotoContentBase current = this.photoContentRepository.get(textContentPhotoBase.getSourceId());

            if (current != null) {
                try {
                    // beginTransaction and endTransaction are paired: endTransaction runs in finally even if the update
                    // throws.
                    this.photoContentRepository.beginTransaction();

                    current.setLocalUrl(imagePath);
                    current.setAmazonStatus(AmazonUploadStatus.UNDETERMINED);
                    current.setValidationStatus(UploadValidityKind.NOT_PROCESSED);
                    this.photoContentRepository.update(current);
                    this.photoContentRepository.setTransactionSuccessful();

                } finally {
                    this.photoContentRepository.endTransaction();
                }
            }
        }
    }

    /**
     * Locks on pageContent, so two updates of the same content run one after the other. For
     * non-empty text a fresh photo content with a new random source id is built each call, so an
     * earlier one is replaced rather than reused. For empty text the text and photo are dropped.
     * In both cases the font and alignment settings are copied from the text element.
     */
    public void applyTextElement(TextElement textElement, PageContent pageContent, Long orderId) throws Exception {

        synchronized (pageContent) {
            TextContentBase textContentBase = pageContent.getTextContentBase();

            if (!TextUtils.isEmpty(textElement.getDisplayText())) {

                float scale = 1.0f;
                if (pageContent.getPageBase() != null) {
                    PrintLogic printLogic = new PrintLogic();
                    scale = printLogic.getPhysicalSizeScaleFactor(pageContent.getPageBase().getPrintID());
                }

                float textScale = Constants.TEXT_IMAGE_SCALE * scale;

                IFileSystemRepository fileSystemRepository = this.getRepoFactory().getRepository(IFileSystemRepository.class);
                SizeT size = textElement.getScaledSize(textScale);
                Bitmap thumbnailBitmap;

                // The thumbnail is drawn at the element's own size when it has one. Otherwise the
                // frame's longer side is mapped onto the thumbnail limit. Example: a limit of 512
                // and a 1024x256 frame give a scale of 0.5.
                if (textElement.getSize() != null) {
                    thumbnailBitmap = textElement.createThumbnail(textElement.getSize());
                } else {
                    float thumbnailScale = (float) PhotoUtils.getThumbnailSizeLimit() / (float) Math.max(pageContent.getFrame().size.width, pageContent.getFrame().size.height);
                    thumbnailBitmap = textElement.renderBitmap(thumbnailScale);
                }

                String thumbnailPath = fileSystemRepository.saveBitmapAndGetPath(thumbnailBitmap, "THUMB_TEXT", Bitmap.CompressFormat.PNG);
                SizeT thumbnailSize = new SizeT(thumbnailBitmap.getWidth(), thumbnailBitmap.getHeight());
                thumbnailBitmap.recycle();


                //creating photo content
                if (orderId == null) {
                    orderId = this.orderRepository.getActiveOrder().getId();
                }

                PhotoContentBase photoContentBase = new PhotoContentBase();
                photoContentBase.setSourceId(UUID.randomUUID().toString());
                photoContentBase.setSourceType(AssetItemSourceKind.CAMERA_ROLL);
                photoContentBase.setOrderID(orderId);
                photoContentBase.setLastModifiedDate(new Date());
                photoContentBase.setProviderId("");
                photoContentBase.setAmazonStatus(AmazonUploadStatus.UNDETERMINED);
                photoContentBase.setValidationStatus(UploadValidityKind.NOT_PROCESSED);
                photoContentBase.setLocalUrl("");
                photoContentBase.setThumbnailUrl(thumbnailPath);

                // The full size is the text size at print scale. The local image path is filled
                // later by saveTextImage.
                photoContentBase.setSize(size);
                photoContentBase.setThumbnailSize(thumbnailSize);

                //create text
                if (textContentBase == null) {
                    textContentBase = new TextContentBase();
                }
                textContentBase.setText(textElement.getDisplayText());

                pageContent.setPhotoContentBase(photoContentBase);
                pageContent.setTextContentBase(textContentBase);

                // Fits the new text image into the frame using the content's stored transform.
                updateImagePosition(pageContent);

            } else {   //text content has empty text - so delete it

                pageContent.setTextContentBase(null);
                pageContent.setPhotoContentBase(null);
                //reset setting to default for default text
                setZoomLevelAndFit(pageContent, 1.0f);
            }

            pageContent.setFontName(textElement.getFontName());
            pageContent.setFontFamily(textElement.getFontFamily());
            pageContent.setFontKind(textElement.getFontKind());
            pageContent.setFontSize(textElement.getFontSize());
            pageContent.setTextAlignment(textElement.getAlignment());
            pageContent.setVerticalAlignment(textElement.getVerticalAlignment());
            pageContent.setTextColor(textElement.getTextColor());
            pageContent.setTextUnderlined(textElement.isUnderlined());
        }
    }

    /**
     * Returns the content to an empty placeholder state in memory only. Nothing is persisted here.
     */
    public void resetContent(PageContent pageContent) {
        pageContent.setValidationStatus(ItemValidityKind.UNDETERMINED);
        pageContent.setElementZoomLevel(1.0f);
        pageContent.setContentOffset(new PointT(0, 0));
        pageContent.setImageTransform(null);
        pageContent.setFrame(new RectT(pageContent.getOriginalFrame()));
        pageContent.setPhotoContentBase(null);
    }

    /**
     * Persists the undetermined status, then resets the upload state of any attached photo so it
     * is processed again.
     */
    public void invalidatePageContent(PageContent pageContent) {
        pageContent.setValidationStatus(ItemValidityKind.UNDETERMINED);
        this.pageContentRepository.updateContent(pageContent);
        if (pageContent.getPhotoContentBase() != null) {
            getPhotoContentLogic().resetUploadState(pageContent.getPhotoContentBase());
        }
    }

    /**
     * A null printId throws. If one content throws, setTransactionSuccessful is skipped before the
     * transaction ends.
     */
    public void invalidatePageContentsByPrint(Long printId) {
        if (printId == null) {
            throw new RuntimeException("Parameter printId should be nonnull");
        }
        List<PageContent> contents = this.pageContentRepository.listContentsForPrint(printId);

        // Contents are listed before beginTransaction. The transaction is ended even if one of them
        // throws.
        this.pageContentRepository.beginTransaction();
        try {
            for (PageContent content : contents) {
                invalidatePageContent(content);
            }
            this.pageContentRepository.setTransactionSuccessful();
        } finally {
            this.pageContentRepository.endTransaction();
        }
    }

    /**
     * Saves the photo content, text content and page content, each as insert-or-update. The photo
     * is matched by source id, the text by id and the page content by id.
     */
    public void savePageContent(PageContent updatedPageContent, Long printId, boolean isNewElement) {
        if (updatedPageContent.getPhotoContentBase() != null) {
            PhotoContentBase photoContentBase = updatedPageContent.getPhotoContentBase();

            // Locks the photo object so saves of this same object run their lookup and insert or
            // update one after the other.
            synchronized (photoContentBase) {

                PhotoContentBase current = this.photoContentRepository.get(photoContentBase.getSourceId());
                if (current == null) {
                    this.photoContentRepository.insert(photoContentBase);
                } else {
                    // Copies the stored row id onto the in-memory object, so the update targets
                    // that row.
                    photoContentBase.setId(current.getId());
                    this.photoContentRepository.update(photoContentBase);
                }
            }
            updatedPageContent.setPhotoContentBase(photoContentBase);
        }


        // Text content is saved only for Text kind contents.
        if (updatedPageContent.getKind() == ContentKind.Text && updatedPageContent.getTextContentBase() != null) {
            TextContentBase textContentBase = updatedPageContent.getTextContentBase();

            TextContentBase current = this.textContentRepository.findById(textContentBase.getId());
            if (current == null) {
                this.textContentRepository.insert(textContentBase);
            } else {
                this.textContentRepository.update(textContentBase);
            }
            updatedPageContent.setTextContentBase(textContentBase);

        }

        if (updatedPageContent.getPhotoContentBase() != null || updatedPageContent.getTextContentBase() != null) {
            updatedPageContent.setValidationStatus(ItemValidityKind.UNDETERMINED);
        }

        //saving new photoContent or updating offsets in page element
        PageContentBase current = this.pageContentRepository.getById(updatedPageContent.getId());
        if (current == null) {
            this.pageContentRepository.insertContent(updatedPageContent);

            if (isNewElement && updatedPageContent.getKind() == ContentKind.Overlay) {

                this.externalImagesLogic.createOrGetExternalImage(printId, updatedPageContent.getOverlayServerHighDefImageUrl(),
                        ContentKind.Overlay,
                        updatedPageContent.getOverlayServerHighDefImageUrl());
            }
        } else {

            this.pageContentRepository.updateContent(updatedPageContent);

            if (isNewElement && updatedPageContent.getKind() == ContentKind.Overlay) {

                if (updatedPageContent.getOverlayServerHighDefImageUrl() != null
                        && !updatedPageContent.getOverlayServerHighDefImageUrl().equals(current.getOverlayServerHighDefImageUrl())) {

                    this.externalImagesLogic.createOrGetExternalImage(printId, updatedPageContent.getOverlayServerHighDefImageUrl(),
                            ContentKind.Overlay,
                            updatedPageContent.getOverlayServerHighDefImageUrl());
                    this.externalImagesLogic.removeUnusedImage(printId, current.getOverlayServerHighDefImageUrl(), ContentKind.Overlay);
                }
            }
        }

    }

    /**
     * Refits from scratch with the stored transform, so any user offset or zoom is replaced.
     */
    public void updateImagePosition(PageContent pageContent) {
        fitImageToFrame(pageContent, pageContent.getImageTransform());
    }

    /**
     * Requires an attached photo content with a size. The zoom starts as the fit scale of the
     * rotated photo in the placeholder, and fill kinds switch to the fill scale. Example: with a
     * fit scale of 0.1 and a fill scale of 0.133, FILL uses 0.133. If the faces-only fit scale is
     * 0.111 it drops to 0.111, but a faces scale of 0.2 leaves it at 0.133.
     */
    public void fitImageToFrame(PageContent pageContent, String imageTransform) {
        pageContent.getPageBase();

        RectT placeholderFrame = pageContent.getOriginalFrame();
        float rotation = getValidRotation(imageTransform);
        // The unrotated size is needed because the faces rectangle is rotated relative to the
        // original photo dimensions.
        SizeT photoSize = pageContent.getPhotoContentBase().getSize();
        SizeT rotatedPhotoSizeT = pageContent.getPhotoContentBase().getSize().rotatedSize(rotation);


        //we must support different zoom factor original photo size and rotated photo size
        float zoom = rotatedPhotoSizeT.scaleToFitInSize(placeholderFrame.size);

        RectT facesRect = pageContent.getPhotoContentBase().getFacesFrame();
        if (facesRect != null) {
            facesRect = facesRect.rotate(rotation, photoSize);
        }

        if (pageContent.getImageScaleKind() != null && pageContent.getImageScaleKind().isFill()) {
            zoom = rotatedPhotoSizeT.scaleToFillSize(placeholderFrame.size);

            // limit zoom so the faces fit in the placeholder
            if (pageContent.getImageScaleKind() != null && pageContent.getImageScaleKind() == ImageScaleKind.FILL && facesRect != null && !facesRect.isEmpty()) {
                float facesOnlyZoom = facesRect.size.scaleToFitInSize(placeholderFrame.size);
                if (facesOnlyZoom != 0 && facesOnlyZoom < zoom) {
                    zoom = facesOnlyZoom;
                }
            }
        }

        // Sets the zoom and the frame. The offset below is then derived from that stored zoom.
        layoutPhotoWithZoom(pageContent, zoom, imageTransform);

        //zoomed and rotated size
        FPoint zoomSize = new FPoint(rotatedPhotoSizeT.width, rotatedPhotoSizeT.height).multiplied(pageContent.getElementZoomLevel());

        //offset position image directly to placeholder center
        FPoint centeredOffset = new FPoint(
                (zoomSize.x - placeholderFrame.size.width) / 2.0f
                , (zoomSize.y - placeholderFrame.size.height) / 2.0f);
        centeredOffset.clampToNonNegative();
        PointT contentOffset = centeredOffset.toPointT();

        pageContent.setContentOffset(contentOffset);
        pageContent.setImageTransform(imageTransform);


        // keep faces inside the crop box
        if (pageContent.getImageScaleKind() != null && pageContent.getImageScaleKind().isFill() && facesRect != null && !facesRect.isEmpty()) {
            adjustContentToFaces(pageContent, zoomSize, facesRect);
        }

        if (!(zoom <= 0.0f) && rotatedPhotoSizeT.width > 0) {
            int height = rotatedPhotoSizeT.height;
        }
    }

    public void setPhotoContent(PageContent pageContent, PhotoContentBase photoContent) {
        setPhotoContentWithTransform(pageContent, photoContent, null);
    }

    /**
     * Locks this object, then the photo content. The nested setPhotoContentWithTransform call
     * takes this monitor again, which Java monitors allow. A null photo resets offset, zoom,
     * transform and frame without touching the validation status. Otherwise it expects a non-null
     * modification flag: unmodified content is refitted, and modified content is rescaled from the
     * old geometry.
     */
    public void setPhotoContentWithFrame(PageContent pageContent, PhotoContentBase photoContent,
                                      RectT oldPageViewFrame,
                                      RectT oldPlaceholderFrame,
                                      PointT oldOffset,
                                      Float oldZoom,
                                      String imageTransform) {
        synchronized (this) {

            pageContent.setPhotoContentBase(photoContent);

            if (photoContent == null) {
                pageContent.setContentOffset(new PointT(0, 0));
                pageContent.setElementZoomLevel(1.0f);
                pageContent.setImageTransform(null);
                pageContent.setFrame(new RectT(pageContent.getOriginalFrame()));
            } else {
                synchronized (photoContent) {
                    Boolean hasUserModification = pageContent.getHasUserModification();
                    if (!hasUserModification) {
                        setPhotoContentWithTransform(pageContent, photoContent, imageTransform);
                    } else {
                        rescaleUserModifiedContent(pageContent, oldPageViewFrame,
                                oldPlaceholderFrame, oldOffset, oldZoom, imageTransform);
                    }
                }
            }
        }
    }

    /**
     * Always restores the frame to a copy of the placeholder and marks the content undetermined
     * before fitting. With no photo, the zoom goes back to 1 with a zero offset.
     */
    public void setPhotoContentWithTransform(PageContent pageContent, PhotoContentBase photoContent, String imageTransform) {
        synchronized (this) {
            pageContent.setPhotoContentBase(photoContent);

            pageContent.setFrame(new RectT(pageContent.getOriginalFrame()));
            pageContent.setValidationStatus(ItemValidityKind.UNDETERMINED);

            if (photoContent == null) {
                pageContent.setContentOffset(new PointT(0, 0));
                pageContent.setElementZoomLevel(1.0f);
                pageContent.setImageTransform(null);
            } else {
                synchronized (photoContent) {
                    fitImageToFrame(pageContent, imageTransform);
                }
            }
        }
    }

    /**
     * Copies the placeholder's geometry, kind, style and ordering onto the content and clears
     * zoom, offset and overlay URLs. The frame and the original frame get separate copies of the
     * placeholder frame, so later frame edits do not touch the placeholder. The placeholder is
     * attached last.
     */
    public void applyPlaceholder(PageContent pageContent, ContentPlaceholderBase placeholder, PageBase page) {
        PrintThemeBase theme = printThemeLogic.getPrintTheme(page.getThemeId());

        pageContent.setFrame(new RectT(placeholder.getFrame()));

        pageContent.setContentOffset(new PointT());
        pageContent.setElementZoomLevel(1.0f);
        pageContent.setOverlayImageLocalUrl("");
        pageContent.setOverlayImageServerUrl("");

        // placeholder's place, size and zIndex should be transferred to pageContent
        pageContent.setKind(placeholder.getKind());
        pageContent.setImageScaleKind(placeholder.getImageScaleKind());
        pageContent.setBorderColor(placeholder.getBorderColor());
        pageContent.setBorderWidth(placeholder.getBorderWidth());

        pageContent.setOriginalFrame(new RectT(placeholder.getFrame()));

        pageContent.setIndex(placeholder.getIndex());
        pageContent.setZIndex(placeholder.getZIndex());
        pageContent.setFixed(placeholder.isFixed());
        pageContent.setKind(placeholder.getKind());
        pageContent.setSupportsTheme(placeholder.isSupportsTheme());
        pageContent.setPrintable(placeholder.getIsPrintable());

        if (placeholder.isSupportsTheme() && theme != null) {
            pageContent.setBackgroundColor(theme.getSortOrder());
        } else {
            pageContent.setBackgroundColor(placeholder.getBackgroundColor());
        }

        //apply text params
        if (pageContent.getKind() == ContentKind.Text) {
            ITextContentParametersRepository repository = getRepoFactory().getRepository(ITextContentParametersRepository.class);
            TextContentParametersBase textContentParams = null;

            if (placeholder.getTextParametersID() != null) {
                textContentParams = repository.findById(placeholder.getTextParametersID());
            }

            //load pagetemplate
            IPageTemplateRepository templateRepository = getRepoFactory().getRepository(IPageTemplateRepository.class);
            PageTemplateBase pageTemplate = templateRepository.getPageTemplateWithDbId(placeholder.getLayoutTemplatesID());

            if (textContentParams != null && pageTemplate != null) {

                boolean applyTextParameters = false;

                if (pageContent.getPageBase() != null) {
                    applyTextParameters = pageContent.getPageBase().getType().isCover();
                } else {
                    applyTextParameters = pageTemplate.getPageLayoutKind() == LayoutKind.CoverLayoutKind;
                }

                if (applyTextParameters) {

                    pageContent.setFontName(textContentParams.getFontName());
                    pageContent.setFontFamily(textContentParams.getFontFamily());

                    pageContent.setFontKind(Integer.valueOf(textContentParams.getFontKind().getKind()));
                    pageContent.setFontSize(textContentParams.getFontSize());
                    pageContent.setTextAlignment(Integer.valueOf(textContentParams.getTextAlignment().getAlign()));
                    pageContent.setVerticalAlignment(Integer.valueOf(textContentParams.getVerticalAlignment().getVAlign()));
                    pageContent.setTextUnderlined(textContentParams.isUnderlined());

                    // For themed placeholders with a theme found, the text colour comes from the
                    // theme instead of the text parameters.
                    if (placeholder.isSupportsTheme() && theme != null) {
                        pageContent.setTextColor(theme.getTextColor());
                    } else {
                        pageContent.setTextColor(textContentParams.getTextColor());
                    }
                }

            } else {
                Logger.INSTANCE.logErrorMessage(LOG_TAG, String.format("Page %s, Placeholder %s - Text parameters is null!", page.getIndex(), placeholder.getId()));
            }

        } else if (pageContent.getKind() == ContentKind.Overlay) {

            // The overlay path needs a page attached to the content, since applyOverlayPlaceholder
            // reads it from there.
            applyOverlayPlaceholder(pageContent, placeholder);
        }

        pageContent.setContentPlaceholderBase(placeholder);
    }

    /**
     * Requires an attached page. Templated overlay urls are filled with page index, locale and
     * theme name, using "purewhite" without a theme.
     */
    public void applyOverlayPlaceholder(PageContent pageContent, ContentPlaceholderBase placeholder) {
        PageBase page = pageContent.getPageBase();
        PrintThemeBase theme = this.printThemeLogic.getPrintTheme(page.getThemeId());

        // apply overlay info only if a placeholder's kind is Overlay
        if (placeholder.getKind() == ContentKind.Overlay) {

            String pageElementServerUrl;
            String pageElementHighDefServerUrl;
            String pageElementUrl;

            // Templated URLs are filled with the page's order locale. The local path is then
            // resolved as a cached copy of the filled server URL under "config/layouts". Plain
            // URLs are copied from the placeholder unchanged.
            if (this.calendarOverlayHelper.hasPlaceholders(placeholder.getOverlayServerImageUrl())) {

                String locale = this.pageLogic.getOrderLocaleForPage(page.getId());
                pageElementServerUrl = this.calendarOverlayHelper.formatImageUrl(placeholder.getOverlayServerImageUrl(),
                        page.getIndex(),
                        locale,
                        theme != null ? theme.getName() : "purewhite");

                pageElementHighDefServerUrl = this.calendarOverlayHelper.formatImageUrl(placeholder.getOverlayServerHighDefImageUrl(),
                        page.getIndex(),
                        locale,
                        theme != null ? theme.getName() : "purewhite");

                pageElementUrl = PhotoUtils.resolveCachedPath(pageElementServerUrl, "config/layouts");
            } else {
                pageElementServerUrl = placeholder.getOverlayServerImageUrl();
                pageElementHighDefServerUrl = placeholder.getOverlayServerHighDefImageUrl();
                pageElementUrl = placeholder.getOverlayImageUrl();
            }

            pageContent.setOverlayImageLocalUrl(pageElementUrl);
            pageContent.setOverlayImageServerUrl(pageElementServerUrl);
            pageContent.setOverlayServerHighDefImageUrl(pageElementHighDefServerUrl);
        }
    }

    /**
     * Text contents are rebuilt from a text element made with the theme for previousThemeId. A
     * missing font size (0 or less) is taken from that element, and the element is applied through
     * textContentLogic only when its font name has no typeface. The text image is then
     * regenerated. Image contents with a photo are refilled for the order, and any other content
     * is left alone.
     */
    public void refreshTextContent(PageContent pageContent, String previousThemeId, long orderId) throws Exception {
        if (pageContent.getKind() == ContentKind.Text &&
                pageContent.getTextContentBase() != null) {
            //update text content with theme params
            PrintThemeBase theme = this.printThemeLogic.getPrintTheme(previousThemeId);
            final TextElement textElement = new TextElement(pageContent, theme, null, false);
            if (pageContent.getFontSize() <= 0) {
                pageContent.setFontSize(textElement.getFontSize());
            }

            //apply font first
            if (this.textContentLogic.findTypeface(pageContent.getFontName()) == null) {
                this.textContentLogic.applyTextElement(pageContent, textElement);
            }

            updateTextContent(textElement, pageContent, orderId);
        } else if (pageContent.getKind() == ContentKind.Image &&
                pageContent.getPhotoContentBase() != null) {
            PhotoUtils.fromWebContent(pageContent).fillContent(orderId);
        }
    }

    /**
     * Changes only the zoom and the frame. The content offset is kept as stored.
     */
    public void setZoomLevelAndFit(PageContent pageContent, float zoom) {
        layoutPhotoWithZoom(pageContent, zoom, pageContent.getImageTransform());
    }

    /**
     * Sets the zoom, then resets the frame to the placeholder. With a photo, the frame shrinks to
     * the zoomed image on any axis where the image is smaller and is centred there. Example: a
     * 400x400 placeholder with a 400x300 zoomed image gives a 400x300 frame moved down 50. The
     * rotation check runs first, so a bad transform throws even without a photo.
     */
    public void layoutPhotoWithZoom(PageContent pageContent, float zoom, String imageTransform) {
        pageContent.getPageBase();
        pageContent.setElementZoomLevel(zoom);

        RectT placeholderFrame = pageContent.getOriginalFrame();
        float rotation = getValidRotation(imageTransform);

        FPoint zoomSize;

        if (pageContent.getPhotoContentBase() != null) {
            zoomSize =
                    new FPoint(pageContent.getPhotoContentBase().getSize().width, pageContent.getPhotoContentBase().getSize().height, rotation);
        } else {
            zoomSize = new FPoint(0, 0);
        }
        zoomSize = zoomSize.multiplied(pageContent.getElementZoomLevel());

        pageContent.setFrame(new RectT(placeholderFrame));

        if (pageContent.getPhotoContentBase() != null) {
            pageContent.getFrame().size.width = Math.min(pageContent.getFrame().size.width, (int) zoomSize.x);
            pageContent.getFrame().size.height = Math.min(pageContent.getFrame().size.height, (int) zoomSize.y);
            pageContent.getFrame().origin.x += (int) Math.max((placeholderFrame.size.width - zoomSize.x) / 2.0f, 0);
            pageContent.getFrame().origin.y += (int) Math.max((placeholderFrame.size.height - zoomSize.y) / 2.0f, 0);
        }

        int zoomSign = zoom < 0.0f ? -1 : zoom == 0.0f ? 0 : 1;
    }

    /**
     * The old frame, placeholder and offset must be non-null, since each is logged before
     * delegating.
     */
    public void logAndSetPhotoContent(PageContent pageContent,
                                             PhotoContentBase photoContent,
                                             RectT oldPageViewFrame,
                                             RectT oldPlaceholderFrame,
                                             PointT oldOffset,
                                             Float oldZoom,
                                             String imageTransform) {
        Logger.INSTANCE.logInfo(LOG_TAG, String.format("PageContent old frame %s", oldPageViewFrame.flattenToString()));
        Logger.INSTANCE.logInfo(LOG_TAG, String.format("PageContent old placeholder %s", oldPlaceholderFrame.flattenToString()));
        Logger.INSTANCE.logInfo(LOG_TAG, String.format("PageContent old content offset %s", oldOffset.flattenToString()));
        Logger.INSTANCE.logInfo(LOG_TAG, String.format("PageContent old zoom level %s", oldZoom));
        Logger.INSTANCE.logInfo(LOG_TAG, String.format("PageContent old image transform %s", imageTransform));

        setPhotoContentWithFrame(pageContent, photoContent, oldPageViewFrame, oldPlaceholderFrame, oldOffset, oldZoom, imageTransform);
    }

    //scale zoom levels of the contents showing the photo
    public void updateContentsOnPhotoSizeChange(Long photoId, float changeFactor, SizeT oldPhotoSize,
                                                SizeT newPhotoSize) {
        // The old and new sizes are only logged. The new zoom is the old zoom times changeFactor.
        // For example, a zoom of 0.1 with factor 2 becomes 0.2, which keeps the displayed size
        // when the photo is replaced by one at half resolution.
        if (photoId == null || oldPhotoSize == null || newPhotoSize == null) {
            throw new InvalidParameterException(LOG_TAG + "updatePageContentsOnPhotoSizeUpdate ( Long, float, SizeT, SizeT ) parameters must be nonnull ");
        }

        List<PageContentBase> list = this.pageContentRepository.listBasesForPage(photoId);

        for (PageContentBase pageContent : list) {
            float newZoomFactor = pageContent.getElementZoomLevel() * changeFactor;

            Logger.INSTANCE.logWarning(LOG_TAG, String.format("Updating zoom level %s to %s, current size %s, new size %s",
                    pageContent.getElementZoomLevel(),
                    newZoomFactor,
                    oldPhotoSize.flattenToString(),
                    newPhotoSize.flattenToString()));

            pageContent.setElementZoomLevel(newZoomFactor);
            pageContent.setValidationStatus(ItemValidityKind.UNDETERMINED);
            pageContent.setPhotoContentID(photoId);
            // Each content is marked undetermined, re-linked to photoId and saved one by one,
            // outside any transaction.
            this.pageContentRepository.updateContent(pageContent);
        }
    }

    /**
     * Makes a new content from the copy constructor with its own photo copy for the new order and
     * a newly inserted text row carrying the same text. The id is cleared and a random unique id
     * is set, so the insert creates a new row on the target page.
     */
    public PageContent copyPageContent(PageContent pageContent, long pageId, long newOrderId) {
        PageContent newPageContent = new PageContent(pageContent);

        //copy details

        Long photoContentId = null;
        Long textContentId = null;

        if(pageContent.getPhotoContentBase() != null)
        {
            PhotoContentBase photoContentBase = this.getPhotoContentLogic().copyForOrder(pageContent.getPhotoContentBase(), newOrderId);

            // The id is read from the copy returned by copyForOrder, so the new content points at
            // that copy.
            photoContentId = photoContentBase.getId();
            newPageContent.setPhotoContentBase(photoContentBase);
        }

        if(pageContent.getTextContentBase() != null)
        {
            TextContentBase textContentBase = new TextContentBase();
            textContentBase.setText(pageContent.getTextContentBase().getText());

            this.textContentRepository.insert(textContentBase);

            textContentId = textContentBase.getId();
            newPageContent.setTextContentBase(textContentBase);
        }

        //change ids
        newPageContent.setPhotoContentID(photoContentId);
        newPageContent.setTextContentID(textContentId);
        newPageContent.setId(null);
        newPageContent.setUniqueId(UUID.randomUUID().toString());
        newPageContent.setPageID(pageId);
        newPageContent.setValidationStatus(ItemValidityKind.UNDETERMINED);

        //saving
        getPageContentRepository().insertContent(newPageContent);

        return newPageContent;
    }

    /**
     * Copies in list order. Each copy is inserted as soon as it is made, without a shared
     * transaction.
     */
    public List<PageContent> copyPageContents(List<PageContent> pageContents, long pageId, long newOrderId) {
        List<PageContent> result = new ArrayList<PageContent>();

        for (PageContent pageContent : pageContents) {
            //copy details
            PageContent newPageContent = copyPageContent(pageContent, pageId, newOrderId);

            result.add(newPageContent);
        }
        return result;
    }

    /**
     * The text row is deleted whenever its id is above 0. The photo is checked only when requested
     * and its id is above 0, and local files are removed only when that check reports the photo
     * removed. The page content row is deleted last in every case.
     */
    public void deletePageContent(PageContent pageContent, boolean needDeletePhotoContentBase) {

        if (pageContent.getTextContentID() != null &&
                pageContent.getTextContentID() > 0) {
            this.textContentRepository.deleteById(pageContent.getTextContentID());
        }

        boolean photoWasRemoved = false;
        if (needDeletePhotoContentBase && pageContent.getPhotoContentID() != null &&
                pageContent.getPhotoContentID() > 0) {
            photoWasRemoved = deletePhotoContentIfUnused(pageContent);
        }

        if (photoWasRemoved) {
            if (needDeletePhotoContentBase && pageContent.getPhotoContentID() != null) {
                getPhotoContentLogic().deleteLocalFiles(pageContent.getPhotoContentBase());
            }
        }
        this.pageContentRepository.deleteContent(pageContent);
    }

    /**
     * A null content throws, and nothing happens unless the flag is set. It compares the photo
     * content the content points at now with the one its stored row points at. Only when both
     * exist and their source ids differ, ignoring case, is deletePhotoContentIfUnused called with
     * this page content.
     */
    public void deletePhotoModelIfNeeded(PageContent pageContent, boolean needDeletePhotoContentModel) {

        if (pageContent == null) {
            throw new InvalidParameterException(LOG_TAG + "deletePageElementPhotoModelIfNeeded() parameter PageContent must be nonnull.");
        }

        if (needDeletePhotoContentModel) {
            PhotoContentBase oldPhotoContent = null;

            PhotoContentBase newPhotoContentFromPageContent = this.photoContentRepository.findById(pageContent.getPhotoContentID());
            PhotoContentBase oldPhotoContentFromPageContent = null;

            if (newPhotoContentFromPageContent != null) {

                if (pageContent.getId() != null) {
                    PageContentBase pageContentBaseFromDB = this.pageContentRepository.getById(pageContent.getId());

                    if (pageContentBaseFromDB != null && pageContentBaseFromDB.getPhotoContentID() != null) {
                        oldPhotoContentFromPageContent = this.photoContentRepository.findById(pageContentBaseFromDB.getPhotoContentID());
                    }
                }

                // photo content currently stored in the db for this page content
                oldPhotoContent = oldPhotoContentFromPageContent;
            }

            if (oldPhotoContent != null && newPhotoContentFromPageContent != null) {

                if (newPhotoContentFromPageContent.getSourceId() != null &&
                        !newPhotoContentFromPageContent.getSourceId().equalsIgnoreCase(oldPhotoContent.getSourceId())) {
                    deletePhotoContentIfUnused(pageContent);
                }
            }
        }
    }

    public IContentPlaceholderRepository getContentPlaceholderRepository() {
        return this.contentPlaceholderRepository;
    }

    /**
     * Only the first listed content decides the result: TEXT if it is a Text content, otherwise
     * IMAGE. An empty list gives IMAGE.
     */
    public ImageFileKind getImageFileKind(Long pageId) {
        ImageFileKind result = ImageFileKind.IMAGE;

        List<PageContentBase> listContents = this.pageContentRepository.listBasesForPage(pageId);
        if (!listContents.isEmpty() && listContents.get(0).getKind() == ContentKind.Text) {
            result = ImageFileKind.TEXT;
        }
        return result;
    }

    /**
     * Selects contents whose own status is null or undetermined and whose photo has a non-empty
     * source id and a status other than VALID.
     */
    public List<PageContent> getInvalidPageContents(Long orderId) {
        List<PageContent> allPageContents = pageContentRepository.listContentsForPrint(orderId);
        List<PageContent> invalidPageContents = new ArrayList<>();
        for (PageContent pageContent : allPageContents) {
            PhotoContentBase pc = pageContent.getPhotoContentBase();
            boolean isContentUploaded = pageContent.getValidationStatus() == null || pageContent.getValidationStatus() == ItemValidityKind.UNDETERMINED;
            boolean isImageUploaded = pc != null && !TextUtils.isEmpty(pc.getSourceId());
            boolean isContentValidated = pc != null && pc.getValidationStatus() != UploadValidityKind.VALID;
            if (isContentUploaded && isImageUploaded && isContentValidated) {
                invalidPageContents.add(pageContent);
            }
        }
        return invalidPageContents;
    }

    /**
     * Selects photos with a non-empty source id whose status is neither VALID nor LOW_QUALITY. A
     * photo shared by several contents is added once for each content that refers to it.
     */
    public List<PhotoContentBase> getValidatablePhotoContents(Long orderId){
        List<PageContent> allPageContents = pageContentRepository.listContentsForPrint(orderId);
        List<PhotoContentBase> needValidationContents = new ArrayList<>();

        for (PageContent pageContent : allPageContents) {
            PhotoContentBase pc = pageContent.getPhotoContentBase();
            boolean isImageUploaded = pc != null && !TextUtils.isEmpty(pc.getSourceId());
            boolean isContentValid = pc != null && (pc.getValidationStatus() == UploadValidityKind.VALID || pc.getValidationStatus() == UploadValidityKind.LOW_QUALITY);

            if (isImageUploaded && !isContentValid) {
                needValidationContents.add(pc);
            }
        }

        return needValidationContents;
    }

    /**
     * Same repository as getPageContentRepository.
     */
    public IPageContentRepository getPageContentDataSource() {
        return getPageContentRepository();
    }

    /**
     * Same result as collectRotatedPhotoContents, including its exception for transforms that are
     * not right angles.
     */
    public final ArrayList<PhotoContentBaseExt> getPhotoContents(List<Page> pages) {
        return collectRotatedPhotoContents(pages);
    }

    public final ArrayList<PhotoContentBaseExt> getPhotosExt(List<Page> pages) {
        return collectRotatedPhotoContents(pages);
    }

    /**
     * Delegates directly to setPhotoContentWithFrame, with no logging.
     */
    public void updateElement(PageContent pageContent, PhotoContentBase photoContent, RectT oldPageViewFrame,
                              RectT oldPlaceholderFrame, PointT oldOffset, Float oldZoom, String imageTransform) {
        setPhotoContentWithFrame(pageContent, photoContent, oldPageViewFrame, oldPlaceholderFrame, oldOffset, oldZoom, imageTransform);
    }
}
