/*
 * Page content element that joins the stored base columns with four in-memory relations: the
 * placeholder, page, photo and text objects it belongs to or shows. The relation setters keep the
 * matching foreign-key ID columns in step, so whichever value is assigned last, the relation
 * object or the plain ID, decides the stored ID. The upload and validity predicates combine the
 * photo's upload status and validation status with this element's own validation status to tell
 * whether it is still uploading, has failed, is invalid or is ready. Static helpers clone lists
 * and order content by z-index then index, or by frame orientation.
 */
package com.alroro.android.photoworld.domain.models;

import android.graphics.PointF;
import android.mibedex.com.imagepicker.models.AssetItemSourceKind;
import android.text.TextUtils;

import com.alroro.android.photoworld.domain.enums.AmazonUploadStatus;
import com.alroro.android.photoworld.domain.enums.ContentKind;
import com.alroro.android.photoworld.domain.enums.FontKind;
import com.alroro.android.photoworld.domain.enums.ImageScaleKind;
import com.alroro.android.photoworld.domain.enums.ItemValidityKind;
import com.alroro.android.photoworld.domain.enums.TextAlignment;
import com.alroro.android.photoworld.domain.enums.UploadValidityKind;
import com.alroro.android.photoworld.domain.enums.VerticalAlignment;
import com.alroro.android.photoworld.models.FPoint;
import com.alroro.android.photoworld.models.FRect;
import com.alroro.android.photoworld.models.PointT;
import com.alroro.android.photoworld.models.RectT;
import com.alroro.android.photoworld.utils.models.RectOrientation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * The four relation fields are held only here; the base keeps just their IDs, which the relation
 * setters below derive from these objects whenever one is assigned.
 */
public class PageContent extends PageContentBase implements Serializable
{
    // relations

    private ContentPlaceholderBase mContentPlaceholderBase;

    private PageBase mPageBase;

    private PhotoContentBase mPhotoContentBase;

    private TextContentBase mTextContentBase;

    // constructors

    public PageContent()
    {
    }

    /**
     * Full constructor with an explicit id; relation objects start null and are attached through
     * the setters.
     */
    public PageContent(Long id, PointT contentOffset, RectT frame, Float elementZoomLevel, Date timeStamp,
                       ItemValidityKind validationStatus, Long textContentID, Long photoContentID, Long placeholderID,
                       Long pageID, String uniqueId, String fontName, String fontFamily, FontKind fontKind,
                       Float fontSize, TextAlignment textAlignment, VerticalAlignment verticalAlignment,
                       String overlayImageLocalUrl, String overlayImageServerUrl, String overlayServerHighDefImageUrl,
                       Boolean hasUserModification, Integer backgroundColor, Integer borderColor,
                       Float borderWidth, RectT originalFrame, Integer index, ContentKind kind,
                       Integer zIndex, Boolean isFixed, ImageScaleKind imageScaleKind,
                       Boolean supportsTheme, Integer textColor, Boolean textUnderlined, Boolean printable,
                       String imageTransf)
    {
        super(id, contentOffset, frame, elementZoomLevel, timeStamp, validationStatus,
              textContentID, photoContentID, placeholderID, pageID, uniqueId, fontName,
              fontFamily, fontKind, fontSize, textAlignment, verticalAlignment,
              overlayImageLocalUrl, overlayImageServerUrl, overlayServerHighDefImageUrl,
              hasUserModification, backgroundColor, borderColor, borderWidth, originalFrame,
              index, kind, zIndex, isFixed, imageScaleKind, supportsTheme, textColor,
              textUnderlined, printable, imageTransf);

    }

