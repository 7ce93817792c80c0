/*
 * Screen entry of type PAGE_CONTROL holding the URL data handed to the snapping image layout.
 */
package com.alroro.android.photoworld.presentation.ui.home.squares.more.info

import com.alroro.android.photoworld.widgets.SnappyLayout.UrlsData
import java.io.Serializable

class SquaresMoreInfoPageControl(val urlsData: List<UrlsData>) :
    SquaresMoreInfoViewModel(SquaresMoreInfoViewType.PAGE_CONTROL),
    Serializable
