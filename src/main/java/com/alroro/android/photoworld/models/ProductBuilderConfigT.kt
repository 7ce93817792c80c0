/*
 * Serializable configuration container that groups the product definition lists by product type
 * (books, puzzles, prints, posters, advent calendars, framed prints, magnets, canvases and
 * squares) with shared page layouts, page sizes, sticker categories, themes, tracking ids and a
 * product-category-to-theme map. Every field is public, mutable and has no validation.
 */
package com.alroro.android.photoworld.models

import com.alroro.android.photoworld.models.Output.ThemeT
import com.alroro.android.photoworld.models.product.config.TrackingIds
import com.alroro.android.photoworld.models.productT.AdventCalendarDefinitionT
import com.alroro.android.photoworld.models.productT.BookProductT
import com.alroro.android.photoworld.models.productT.CanvasDefinitionT
import com.alroro.android.photoworld.models.productT.FramedPrintDefinitionT
import com.alroro.android.photoworld.models.productT.MagnetDefinitionT
import com.alroro.android.photoworld.models.productT.PosterDefinitionT
import com.alroro.android.photoworld.models.productT.PrintDefinitionT
import com.alroro.android.photoworld.models.productT.PuzzleDefinitionT
import com.alroro.android.photoworld.models.productT.SquaresDefinitionT
import com.alroro.android.photoworld.models.sticker.StickerCategoryT

import java.io.Serializable
import java.util.ArrayList

class ProductBuilderConfigT : Serializable {

    /**
     * Each list below defaults to null rather than empty, so readers must treat an absent list
     * separately from an empty one.
     */
    var bookProducts: ArrayList<BookProductT>? = null

    var puzzleProducts: ArrayList<PuzzleDefinitionT>? = null

    var printProducts: ArrayList<PrintDefinitionT>? = null

    var posterProducts: ArrayList<PosterDefinitionT>? = null

    var adventCalendarProducts: ArrayList<AdventCalendarDefinitionT>? = null

    var framedPrintProducts: ArrayList<FramedPrintDefinitionT>? = null

    var magnetProducts: ArrayList<MagnetDefinitionT>? = null

    var canvasProducts: ArrayList<CanvasDefinitionT>? = null

    var squareProducts: ArrayList<SquaresDefinitionT>? = null

    var pageLayouts: ArrayList<PageLayoutT>? = null

    var pageSizes: ArrayList<PageSizeT>? = null

    var stickerCategories: ArrayList<StickerCategoryT>? = null

    var themes: ArrayList<ThemeT>? = null

    var trackingIds: TrackingIds? = null

    /**
     * Plain Int that stays 0 unless it is assigned.
     */
    var version = 0

    var productCategoryThemeMap: ArrayList<ProductCategoryThemeMapT>? = null
}
