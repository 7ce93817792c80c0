/*
 * Describes one content slot in a layout: its frame, draw order, colours, border, overlay image
 * addresses and scaling kind, plus links by id to text parameters, layout templates and collage
 * content. The nested comparator sorts slots first by the orientation of their frame size and then
 * by index. getImageRectOrientation reads that same orientation but falls back to Square when the
 * frame or its size is missing. Everything else is plain serializable state with getters and
 * setters and no checks between fields.
 */
package com.alroro.android.photoworld.domain.models;

import com.alroro.android.photoworld.domain.enums.ContentKind;
import com.alroro.android.photoworld.domain.enums.ImageScaleKind;
import com.alroro.android.photoworld.models.RectT;
import com.alroro.android.photoworld.utils.models.RectOrientation;

import java.io.Serializable;
import java.util.Comparator;

public class ContentPlaceholderBase implements Serializable {

    /**
     * Orders placeholders by the orientation code of their frame size, then by index when
     * orientations are equal, so slots of the same shape sit together in index order. Both
     * arguments need a frame with a size and a non-null index, since neither is checked here
     * before use.
     */
    public static class PlaceholderOrientationComparator implements Comparator<ContentPlaceholderBase> {

        public PlaceholderOrientationComparator() {
        }

        @Override
        public int compare(ContentPlaceholderBase lhs, ContentPlaceholderBase rhs) {
            int code = lhs.getFrame().size.getRectOrientation().getCode().compareTo(rhs.getFrame().size.getRectOrientation().getCode());
            // Index only breaks ties: for two slots with the same orientation code and indexes 3
            // and 1, the result is positive, so index 1 sorts first.
            if (code == 0)
                return lhs.getIndex().compareTo(rhs.getIndex());

            return code;
        }
    }

    private Long mId;

    private String mPlaceholderGUID;

    private int mBackgroundColor;

    private int mBorderColor;

    private float mBorderWidth;

    private RectT mFrame;

    /**
     * Boxed, but both constructors fill it from an int, so it is null only on instances made with
     * the no-argument constructor until setIndex is called.
     */
    private Integer mIndex;

    private ContentKind mKind;

    /**
     * Separate from mIndex: the comparator sorts by mIndex, while this value is only stored and
     * returned here.
     */
    private int mZIndex;

    private boolean mIsFixed;

    private boolean mIsRequired;

    private String mOverlayImageUrl;

    private String mOverlayServerImageUrl;

    private String mOverlayServerHighDefImageUrl;

    private ImageScaleKind mImageScaleKind;

    private boolean mSupportsTheme;

    /**
     * Both constructors take this id and mLayoutTemplatesID as primitive longs, so objects built
     * through them always carry non-null values and hasTextParameters returns true. Only the
     * no-argument constructor or a setter call with null leaves them null.
     */
    private Long mTextParametersID;

    private Long mLayoutTemplatesID;

    private Long mCollageContentID;

    private boolean mIsPrintable;

    public ContentPlaceholderBase() {
    }

    /**
     * Leaves mId null, unlike the other constructor, which takes an id; both store the remaining
     * arguments as given.
     */
    public ContentPlaceholderBase(String placeholderGUID, int backgroundColor, int borderColor, float borderWidth, RectT frame,
                                  int index, ContentKind kind, int zIndex, boolean isFixed, boolean isRequired, String overlayImageUrl,
                                  String overlayServerImageUrl, String overlayServerHighDefImageUrl, ImageScaleKind imageScaleKind,
                                  boolean supportsTheme, long textParametersID, long layoutTemplatesID, Long collageContentID, boolean isPrintable) {
        mPlaceholderGUID = placeholderGUID;

        mBackgroundColor = backgroundColor;

        mBorderColor = borderColor;

        mBorderWidth = borderWidth;

        mFrame = frame;

        mIndex = index;

        mKind = kind;

        mZIndex = zIndex;

        mIsFixed = isFixed;

        mIsRequired = isRequired;

        mOverlayImageUrl = overlayImageUrl;

        mOverlayServerImageUrl = overlayServerImageUrl;

        mOverlayServerHighDefImageUrl = overlayServerHighDefImageUrl;

        mImageScaleKind = imageScaleKind;

        mSupportsTheme = supportsTheme;

        mTextParametersID = textParametersID;

        mLayoutTemplatesID = layoutTemplatesID;

        mCollageContentID = collageContentID;

        mIsPrintable = isPrintable;
    }

