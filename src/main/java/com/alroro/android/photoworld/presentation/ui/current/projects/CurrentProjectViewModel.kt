/*
 * Holds an order together with its print parameters, which may be absent.
 */
package com.alroro.android.photoworld.presentation.ui.current.projects

import com.alroro.android.photoworld.domain.models.OrderBase
import com.alroro.android.photoworld.domain.models.PrintParametersBase

class CurrentProjectViewModel(
    val orderBase: OrderBase,
    val printParameters: PrintParametersBase?
)
