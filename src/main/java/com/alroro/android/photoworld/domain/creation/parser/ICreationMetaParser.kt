/*
 * Declares how a PrintBase is built from an order, optional creation metadata and print
 * parameters. Implementations must cope with the metadata being null.
 */
package com.alroro.android.photoworld.domain.creation.parser

import com.alroro.android.photoworld.domain.creation.models.PsoCreationMeta
import com.alroro.android.photoworld.domain.models.Order
import com.alroro.android.photoworld.domain.models.PrintBase
import com.alroro.android.photoworld.domain.models.PrintParametersBase

interface ICreationMetaParser {

    fun createPrintBase(order: Order, psoCreationMeta: PsoCreationMeta?, printParametersBase: PrintParametersBase): PrintBase
}