    /**
     * Variant without an id argument, so the id is left to the base constructor.
     */
    public PageContent(PointT contentOffset, RectT frame, Float elementZoomLevel, Date timeStamp,
                       ItemValidityKind validationStatus, Long textContentID, Long photoContentID, Long placeholderID,
                       Long pageID, String uniqueId, String fontName, String fontFamily, FontKind fontKind,
                       Float fontSize, TextAlignment textAlignment, VerticalAlignment verticalAlignment,
                       String overlayImageLocalUrl, String overlayImageServerUrl, String overlayServerHighDefImageUrl,
                       Boolean hasUserModification, int backgroundColor, int borderColor,
                       float borderWidth, RectT originalFrame, int index, ContentKind kind,
                       int zIndex, boolean isFixed, ImageScaleKind imageScaleKind,
                       boolean supportsTheme, Integer textColor, Boolean textUnderlined, Boolean printable,
                       String imageTransf)
    {
        super(contentOffset, frame, elementZoomLevel, timeStamp, validationStatus,
              textContentID, photoContentID, placeholderID, pageID, uniqueId, fontName,
              fontFamily, fontKind, fontSize, textAlignment, verticalAlignment,
              overlayImageLocalUrl, overlayImageServerUrl, overlayServerHighDefImageUrl,
              hasUserModification, backgroundColor, borderColor, borderWidth, originalFrame,
              index, kind, zIndex, isFixed, imageScaleKind, supportsTheme, textColor,
              textUnderlined, printable, imageTransf);

    }

    /**
     * Copy constructor from the base entity; the relations stay unset.
     */
    public PageContent(PageContentBase page) {
        super(page.getId(), page.getContentOffset(), page.getFrame(), page.getElementZoomLevel(),
              page.getTimeStamp(), page.getValidationStatus(), page.getTextContentID(),
              page.getPhotoContentID(), page.getPlaceholderID(), page.getPageID(), page.getUniqueId(),
              page.getFontName(), page.getFontFamily(), page.getFontKind(), page.getFontSize(),
              page.getTextAlignment(), page.getVerticalAlignment(),
              page.getOverlayImageLocalUrl(), page.getOverlayImageServerUrl(),
              page.getOverlayServerHighDefImageUrl(), page.getHasUserModification(),
              page.getBackgroundColor(), page.getBorderColor(), page.getBorderWidth(),
              page.getOriginalFrame(), page.getIndex(), page.getKind(), page.getZIndex(),
              page.isFixed(), page.getImageScaleKind(), page.isSupportsTheme(),
              page.getTextColor(), page.getTextUnderlined(), page.isPrintable(), page.getImageTransform());

        // The fields are assigned directly rather than through the setters, so the ID columns
        // copied from the base keep their values even though no relation objects are attached.
        mPageBase = null;
        mPhotoContentBase = null;
        mTextContentBase = null;
        mContentPlaceholderBase = null;
    }

    public PageContent(PageContent page) {
        super(page.getId(), page.getContentOffset(), page.getFrame(), page.getElementZoomLevel(),
                page.getTimeStamp(), page.getValidationStatus(), page.getTextContentID(),
                page.getPhotoContentID(), page.getPlaceholderID(), page.getPageID(), page.getUniqueId(),
                page.getFontName(), page.getFontFamily(), page.getFontKind(), page.getFontSize(),
                page.getTextAlignment(), page.getVerticalAlignment(),
                page.getOverlayImageLocalUrl(), page.getOverlayImageServerUrl(),
                page.getOverlayServerHighDefImageUrl(), page.getHasUserModification(),
                page.getBackgroundColor(), page.getBorderColor(), page.getBorderWidth(),
                page.getOriginalFrame(), page.getIndex(), page.getKind(), page.getZIndex(),
                page.isFixed(), page.getImageScaleKind(), page.isSupportsTheme(),
                page.getTextColor(), page.getTextUnderlined(), page.isPrintable(), page.getImageTransform());

        // Relations are shared with the source, not copied, and are assigned directly so the ID
        // columns passed to the base constructor are not recomputed from them.
        mPageBase = page.getPageBase();
        mPhotoContentBase = page.getPhotoContentBase();
        mTextContentBase = page.getTextContentBase();
        mContentPlaceholderBase = page.getContentPlaceholderBase();
    }

    // methods

