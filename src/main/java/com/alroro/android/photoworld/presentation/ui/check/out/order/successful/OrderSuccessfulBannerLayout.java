/*
 * Posts a request for the home screen when the layout is clicked. The request carries the sale
 * item group id of the cross-sell item set through setCrossSellItemT, or an empty string if none
 * was set.
 */
package com.alroro.android.photoworld.presentation.ui.check.out.order.successful;

import android.view.View;
import android.widget.FrameLayout;

import com.alroro.android.photoworld.infrastructure.app.com.ShowScreenHomeScreen;
import com.alroro.android.photoworld.models.CrossSellItemT;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class OrderSuccessfulBannerLayout extends FrameLayout implements View.OnClickListener{

    @Inject
    EventBus eventBus;

    /**
     * Null until setCrossSellItemT is called.
     */
    private CrossSellItemT crossSellItem;

    @Override
    public void onClick(View v) {
        eventBus.post(new ShowScreenHomeScreen(crossSellItem != null ? crossSellItem.saleItemGroupId : ""));
    }

    public void setCrossSellItemT(CrossSellItemT crossSellItemT) {
        this.crossSellItem = crossSellItemT;
    }

    protected OrderSuccessfulBannerLayout() {
        super(null);
    }
}
