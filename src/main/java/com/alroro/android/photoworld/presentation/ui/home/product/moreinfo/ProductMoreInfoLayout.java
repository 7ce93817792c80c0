/*
 * A banner view for a product screen that shows the more-info title and, when tapped, leads
 * through MoreInfoClickListener to a ShowMoreInfoScreenEvent. The constructor injects the
 * EventBus, inflates the layout into itself and looks up the banner views, so bind works only
 * after construction.
 */
package com.alroro.android.photoworld.presentation.ui.home.product.moreinfo;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.presentation.ui.home.product.view.models.ProductViewModel;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ProductMoreInfoLayout extends LinearLayout {

    private RelativeLayout bannerLayout;
    private TextView bannerTextView;

    @Inject
    EventBus eventBus;

    public ProductMoreInfoLayout(Context context) {
        super(context);

        initView();
    }

    private void initView() {
        // Injection runs before inflation; if the component leaves eventBus unset it stays null,
        // which ShowMoreInfoRunnable checks before posting.
        ApplicationContext.getInstance().getApplicationComponent().inject(this);

        LinearLayout.inflate(getContext(), R.layout.product_more_info_layout, this);

        bannerLayout = (RelativeLayout) findViewById(R.id.moreInfoBannerRelativeLayout);
        bannerTextView = (TextView) findViewById(R.id.moreInfoBannerTextView);
    }

    public void bind(ProductViewModel model) {

        // With no more-info data the banner keeps its earlier text and listener, so a reused
        // layout bound to such a model is left unchanged.
        if (model.getMoreInfo() != null) {

            bannerTextView.setText(model.getMoreInfo().getTitle());

            // Each bind installs a new listener that replaces the earlier one.
            bannerLayout.setOnClickListener(new MoreInfoClickListener(this, model));
        }
    }
}
