/*
 * Shows one product-chooser row as a button; clicking it posts a ProductSelectedEvent with the
 * item's config and group to the injected EventBus. Injection runs in init before the button is
 * looked up, so eventBus is set before any bind.
 */
package com.alroro.android.photoworld.presentation.ui.home.product.style.view.holders

import org.greenrobot.eventbus.EventBus
import android.os.Handler
import android.os.Looper
import android.mibedex.com.imagepicker.adapters.BaseViewHolder
import android.view.View
import android.widget.Button
import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.infrastructure.app.com.ProductSelectedEvent
import com.alroro.android.photoworld.presentation.ui.home.product.style.view.models.ProductChooserButtonItem
import javax.inject.Inject

class ProductChooserButtonViewHolder(itemView: View) : BaseViewHolder(itemView) {
    @Inject
    lateinit var eventBus: EventBus
    private var button: Button? = null

    init {
        ApplicationContext.getInstance().applicationComponent.inject(this)
        button = itemView.findViewById<View>(R.id.productChooserButton) as Button?
    }

    fun bindItem(item: ProductChooserButtonItem) {
        button?.text = item.buttonText
        button?.setOnClickListener {
            // The post runs on the main looper 100 ms after the click. Each click queues its own
            // event.
            Handler(Looper.getMainLooper()).postDelayed(
                { eventBus.post(ProductSelectedEvent(0, item.productConfigT, item.productConfigGroupT)) },
                100
            )
        }
    }
}
