/*
 * Row holder for one past order in the past orders list. bind stores the order and fills the order
 * number, date and status with bold labels. It then either clears the package preview or starts
 * building preview bitmaps on the app thread pool. The same holder creates those bitmaps in create
 * and applies them in onCreated, which drops results for an order no longer bound. A tap waits
 * briefly on the main thread, then logs an analytics event and posts a
 * ShowPastOrderInfoScreenEvent on the EventBus.
 */
package com.alroro.android.photoworld.presentation.ui.home.pastorder;

import android.aleks.com.eventtracker.EventProperty;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.async.tasks.CreateAsync;
import com.alroro.android.photoworld.domain.order.models.PastOrderModel;
import com.alroro.android.photoworld.enums.IconStyleKind;
import com.alroro.android.photoworld.infrastructure.app.com.ShowPastOrderInfoScreenEvent;
import com.alroro.android.photoworld.utils.DateUtils;
import com.alroro.android.photoworld.utils.FontUtils;
import com.alroro.android.photoworld.utils.tracker.EventLogger;
import com.alroro.android.photoworld.widgets.OrderPackageView;
import com.alroro.android.photoworld.widgets.OrderStatusView;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class PastOrderViewHolder extends PastOrdersAdapter.PastOrderBaseViewHolder
        implements View.OnClickListener, CreateAsync.ICreator<PastOrderModel, List<Bitmap>>, CreateAsync.ICreatedHandler<PastOrderModel, List<Bitmap>> {

    /**
     * Filled by the application component in the constructor; openOrderInfo does nothing while it
     * is null.
     */
    @Inject
    EventBus eventBus;
    private IPastOrdersPresenter presenter;
    private View container;
    private OrderPackageView packageView;
    private TextView orderIdLabel;
    private TextView orderIdText;
    private TextView dateLabel;
    private TextView dateText;
    private TextView statusLabel;
    private OrderStatusView statusView;
    /**
     * Replaced on every bind; onCreated uses it to reject stale bitmaps, and openOrderInfo uses it
     * as the order to open.
     */
    private PastOrderPastOrder pastOrder;

    public PastOrderViewHolder(View v, IPastOrdersPresenter presenter) {
        super(v);

        // The holder injects itself here, so eventBus is set from construction on.
        ApplicationContext.getInstance().getApplicationComponent().inject(this);
        bindViews(v);
        this.presenter = presenter;
    }

    private void bindOrder(PastOrderPastOrder pastOrder, int index) {

        PastOrderModel pastOrderModel = pastOrder.getPastOrderData();

        // With no cover preview URL, the package view is reset and cleared, and the presenter, if
        // present, gets onPastOrderClicked with this row's index. Otherwise preview bitmaps are
        // built on the app thread pool, with this holder acting as both creator and result
        // handler.
        if (TextUtils.isEmpty(pastOrderModel.getCoverPreviewUrl())) {
            packageView.resetMargins();
            packageView.clearPreview();

            if(presenter != null) {
                presenter.onPastOrderClicked(index, pastOrder);
            }

        } else {
            new CreateAsync<>(this, this)
                    .executeOnExecutor(ApplicationContext.APP_DEFAULT_THREAD_POOL, pastOrder.getPastOrderData());
        }

        // Each label is its string resource followed by a colon, rendered in Roboto Bold through a
        // spannable.
        orderIdLabel.setText(FontUtils.buildSpannableFromFont(ApplicationContext.getInstance(),
                String.format("%s:", ApplicationContext.getInstance().getString(R.string.order_id)),
                "fonts/Roboto-Bold.ttf"));
        orderIdText.setText(pastOrderModel.getOrderNumber());

        dateLabel.setText(FontUtils.buildSpannableFromFont(ApplicationContext.getInstance(),
                String.format("%s:", ApplicationContext.getInstance().getString(R.string.date)),
                "fonts/Roboto-Bold.ttf"));
        // The pattern gives a two-digit day, month and year, then the 24-hour time.
        dateText.setText(DateUtils.formatDate(pastOrderModel.getCreatedAt(), "dd.MM.yy - HH:mm"));

        statusLabel.setText(FontUtils.buildSpannableFromFont(ApplicationContext.getInstance(),
                String.format("%s:", ApplicationContext.getInstance().getString(R.string.status_past_order)),
                "fonts/Roboto-Bold.ttf"));
        statusView.updateStatus(pastOrderModel.getOrderStatus());
    }

    private void bindViews(View v) {
        container = itemView.findViewById(R.id.pastOrderContainer);
        packageView = (OrderPackageView) itemView.findViewById(R.id.pastOrderPackageView);
        orderIdLabel = (TextView) v.findViewById(R.id.homePastOrderIdLabel);
        orderIdText = (TextView) v.findViewById(R.id.homePastOrderIdText);
        dateLabel = (TextView) v.findViewById(R.id.homePastOrderDateLabel);
        dateText = (TextView) v.findViewById(R.id.homePastOrderDateText);
        statusLabel = (TextView) v.findViewById(R.id.homePastOrderStatusLabel);
        statusView = (OrderStatusView) v.findViewById(R.id.homePastOrderStatusView);
    }

    private void openOrderInfo() {

        // Both the injected bus and a bound order are needed; without either, the click has no
        // effect.
        if (eventBus != null && pastOrder != null) {

            // The analytics event carries the order number and is sent before the screen event is
            // posted.
            EventLogger.trackWithProperties("Flow: View Past Order", new EventProperty("Order Number", pastOrder.getPastOrderData().getOrderNumber()));
            eventBus.post(new ShowPastOrderInfoScreenEvent(pastOrder));
        }
    }

    @Override
    public void bind(PastOrderViewModel pastOrderViewModel, int index) {
        // pastOrder must be assigned before bindOrder starts the preview task, since onCreated
        // compares the task's input against it; the cast requires every view model passed here to
        // be a PastOrderPastOrder.
        this.pastOrder = ((PastOrderPastOrder) pastOrderViewModel);
        bindOrder((PastOrderPastOrder) pastOrderViewModel, index);

        container.setOnClickListener(this);
    }

    @Override
    public List<Bitmap> create(PastOrderModel model) {
        // Called by CreateAsync with the model passed to executeOnExecutor; it builds the preview
        // as a single softcover icon from the cover URL, product id and category.
        return packageView.createPreviewBitmaps(model.getCoverPreviewUrl(), model.getProductId(), IconStyleKind.SINGLE_SOFTCOVER, null, model.getProductCategory(), false);
    }

    @Override
    public void onCreated(PastOrderModel input, List<Bitmap> output) {
        // Results for an order this holder no longer shows are dropped.
        if (pastOrder == null || pastOrder.getPastOrderData() != input) {
            return;
        }
        // The check above compares by reference, so a different PastOrderModel object, even with
        // equal data, counts as another order. Margins are reset before the new images are set, as
        // on the empty-URL path in bindOrder.
        packageView.resetMargins();
        packageView.setBookImages(output);
    }

    @Override
    public void onClick(View v) {

        // openOrderInfo runs 100 ms later on the main looper and reads pastOrder at that moment,
        // so it opens whatever order is bound by then.
        new Handler(Looper.getMainLooper())
                .postDelayed(PastOrderViewHolder.this::openOrderInfo, 100);

    }
}
