/*
 * A serializable, mutable model of a print that holds its identifiers, default cover and page
 * layout and theme ids, and its frame, mount and add-on settings, all as nullable fields. The two
 * full constructors copy their arguments and set the temporary and magic-book flags to false. The
 * no-argument constructor leaves those flags null, and their getters read null as false. The
 * computed properties derive strings and lists from the stored fields on each read, so they always
 * reflect the current values.
 */
package com.alroro.android.photoworld.domain.models

import android.text.TextUtils
import com.alroro.android.photoworld.enums.FrameColour
import com.alroro.android.photoworld.enums.IconStyleKind
import com.alroro.android.photoworld.enums.MountColour
import java.io.Serializable

open class PrintBase: Serializable {
    var id: Long? = null
    var bookID: String? = null
    var orderID: String? = null
    var bookParamsID: Long? = null
    private var mSelectedAddOnsIds: String? = null

    var packageID: String? = null
    var clientOrderId: String? = null
    var defaultCoverLayoutId: String? = null
    var defaultCoverThemeId: String? = null
    var defaultPageLayoutId: String? = null
    var defaultPageThemeId: String? = null
    var title: String? = null
    var physicalSizeScaleFactor: Float? = null
    var iconStyleKind: IconStyleKind? = null
    var frameWidth: Int? = null
    var frameColour: Int? = null
    var mountWidth: Int? = null
    var mountColor: Int? = null
    var description: String? = null

    private var mIsMagicBook: Boolean? = null

    private var mIsTemporary: Boolean? = null

    var sku: Long? = null

    /**
     * Maps a numeric code to an IconStyleKind. A null code sets the field to null rather than
     * leaving the old value in place.
     */
    fun setIconStyleKind(iconStyleKind: Int?) {
        this.iconStyleKind = iconStyleKind?.let {
            IconStyleKind.get(it)
        }
    }

    constructor() {
    }

    /**
     * Copies every argument, including the id, and forces the temporary and magic-book flags to
     * false.
     */
    constructor(id: Long?, bookID: String?, orderID: String?, bookParamsID: Long?, packageID: String?, clientOrderId: String?, defaultCoverLayoutId: String?, defaultCoverThemeId: String?, defaultPageLayoutId: String?, defaultPageThemeId: String?, title: String?, physicalSizeScaleFactor: Float?, iconStyleKind: IconStyleKind?, frameWidth: Int?, frameColour: Int?, mountWidth: Int?, mountColor: Int?, selectedAddOnsIds: String?, sku: Long?, description: String?) {
        this.id = id
        this.bookID = bookID
        this.orderID = orderID
        this.bookParamsID = bookParamsID
        this.packageID = packageID
        this.clientOrderId = clientOrderId
        this.defaultCoverLayoutId = defaultCoverLayoutId
        this.defaultCoverThemeId = defaultCoverThemeId
        this.defaultPageLayoutId = defaultPageLayoutId
        this.defaultPageThemeId = defaultPageThemeId
        this.title = title
        this.physicalSizeScaleFactor = physicalSizeScaleFactor
        this.iconStyleKind = iconStyleKind
        this.frameWidth = frameWidth
        this.frameColour = frameColour
        this.mountWidth = mountWidth
        this.mountColor = mountColor
        mIsTemporary = false
        mIsMagicBook = false
        mSelectedAddOnsIds = selectedAddOnsIds
        this.sku = sku
        this.description = description
    }

    /**
     * Works the same as the constructor above but takes no id, so id stays null until it is
     * assigned.
     */
    constructor(bookID: String?, orderID: String?, bookParamsID: Long?, packageID: String?, clientOrderId: String?, defaultCoverLayoutId: String?, defaultCoverThemeId: String?, defaultPageLayoutId: String?, defaultPageThemeId: String?, title: String?, physicalSizeScaleFactor: Float?, iconStyleKind: IconStyleKind?, frameWidth: Int?, frameColour: Int?, mountWidth: Int?, mountColor: Int?, selectedAddOnsIds: String?, sku: Long?, description: String?) {
        this.bookID = bookID
        this.orderID = orderID
        this.bookParamsID = bookParamsID
        this.packageID = packageID
        this.clientOrderId = clientOrderId
        this.defaultCoverLayoutId = defaultCoverLayoutId
        this.defaultCoverThemeId = defaultCoverThemeId
        this.defaultPageLayoutId = defaultPageLayoutId
        this.defaultPageThemeId = defaultPageThemeId
        this.title = title
        this.physicalSizeScaleFactor = physicalSizeScaleFactor
        this.iconStyleKind = iconStyleKind
        this.frameWidth = frameWidth
        this.frameColour = frameColour
        this.mountWidth = mountWidth
        this.mountColor = mountColor
        mIsTemporary = false
        mIsMagicBook = false
        mSelectedAddOnsIds = selectedAddOnsIds
        this.sku = sku
        this.description = description
    }

    val filesPrefix: String
        get() {
            // Wraps bookID in underscores, so bookID "42" gives "_42_". Java formatting of a null
            // bookID gives "_null_".
            return String.format("_%s_", bookID)
        }

    /**
     * Concatenates, with no separators, the frame colour name, frame width, mount colour name and
     * mount width, skipping each null value. With only frameWidth 3 and mountWidth 5 set, the
     * result is "35". With all four null, it is the empty string.
     */
    val frameAndMountPrefix: String
        get() {
                val builder = StringBuilder()
            frameColour?.let {
                builder.append(FrameColour.get(it).toString())
            }
            frameWidth?.let {
                builder.append(it.toString())
            }
            mountColor?.let {
                builder.append(MountColour.get(it).toString())
            }
            mountWidth?.let {
                builder.append(it.toString())
            }
                return builder.toString()
            }

    /**
     * The getter turns an unset value into "", so reads never return null even though the type is
     * nullable.
     */
    var selectedAddOnsIds: String?
        get() = mSelectedAddOnsIds ?: ""
        set(selectedAddOnsIds) {
            mSelectedAddOnsIds = selectedAddOnsIds
        }

    /**
     * Builds a new list on each read from the comma-separated selectedAddOnsIds.
     */
    val selectedAddOns: List<String> get() {
            val returnedList: MutableList<String> = ArrayList()
            val rawSelectedIds = selectedAddOnsIds
            if (!rawSelectedIds.isNullOrEmpty()) {
                // For "a,,b,", split gives a, "", b, "". dropLastWhile removes the trailing empty
                // piece, and the loop below skips the inner one, so the result is [a, b].
                val addOnArray =
                    rawSelectedIds.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                for (addOn in addOnArray) {
                    if (!TextUtils.isEmpty(addOn)) {
                        returnedList.add(addOn)
                    }
                }
            }
            return returnedList.toMutableList()
        }

    /**
     * The setter stores false for null and the getter reads null as false, so callers always see
     * true or false.
     */
    var isMagicBook: Boolean?
        get() {
        return mIsMagicBook ?: false
    }

        set(mIsMagicBook) {
        this.mIsMagicBook = mIsMagicBook ?: false
    }

    /**
     * The backing field stays null after the no-argument constructor, and the getter reports that
     * case as false.
     */
    var isTemporary: Boolean
        get() {
            return mIsTemporary ?: false
        }

        set(mIsTemporary) {
            this.mIsTemporary = mIsTemporary
        }
}
