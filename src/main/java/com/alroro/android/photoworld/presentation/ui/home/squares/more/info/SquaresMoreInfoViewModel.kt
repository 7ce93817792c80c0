/*
 * Sealed base for screen entries; each subclass passes its fixed view type up here.
 */
package com.alroro.android.photoworld.presentation.ui.home.squares.more.info

import java.io.Serializable

sealed class SquaresMoreInfoViewModel(val squaresMoreInfoViewType: SquaresMoreInfoViewType) : Serializable