    public void applyTheme(PrintThemeBase theme)
    {
        // A null theme, or content with theme support off, leaves the colours untouched; otherwise
        // the background colour is taken from the theme, and only Text content also takes the
        // theme text colour.
        if ((theme != null) && isSupportsTheme())
        {
            setBackgroundColor(theme.getMaxPages());

            if (getKind() == ContentKind.Text)
                setTextColor(theme.getTextColor());
        }
    }

    public static List<PageContent> cloneList(List<PageContent> list) {

        // Each element goes through clone(), so the new list holds new PageContent objects that
        // still share their relation objects with the originals; the list itself must not be null.
        List<PageContent> clonedList = new ArrayList<>();
        for (PageContent cp : list)
            clonedList.add(cp.clone());

        return  clonedList;
    }

    public void copy(PageContent source)
    {
        // Copies layout, font, colour, overlay, print and transform values, but leaves id, unique
        // id, index, kind, z-index, fixed flag, scale kind and theme support as they were.
        setContentOffset(source.getContentOffset());
        setFrame(source.getFrame());
        setElementZoomLevel(source.getElementZoomLevel());
        setTimeStamp(source.getTimeStamp());
        setValidationStatus(source.getValidationStatus());
        setTextContentID(source.getTextContentID());
        setPhotoContentID(source.getPhotoContentID());
        setPlaceholderID(source.getPlaceholderID());
        setPageID(source.getPageID());
        setFontName(source.getFontName());
        setFontFamily(source.getFontFamily());
        setFontKind(source.getFontKind());
        setFontSize(source.getFontSize());
        setTextAlignment(source.getTextAlignment());
        setVerticalAlignment(source.getVerticalAlignment());
        setTextColor(source.getTextColor());
        setTextUnderlined(source.getTextUnderlined());
        setOverlayImageLocalUrl(source.getOverlayImageLocalUrl());
        setOverlayImageServerUrl(source.getOverlayImageServerUrl());
        setOverlayServerHighDefImageUrl(source.getOverlayServerHighDefImageUrl());
        setHasUserModification(source.getHasUserModification());
        setBackgroundColor(source.getBackgroundColor());
        setBorderColor(source.getBorderColor());
        setBorderWidth(source.getBorderWidth());
        setOriginalFrame(source.getOriginalFrame());
        // These relation setters run after the ID setters and overwrite the photo, placeholder,
        // text and page IDs from the relation objects; a source with page ID 7 but no page object
        // leaves this element with page ID null.
        setPhotoContentBase(source.getPhotoContentBase());
        setContentPlaceholderBase(source.getContentPlaceholderBase());
        setTextContentBase(source.getTextContentBase());
        setPageBase(source.getPageBase());
        setPrintable(source.isPrintable());
        setImageTransform(source.getImageTransform());
    }

    @Override
    public PageContent clone()
    {
        // Builds a new instance from every base value, including id and unique id, through the
        // full constructor.
        PageContent result = new PageContent(
            getId(),
            getContentOffset(),
            getFrame(),
            getElementZoomLevel(),
            getTimeStamp(),
            getValidationStatus(),
            getTextContentID(),
            getPhotoContentID(),
            getPlaceholderID(),
            getPageID(),
            getUniqueId(),
            getFontName(),
            getFontFamily(),
            getFontKind(),
            getFontSize(),
            getTextAlignment(),
            getVerticalAlignment(),
            getOverlayImageLocalUrl(),
            getOverlayImageServerUrl(),
            getOverlayServerHighDefImageUrl(),
            getHasUserModification(),
            getBackgroundColor(),
            getBorderColor(),
            getBorderWidth(),
            getOriginalFrame(),
            getIndex(),
            getKind(),
            getZIndex(),
            isFixed(),
            getImageScaleKind(),
            isSupportsTheme(),
            getTextColor(),
            getTextUnderlined(),
            isPrintable(),
            getImageTransform());
        // Relations are shared, and each setter resets its ID from the object, so an ID whose
        // relation object is null comes out null in the clone even if the source had a value.
        result.setPhotoContentBase(getPhotoContentBase());
        result.setContentPlaceholderBase(getContentPlaceholderBase());
        result.setTextContentBase(getTextContentBase());
        result.setPageBase(getPageBase());

        return result;
    }

