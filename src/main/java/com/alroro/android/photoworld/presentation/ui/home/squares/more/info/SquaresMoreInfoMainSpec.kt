/*
 * Screen entry of type MAIN_SPEC carrying the items for a nested list.
 */
package com.alroro.android.photoworld.presentation.ui.home.squares.more.info

import java.io.Serializable

class SquaresMoreInfoMainSpec(val mainSpecItem: List<SquaresMoreInfoMainSpecItem>) :
    SquaresMoreInfoViewModel(SquaresMoreInfoViewType.MAIN_SPEC),
    Serializable
