/*
 * A serializable, mutable model of one item placed on a page, holding its placement, text styling,
 * overlay image locations, colors and ordering. Every field is nullable and starts null. State is
 * filled either by the no-arg constructor followed by setters, or by one of three full
 * constructors. Enum fields are set from enum values directly or from integer codes decoded
 * through each enum's get function, and a null code gives a null field. The IPrintableContent
 * properties expose index, kind and zIndex read-only, and setItemMetadataM can overwrite a few
 * fields from item metadata after construction.
 */
package com.alroro.android.photoworld.domain.models

import com.alroro.android.photoworld.domain.enums.ContentKind
import com.alroro.android.photoworld.domain.enums.FontKind
import com.alroro.android.photoworld.domain.enums.ImageScaleKind
import com.alroro.android.photoworld.domain.enums.ItemValidityKind
import com.alroro.android.photoworld.domain.enums.TextAlignment
import com.alroro.android.photoworld.domain.enums.VerticalAlignment
import com.alroro.android.photoworld.models.ItemMetadataM
import com.alroro.android.photoworld.models.PointT
import com.alroro.android.photoworld.models.RectT
import com.alroro.android.photoworld.utils.models.RectOrientation

import java.io.Serializable
import java.util.Date

/**
 * Java serialization of an instance also writes the referenced RectT, PointT, Date and enum
 * values, so those types must be serializable for it to succeed.
 */
open class PageContentBase : Serializable, IPrintableContent {
    /**
     * The current placement; originalFrame below is kept as a separate field, and it is the one
     * imageRectOrientation reads.
     */
    var frame: RectT? = null
    var contentOffset: PointT? = null
    var elementZoomLevel: Float? = null
    var timeStamp: Date? = null

    var validationStatus: ItemValidityKind? = null
    /**
     * A null status counts as not determined. For example, null gives false, UNDETERMINED gives
     * false, and any other ItemValidityKind gives true.
     */
    val isValidationStatusDetermined: Boolean
        get() = validationStatus?.let { it != ItemValidityKind.UNDETERMINED } ?: false

    /**
     * Each reference id is set independently; the class enforces no relation between
     * textContentID, photoContentID and placeholderID.
     */
    var textContentID: Long? = null
    var photoContentID: Long? = null
    var placeholderID: Long? = null
    var pageID: Long? = null
    var uniqueId: String? = null
    var fontName: String? = null
    var fontFamily: String? = null
    var fontKind: FontKind? = null
    var fontSize: Float? = null
    var textAlignment: TextAlignment? = null
    var verticalAlignment: VerticalAlignment? = null
    var overlayImageLocalUrl: String? = null
    var overlayImageServerUrl: String? = null
    var overlayServerHighDefImageUrl: String? = null
    /**
     * setItemMetadataM sets this to the negation of the metadata's isAutoPositioned flag.
     */
    var hasUserModification: Boolean? = null
    var backgroundColor: Int? = null
    var borderColor: Int? = null
    var borderWidth: Float? = null
    var originalFrame: RectT? = null
    var index: Int? = null
    /**
     * Read-only view for IPrintableContent; changes go through index, and this getter reads it on
     * every call.
     */
    override val contentIndex: Int? get() {
        return index
    }

    var kind: ContentKind? = null
    /**
     * Backed by kind, which setItemMetadataM can replace with the metadata's originalContentKind.
     */
    override val contentKind: ContentKind? get() {
        return kind
    }

    var zIndex: Int? = null
    /**
     * Backed by zIndex, so both names always report the same value.
     */
    override val contentZIndex: Int? get() {
        return zIndex
    }

    var isFixed: Boolean? = null
    var imageScaleKind: ImageScaleKind? = null
    var isSupportsTheme: Boolean? = null
    var textColor: Int? = null
    var textUnderlined: Boolean? = null
    var isPrintable: Boolean? = null
    var imageTransform: String? = null
    var id: Long? = null

    /**
     * A null item leaves every field unchanged. Otherwise exactly five fields are overwritten, and
     * all other fields keep their values. For example, isAutoPositioned true gives
     * hasUserModification false. Calling this after a constructor replaces the constructor's
     * values for those five fields, so the order of calls decides which values win.
     */
    fun setItemMetadataM(item: ItemMetadataM?) {
        if (item != null) {
            kind = item.originalContentKind
            imageScaleKind = item.scaleKind
            hasUserModification = !item.isAutoPositioned
            isFixed = item.isFixed
            isSupportsTheme = item.isSupportsTheme
        }
    }

    // Falls back to Square when the original frame or its size is unknown
    val imageRectOrientation: RectOrientation
        get() = if (originalFrame != null && originalFrame!!.size != null) originalFrame!!.size.rectOrientation else RectOrientation.Square

    /**
     * Takes the stored integer code, unlike the property's own setter, which takes the enum. A
     * null code clears the field instead of keeping the old value; a non-null code is decoded by
     * FontKind.get.
     */
    fun setFontKind(inFontKind: Int?) {
        fontKind = if (null == inFontKind) null else FontKind.get(inFontKind)
    }

