/*
 * Holds the picker fragment's settings as mutable fields and carries them across a Parcel.
 * writeToParcel writes each field in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order. Booleans travel as single bytes, strings and the
 * image list may be null, and the sort order is sent as its integer code. flags packs bit options,
 * and flagAllowAll exposes one of them as a Boolean property.
 */
package android.mibedex.com.imagepicker.models

import android.os.Parcel
import android.os.Parcelable
import com.google.common.math.IntMath
import com.alroro.android.photoworld.utils.BitUtils

/**
 * Describes arguments to initialize the picker fragment
 */
class PickerFragmentArgs : Parcelable {
    /**
     * Written with writeTypedList and rebuilt with createTypedArrayList, so a null list comes back
     * as null.
     */
    var previouslySelectedImages: ArrayList<PreviouslySelectedImage>? = null
    var selectionLimit = 0
    var gridColumns = 0
    var thumbnailSize = 0
    var allowVideos = false
    var showFolders = false
    var title: String? = null
    var subtitle: String? = null
    var maxPhotos = 0
    var sortOrder: AddPhotosSortOrderKind? = null
    var multiSelect = false
    var primaryText: String? = null
    var secondaryText: String? = null
    var allowDeselect = false
    var previewCount = 0
    var displayMode = 0
    var showBookImages = false
    var singleSelection = false
    /**
     * Packed option bits, changed only through setFlag and read through isFlagSet, and parceled as
     * a single int.
     */
    private var flags = 0

    /**
     * Allow-all option, stored as a bit in the flags
     */
    var flagAllowAll: Boolean
        get() = isFlagSet(FLAG_ALLOW_ALL)
        set(value) = setFlag(FLAG_ALLOW_ALL, value)

    /**
     * Starts with defaults for callers that fill the fields afterwards; sortOrder must be set
     * before writeToParcel, or the write throws.
     */
    constructor()

    /**
     * The read order must mirror writeToParcel exactly; showBookImages comes before displayMode in
     * both, unlike the field order above. Each boolean is true only when its byte is 1.
     */
    protected constructor(inParcel: Parcel) {
        previouslySelectedImages = inParcel.createTypedArrayList(PreviouslySelectedImage.CREATOR)
        selectionLimit = inParcel.readInt()
        gridColumns = inParcel.readInt()
        thumbnailSize = inParcel.readInt()
        allowVideos = inParcel.readByte().toInt() == 1
        showFolders = inParcel.readByte().toInt() == 1
        title = inParcel.readString()
        subtitle = inParcel.readString()
        maxPhotos = inParcel.readInt()
        // The int written from addPhotosSortOrder is mapped back through
        // AddPhotosSortOrderKind.get.
        sortOrder = AddPhotosSortOrderKind.get(inParcel.readInt())
        multiSelect = inParcel.readByte().toInt() == 1
        primaryText = inParcel.readString()
        secondaryText = inParcel.readString()
        allowDeselect = inParcel.readByte().toInt() == 1
        previewCount = inParcel.readInt()
        showBookImages = inParcel.readByte().toInt() == 1
        displayMode = inParcel.readInt()
        singleSelection = inParcel.readByte().toInt() == 1
        flags = inParcel.readInt()
    }

    /**
     * Returns true if such flag has been/is set
     *
     * @param flagMask Mask of the flag
     * @return Returns true if such flag has been/is set
     */
    private fun isFlagSet(flagMask: Int): Boolean {
        return BitUtils.hasFlags(flags, flagMask)
    }

    /**
     * Sets flag in current field. If specified value true, flag will be set, otherwise flag
     * will be cleared.
     *
     * @param flagMask Mask of the target flag
     * @param flagSet  Set or clear flag
     */
    private fun setFlag(flagMask: Int, flagSet: Boolean) {
        flags = BitUtils.setFlag(flags, flagMask, flagSet)
    }

    /**
     * Any change to the order or types here needs the same change in the Parcel constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeTypedList(previouslySelectedImages)
        dest.writeInt(selectionLimit)
        dest.writeInt(gridColumns)
        dest.writeInt(thumbnailSize)
        dest.writeByte((if (allowVideos) 1 else 0).toByte())
        dest.writeByte((if (showFolders) 1 else 0).toByte())
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeInt(maxPhotos)
        // Throws NullPointerException if sortOrder was never set.
        dest.writeInt(sortOrder!!.addPhotosSortOrder)
        dest.writeByte((if (multiSelect) 1 else 0).toByte())
        dest.writeString(primaryText)
        dest.writeString(secondaryText)
        dest.writeByte((if (allowDeselect) 1 else 0).toByte())
        dest.writeInt(previewCount)
        dest.writeByte((if (showBookImages) 1 else 0).toByte())
        dest.writeInt(displayMode)
        dest.writeByte((if (singleSelection) 1 else 0).toByte())
        // this.flags is the option bits; the bare name flags here is the Parcelable write-flags
        // parameter.
        dest.writeInt(this.flags)
    }

    /**
     * 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * 2 to the power 1, so the allow-all option is bit 1, value 2, of flags.
         */
        private val FLAG_ALLOW_ALL = IntMath.pow(2, 1)
        @JvmField
        val CREATOR: Parcelable.Creator<PickerFragmentArgs> =
            object : Parcelable.Creator<PickerFragmentArgs> {
                override fun createFromParcel(parcel: Parcel): PickerFragmentArgs {
                    return PickerFragmentArgs(parcel)
                }

                // Returns size null slots for the framework to fill.
                override fun newArray(size: Int): Array<PickerFragmentArgs?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
