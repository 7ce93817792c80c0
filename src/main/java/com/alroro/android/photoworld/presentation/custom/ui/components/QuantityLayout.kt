/*
 * Compound view that inflates a quantity stepper layout into itself and exposes its plus, minus
 * and count views as public fields; it wires no behaviour, so callers attach click handling and
 * update the text.
 */
package com.alroro.android.photoworld.presentation.custom.ui.components

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alroro.android.photoworld.R

class QuantityLayout(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {
    var mPlusImageView: ImageView? = null
    var mMinusImageView: ImageView? = null
    var mQuantityTextView: TextView? = null

    init {
        initViews()
    }

    private fun initViews() {
        inflate(context, R.layout.layout_quantity, this)
        mPlusImageView = findViewById(R.id.quantityLayoutPlusButton)
        mMinusImageView = findViewById(R.id.quantityLayoutMinusButton)
        mQuantityTextView = findViewById(R.id.quantityText)
    }
}
