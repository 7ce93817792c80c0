package com.alroro.android.photoworld.presentation.ui.page.editor.models

import com.alroro.android.photoworld.domain.models.OrderBase
import com.alroro.android.photoworld.domain.models.PageBase
import com.alroro.android.photoworld.domain.models.PrintBase
import com.alroro.android.photoworld.domain.models.PrintParametersBase

import java.io.Serializable

/**
 * Display model of the page builder.
 */
class PageBuilderDisplayModel internal constructor(
    /** The order base object. */
    val orderBase: OrderBase?,
    /** The print base object. */
    val printBase: PrintBase?,
    /** The page base list. */
    val pageBases: List<PageBase>?,
    /** The print parameters base object. */
    val printParametersBase: PrintParametersBase?,
    /** Id of the last page. */
    val lastPageId: Long,
    /** The scale used to show the content validity error. */
    val imageScaleForError: Double,
    /** The scale used to show the content validity warning. */
    val imageScaleForWarning: Double) : Serializable
