/*
 * Shows a shipping address block that, when tapped, posts an event on the injected EventBus asking
 * for the address-update screen. Construction injects the bus, inflates the layout and registers
 * the layout itself as its click listener. A tap posts only when an address is held and that
 * address allows updates.
 */
package com.alroro.android.photoworld.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.infrastructure.app.com.ShowUpdateAddressScreenEvent
import com.alroro.android.photoworld.models.UpdateShippingAddress
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class ShippingAddressLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), View.OnClickListener {

    @Inject lateinit var mEventBus: EventBus
    /**
     * While this is null, taps do nothing.
     */
    private var shippingAddress: UpdateShippingAddress? = null

    init {
        initView()
    }

    private fun initView() {
        // Injection comes before setOnClickListener, so mEventBus is initialized before any click
        // can reach onClick.
        ApplicationContext.getInstance().applicationComponent.inject(this)
        inflate(context, R.layout.shipping_address_layout, this)
        val addressDescriptionTextView = findViewById<TextView>(R.id.shippingAddressDescriptionTextView)
        val nameTextView = findViewById<TextView>(R.id.shippingAddressNameTextView)
        val addressTextView = findViewById<TextView>(R.id.shippingAddressAddressTextView)
        val cityTextView = findViewById<TextView>(R.id.shippingAddressCityTextView)
        val countryTextView = findViewById<TextView>(R.id.shippingAddressCountryTextView)
        val arrowImageView = findViewById<ImageView>(R.id.shippingAddressArrowImageView)
        setOnClickListener(this)
    }

    override fun onClick(v: View) {
        if (mEventBus != null) {
            shippingAddress?.let { safeShippingAddress ->
                if (safeShippingAddress.isCanUpdateShippingAddress) {
                    mEventBus.post(ShowUpdateAddressScreenEvent(safeShippingAddress))
                }
            }
        }
    }
}
