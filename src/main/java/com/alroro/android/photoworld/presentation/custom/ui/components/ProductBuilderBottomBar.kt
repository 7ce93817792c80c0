/*
 * Bottom bar view that inflates its own layout during construction and offers setters for a price
 * label, an item-count label, a more-info view, the checkout title and two click listeners. Button
 * taps go through handlers that read the stored listener fields, so a listener can be set,
 * replaced or cleared at any time without rewiring the buttons.
 */
package com.alroro.android.photoworld.presentation.custom.ui.components

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import com.alroro.android.photoworld.R

class ProductBuilderBottomBar(context: Context?, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    private lateinit var previewButton: Button
    private lateinit var checkoutButton: Button
    private lateinit var currentPriceTextView: TextView
    private lateinit var numberOfItemsTextView: TextView
    private lateinit var moreInfoTextView: View
    private var checkoutClickListener: OnClickListener? = null
    private var previewClickListener: OnClickListener? = null

    init {
        // Runs during construction, so every lateinit view below is assigned before any setter can
        // use it.
        initViews()
    }

    private fun initViews() {
        // Passing this as root attaches the inflated children here, which lets the findViewById
        // calls below find them.
        inflate(context, R.layout.product_builder_bottom_bar_layout, this)
        previewButton = findViewById(R.id.productBuilderBottomBarPreviewButton)
        checkoutButton = findViewById(R.id.productBuilderBottomBarCheckoutButton)
        currentPriceTextView = findViewById(R.id.productBuilderBottomBarCurrentPriceTextView)
        numberOfItemsTextView = findViewById(R.id.productBuilderBottomNumberOfItemsText)
        moreInfoTextView = findViewById(R.id.productBuilderBottomBarMoreInfoText)
        // Clicks are forwarded to the listeners after a short delay on the main thread
        checkoutButton.setOnClickListener { view ->
            if (checkoutClickListener == null) {
                // With no listener the tap is dropped at once and nothing is posted.
                return@setOnClickListener
            }

            // The field is read again when the runnable fires, so a listener replaced or cleared
            // within the 100 ms decides what runs.
            Handler(Looper.getMainLooper()).postDelayed({
                checkoutClickListener?.onClick(view)
            }, 100)
        }
        previewButton.setOnClickListener { view ->
            if (previewClickListener == null) {
                return@setOnClickListener
            }

            // Preview waits 200 ms, twice the checkout delay.
            Handler(Looper.getMainLooper()).postDelayed({
                previewClickListener?.onClick(view)
            }, 200)
        }
    }

    /**
     * Only stored; it takes effect on the next tap, and null makes taps do nothing.
     */
    fun setCheckoutButtonClickListener(onClickListener: OnClickListener?) {
        checkoutClickListener = onClickListener
    }

    fun setCheckoutTitle(title: String?) {
        checkoutButton.text = title
    }

    fun setCurrentPriceText(text: String?) {
        // A null price clears the label.
        currentPriceTextView.text = text ?: ""
    }

    fun setMoreInfoVisibility(visibility: Int) {
        moreInfoTextView.visibility = visibility
    }

    fun setNumberOfItemsText(text: SpannableStringBuilder?) {
        numberOfItemsTextView.text = text ?: ""
    }


    fun setNumberOfItemsVisibility(visibility: Int) {
        numberOfItemsTextView.visibility = visibility
    }


    fun setPreviewButtonClickListener(onClickListener: OnClickListener?) {
        previewClickListener = onClickListener
    }

}
