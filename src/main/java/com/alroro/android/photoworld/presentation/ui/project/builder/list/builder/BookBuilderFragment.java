/*
 * Shows a photo book's pages in a two-column RecyclerView grid and passes user actions and
 * app-wide EventBus events on to a BookBuilderPresenterInput kept in the inherited presenter
 * field. setupActionBar builds the adapter, the layout manager and the drag-and-drop manager, and
 * reloadList wires the top bar buttons. Those buttons open vertical button dialogs whose action
 * codes are BuilderOptionsAction ordinals, which onMultiButtonsDialogButtonClicked turns back into
 * constants. Confirmation dialogs come back as positive or negative events, and the type of the
 * data object they carry decides which presenter call runs. The presenter is saved into the
 * instance state through BridgeManager and bound again when the fragment is re-created, or it is
 * built fresh from the ProductBuilderData argument that newInstance stores.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.list.builder;

import android.aleks.com.eventtracker.EventParams;
import android.aleks.com.eventtracker.EventProperty;
import android.aleks.com.eventtracker.EventScreens;
import android.content.res.Resources;
import android.os.Bundle;
import android.printastic.com.imagepicker.ui.SecureGridLayoutManager;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.bridge.BridgeManager;
import org.greenrobot.eventbus.Subscribe;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.domain.enums.ProductCategory;
import com.alroro.android.photoworld.enums.RearrangePhotosKind;
import com.alroro.android.photoworld.infrastructure.app.com.ConfirmationDialogClickListenerNegativeEvent;
import com.alroro.android.photoworld.infrastructure.app.com.ConfirmationDialogClickListenerPositiveEvent;
import com.alroro.android.photoworld.infrastructure.app.com.OnePhotoPerPageComplete;
import com.alroro.android.photoworld.infrastructure.app.com.PageUpdatedEvent;
import com.alroro.android.photoworld.infrastructure.app.com.PhotosReorderedEvent;
import com.alroro.android.photoworld.infrastructure.app.com.PromoCodeHasBeenAppliedEvent;
import com.alroro.android.photoworld.infrastructure.app.com.ReloadProjectBuilderEvent;
import com.alroro.android.photoworld.infrastructure.app.com.ScrollToTopEvent;
import com.alroro.android.photoworld.infrastructure.app.com.ThemeAppliedEvent;
import com.alroro.android.photoworld.infrastructure.app.com.builder.DeleteProjectEvent;
import com.alroro.android.photoworld.infrastructure.app.com.builder.DeleteProjectEvent.DeleteIn;
import com.alroro.android.photoworld.infrastructure.app.com.builder.RefreshBookEvent;
import com.alroro.android.photoworld.infrastructure.app.com.builder.RemovePageEvent;
import com.alroro.android.photoworld.infrastructure.app.com.builder.ScrollToFirstEmptyPageEvent;
import com.alroro.android.photoworld.infrastructure.app.com.builder.SwapPageElementsExecute;
import com.alroro.android.photoworld.infrastructure.app.com.events.AutoLayoutAddMorePhotosEvent;
import com.alroro.android.photoworld.infrastructure.app.com.events.AutoLayoutComplete;
import com.alroro.android.photoworld.popupdialogs.CreateDialog;
import com.alroro.android.photoworld.popupdialogs.DialogButtonParams;
import com.alroro.android.photoworld.popupdialogs.listeners.MultiButtonsDialogActionListener;
import com.alroro.android.photoworld.popupdialogs.models.BaseGenericDialogModel;
import com.alroro.android.photoworld.popupdialogs.models.ConfirmationGenericDialogModel;
import com.alroro.android.photoworld.presentation.PresentationConfigurator;
import com.alroro.android.photoworld.presentation.dragdrop.DragDropManager;
import com.alroro.android.photoworld.presentation.ui.project.builder.ProductBuilderData;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.BuilderAdapter;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.BuilderFragment;

import java.io.Serializable;
import java.util.ArrayList;

@SuppressWarnings("WeakerAccess")
public class BookBuilderFragment extends BuilderFragment implements MultiButtonsDialogActionListener, BookBuilderPresenterOutput
{

	/**
	 * Serves as the log tag and as the tag passed to every options dialog shown here.
	 */
	public static final String TAG = BookBuilderFragment.class.getSimpleName();

	@Override
	protected BookBuilderPresenterInput getPresenter()
	{
		// May be null before onCreate binds a presenter, which is why nearly every caller in this
		// class checks for null first.
		return (BookBuilderPresenterInput)presenter;
	}

	/*
	 * Initializations
	 */

	protected void initDragDropManager()
	{
		// Reads adapter, so it can only run after setupActionBar has created it; setupActionBar
		// calls this as its last step.
		dragDropManager = new DragDropManager(getActivity(), layoutRef, adapter, adapter, getPresenter());
		// Long clicks on list items go to the drag-and-drop manager, which starts the drag.
		adapter.setItemLongClickListener(dragDropManager);		// Configure D&D
	}

	public void setPresenterInput(final BookBuilderPresenterInput presenter)
	{
		super.setPresenter(presenter);
	}

	/*
	 * Base overrides
	 */

	@Override
	public final String getLogTag() { return TAG; }

	@Override
	protected void reloadList()
	{
		// Inside the anonymous listeners below, this means the listener itself, so the fragment is
		// captured here and passed as the MultiButtonsDialogActionListener that receives the
		// button clicks.
		BookBuilderFragment self = this;

		topBar.setAddButtonClickListener(v -> onAddPhotosClicked(v));

		topBar.setOptionsButtonClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				eventTracker.trackEvent(EventScreens.INSTANCE.getEditor(), new EventProperty(EventParams.INSTANCE.getActionKey(),"options"));

				Resources r = getActivity().getResources();
				int red_color = colorHelper.getColorFromResource(getActivity(), R.color.error_red);
				String chooseTheme = r.getString(R.string.choose_theme);
				String deleteProject = r.getString(R.string.delete_project);
				String rainbowTheme = r.getString(R.string.rainbow_theme);
				ArrayList<DialogButtonParams> buttonModels = new ArrayList<>();
				// Each button's action code is the enum ordinal; onMultiButtonsDialogButtonClicked
				// indexes BuilderOptionsAction.values() with it, so the code of DELETE_PROJECT
				// maps back to DELETE_PROJECT.
				buttonModels.add(new DialogButtonParams(chooseTheme, 0xFF000000, BuilderOptionsAction.CHOOSE_THEME.ordinal(), false));
				buttonModels.add(new DialogButtonParams(rainbowTheme, 0xFF000000, BuilderOptionsAction.THEME_RAINBOW.ordinal(), false));
				// Only the delete entry is tinted with the error red from resources; the other
				// entries use opaque black.
				buttonModels.add(new DialogButtonParams(deleteProject, red_color, BuilderOptionsAction.DELETE_PROJECT.ordinal(), false));
				CreateDialog.showVerticalButtons(this, TAG, (AppCompatActivity) getActivity(), self, "", "", buttonModels, true);
			}
		});

		// The rearrange listener is attached only when a presenter is bound and supports
		// rearranging; otherwise this method sets no listener on that button.
		if (getPresenter() != null && getPresenter().doesSupportRearrange())
		{
			topBar.setRearrangeButtonClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View view)
				{
					eventTracker.trackEvent(EventScreens.INSTANCE.getEditor(), new EventProperty(EventParams.INSTANCE.getActionKey(),"rearrange"));

					Resources r = getActivity().getResources();
					String autoLayout = r.getString(R.string.auto_layout);
					String onePhotoPerPage = r.getString(R.string.one_photo_per_page);
					String sortOldestToNewest = r.getString(R.string.rearrange_oldest_to_newest);
					String sortNewestToOldest = r.getString(R.string.rearrange_newest_to_oldest);
					ArrayList<DialogButtonParams> buttonModels = new ArrayList<>();
					buttonModels.add(new DialogButtonParams(autoLayout, 0xFF000000, BuilderOptionsAction.AUTO_LAYOUT.ordinal(), false));
					buttonModels.add(new DialogButtonParams(onePhotoPerPage, 0xFF000000, BuilderOptionsAction.ONE_PHOTO_PER_PAGE.ordinal(), false));
					buttonModels.add(new DialogButtonParams(sortOldestToNewest, 0xFF000000, BuilderOptionsAction.ORDER_OLDEST_NEWEST.ordinal(), false));
					buttonModels.add(new DialogButtonParams(sortNewestToOldest, 0xFF000000, BuilderOptionsAction.ORDER_NEWEST_OLDEST.ordinal(), false));
					CreateDialog.showVerticalButtons(this, TAG, (AppCompatActivity) getActivity(), self, "", "", buttonModels, true);
				}
			});
		}
	}

	// App global event handler methods

    @Subscribe
    public void onPageUpdatedEvent(@NonNull PageUpdatedEvent event) {
        // Passes the page on only when the event carries one and a presenter is bound.
        if (event != null && event.getPageBase() != null && getPresenter() != null) {
            getPresenter().onPageUpdated(event.getPageBase());
        }
    }

	@Subscribe
	public void onScrollToFirstEmptyPage(@NonNull ScrollToFirstEmptyPageEvent event) { super.onScrollToFirstEmptyPage(event); }

	@SuppressWarnings("ConstantConditions")
	@Override
	@Subscribe
	public void onConfirmationDialogClickListenerConfirmEvent(@NonNull ConfirmationDialogClickListenerPositiveEvent event)
	{
		// Only generic confirmation models are handled, and the class of the model's data object
		// decides the action: project deletion, page removal, or a confirmed rearrange option.
		if (event != null && event.getModel() instanceof ConfirmationGenericDialogModel && getPresenter() != null)
		{
			BaseGenericDialogModel model = event.getModel();

			if (model.getDataObject() instanceof DeleteProjectEvent)
			{
				DeleteIn deleteIn = ((DeleteProjectEvent) model.getDataObject()).getDeleteIn();
				getPresenter().onDeleteProjectConfirmed(deleteIn);
			}
			else if (model.getDataObject() instanceof RemovePageEvent)
			{
				RemovePageEvent removePageEvent = (RemovePageEvent) model.getDataObject();
				if (removePageEvent != null)
				{
					getPresenter().onRemovePageConfirmed(removePageEvent.getPageModelUniqueId());
				}
			}
			else if (model.getDataObject() instanceof BuilderOptionsAction)
			{
				BuilderOptionsAction builderOptionsAction = (BuilderOptionsAction) model.getDataObject();
				if (builderOptionsAction == BuilderOptionsAction.AUTO_LAYOUT)
				{
					getPresenter().onAutoLayoutConfirmed(getActivity().getSupportFragmentManager());
				}
				else if (builderOptionsAction == BuilderOptionsAction.ONE_PHOTO_PER_PAGE)
				{
					// The cancel handler passes this same title string to
					// onOnePhotoPerPageCanceled.
					String title = "Photos to be deleted";
					getPresenter().onOnePhotoPerPageConfirmed(getActivity().getSupportFragmentManager(), title);
				}
			}
		}
	}

	@SuppressWarnings("ConstantConditions")
	@Subscribe
	public void onConfirmationDialogClickListenerCancelEvent(@NonNull ConfirmationDialogClickListenerNegativeEvent event)
	{
		// The cancel path ends or rolls back the flow that the matching confirmation would have
		// continued; a cancelled page removal scrolls back to the page's stored position.
		if (event != null && event.getModel() instanceof ConfirmationGenericDialogModel)
		{
			BaseGenericDialogModel model = event.getModel();

			if (model.getDataObject() instanceof BuilderOptionsAction)
			{
				BuilderOptionsAction builderOptionsAction = (BuilderOptionsAction) model.getDataObject();
				if (builderOptionsAction == BuilderOptionsAction.AUTO_LAYOUT && getPresenter() != null)
				{
					getPresenter().onAutoLayoutAddMorePhotosCanceledEvent();
				}
				else if (builderOptionsAction == BuilderOptionsAction.ONE_PHOTO_PER_PAGE && getPresenter() != null)
				{
					getPresenter().onOnePhotoPerPageCanceled("Photos to be deleted");
				}
			}
			else if (model.getDataObject() instanceof RemovePageEvent)
			{
				RemovePageEvent removePageEvent = (RemovePageEvent) model.getDataObject();
				if (removePageEvent != null)
				{
					// Uses the position stored in the removal event, not the id used on
					// confirmation.
					showPageAt(removePageEvent.getPagePosition());
				}
			}
		}
	}

	@Subscribe
	public void onPhotosReorderedEvent(@NonNull PhotosReorderedEvent event)
	{
		// A photo reorder and an applied theme are both handled by reloading the presenter's
		// items.
		if (getPresenter() == null) { return; }
		getPresenter().reloadItems();
	}

	@Subscribe
	public void onReloadProjectBuilderEvent(@NonNull ReloadProjectBuilderEvent event)
	{
		if (getPresenter() != null) { getPresenter().onReload(); }
	}

	@Subscribe
	public void onPromoCodeAppliedEvent(@NonNull PromoCodeHasBeenAppliedEvent event)
	{
		onPromoCodeApplied(event);
	}

	@Subscribe
	public void onScrollToTopEvent(@NonNull ScrollToTopEvent event)
	{
		scrollToTop();
	}

	@Subscribe
	public void onSwapPageElementsExecute(@NonNull SwapPageElementsExecute event) { resetDragItems(event); }

	@Subscribe
	public void onOnePhotoPerPageComplete(@NonNull OnePhotoPerPageComplete event)
	{
		if (getPresenter() != null) { getPresenter().onOnePhotoPerPageComplete(event); }
	}

	@Subscribe
	public void onRefreshBookEvent(@NonNull RefreshBookEvent event)
	{
		onRefreshBook(event);
	}

	@Subscribe
	public void onAutoLayoutAddMorePhotosEvent(@NonNull AutoLayoutAddMorePhotosEvent event)
	{
		if (getPresenter() == null) { return; }
		// The presenter receives the activity's fragment manager along with the event.
		getPresenter().onAutoLayoutAddMorePhotosEvent(getActivity().getSupportFragmentManager(), event);
	}

	@Subscribe
	public void onAutoLayoutComplete(@NonNull AutoLayoutComplete event)
	{
		if (getPresenter() != null) { getPresenter().onAutoLayoutComplete(event); }
	}

	@Subscribe
	public void onThemeAppliedEvent(@NonNull ThemeAppliedEvent event)
	{
		if (getPresenter() == null) { return; }
		getPresenter().reloadItems();
	}

	/*
	 *  Component callbacks
	 */

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null)
        {
            // The keys read below are the ones written into bridgeState in onSaveInstanceState.
            Bundle savedState = BridgeManager.saveState(this, savedInstanceState);

            // If the key is missing, id 0 is passed to fromId.
            productCategory = ProductCategory.Companion.fromId(savedState.getInt("BuilderFragment.productCategory", 0));
            Serializable presenter = savedState.getSerializable("BuilderFragment.mPresenter");
            // When the saved value is not a BookBuilderPresenter, for example null, no presenter
            // is bound here.
            if (presenter instanceof BookBuilderPresenter) { PresentationConfigurator.bindBookBuilder(this, (BookBuilderPresenter) presenter); }	// Rebinds the stateless view with the saved stateful presenter
        }
		else if (getArguments() != null)
        {
            // First creation: the data stored under this key by newInstance gives the product
            // category and is handed to createBookBuilderPresenter.
            ProductBuilderData projectBuilderData = (ProductBuilderData) (BridgeManager.saveState(this, getArguments())).getSerializable("BuilderFragment.productBuilderData");
            productCategory = projectBuilderData.getProductCategory();
            PresentationConfigurator.createBookBuilderPresenter(this, projectBuilderData);
        }
	}

	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
        Bundle bridgeState = new Bundle();
		// The category is stored as its int id and decoded again with fromId in onCreate.
		bridgeState.putInt("BuilderFragment.productCategory", productCategory.getProductCategory());
		// The presenter is stored as a Serializable, so its state is kept across re-creation.
		bridgeState.putSerializable("BuilderFragment.mPresenter", presenter);
        BridgeManager.restoreState(this, outState, bridgeState);
	}

	@Override
	public void onStart()
	{
		super.onStart();
	}

	@Override
	public void onStop()
	{
		super.onStop();
	}

	/*
	 *  Methods
	 */

	private void onAddPhotosClicked(View v)
	{
		// The tap is tracked even when no presenter is bound.
		eventTracker.trackEvent(EventScreens.INSTANCE.getEditor(), new EventProperty(EventParams.INSTANCE.getActionKey(),"add_photos"));

		if (getPresenter() != null) { getPresenter().onAddPhotosButtonClicked(); }
	}

	private void onItemClicked(View itemView, int pos, View pageView)
	{
		// The item is looked up by adapter position, and a null item is ignored.
		BookBuilderItem item = adapter.getItem(pos);

		if (item != null)
		{
			switch (item.getKind())
			{
				// Header, footer and regular pages all open the tapped page through the presenter;
				// the inner cover pages show an info dialog instead, and ButtonsFooter or any
				// other kind does nothing.
				case BookHeader:
					if (getPresenter() != null) { getPresenter().onPageClicked(item, pageView, this); }
					break;
				case BookFooter:
					if (getPresenter() != null) { getPresenter().onPageClicked(item, pageView, this); }
					break;
				case Page:
					if (getPresenter() != null) {  getPresenter().onPageClicked(item, pageView, this); }
					break;
				case FrontCoverInnerPage:
				case BackCoverInnerPage:
					showInfoDialog(ApplicationContext.getInstance().getString(R.string.inside_cover1), ApplicationContext.getInstance().getString(R.string.photos_cannot_added_inside_cover));
					break;
				case ButtonsFooter:
				default:
			}
		}


	}

	private void scrollToTop()
	{
		if (recyclerView != null)
		{
			// Posting delays the scroll until the view's queued work has run, and the runnable
			// checks recyclerView again because it runs later.
			recyclerView.post(new Runnable()
			{
				@Override
				public void run()
				{
					if (recyclerView != null) { recyclerView.scrollToPosition(0); }
				}
			});
		}
	}

	/*
	 *  Other inherited methods overrides
	 */

	@Override
	public void onMultiButtonsDialogButtonClicked(Object dialog, DialogButtonParams button)
	{
		// This runs before the presenter check, so each click is decoded first and then dropped if
		// no presenter is bound.
		BuilderOptionsAction builderOptionsAction = BuilderOptionsAction.values()[button.getButtonActionCode()];
		if (getPresenter() == null) { return; }

		switch (builderOptionsAction)
		{
			case CHOOSE_THEME:
				getPresenter().onChooseThemeClicked();
				break;

			case THEME_RAINBOW:
				getPresenter().onRainbowThemeClicked();
				break;

			case DELETE_PROJECT:
				getPresenter().onDeleteButtonClicked(DeleteIn.BuilderOptions);
				break;

			case AUTO_LAYOUT:
				getPresenter().onAutoLayoutClicked(getActivity().getSupportFragmentManager(), builderOptionsAction);
				break;

			case ONE_PHOTO_PER_PAGE:
				getPresenter().onOnePhotoPerPage(getActivity().getSupportFragmentManager(), builderOptionsAction);
				break;

			// Both sort options go to the inherited sortList with the matching RearrangePhotosKind
			// and not to the presenter.
			case ORDER_OLDEST_NEWEST:
				sortList(RearrangePhotosKind.OldestNewest);
				break;

			case ORDER_NEWEST_OLDEST:
				sortList(RearrangePhotosKind.NewestOldest);
				break;
		}
	}

	/*
	 *  Misc
	 */

	public static final BookBuilderFragment newInstance(@Nullable ProductBuilderData projectBuilderData)
	{
		// The data goes into a bundle under the key that onCreate reads, and that bundle is passed
		// through BridgeManager.restoreState into bridgeState, which becomes the arguments.
		BookBuilderFragment fragment = new BookBuilderFragment();
		Bundle bundle = new Bundle();
		bundle.putSerializable("BuilderFragment.productBuilderData", projectBuilderData);
        Bundle bridgeState = new Bundle();
        BridgeManager.restoreState(fragment, bridgeState, bundle);
		fragment.setArguments(bridgeState);

		return fragment;
	}

	// UI setup

	@Override
	protected void setupActionBar()
	{
		// Although named for the action bar, this builds the whole list: adapter, click handling,
		// grid, decoration and drag and drop.
		adapter = new BookBuilderAdapter(recyclerView, getPresenter(), ApplicationContext.getImageLibraryFromFragment(this));
		adapter.setItemClickListener((View itemView, int pos, View pageView) -> onItemClicked(itemView, pos, pageView));

		// A two-column grid; the span lookup below decides which items use both columns.
		GridLayoutManager layoutManager = new SecureGridLayoutManager(getActivity(), 2, BookBuilderAdapter.LOG_TAG);
		layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup()
		{
			@Override
			public int getSpanSize(int position)
			{
				// Stays 1 if the adapter is not set yet.
				int span = 1;
				if (adapter != null)
				{
					// The view type must be a Kind ordinal for this lookup to work.
					BookBuilderItem.Kind itemKind = BookBuilderItem.Kind.values()[adapter.getItemViewType(position)];
					switch (itemKind)
					{
						case BookHeader:
						case BookFooter:
						// Header, book footer and the buttons footer fill both columns, so they
						// each take a full row, while pages and inner covers take one column each
						// and sit two per row.
						case ButtonsFooter: span = 2; break;
						case FrontCoverInnerPage:
						case BackCoverInnerPage:
						case Page:
							span = 1; break;
					}
				}
				return span;
			}
		});

		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setAdapter(adapter);
		recyclerView.addItemDecoration(new BookBuilderPageDecorationItem(adapter, getActivity().getResources()));

		// Turn change animations off
		RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
		// Only a SimpleItemAnimator allows change animations to be turned off; with them off, a
		// changed item is rebound in place without a cross-fade.
		if (animator instanceof SimpleItemAnimator)
		{
			SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) animator;
			simpleItemAnimator.setSupportsChangeAnimations(false);
		}

		// Must come after the adapter is created above.
		initDragDropManager();
	}
}
