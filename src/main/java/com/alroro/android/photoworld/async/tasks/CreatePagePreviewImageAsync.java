/*
 * Loads an order by id on a background thread, applies each page's stored theme, regenerates and
 * saves any missing page previews, and collects the page ids. Then, on the main thread, it either
 * starts a LoadBookImagesAsync that puts the picked images into those pages, or finishes directly:
 * it marks the project loaded, posts a refresh event and dismisses the shared wait dialog. The
 * fields productCategory and pageIds are written in doInBackground and read in onPostExecute. The
 * injected repositories and event bus are filled in by the constructor, before the task can run.
 */
package com.alroro.android.photoworld.async.tasks;

import android.os.AsyncTask;
import android.mibedex.com.imagepicker.models.thumbnail.IThumbnailManager;
import android.printastic.com.imagepicker.ui.WaitDialog;
import android.text.TextUtils;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.DataHolder;
import com.alroro.android.photoworld.domain.enums.ProductCategory;
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersRepository;
import com.alroro.android.photoworld.domain.logic.OrderLogic;
import com.alroro.android.photoworld.domain.logic.PageLogic;
import com.alroro.android.photoworld.domain.logic.PrintThemeLogic;
import com.alroro.android.photoworld.domain.models.Order;
import com.alroro.android.photoworld.domain.models.Page;
import com.alroro.android.photoworld.domain.models.Print;
import com.alroro.android.photoworld.domain.models.PrintParametersBase;
import com.alroro.android.photoworld.domain.models.PrintThemeBase;
import com.alroro.android.photoworld.enums.RearrangePhotosKind;
import com.alroro.android.photoworld.infrastructure.app.com.builder.RefreshBookEvent;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.models.CreateOrderModel;
import com.alroro.android.photoworld.persistance.local.preferences.IInAppMessageSettingsRepository;
import com.alroro.android.photoworld.presentation.ui.project.builder.ProductBuilderImageLoadHandler;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class CreatePagePreviewImageAsync extends AsyncTask<Long, Void, Void> {

	private static String					LOG_TAG						= CreatePagePreviewImageAsync.class.getSimpleName();

	/**
	 * Starts as Book and is only replaced once print parameters are found, so an early return in
	 * doInBackground leaves it as Book for the auto-layout check.
	 */
	private ProductCategory					productCategory				= ProductCategory.Book;

	/**
	 * Filled in page order on the background thread; if the order, print or parameters cannot be
	 * loaded it stays empty, and onPostExecute then takes the finish path.
	 */
	ArrayList<Integer>						pageIds	= new ArrayList<>();

	private final IThumbnailManager			thumbnailManager;
	private final CreateOrderModel			createOrderModel;

	private final OrderLogic				orderLogic					= new OrderLogic();
	private final PageLogic					pageLogic					= new PageLogic();
	private final PrintThemeLogic			printThemeLogic				= new PrintThemeLogic();

	private final ProductBuilderImageLoadHandler imageLoadHandler;

	@Inject
	protected IPrintParametersRepository	printParametersRepository;

	@Inject
	protected IInAppMessageSettingsRepository	inAppMessageSettingsRepository;

	@Inject
	EventBus									eventBus;

	public CreatePagePreviewImageAsync(IThumbnailManager thumbnailManager, CreateOrderModel createOrderModel, ProductBuilderImageLoadHandler imageLoadHandler) {

		// Injection runs first so that printParametersRepository, inAppMessageSettingsRepository
		// and eventBus are set before any other method touches them.
		ApplicationContext.getInstance().getApplicationComponent().inject(this);

		this.thumbnailManager = thumbnailManager;
		this.createOrderModel = createOrderModel;
		this.imageLoadHandler = imageLoadHandler;
	}

	@Override
	protected Void doInBackground(Long... params) {

		try {

			// Only the first argument is read; calling execute with no arguments throws here, and
			// the catch below logs it.
			Long orderId = params[0];

			// Get the order
			if (orderId == null) {
				Logger.INSTANCE.logErrorMessage(LOG_TAG, "orderId is empty");
				return null;
			}

			Order order = orderLogic.loadOrder(orderId);

			if (order == null) {
				Logger.INSTANCE.logErrorMessage(LOG_TAG, "Order is null");
				return null;
			}

			// Check print's
			Print print = order.getPrint();

			if (print == null) {
				Logger.INSTANCE.logErrorMessage(LOG_TAG, "Print is null");
				return null;
			}

			// Get parameters
			PrintParametersBase printParameters = printParametersRepository.findById(print.getBookParamsID());

			if (printParameters == null) {
				Logger.INSTANCE.logErrorMessage(LOG_TAG, "PrintParameters is null");
				return null;
			}

			productCategory = printParameters.getProductCategory();

			for (Page page : print.getPages()) {

				pageLogic.isSupported(page, productCategory);
				// Ids are narrowed to int because that is the list type later handed to
				// LoadBookImagesAsync.
				pageIds.add(page.getId().intValue());

				// A theme is applied only when the page names one and that theme can be resolved;
				// otherwise the page keeps its current look.
				if (!TextUtils.isEmpty(page.getThemeId())) {
					PrintThemeBase theme = printThemeLogic.getPrintTheme(page.getThemeId());

					// Apply the theme
					if (theme != null) {
						pageLogic.applyThemeWithLog(page, theme, null, LOG_TAG + ":doInBackground();");
					}
				}

				// Ensure preview content is generated
				if (TextUtils.isEmpty(page.getPreviewImageUrl())) {
					pageLogic.regeneratePreview(page, true);
					pageLogic.getPageRepo().update(page);
				}
			}

		} catch (Exception e) {
			Logger.INSTANCE.logError(LOG_TAG, e.getMessage(), e);
		}

		return null;
	}

	@Override
	protected void onPostExecute(Void aVoid) {

		super.onPostExecute(aVoid);

		// Load images
		if (createOrderModel != null) {
			// Images are handed off only when there is a done action, at least one picked image
			// and at least one page.
			if (createOrderModel.getDoneButtonAction() != null && createOrderModel.getPickedImages() != null && !createOrderModel.getPickedImages().isEmpty()) {
				if (pageIds != null && !pageIds.isEmpty()) {
					boolean layoutAuto = false;
					// The comparison is strict: with a minimum of 10, picking 12 photos turns on
					// auto layout, while picking exactly 10 does not.
					if (productCategory == ProductCategory.Book
							&& DataHolder.getInstance().getClientConfig().getEnableAutoLayoutAddingToEmptyBookFn() && createOrderModel.getPickedImages().size() > DataHolder.getInstance().getClientConfig().getMinPhotosAutoLayoutPromptFn()) {
						layoutAuto = true;
					}

					LoadBookImagesAsync async = new LoadBookImagesAsync(
							thumbnailManager,
							pageIds,
							createOrderModel.getDoneButtonAction(),
							layoutAuto,
							false,
							RearrangePhotosKind.None,
							imageLoadHandler);

					// Returning here skips the project-loaded, refresh and dialog steps below for
					// this task.
					async.executeOnExecutor(ApplicationContext.APP_LOAD_PRODUCT_IMAGES_THREAD_POOL, createOrderModel.getPickedImages());
					return;
				}
			}
		}

		// Project was loaded
		inAppMessageSettingsRepository.setProjectLoaded(true);
		eventBus.post(new RefreshBookEvent(0));

		WaitDialog dialog = WaitDialog.getInstance();
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}
}
