/*
 * Declares a class with no members or behavior.
 */
package com.alroro.android.photoworld.domain.logic.magicbook.analyzer

class ImageAnalyzer {

}
