/*
 * Image resource, title and description for one row of the main spec list.
 */
package com.alroro.android.photoworld.presentation.ui.home.squares.more.info

data class SquaresMoreInfoMainSpecItem(
    val resourceId: Int,
    val title: String,
    val description: String)