    public ContentPlaceholderBase getContentPlaceholderBase()
    {
        return mContentPlaceholderBase;
    }

    public PageBase getPageBase()
    {
        return mPageBase;
    }

    public PhotoContentBase getPhotoContentBase()
    {
        return mPhotoContentBase;
    }

    public RectOrientation getRectOrientation() {
        // Without a placeholder the element is treated as square; otherwise the placeholder's
        // image orientation decides.
        if (getContentPlaceholderBase() == null) {
            return RectOrientation.Square;
        }
        else {
            return getContentPlaceholderBase().getImageRectOrientation();
        }
    }

    public TextContentBase getTextContentBase()
    {
        return mTextContentBase;
    }

    public final FRect imageCropRect()
    {
        FRect result;

        // A crop is computed only when the zoom level is known and there is either no placeholder
        // or a placeholder with a frame; every other case returns an empty rectangle.
        if (((getContentPlaceholderBase() == null) || (getContentPlaceholderBase().getFrame() != null)) &&
                (getElementZoomLevel() != null))
        {
            // Offset and frame are both divided by the zoom to give the visible region in unzoomed
            // image units: offset (50, 20) and frame 200 x 100 at zoom 2 give a crop at (25, 10)
            // sized 100 x 50.
            PointF contentOffset =
                new FPoint(getContentOffset()).scaled(1.0f / getElementZoomLevel());

            FRect frame = new FRect(getFrame()).scale(1.0f / getElementZoomLevel());

            // Only the scaled frame's size is used; its origin is replaced by the scaled content
            // offset.
            result = new FRect(contentOffset.x, contentOffset.y, frame.size.width, frame.size.height);
        }
        else
            result = new FRect();

        return result;
    }

    public boolean isCompleting()
    {
        boolean result;

        // An element whose own validation is already decided (set and not UNDETERMINED), or that
        // has no photo, is not completing.
        if (((getValidationStatus() != null) && (getValidationStatus() != ItemValidityKind.UNDETERMINED)) ||
            (getPhotoContentBase() == null))
            result = false;
        else
        {
            AmazonUploadStatus amazonStatus = getPhotoContentBase().getAmazonStatus();
            UploadValidityKind photoValidStatus = getPhotoContentBase().getValidationStatus();

            // Otherwise it is completing when the photo is remote or finished uploading and the
            // photo's validation is VALID; unlike isUploadValid, no server ID is needed.
            result =
                (AssetItemSourceKind.isSourceRemote(getPhotoContentBase().getSourceType()) ||
                 ((amazonStatus != null) && (amazonStatus == AmazonUploadStatus.UPLOADED))) &&
                ((photoValidStatus != null) && (photoValidStatus == UploadValidityKind.VALID));
        }

        return result;
    }

    /**
     * Only Image and Text elements are checked; they fail unless both isUploaded and isUploadValid
     * hold, and every other kind passes. A text element with text but no photo fails, because both
     * checks fall back to isEmpty, which is false once text is present.
     */
    public boolean isElementUploadedAndValid() {
        // For images and text elements - make sure they are uploaded and valid
        if (((getKind() == ContentKind.Image) || (getKind() == ContentKind.Text)) && (!(isUploaded() && isUploadValid()))) {
            return false;
        }
        else
            return true;
    }

    /**
     * Returns true for any kind other than Image and Text. For those two it is true only when the
     * element is uploaded and upload-valid while its own validation is null, an error status or
     * UNDETERMINED; an uploaded, valid photo whose element validation is a decided non-error
     * status gives false.
     */
    public boolean isElementUploadedButNotValid() {
        // Elements other than images and text always count
        if ((getKind() != ContentKind.Image) && (getKind() != ContentKind.Text)) {
            return true;
        }

        // For images and text elements - make sure they are uploaded and valid
        if (isUploaded() && isUploadValid()) {
            // Now make sure the page content validation is either null, an error status, or undetermined
            if ((getValidationStatus() == null) ||
                    ItemValidityKind.isErrorStatusValidation(getValidationStatus().getKind()) ||
                    (getValidationStatus() == ItemValidityKind.UNDETERMINED)) {
                return true;
            }
        }

        return false;
    }

