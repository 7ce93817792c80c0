/*
 * Book config for the preview screen, adding nullable display texts and an image URL to the shared
 * fields.
 */
package com.alroro.android.photoworld.models.storefront

import java.io.Serializable

class MagicBookPreviewConfig : MagicBookConfigBase(), Serializable {

    val title: String? = null
    val bannerMessage: String? = null
    val photosPermissionMessage: String? = null
    val formatMessage: String? = null
    val imageUrl: String? = null

}
