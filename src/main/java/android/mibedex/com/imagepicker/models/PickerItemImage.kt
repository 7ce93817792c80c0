/*
 * Represents one image in the picker, with its identity, paths, thumbnail URLs and local files,
 * selection state and quantity. Gson maps the fields by their SerializedName keys. The Parcelable
 * path writes and reads the same fields in one fixed order through writeToParcel and the parcel
 * constructor. Cache ids and named thumbnail paths are derived on each access from id, namedPath
 * and smallThumbUrl. toThumbnail copies the item into a ThumbnailItem.
 */
package android.mibedex.com.imagepicker.models

import android.os.Parcel
import android.os.Parcelable
import android.mibedex.com.imagepicker.cache.ThumbnailItem
import android.mibedex.com.imagepicker.models.thumbnail.IThumbnail
import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.alroro.android.photoworld.utils.FileUtils
import com.alroro.android.photoworld.utils.models.SizeT
import java.util.Date
import java.util.UUID
import kotlin.jvm.JvmField

class PickerItemImage : PickerItem {
    @SerializedName("UniqueId")
    val uniqueId: String?

    @SerializedName("Id")
    val id: String?
    @SerializedName("FilePath")
    val filePath: String?
    @SerializedName("NamedPath")
    val namedPath: String?
    @SerializedName("ImageSize")
    val imageSize: SizeT?

    @SerializedName("BigThumbUrl")
    var bigThumbUrl: String?

    @SerializedName("BigThumbFilePath")
    var bigThumbFilePath: String? = ""

    @SerializedName("SmallThumbUrl")
    var smallThumbUrl: String?

    @SerializedName("SmallThumbFilePath")
    var smallThumbFilePath: String? = ""

    @SerializedName("OriginalImageUrl")
    var originalImageUrl: String? = ""

    @SerializedName("OriginalImagePath")
    var originalImagePath: String? = ""

    @SerializedName("ImageDate")
    val imageDate: Date?

    @SerializedName("IsSelected")
    var isSelected: Boolean

    @SerializedName("IsBigThumbCached")
    var isBigThumbCached: Boolean = false

    @SerializedName("IsSmallThumbCached")
    var isSmallThumbCached: Boolean = false

    @SerializedName("FolderName")
    val folderName: String?

    @SerializedName("Quantity")
    var quantity: Int

    /**
     * Recomputed on every access from the current smallThumbUrl, so later changes to that URL also
     * change the derived named paths.
     */
    private val smallThumbExtension: String
        get() = FileUtils.getFileExtension(smallThumbUrl)

    private val smallThumbExtensionWithComma: String
        get() = FileUtils.getFileExtension(smallThumbUrl)

    /**
     * Items of the same source and type are equal if their file paths match (type IMAGE),
     * otherwise if their named paths match.
     */
    override fun equals(obj: Any?): Boolean {
        // Selection, quantity, URLs and uniqueId take no part in the comparison, and anything that
        // is not a PickerItemImage falls back to the base class equality.
        return if (obj is PickerItemImage) {
            val pickerItemImage = obj
            if (this.source != pickerItemImage.source) {
                return false
            }
            if (this.type != pickerItemImage.type) {
                return false
            }
            if (this.type === PickerItemType.IMAGE) {
                this.filePath == pickerItemImage.filePath
            } else this.namedPath == pickerItemImage.namedPath
        } else {
            super.equals(obj)
        }
    }

    /**
     * Appends a fixed suffix to id, so id 42 gives 42bigthumb; a null id yields the text null
     * before the suffix.
     */
    val bigThumbCacheId: String
        get() = id + "bigthumb"

    val smallThumbCacheId: String
        get() = id + "smallthumb"

    val namedPathBigThumb: String
        get() = namedPath + "BigThumb" + smallThumbExtension

    val namedPathSmallThumb: String
        get() = namedPath + "SmallThumb" + smallThumbExtensionWithComma

    /**
     * Throws if source is null; a source named X with id 7 gives X_7.
     */
    val sourcePrefixedId: String
        get() = source!!.name + "_" + id

    /**
     * Unlike equals, this ignores source and paths. It needs a non-null argument of the same data
     * type whose originalImageUrl matches ignoring case, so a.jpg against A.JPG is equal, while a
     * null URL on the argument gives false.
     */
    fun isEqual(pickerItem: PickerItemImage?): Boolean {
        val equal = (pickerItem != null && pickerItem.type.dataType == this.type.dataType
                && pickerItem.originalImageUrl?.equals(originalImageUrl, true) ?: false)
        return equal
    }

