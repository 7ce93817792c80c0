/*
 * Serializable data for the product builder screen. The constructor's print and printParameters
 * are copied into mutable properties, and the given pages are added to a list owned by this
 * object.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.models

import com.alroro.android.photoworld.domain.config.models.AlroroStoreCountryConfigT
import com.alroro.android.photoworld.domain.models.OrderBase
import com.alroro.android.photoworld.domain.models.Page
import com.alroro.android.photoworld.domain.models.PrintBase
import com.alroro.android.photoworld.domain.models.PrintParametersBase
import java.io.Serializable

class ProductBuilderDisplayModel(
    var order: OrderBase?, print: PrintBase?,
    pages: List<Page>?, printParameters: PrintParametersBase?,
    var productTitle: String?, var alroroStoreCountryConfigT: AlroroStoreCountryConfigT?,
    val imageScaleForError: Double, val imageScaleForWarning: Double
) : Serializable {

    var print: PrintBase? = null
    /**
     * Filled in init. A null pages argument leaves it empty, and later changes to the caller's
     * list are not reflected here.
     */
    private var mPages: ArrayList<Page>? = ArrayList()
    var printParameters: PrintParametersBase? = null

    fun getPages(): List<Page>? {
        return mPages
    }

    init {
        this.print = print

        pages?.let {
            mPages?.addAll(it)
        }
        this.printParameters = printParameters
    }
}