    /**
     * Same decoding pattern as setFontKind: null clears the field, and any other code goes through
     * TextAlignment.get.
     */
    fun setTextAlignment(inTextAlignment: Int?) {
        textAlignment = if (null == inTextAlignment) null else TextAlignment.get(inTextAlignment)
    }

    /**
     * Passing null here makes isValidationStatusDetermined report false.
     */
    fun setValidationStatus(inValidationStatus: Int?) {
        validationStatus =
            if (null == inValidationStatus) null else ItemValidityKind.get(inValidationStatus)
    }

    /**
     * Same decoding pattern as the other integer-code setters, using VerticalAlignment.get.
     */
    fun setVerticalAlignment(inVerticalAlignment: Int?) {
        verticalAlignment =
            if (null == inVerticalAlignment) null else VerticalAlignment.get(inVerticalAlignment)
    }

    /**
     * Leaves every field null, so callers must fill the item through the property setters or the
     * code-based setters.
     */
    constructor() {}
    /**
     * The only constructor that takes integer codes for validation status, font kind and both
     * alignments. It decodes them exactly as the matching setters do. Many parameters here are
     * non-null types, so callers must supply offset, frame, timestamp, strings, colors, border
     * width, original frame, index, kind and z-index.
     */
    constructor(
        inId: Long?,
        inOffset: PointT,
        inFrame: RectT,
        inZoomLevel: Float?,
        inTs: Date,
        inValidationStatus: Int?,
        inTextId: Long?,
        inPhotoId: Long?,
        inPlaceholderId: Long?,
        inPageId: Long?,
        inUniqueId: String,
        inFontName: String,
        inFontFamily: String,
        inFontKind: Int?,
        inFontSize: Float?,
        inTextAlignment: Int?,
        inVerticalAlignment: Int?,
        inOverlayImageLocalUrl: String,
        inOverlayImageServerUrl: String,
        inOverlayServerHighDefImageUrl: String,
        inHasUserModification: Boolean?,
        inBackgroundColor: Int,
        inBorderColor: Int,
        inBorderWidth: Float,
        inOriginalFrame: RectT,
        inIndex: Int,
        inKind: ContentKind,
        inZindex: Int,
        inIsFixed: Boolean,
        inImageScaleKind: ImageScaleKind,
        inIsSupportsTheme: Boolean,
        inTextColor: Int?,
        inTextUnderlined: Boolean?,
        inIsPrintable: Boolean?,
        inImageTransform: String?
    ) {
        id = inId
        contentOffset = inOffset
        frame = inFrame
        elementZoomLevel = inZoomLevel
        timeStamp = inTs
        // Duplicates setValidationStatus's decoding; if the mapping changes, both places have to
        // change together.
        validationStatus =
            if (null == inValidationStatus) null else ItemValidityKind.get(inValidationStatus)
        textContentID = inTextId
        photoContentID = inPhotoId
        placeholderID = inPlaceholderId
        pageID = inPageId
        uniqueId = inUniqueId
        fontName = inFontName
        fontFamily = inFontFamily
        // A null font kind code yields a null fontKind rather than a default.
        fontKind = if (null == inFontKind) null else FontKind.get(inFontKind)
        fontSize = inFontSize
        textAlignment = if (null == inTextAlignment) null else TextAlignment.get(inTextAlignment)
        verticalAlignment =
            if (null == inVerticalAlignment) null else VerticalAlignment.get(inVerticalAlignment)
        overlayImageLocalUrl = inOverlayImageLocalUrl
        overlayImageServerUrl = inOverlayImageServerUrl
        overlayServerHighDefImageUrl = inOverlayServerHighDefImageUrl
        hasUserModification = inHasUserModification
        backgroundColor = inBackgroundColor
        borderColor = inBorderColor
        borderWidth = inBorderWidth
        originalFrame = inOriginalFrame
        index = inIndex
        kind = inKind
        zIndex = inZindex
        isFixed = inIsFixed
        imageScaleKind = inImageScaleKind
        isSupportsTheme = inIsSupportsTheme
        textColor = inTextColor
        textUnderlined = inTextUnderlined
        // inIsPrintable must be non-null here. A null argument throws NullPointerException at the
        // !! even though the parameter type allows null.
        isPrintable = inIsPrintable!!
        imageTransform = inImageTransform
    }

