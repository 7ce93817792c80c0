/*
 * Binds current-project view models to swipeable RecyclerView rows. Each bind hides a row's title,
 * description and preview, then runs a CreateAsync task on the shared executor that builds the
 * texts and preview bitmaps; onCreated writes them in and fades them in. Taps go through listeners
 * that post EventBus events after 100 ms. DataHolder's order picks the one row that gets the
 * shared-element transition name.
 */
package com.alroro.android.photoworld.presentation.ui.current.projects;

import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.DataHolder;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.async.tasks.AsyncTaskExecutor;
import com.alroro.android.photoworld.async.tasks.CreateAsync;
import com.alroro.android.photoworld.domain.enums.ProductCategory;
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersRepository;
import com.alroro.android.photoworld.domain.interfaces.IStorefrontLogic;
import com.alroro.android.photoworld.domain.logic.PageLogic;
import com.alroro.android.photoworld.domain.logic.PrintLogic;
import com.alroro.android.photoworld.domain.models.OrderBase;
import com.alroro.android.photoworld.domain.models.PageBase;
import com.alroro.android.photoworld.domain.models.PrintBase;
import com.alroro.android.photoworld.domain.models.PrintParametersBase;
import com.alroro.android.photoworld.enums.IconStyleKind;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.models.CurrentProjectDisplayViewModel;
import com.alroro.android.photoworld.utils.FontUtils;
import com.alroro.android.photoworld.utils.Utils;
import com.alroro.android.photoworld.utils.ViewUtils;
import com.alroro.android.photoworld.widgets.OrderPackageView;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class CurrentProjectsAdapter extends RecyclerSwipeAdapter<CurrentProjectsAdapter.ViewHolder> {

	/**
	 * One executor serves every row's create task; its work queue is an unbounded
	 * LinkedBlockingQueue.
	 */
	private final AsyncTaskExecutor executor = new AsyncTaskExecutor(3, 4, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
	protected final WeakReference<RecyclerView> recyclerViewRef;

	@Inject
	EventBus eventBus;

	@Inject
	protected IPrintParametersRepository   printParametersRepository;
	@Inject
	protected IStorefrontLogic             storefrontLogic;

	private static final String logTag = "CurrentProjectsAdapter";

	/**
	 * The caller's list itself, not a copy, so removeItem also removes the entry from the list the
	 * caller holds.
	 */
	private List<CurrentProjectViewModel> models;

	public CurrentProjectsAdapter(List<CurrentProjectViewModel> models, WeakReference<RecyclerView> recyclerViewRef) {
		// Injection runs first so eventBus, printParametersRepository and storefrontLogic are set
		// before any row is bound.
		ApplicationContext.getInstance().getApplicationComponent().inject(this);
		this.models = models;
		this.recyclerViewRef = recyclerViewRef;
	}

	/**
	 * Takes the first non-empty of the print title, the storefront SKU for the category and book
	 * parameter ID, and the parameters' name; e.g. an empty title and empty SKU yield the name,
	 * even if that is empty too.
	 */
	private String getProjectTitle(PrintBase printBase, PrintParametersBase printParams) {
		String projectTitle = printBase.getTitle();

		if (TextUtils.isEmpty(projectTitle)) {
			// Without a print title, fall back to the storefront name of the product
			// and then to the name of the print parameters.
			projectTitle = storefrontLogic.getProductSku(printParams.getProductCategory(), printParams.getBookParameterID());

			if (TextUtils.isEmpty(projectTitle)) {
				projectTitle = printParams.getName();
			}
		}

		return projectTitle;
	}

	private void clearTransitionName(View view) {
		ViewUtils.setTransitionName(view, null);
	}

	/**
	 * On Lollipop and later, the row whose order ID equals DataHolder's order ID gets the
	 * transition name and DataHolder's order is cleared, so later binds no longer match; every
	 * other row has its name cleared. A null ID on either side counts as no match.
	 */
	private void resetSharedElement(OrderBase order, CurrentProjectsAdapter.ViewHolder holder) {
		OrderBase orderInDataHolder = DataHolder.getInstance().getOrder();

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			if( holder != null && holder.getPackageView() != null) {
				if (orderInDataHolder != null &&
						orderInDataHolder.getId() != null &&
						order.getId() != null &&
						orderInDataHolder.getId().equals(order.getId())) {
					// The order in the data holder matches the one we are binding, so its
					// shared element transition name is set again
					this.setTransitionName(holder.getPackageView());
					DataHolder.getInstance().setOrder(null);
				} else {
					// Any other order gets its shared element transition name cleared
					clearTransitionName(holder.getPackageView());
				}
			}
		}
	}

	@Override
	public void onBindViewHolder(final CurrentProjectsAdapter.ViewHolder holder, final int position) {
		final CurrentProjectViewModel model = models.get(position);

		// A recycled row may still show the progress bar that ChooseProjectRunnable turned on for
		// its earlier project.
		holder.progressBar.setVisibility(View.GONE);

		final OrderBase order = model.getOrderBase();
		holder.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
		holder.swipeLayout.setClickToClose(true);
		holder.swipeLayout.findViewById(R.id.currentProjectShadow)
				.setOnClickListener(new ProjectClickListener(this, model, holder, holder, order));

		// Captures the position at bind time; removeItem's range notification rebinds the
		// following rows so their listeners get their new positions.
		holder.deleteText.setOnClickListener(new DeleteClickListener(this, position));

		mItemManger.bindView(holder.itemView, position);

		resetSharedElement(order, holder);

		// Must precede startCreate so the row stays invisible until onCreated fades the new
		// content in.
		holder.hideViews();
		holder.startCreate(executor, order);
	}

	@Override
	public CurrentProjectsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.current_projects_row, parent, false);
		CurrentProjectsAdapter.ViewHolder viewHolder = new CurrentProjectsAdapter.ViewHolder(v);
		return viewHolder;
	}

	/**
	 * Cancels the row's task, drops its open swipe layout and the model, then notifies removal
	 * plus a change from position on; e.g. removing position 2 of five items reports a change at 2
	 * with a count of 4.
	 */
	public void removeItem(ViewHolder holder, int position){
		holder.cancelTask();
		mItemManger.removeShownLayouts(holder.swipeLayout);
		models.remove(position);
		notifyItemRemoved(position);
		notifyItemRangeChanged(position, getItemCount());
		mItemManger.closeAllItems();
	}

	public void setTransitionName(View view) {
		ViewUtils.setTransitionName(view,
				ApplicationContext.getInstance().getResources().getString(R.string.source_shared_element_transition));
	}

	@Override
	public int getItemCount() {
		return models.size();
	}

	@Override
	public int getSwipeLayoutResourceId(int position) {
		return R.id.currentProjectSwipeLayout;
	}

	public void cancelPendingTasks() {
		if(executor != null) {
			executor.shutdownNow();
		}
	}

	/**
	 * Clears names only on views currently attached to the RecyclerView; any exception is logged
	 * under logTag instead of thrown.
	 */
	public void clearAllTransitionNames() {
		try {
			if (recyclerViewRef != null && recyclerViewRef.get() != null) {
				int childCount = recyclerViewRef.get().getChildCount();
				for (int i = 0; i < childCount; ++i) {
					View child = recyclerViewRef.get().getChildAt(i);
					RecyclerView.ViewHolder holder = recyclerViewRef.get().getChildViewHolder(child);
					if (holder instanceof CurrentProjectsAdapter.ViewHolder) {
						clearTransitionName(((ViewHolder) holder).getPackageView());
					}
				}
			}
		} catch (Exception ex) {
			Logger.INSTANCE.error(logTag, ex.getMessage(), ex);
		}
	}

	/**
	 * Returns null for an index outside 0 to getItemCount() - 1, e.g. -1 or the list size.
	 */
	public OrderBase getOrderAt(int indexOf) {
		OrderBase order = null;

		if (indexOf >= 0 && indexOf < getItemCount()) {
			order = models.get(indexOf).getOrderBase();
		}

		return order;
	}

	/**
	 * Serves as both creator and result handler of its own CreateAsync task: create builds a
	 * display model from the order, and onCreated applies it to this row's views.
	 */
	public class ViewHolder extends RecyclerView.ViewHolder implements CreateAsync.ICreator<OrderBase, CurrentProjectDisplayViewModel>,
			CreateAsync.ICreatedHandler<OrderBase, CurrentProjectDisplayViewModel> {
		private final PageLogic pageLogic = new PageLogic();
		private final PrintLogic printLogic = new PrintLogic();

		public SwipeLayout swipeLayout;
		public OrderPackageView packageView;
		public TextView titleText;
		public TextView descriptionText;
		public TextView deleteText;

		public ProgressBar progressBar;

		/**
		 * At most one task per holder; cancelTask clears it and startCreate replaces it.
		 */
		private CreateAsync createTask;

		public ViewHolder(final View view) {
			super(view);

			swipeLayout = view.findViewById(R.id.currentProjectSwipeLayout);
			packageView = (OrderPackageView)view.findViewById(R.id.currentProjectFrameLayout);

			ImageView arrowImage = view.findViewById(R.id.currentProjectArrowImage);
			titleText = view.findViewById(R.id.currentProjectTitle);
			descriptionText = view.findViewById(R.id.currentProjectDescription);

			deleteText = view.findViewById(R.id.deleteCurrentProjectTextView);

			View shadow = view.findViewById(R.id.currentProjectShadow);


			progressBar = view.findViewById(R.id.currentProjectProgressBar);
		}


		public void cancelTask() {
			if (createTask != null) {
				createTask.cancel(true);
				createTask = null;
			}
		}

		// region CreateAsync.ICreator
		@Override
		public CurrentProjectDisplayViewModel create(OrderBase order) {
			// The print and its parameters are dereferenced without checks, so both lookups must
			// find a record.
			PrintBase printBase = printLogic.getPrintRepository().findById(order.getPrintID());
			PrintParametersBase printParams = CurrentProjectsAdapter.this.printParametersRepository.findById(printBase.getBookParamsID());

			PageBase pageBase;

			// Coverless categories get the page through getPageBaseById; others go through
			// findPageBase.
			if (printParams.getProductCategory().hasNoCover()) {
				pageBase = printLogic.getPageBaseById(printBase.getId());
			} else {
				pageBase = printLogic.findPageBase(printBase.getId());
			}

			// Without a page, the URL falls back to an empty string and the ratio to
			// Utils.getCurrentOrderPageRatio().
			String previewUrl = (pageBase != null) ? pageBase.getPreviewImageUrl() : "";

			float pageRatio = (pageBase != null) ? pageBase.getPageRatio() : Utils.getCurrentOrderPageRatio();

			IconStyleKind iconStyleKind = printBase.getIconStyleKind();

			int pageCount = pageLogic.getPageRepo().getPageCount(order.getPrintID());
			// maxPageCount is filled from getPhotoCount and is shown as the number of photos in
			// onCreated.
			int maxPageCount = pageLogic.getPageRepo().getPhotoCount(order.getPrintID());

			List<Bitmap> bitmaps = packageView.createPreviewBitmaps(previewUrl, printParams.getBookParameterID(), iconStyleKind,
					pageRatio,
					printParams.getProductCategory(),
					false);

			String title = CurrentProjectsAdapter.this.getProjectTitle(printBase, printParams);

			return new CurrentProjectDisplayViewModel(printParams.getProductCategory(), pageCount, maxPageCount, title, bitmaps);
		}
		// endregion

		// region CreateAsync.ICreatedHandler
		@Override
		public void onCreated(OrderBase order, CurrentProjectDisplayViewModel model) {
			// Each view fades from the zero alpha set in hideViews to full opacity over 200 ms.
			if (titleText != null) {
				titleText.setText(FontUtils.buildSpannableFromFont(ApplicationContext.getInstance(), model.getTitle(),
						"fonts/Roboto-Regular.ttf"));
				titleText.animate().alpha(1).setDuration(200);

			}

			if (descriptionText != null) {
				// Books show pages and photos through pages_and_photos, e.g. 20 pages and 35
				// photos; other categories show only the photo count through
				// current_projects_photos.
				if (model.getCategory() != ProductCategory.Book) {
					String photoString = ApplicationContext.getInstance().getString(R.string.current_projects_photos);
					int numberOfPhotos = model.getMaxPageCount();
					String description = String.format(photoString, numberOfPhotos);
					descriptionText.setText(FontUtils.buildSpannableFromFont(ApplicationContext.getInstance(), description,
							"fonts/Roboto-Regular.ttf"));
				} else {
					String pagesString = ApplicationContext.getInstance().getString(R.string.pages_and_photos);
					int numberOfPages = model.getPageCount();
					int numberOfPhotos = model.getMaxPageCount();
					String description = String.format(pagesString, numberOfPages, numberOfPhotos);
					descriptionText.setText(FontUtils.buildSpannableFromFont(ApplicationContext.getInstance(), description,
							"fonts/Roboto-Regular.ttf"));
				}
				descriptionText.animate().alpha(1).setDuration(200);
			}

			if (packageView != null) {
				packageView.resetMargins();
				packageView.setBookImages(model.getBitmaps());
				packageView.animate().alpha(1).setDuration(200);
			}
		}
		// endregion

		public void hideViews() {
			// Hide the views until their content has been created; onCreated fades them in.
			if (titleText != null) {
				titleText.setAlpha(0f);
			}
			if (descriptionText != null) {
				descriptionText.setAlpha(0f);
			}
			if (packageView != null) {
				packageView.setAlpha(0f);
			}
		}

		View getPackageView() { return packageView; }

		public void startCreate(AsyncTaskExecutor executor, OrderBase order) {
			// Cancels any task left from the holder's previous bind before a fresh CreateAsync
			// runs on the adapter's executor with this order.
			cancelTask();
			createTask = new CreateAsync(this, this);
			createTask.executeOnExecutor(executor, order);
		}
	}
}