    /**
     * Flags a big thumbnail as present only when bigThumbFilePath is non-empty, and passes 0 for
     * width and height when imageSize is null.
     */
    fun toThumbnail(): IThumbnail {
        return ThumbnailItem(
            uniqueId,
            this.bigThumbCacheId,
            bigThumbUrl,
            bigThumbFilePath,
            this.originalImageUrl,
            this.namedPathBigThumb,
            this.originalImagePath,
            this.source,
            !TextUtils.isEmpty(this.bigThumbFilePath),
            imageDate,
            if (imageSize != null) imageSize.width else 0,
            if (imageSize != null) imageSize.height else 0,
            this.id,
            this.quantity
        )
    }

    /**
     * Always builds an IMAGE item with a fresh random uniqueId, so two items built from the same
     * data differ in uniqueId. Thumbnail file paths and originalImagePath start empty, and both
     * cached flags start false.
     */
    constructor(
        id: String,
        source: AssetItemSourceKind,
        filePath: String,
        namedPath: String?,
        imageSize: SizeT?,
        bigThumbUrl: String?,
        smallThumbUrl: String?,
        originalImageUrl: String?,
        imageDate: Date?,
        folderName: String?,
        isSelected: Boolean,
        quantity: Int
    ) : super(PickerItemType.IMAGE) {
        this.uniqueId = UUID.randomUUID().toString()
        this.id = id
        this.source = source
        this.filePath = filePath
        this.namedPath = namedPath
        this.imageSize = imageSize
        this.bigThumbUrl = bigThumbUrl
        this.smallThumbUrl = smallThumbUrl
        this.originalImageUrl = originalImageUrl
        this.imageDate = imageDate
        this.folderName = folderName
        this.isSelected = isSelected
        this.quantity = quantity
    }

    /**
     * Writes the base fields first, then this class's fields. The parcel constructor must read
     * them in exactly this order and with the same types, or every later field is misread.
     * Booleans are written as 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(uniqueId)
        dest.writeString(id)
        dest.writeString(filePath)
        dest.writeString(namedPath)
        dest.writeSerializable(imageSize)
        dest.writeString(bigThumbUrl)
        dest.writeString(bigThumbFilePath)
        dest.writeString(smallThumbUrl)
        dest.writeString(smallThumbFilePath)
        dest.writeString(originalImageUrl)
        dest.writeSerializable(imageDate)
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeInt(if (isBigThumbCached) 1 else 0)
        dest.writeInt(if (isSmallThumbCached) 1 else 0)
        dest.writeString(folderName)
        dest.writeString(originalImagePath)
        dest.writeInt(quantity)
    }

    constructor(inParcel: Parcel) : super(inParcel) {
        uniqueId = inParcel.readString()
        id = inParcel.readString()
        filePath = inParcel.readString()
        namedPath = inParcel.readString()
        // Anything other than a SizeT, including null, leaves imageSize null.
        val imageSizeSerializable = inParcel.readSerializable()
        imageSize = if (imageSizeSerializable is SizeT) {
            imageSizeSerializable
        } else {
            null
        }
        bigThumbUrl = inParcel.readString()
        bigThumbFilePath = inParcel.readString()
        smallThumbUrl = inParcel.readString()
        smallThumbFilePath = inParcel.readString()
        originalImageUrl = inParcel.readString()
        val imageDataSerializable = inParcel.readSerializable()
        imageDate = if (imageDataSerializable is Date) {
            imageDataSerializable
        } else {
            null
        }
        // Written as 1 or 0, so any positive int reads back as true.
        isSelected = inParcel.readInt() > 0
        isBigThumbCached = inParcel.readInt() > 0
        isSmallThumbCached = inParcel.readInt() > 0
        folderName = inParcel.readString()
        originalImagePath = inParcel.readString()
        quantity = inParcel.readInt()
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable mechanism looks
         * up; it is typed as PickerItem's creator but always returns a PickerItemImage.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PickerItem> = object : Parcelable.Creator<PickerItem> {
            override fun createFromParcel(`in`: Parcel): PickerItemImage {
                return PickerItemImage(`in`)
            }

            override fun newArray(size: Int): Array<PickerItemImage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
