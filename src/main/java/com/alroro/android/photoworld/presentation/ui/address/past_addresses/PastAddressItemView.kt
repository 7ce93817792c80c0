/*
 * Defines the LinearLayout type that the list fragment casts row views to before finding their
 * child views.
 */
package com.alroro.android.photoworld.presentation.ui.address.past_addresses

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class PastAddressItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
