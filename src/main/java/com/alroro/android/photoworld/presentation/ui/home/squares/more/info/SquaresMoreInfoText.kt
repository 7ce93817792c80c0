/*
 * Screen entry of type TEXT holding one string shown in a text view.
 */
package com.alroro.android.photoworld.presentation.ui.home.squares.more.info

import java.io.Serializable

class SquaresMoreInfoText(val text: String) :
    SquaresMoreInfoViewModel(SquaresMoreInfoViewType.TEXT),
    Serializable
