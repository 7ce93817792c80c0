package android.mibedex.com.imagepicker.adapters

import android.mibedex.com.imagepicker.R
import android.mibedex.com.imagepicker.listeners.PickerItemEventListener
import android.mibedex.com.imagepicker.models.PickerItemImage
import android.view.View
import app.limits.RepeatTouchListener

/**
 * Class that represents a [RepeatTouchListener.TouchCallback] to be able to change the quantity
 * of a [PickerItemImage].
 */
class ImageRepeatOnClickListener(private val viewHolder: PickerAdapter.PickerImageViewHolder, private val pickerItemImage: PickerItemImage, private val pickerItemEventListener: PickerItemEventListener, private val position: Int) : RepeatTouchListener.TouchCallback {

    /**
     * Callback invoked when the view is touched
     */
    override fun onTouch(v: View?, isLongClick: Boolean) {
        // Any view other than the plus button, including a null view, counts as a decrease.
        val isIncreaseButton = v != null && v.id == R.id.quantityPlusButton
        changeQuantity(isIncreaseButton, isLongClick)
    }

    /**
     * Change the quantity of an image to add or remove one of its quantity
     */
    private fun changeQuantity(increase: Boolean, isLongClick: Boolean) {
        val isRemovable = pickerItemImage.quantity == 1 && !increase
        val currentQuantity = pickerItemImage.quantity
        // The quantity stays within 1..99. For example, 99 plus one stays 99 and 1 minus one stays
        // 1.
        val nextQuantity = if (increase) {
            Math.min(pickerItemImage.quantity + 1, 99)
        } else {
            Math.max(pickerItemImage.quantity - 1, 1)
        }
        // At either bound nothing changes, so the listener is not called, unless the item is
        // being removed.
        if (currentQuantity == nextQuantity && !isRemovable) {
            return
        }
        // The listener can refuse the change. The quantity and its label are updated only when it
        // returns true.
        if (!pickerItemEventListener.onSelectionToggled(position, increase, isLongClick, nextQuantity)) {
            return
        }

        pickerItemImage.quantity = nextQuantity
        this.viewHolder.quantityText.text = pickerItemImage.quantity.toString()

        if (isRemovable) {
            // If removable, also call the click handler for the item
            pickerItemEventListener.onPickerItemClicked(pickerItemImage, position)
        }
    }
}
