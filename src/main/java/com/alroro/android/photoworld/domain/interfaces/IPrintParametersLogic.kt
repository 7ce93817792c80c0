/*
 * Declares print-parameter queries by print id and a compatibility check for a
 * ProductBuilderConfigT.
 */
package com.alroro.android.photoworld.domain.interfaces

import com.alroro.android.photoworld.domain.enums.PageSizeKind
import com.alroro.android.photoworld.domain.models.PrintParametersBase
import com.alroro.android.photoworld.models.ProductBuilderConfigT

interface IPrintParametersLogic {
    fun isCompatible(productBuilderConfigT: ProductBuilderConfigT): Boolean
    fun getPageSizeKind(printId: Long): PageSizeKind?
    fun getPrintParameters(printId: Long): PrintParametersBase?
    fun getRepository(): IPrintParametersRepository

    /**
     * The default stores nothing and just returns what isCompatible answers for the same config.
     */
    fun setProductBuilderConfig(productBuilderConfigT: ProductBuilderConfigT): Boolean = isCompatible(productBuilderConfigT)

    /**
     * This default is an alias for getRepository, so both return the same repository unless
     * overridden.
     */
    fun getPrintParametersRepository(): IPrintParametersRepository = getRepository()
}