    public boolean isEmpty()
    {
        // Empty means no photo and no text; a null text object and text that is null or
        // zero-length both count as no text.
        boolean isPhotoContentBaseNull = getPhotoContentBase() == null,
        isEmptyTextContent;

        if ((getTextContentBase() == null) || TextUtils.isEmpty(getTextContentBase().getText()))
            isEmptyTextContent = true;
        else
            isEmptyTextContent = false;

        return isPhotoContentBaseNull && isEmptyTextContent;
    }

    public boolean isEmptyText()
    {
        // Same text test as the text half of isEmpty, ignoring any photo.
        return ((getTextContentBase() == null) || TextUtils.isEmpty(getTextContentBase().getText()));
    }


    public boolean isUploadFailed()
    {
        // True only for a photo whose upload status is FAILED; no photo, or an unknown status, is
        // not a failure.
        return (getPhotoContentBase() != null) &&
               (getPhotoContentBase().getAmazonStatus() != null) &&
               (getPhotoContentBase().getAmazonStatus() == AmazonUploadStatus.FAILED);
    }

    public boolean isUploadInvalid()
    {
        boolean result;

        // Same gate as isCompleting: a decided element validation or a missing photo means not
        // invalid.
        if (((getValidationStatus() != null) && (getValidationStatus() != ItemValidityKind.UNDETERMINED)) ||
            (getPhotoContentBase() == null))
            result = false;
        else
        {
            UploadValidityKind photoValidStatus = getPhotoContentBase().getValidationStatus();

            // Before upload, only INVALID_IMAGE_MODIFIED marks the upload as invalid.
            result = ((!isUploaded()) &&
                      (photoValidStatus != null) &&
                      (photoValidStatus == UploadValidityKind.INVALID_IMAGE_MODIFIED));

            // After upload, any known status other than NOT_PROCESSED and VALID counts as invalid,
            // so a null photo status is never invalid.
            if (!result && isUploaded() && (photoValidStatus != null))
                result = (photoValidStatus != UploadValidityKind.NOT_PROCESSED) &&
                         (photoValidStatus != UploadValidityKind.VALID);
        }

        return result;
    }

    public boolean isUploadValid() {
        // Without a photo the result is isEmpty, so an element with neither photo nor text counts
        // as valid while a text-only element does not.
        boolean result = isEmpty();
        if (getPhotoContentBase() != null) {
            AmazonUploadStatus amazonStatus = getPhotoContentBase().getAmazonStatus();
            UploadValidityKind photoValidStatus = getPhotoContentBase().getValidationStatus();

            // With a photo it must be remote or uploaded, validated as VALID, and carry a
            // non-empty server ID.
            result = (AssetItemSourceKind.isSourceRemote(getPhotoContentBase().getSourceType()) || ((amazonStatus != null) && (amazonStatus == AmazonUploadStatus.UPLOADED))) &&
                    ( (photoValidStatus != null) && (photoValidStatus == UploadValidityKind.VALID) && !TextUtils.isEmpty(getPhotoContentBase().getServerID()) );
        }
        return result;
    }

    public boolean isUploaded() {
        // Same fallback as isUploadValid: an empty element counts as uploaded, a text-only one
        // does not.
        boolean result = isEmpty();
        if (getPhotoContentBase() != null)
        {
            AmazonUploadStatus amazonStatus = getPhotoContentBase().getAmazonStatus();
            // A remote source needs no upload, so it counts as uploaded whatever its upload status
            // is.
            result = AssetItemSourceKind.isSourceRemote(getPhotoContentBase().getSourceType()) || ((amazonStatus != null) && (amazonStatus == AmazonUploadStatus.UPLOADED));
        }
        return result;
    }

