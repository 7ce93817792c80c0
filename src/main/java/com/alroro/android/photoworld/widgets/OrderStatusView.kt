/*
 * Shows an order's shipping status as an optional icon next to a text label. Construction injects
 * the string and status-info providers from the application component, inflates the layout and
 * caches the text and image views. updateStatus asks the status-info provider for an icon resource
 * and a label resource, then renders both.
 */
package com.alroro.android.photoworld.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alroro.android.photoworld.ApplicationContext
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.domain.interfaces.IStringProvider
import com.alroro.android.photoworld.domain.order.IOrderShippingStatusInfoProvider
import com.alroro.android.photoworld.enums.OrderShippingStatus
import javax.inject.Inject

class OrderStatusView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    @Inject lateinit var stringProvider: IStringProvider
    @Inject lateinit var orderShippingStatusInfoProvider: IOrderShippingStatusInfoProvider

    /**
     * Typed nullable because findViewById may find nothing; every use below goes through safe
     * calls.
     */
    private var statusText: AppCompatTextView? = null
    private var statusImage: ImageView? = null

    init {
        initView()
    }

    private fun initView() {
        // Injection runs before anything else, because updateStatus reads both lateinit providers
        // and would throw if they were still unset.
        ApplicationContext.getInstance().applicationComponent.inject(this)
        View.inflate(context, R.layout.past_order_status_layout, this)
        statusText = findViewById(R.id.statusText)
        statusImage = findViewById(R.id.statusImage)
    }

    fun updateStatus(status: OrderShippingStatus) {
        // The image is hidden first so that a status without an icon does not keep showing the
        // previous status's image.
        statusImage?.visibility = View.INVISIBLE
        val statusIconResourceId = orderShippingStatusInfoProvider.getStatusIcon(status)
        if (statusIconResourceId != null) {
            statusImage?.setImageResource(statusIconResourceId)
            statusImage?.visibility = View.VISIBLE
        }
        // The status provider returns a label resource, and the string provider turns it into the
        // displayed text.
        statusText?.text = stringProvider.getUnformattedString(orderShippingStatusInfoProvider.getStatusLabel(status))
    }
}