    public ContentPlaceholderBase(long id, String placeholderGUID, int backgroundColor, int borderColor, float borderWidth,
                                  RectT frame, int index, ContentKind kind, int zIndex, boolean isFixed, boolean isRequired,
                                  String overlayImageUrl, String overlayServerImageUrl, String overlayServerHighDefImageUrl,
                                  ImageScaleKind imageScaleKind, boolean supportsTheme, long textParametersID, long layoutTemplatesID, Long collageContentID, boolean isPrintable) {
        mId = id;

        mPlaceholderGUID = placeholderGUID;

        mBackgroundColor = backgroundColor;

        mBorderColor = borderColor;

        mBorderWidth = borderWidth;

        mFrame = frame;

        mIndex = index;

        mKind = kind;

        mZIndex = zIndex;

        mIsFixed = isFixed;

        mIsRequired = isRequired;

        mOverlayImageUrl = overlayImageUrl;

        mOverlayServerImageUrl = overlayServerImageUrl;

        mOverlayServerHighDefImageUrl = overlayServerHighDefImageUrl;

        mImageScaleKind = imageScaleKind;

        mSupportsTheme = supportsTheme;

        mTextParametersID = textParametersID;

        mLayoutTemplatesID = layoutTemplatesID;

        mCollageContentID = collageContentID;

        mIsPrintable = isPrintable;
    }

    public int getBackgroundColor() {
        return mBackgroundColor;
    }

    public int getBorderColor() {
        return mBorderColor;
    }

    public float getBorderWidth() {
        return mBorderWidth;
    }

    public Long getCollageContentID() {
        return mCollageContentID;
    }

    public RectT getFrame() {
        return mFrame;
    }

    public Long getId() {
        return mId;
    }

    /**
     * Guards against a missing frame or size and returns Square in that case, so callers always
     * get an orientation, even when no frame is set.
     */
    public RectOrientation getImageRectOrientation() {
        if (getFrame() != null && getFrame().size != null)
            return getFrame().size.getRectOrientation();
        return RectOrientation.Square;
    }

    public ImageScaleKind getImageScaleKind() {
        return mImageScaleKind;
    }

    public Integer getIndex() {
        return mIndex;
    }

    public boolean getIsPrintable() {
        return mIsPrintable;
    }

    public ContentKind getKind() {
        return mKind;
    }

    public Long getLayoutTemplatesID() {
        return mLayoutTemplatesID;
    }

    public String getOverlayImageUrl() {
        return mOverlayImageUrl;
    }

    public String getOverlayServerHighDefImageUrl() {
        return mOverlayServerHighDefImageUrl;
    }

    public String getOverlayServerImageUrl() {
        return mOverlayServerImageUrl;
    }

    public String getPlaceholderGUID() {
        return mPlaceholderGUID;
    }

    public Long getTextParametersID() {
        return mTextParametersID;
    }

    public int getZIndex() {
        return mZIndex;
    }

    /**
     * Final, so subclasses cannot change this test; it depends only on whether the text parameters
     * id is null, not on what that id refers to.
     */
    public final boolean hasTextParameters() {
        return getTextParametersID() != null;
    }

    public boolean isFixed() {
        return mIsFixed;
    }

    public boolean isRequired() {
        return mIsRequired;
    }

    public boolean isSupportsTheme() {
        return mSupportsTheme;
    }

    public void setBackgroundColor(int backgroundColor) {
        mBackgroundColor = backgroundColor;
    }

    public void setBorderColor(int borderColor) {
        mBorderColor = borderColor;
    }

    public void setBorderWidth(float borderWidth) {
        mBorderWidth = borderWidth;
    }

    public void setCollageContentID(Long collageContentID) {
        mCollageContentID = collageContentID;
    }

    public void setFixed(boolean fixed) {
        mIsFixed = fixed;
    }

    public void setFrame(RectT frame) {
        mFrame = frame;
    }

    public void setId(Long id) {
        mId = id;
    }

    public void setImageScaleKind(ImageScaleKind imageScaleKind) {
        mImageScaleKind = imageScaleKind;
    }

    /**
     * Takes an int and boxes it, so this setter can never set the index back to null.
     */
    public void setIndex(int index) {
        mIndex = index;
    }

    public void setIsPrintable(boolean isPrintable) {
        mIsPrintable = isPrintable;
    }

    public void setKind(ContentKind kind) {
        mKind = kind;
    }

    /**
     * Accepts null, unlike the matching constructor parameter.
     */
    public void setLayoutTemplatesID(Long layoutTemplatesID) {
        mLayoutTemplatesID = layoutTemplatesID;
    }

    public void setOverlayImageUrl(String overlayImageUrl) {
        mOverlayImageUrl = overlayImageUrl;
    }

    public void setOverlayServerHighDefImageUrl(String overlayServerHighDefImageUrl) {
        mOverlayServerHighDefImageUrl = overlayServerHighDefImageUrl;
    }

    public void setOverlayServerImageUrl(String overlayServerImageUrl) {
        mOverlayServerImageUrl = overlayServerImageUrl;
    }

    public void setPlaceholderGUID(String placeholderGUID) {
        mPlaceholderGUID = placeholderGUID;
    }

    public void setRequired(boolean required) {
        mIsRequired = required;
    }

    public void setSupportsTheme(boolean supportsTheme) {
        mSupportsTheme = supportsTheme;
    }

    /**
     * Accepts null, which besides the no-argument constructor is the only way to make
     * hasTextParameters return false.
     */
    public void setTextParametersID(Long textParametersID) {
        mTextParametersID = textParametersID;
    }

    public void setZIndex(int zIndex) {
        mZIndex = zIndex;
    }
}