    public boolean isUploading() {
        // Uploading means a photo is present whose upload status is not yet known, either null or
        // UNDETERMINED; with no photo this is false.
        boolean result = ((getPhotoContentBase() != null) && ((getPhotoContentBase().getAmazonStatus() == null) || (getPhotoContentBase().getAmazonStatus() == AmazonUploadStatus.UNDETERMINED)));

        return result;
    }

    public void setContentPlaceholderBase(ContentPlaceholderBase contentPlaceholderBase)
    {
        // Assigning the relation also rewrites the placeholder ID, clearing it for null, so the
        // object and the ID agree after this call.
        mContentPlaceholderBase = contentPlaceholderBase;

        setPlaceholderID((mContentPlaceholderBase == null) ? null : mContentPlaceholderBase.getId());
    }

    public void setPageBase(PageBase pageBase)
    {
        // Keeps the page ID in step with the page object, null when the page is null.
        mPageBase = pageBase;

        setPageID((mPageBase == null) ? null : mPageBase.getId());
    }

    public void setPhotoContentBase(PhotoContentBase photoContentBase)
    {
        // Keeps the photo content ID in step with the photo object, null when the photo is null.
        mPhotoContentBase = photoContentBase;

        setPhotoContentID((mPhotoContentBase == null) ? null : mPhotoContentBase.getId());
    }

    public void setTextContentBase(TextContentBase textContentBase)
    {
        // Keeps the text content ID in step with the text object, null when the text is null.
        mTextContentBase = textContentBase;

        setTextContentID((mTextContentBase == null) ? null : mTextContentBase.getId());
    }

    /**
     * Orders by the original frame size's orientation in reverse of its natural order (b is
     * compared to a), then by ascending index.
     */
    public static class PageContentOrientationComparator implements Comparator<PageContent>
    {
        @Override
        public int compare(PageContent a, PageContent b)
        {
            // Any null element, frame or size makes the pair compare as equal.
            if ((a == null) || (b == null) ||
                (a.getOriginalFrame() == null) || (b.getOriginalFrame() == null) ||
                (a.getOriginalFrame().size == null) || (b.getOriginalFrame().size == null))
                return 0;

            int result = b.getOriginalFrame().size.getRectOrientation().compareTo(a.getOriginalFrame().size.getRectOrientation());

            if (result == 0){
                result = a.getIndex().compareTo(b.getIndex());
            }

            return result;
        }
    }

    public static void sortPageContent(List<PageContent> content){
        // Ascending z-index, then ascending index; a null in either is read as -1, so an element
        // with z-index null sorts before one with z-index 0. Collections.sort is stable, so pairs
        // that compare equal keep their list order.
        Collections.sort(content, (a, b) ->
        {
            int compareResult;

            compareResult = Integer.valueOf((a.getZIndex() != null) ? a.getZIndex() : -1).compareTo(
                    (b.getZIndex() != null) ? b.getZIndex() : -1);

            // Test ascending ZIndex first
            if (compareResult != 0)
                return compareResult;

            return Integer.valueOf((a.getIndex() != null) ? a.getIndex() : -1).compareTo(
                    (b.getIndex() != null) ? b.getIndex() : -1);

        });
    }

    public static void sortPrintableContent(List<IPrintableContent> content){
        // Same ordering rules as sortPageContent, read through the IPrintableContent accessors,
        // with nulls again read as -1.
        Collections.sort(content, (a, b) ->
        {
            int compareResult;

            compareResult = Integer.valueOf((a.getContentZIndex() != null) ? a.getContentZIndex() : -1).compareTo(
                    (b.getContentZIndex() != null) ? b.getContentZIndex() : -1);

            // Test ascending ZIndex first
            if (compareResult != 0)
                return compareResult;

            return Integer.valueOf((a.getContentIndex() != null) ? a.getContentIndex(): -1).compareTo(
                    (b.getContentIndex() != null) ? b.getContentIndex() : -1);

        });
    }

}