    /**
     * Takes decoded enum values and accepts null for every parameter. Each argument is copied as
     * given with no conversion, so a null, including a null isPrintable, simply leaves that field
     * null.
     */
    constructor(
        inId: Long?,
        inOffset: PointT?,
        inFrame: RectT?,
        inZoomLevel: Float?,
        inTs: Date?,
        inValidationStatus: ItemValidityKind?,
        inTextId: Long?,
        inPhotoId: Long?,
        inPlaceholderId: Long?,
        inPageId: Long?,
        inUniqueId: String?,
        inFontName: String?,
        inFontFamily: String?,
        inFontKind: FontKind?,
        inFontSize: Float?,
        inTextAlignment: TextAlignment?,
        inVerticalAlignment: VerticalAlignment?,
        inOverlayImageLocalUrl: String?,
        inOverlayImageServerUrl: String?,
        inOverlayServerHighDefImageUrl: String?,
        inHasUserModification: Boolean?,
        inBackgroundColor: Int?,
        inBorderColor: Int?,
        inBorderWidth: Float?,
        inOriginalFrame: RectT?,
        inIndex: Int?,
        inKind: ContentKind?,
        inZindex: Int?,
        inIsFixed: Boolean?,
        inImageScaleKind: ImageScaleKind?,
        inIsSupportsTheme: Boolean?,
        inTextColor: Int?,
        inTextUnderlined: Boolean?,
        inIsPrintable: Boolean?,
        inImageTransform: String?
    ) {
        id = inId
        contentOffset = inOffset
        frame = inFrame
        elementZoomLevel = inZoomLevel
        timeStamp = inTs
        // Stored as given; no UNDETERMINED default is substituted for null.
        validationStatus = inValidationStatus
        textContentID = inTextId
        photoContentID = inPhotoId
        placeholderID = inPlaceholderId
        pageID = inPageId
        uniqueId = inUniqueId
        fontName = inFontName
        fontFamily = inFontFamily
        fontKind = inFontKind
        fontSize = inFontSize
        textAlignment = inTextAlignment
        verticalAlignment = inVerticalAlignment
        overlayImageLocalUrl = inOverlayImageLocalUrl
        overlayImageServerUrl = inOverlayImageServerUrl
        overlayServerHighDefImageUrl = inOverlayServerHighDefImageUrl
        hasUserModification = inHasUserModification
        backgroundColor = inBackgroundColor
        borderColor = inBorderColor
        borderWidth = inBorderWidth
        originalFrame = inOriginalFrame
        index = inIndex
        kind = inKind
        zIndex = inZindex
        isFixed = inIsFixed
        imageScaleKind = inImageScaleKind
        isSupportsTheme = inIsSupportsTheme
        textColor = inTextColor
        textUnderlined = inTextUnderlined
        isPrintable = inIsPrintable
        imageTransform = inImageTransform
    }

    /**
     * Like the previous constructor but with no id parameter, so id stays null. It also differs in
     * two ways: frame must be non-null, and isPrintable is forced non-null.
     */
    constructor(
        inOffset: PointT?,
        inFrame: RectT,
        inZoomLevel: Float?,
        inTs: Date?,
        inValidationStatus: ItemValidityKind?,
        inTextId: Long?,
        inPhotoId: Long?,
        inPlaceholderId: Long?,
        inPageId: Long?,
        inUniqueId: String?,
        inFontName: String?,
        inFontFamily: String?,
        inFontKind: FontKind?,
        inFontSize: Float?,
        inTextAlignment: TextAlignment?,
        inVerticalAlignment: VerticalAlignment?,
        inOverlayImageLocalUrl: String?,
        inOverlayImageServerUrl: String?,
        inOverlayServerHighDefImageUrl: String?,
        inHasUserModification: Boolean?,
        inBackgroundColor: Int?,
        inBorderColor: Int?,
        inBorderWidth: Float?,
        inOriginalFrame: RectT?,
        inIndex: Int?,
        inKind: ContentKind?,
        inZindex: Int?,
        inIsFixed: Boolean?,
        inImageScaleKind: ImageScaleKind?,
        inIsSupportsTheme: Boolean?,
        inTextColor: Int?,
        inTextUnderlined: Boolean?,
        inIsPrintable: Boolean?,
        inImageTransform: String?
    ) {
        // Field assignments follow the same order as the other constructors, which makes it easy
        // to compare the three for a missing field.
        contentOffset = inOffset
        frame = inFrame
        elementZoomLevel = inZoomLevel
        timeStamp = inTs
        validationStatus = inValidationStatus
        textContentID = inTextId
        photoContentID = inPhotoId
        placeholderID = inPlaceholderId
        pageID = inPageId
        uniqueId = inUniqueId
        fontName = inFontName
        fontFamily = inFontFamily
        fontKind = inFontKind
        fontSize = inFontSize
        textAlignment = inTextAlignment
        verticalAlignment = inVerticalAlignment
        overlayImageLocalUrl = inOverlayImageLocalUrl
        overlayImageServerUrl = inOverlayImageServerUrl
        overlayServerHighDefImageUrl = inOverlayServerHighDefImageUrl
        hasUserModification = inHasUserModification
        backgroundColor = inBackgroundColor
        borderColor = inBorderColor
        borderWidth = inBorderWidth
        originalFrame = inOriginalFrame
        index = inIndex
        kind = inKind
        zIndex = inZindex
        isFixed = inIsFixed
        imageScaleKind = inImageScaleKind
        isSupportsTheme = inIsSupportsTheme
        textColor = inTextColor
        textUnderlined = inTextUnderlined
        // A null inIsPrintable throws NullPointerException here, unlike the all-nullable
        // constructor above, which stores null.
        isPrintable = inIsPrintable!!
        // imageTransform stays a raw string; this class does not parse it.
        imageTransform = inImageTransform
    }
}
