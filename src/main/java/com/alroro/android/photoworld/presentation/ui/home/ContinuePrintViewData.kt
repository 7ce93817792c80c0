/*
 * Pairs a print with the number of prints already started, for the home screen.
 */
package com.alroro.android.photoworld.presentation.ui.home

import com.alroro.android.photoworld.domain.models.PrintBase

data class ContinuePrintViewData(val printBase:PrintBase, val startedPrintsCount: Int)
