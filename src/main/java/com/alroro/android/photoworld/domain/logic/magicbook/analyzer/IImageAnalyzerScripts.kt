/*
 * Declares an empty interface, which ImageAnalyzerScripts implements.
 */
package com.alroro.android.photoworld.domain.logic.magicbook.analyzer

interface IImageAnalyzerScripts {

}
