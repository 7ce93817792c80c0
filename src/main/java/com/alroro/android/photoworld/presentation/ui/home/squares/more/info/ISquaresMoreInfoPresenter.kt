/*
 * Contract for the more-info screen's action of playing a video.
 */
package com.alroro.android.photoworld.presentation.ui.home.squares.more.info

interface ISquaresMoreInfoPresenter {
    fun playVideo(videoUrl: String)
}
