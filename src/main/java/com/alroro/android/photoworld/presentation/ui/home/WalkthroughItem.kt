package com.alroro.android.photoworld.presentation.ui.home

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import java.io.Serializable

/**
 * One walkthrough page: its image, its text and the label of its button.
 */
class WalkthroughItem(
    @DrawableRes val image: Int,
    @StringRes val textRes: Int,
    @StringRes val buttonTextRes: Int
) : Serializable
