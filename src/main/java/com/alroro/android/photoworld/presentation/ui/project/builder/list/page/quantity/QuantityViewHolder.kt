/*
 * Provides a compound view with minus and plus buttons that edits one page's print quantity. Taps
 * and long presses reach onTouch through RepeatTouchListener, and onTouch calls changeQuantity.
 * That method clamps the value to 1..99 and checks the presenter's limit on increases. It then
 * stores the new value on the page and through PageLogic, redraws the number, and asks the
 * presenter to recount items and refresh estimates. bind must be called first, because every touch
 * is ignored until it sets the page.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.list.page.quantity

import android.aleks.com.eventtracker.EventProperty
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.limits.Limits
import app.limits.RepeatTouchListener
import com.alroro.android.photoworld.R
import com.alroro.android.photoworld.domain.logic.PageLogic
import com.alroro.android.photoworld.domain.models.PageBase
import com.alroro.android.photoworld.presentation.ui.project.builder.list.ListProductBuilderPresenterInput
import com.alroro.android.photoworld.utils.FontUtils
import com.alroro.android.photoworld.utils.tracker.EventLogger
import kotlin.math.max
import kotlin.math.min

class QuantityViewHolder(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs), RepeatTouchListener.TouchCallback {

    private var minusImageView: ImageView? = null
    private var plusImageView: ImageView? = null
    private var quantityTextView: TextView? = null

    private var page: PageBase? = null
    private var presenter: ListProductBuilderPresenterInput? = null
    /**
     * Persists quantity changes by page id; each view creates its own instance.
     */
    private val pageLogic = PageLogic()

    init {
        initViews()
    }

    private fun initViews() {
        View.inflate(context, R.layout.page_quantity_layout, this)
        minusImageView = findViewById(R.id.minusImageView)
        plusImageView = findViewById(R.id.plusImageView)
        quantityTextView = findViewById(R.id.quantityTextView)
        // Both buttons share this view as their callback, and onTouch tells them apart by view id;
        // the two limits come unchanged from Limits.reader.
        minusImageView?.setOnTouchListener(RepeatTouchListener(Limits.reader.largeLimit, Limits.reader.smallLimit, this))
        plusImageView?.setOnTouchListener(RepeatTouchListener(Limits.reader.largeLimit, Limits.reader.smallLimit, this))
    }

    private fun changeQuantity(increase: Boolean, updateEstimates: Boolean) {
        page?.let {
            val oldQuantity = it.pageQuantity
            // Clamps to 1..99. At 99, plus stays 99, and at 1, minus stays 1, so the check below
            // skips all work, including the limit check and logging. At 5, plus gives 6.
            val newQuantity = if (increase) min(it.pageQuantity + 1, 99)
            else max(it.pageQuantity - 1, 1)
            if (oldQuantity != newQuantity) {
                if (increase) {
                    val presenter = presenter
                    // Only increases consult the limit, and a null presenter skips the check. A
                    // refusal reports quantityLimitReached and returns with the quantity
                    // unchanged.
                    if (presenter != null && !presenter.canAddQuantity()) {
                        presenter.quantityLimitReached()
                        return
                    }
                }
                // The page object is updated first so that PageLogic and updateQuantityText both
                // read the new value.
                it.pageQuantity = newQuantity
                pageLogic.updatePageState(it.id, it.pageQuantity)
                updateQuantityText()

                presenter?.let {presenter ->
                    presenter.refreshNumberOfItems()
                    // The same sequence number decides the throttle and is handed on to
                    // refreshEstimates.
                    val sequenceNumber = presenter.estimateSequenceNumber
                    // During a long press the estimates are only refreshed on every fifth change
                    if (updateEstimates || sequenceNumber % 5 == 0) {
                        presenter.refreshEstimates(sequenceNumber)
                    }
                }

                // Analytics fire only for single taps; repeats during a long press change the
                // quantity without logging.
                if (oldQuantity != it.pageQuantity && updateEstimates) {
                    EventLogger.trackWithProperties(
                        "Flow: Print Quantity Changed",
                        EventProperty("Context", "Project Builder"),
                        EventProperty("Result", if (increase) "Increase" else "Decrease"),
                        EventProperty("Count", it.pageQuantity))
                }
            }
        }
    }

    private fun updateQuantityText() {
        if (page != null && quantityTextView != null) {
            // Converts the integer quantity to text before applying the bold Roboto font.
            val quantityString = String.format("%s", page!!.pageQuantity)
            quantityTextView!!.text = FontUtils.buildSpannableFromFont(context, quantityString, "fonts/Roboto-Bold.ttf")
        }
    }

    /**
     * A long click becomes updateEstimates = false, which turns on the every-fifth throttling and
     * suppresses tracking; touches on other view ids are ignored.
     */
    override fun onTouch(view: View, isLongClick: Boolean) {
        if (view.id == R.id.plusImageView) {
            changeQuantity(true, !isLongClick)
        } else if (view.id == R.id.minusImageView) {
            changeQuantity(false, !isLongClick)
        }
    }

    /**
     * Rebinding replaces the page and presenter and redraws the number; listeners are not
     * reattached because initViews set them once.
     */
    fun bind(pageBase: PageBase, presenter: ListProductBuilderPresenterInput) {
        page = pageBase
        this.presenter = presenter
        updateQuantityText()
    }
}
