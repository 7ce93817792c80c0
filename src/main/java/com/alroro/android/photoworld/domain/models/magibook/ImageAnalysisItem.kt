package com.alroro.android.photoworld.domain.models.magibook

/**
 *  The analysis representation of a single image in our Magibook.
 */
abstract class ImageAnalysisItem {


}
