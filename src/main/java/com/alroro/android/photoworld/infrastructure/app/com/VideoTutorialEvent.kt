/*
 * Carries a tutorial request that names which help screen or message it concerns, plus an optional
 * video address set once at construction.
 */
package com.alroro.android.photoworld.infrastructure.app.com

class VideoTutorialEvent @JvmOverloads constructor(action: VideoViewFragmentAction, videoUrl: String = "") {

    val action: VideoViewFragmentAction?
    val videoUrl: String

    enum class VideoViewFragmentAction {
        ProjectBuilderHelp, PageBuilderHelp, TellMeMoreFragment
        , HomeScreenHelp, InAppMessage, SaleItemsHelp
        , ProductConfigHelp, DetailPageHelp, CartHelp
        , CustomizeProjectHelp, MagicBookPhotoSelectorHelp
    }

    init {
        this.action = action
        this.videoUrl = videoUrl
    }
}
