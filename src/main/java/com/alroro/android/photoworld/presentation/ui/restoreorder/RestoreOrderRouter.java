/*
 * Routes the restore-order flow either to checkout or back to the home screen. Checkout is handed
 * to the injected main screen router. Going home posts two events on the EventBus. Both fields are
 * filled by the application component inside the constructor, so neither method can be used before
 * construction has finished.
 */
package com.alroro.android.photoworld.presentation.ui.restoreorder;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.domain.enums.ProductCategory;
import com.alroro.android.photoworld.infrastructure.app.com.ShowScreenHomeScreen;
import com.alroro.android.photoworld.infrastructure.app.com.UpdateHomeScreenProductsEvent;
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class RestoreOrderRouter implements RestoreOrderRouterInput {

	@Inject
	EventBus eventBus;

	@Inject
	IMainScreenRouter mainScreenRouter;

	/**
	 * Field injection runs here instead of through constructor parameters, so both fields are set
	 * by the time new returns.
	 */
	public RestoreOrderRouter() {
		ApplicationContext
				.getInstance()
				.getApplicationComponent()
				.inject(this);
	}

	@Override
	public void openCheckout(String bookId, String orderId, ProductCategory productCategory) {
		// Only the category, the two ids and the localized checkout title are passed on, and the
		// rest are fixed as null, false and -1L. startCheckout receives orderId before bookId, the
		// reverse of this method's own parameter order.
		mainScreenRouter.startCheckout(productCategory, orderId, bookId, null, false, null, null, -1L, ApplicationContext.getInstance().getString(R.string.checkout));
	}

	@Override
	public void showHomeScreen() {
		// The products-update event is posted before the show-home-screen event.
		eventBus.post(new UpdateHomeScreenProductsEvent());
		eventBus.post(new ShowScreenHomeScreen());
	}

}
