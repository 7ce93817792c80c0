/*
 * Hosts the prints project builder. It owns the RecyclerView and its PrintsBuilderAdapter, wires
 * the top-bar buttons, and forwards row taps, dialog choices and EventBus events to a
 * PrintsBuilderPresenterInput held in the base class. onCreate either restores that presenter from
 * saved state or creates it from the ProductBuilderData in the arguments. It reads the same bundle
 * keys that newInstance and onSaveInstanceState write. Option dialogs carry BuilderOptionsAction
 * ordinals as button codes, and onMultiButtonsDialogButtonClicked maps them back to presenter
 * calls or to list sorting.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.list.prints;

import androidx.appcompat.app.AppCompatActivity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.printastic.com.imagepicker.ui.SecureLinearLayoutManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.domain.enums.ProductCategory;
import com.alroro.android.photoworld.enums.RearrangePhotosKind;
import com.alroro.android.photoworld.infrastructure.app.com.ConfirmationDialogClickListenerNegativeEvent;
import com.alroro.android.photoworld.infrastructure.app.com.ConfirmationDialogClickListenerPositiveEvent;
import com.alroro.android.photoworld.infrastructure.app.com.PageUpdatedEvent;
import com.alroro.android.photoworld.infrastructure.app.com.PhotosReorderedEvent;
import com.alroro.android.photoworld.infrastructure.app.com.PromoCodeHasBeenAppliedEvent;
import com.alroro.android.photoworld.infrastructure.app.com.ReloadProjectBuilderEvent;
import com.alroro.android.photoworld.infrastructure.app.com.ThemeAppliedEvent;
import com.alroro.android.photoworld.infrastructure.app.com.builder.DeleteProjectEvent;
import com.alroro.android.photoworld.infrastructure.app.com.builder.RefreshBookEvent;
import com.alroro.android.photoworld.infrastructure.app.com.builder.RemovePageEvent;
import com.alroro.android.photoworld.popupdialogs.CreateDialog;
import com.alroro.android.photoworld.popupdialogs.DialogButtonParams;
import com.alroro.android.photoworld.popupdialogs.listeners.MultiButtonsDialogActionListener;
import com.alroro.android.photoworld.popupdialogs.models.BaseGenericDialogModel;
import com.alroro.android.photoworld.popupdialogs.models.ConfirmationGenericDialogModel;
import com.alroro.android.photoworld.presentation.PresentationConfigurator;
import com.alroro.android.photoworld.presentation.ui.page.editor.RecyclerItemClickListener;
import com.alroro.android.photoworld.presentation.ui.project.builder.ProductBuilderData;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.BuilderFragment;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.builder.BookBuilderItem;
import com.alroro.android.photoworld.utils.Utils;
import com.alroro.android.photoworld.utils.models.SizeT;
import com.alroro.android.photoworld.widgets.RecyclerViewItemsSpaceDecoration;

import java.io.Serializable;
import java.util.ArrayList;

import app.bridge.BridgeManager;
import org.greenrobot.eventbus.Subscribe;

public class PrintsBuilderFragment extends BuilderFragment implements PrintsBuilderPresenterOutput, MultiButtonsDialogActionListener {
    public static final String TAG = PrintsBuilderFragment.class.getSimpleName();

    /**
     * Creates the adapter and configures the RecyclerView: row tap handling, layout manager,
     * padding, row spacing and animator settings.
     */
    @Override
    protected void setupActionBar() {
        adapter = new PrintsBuilderAdapter(recyclerView, getPresenter(), ApplicationContext.getImageLibraryFromFragment(this));
        // Page size comes from getContentSize; bars that are not measured yet count as 50dp each.
        adapter.setPageSize(getContentSize());
        adapter.setItemClickListener(new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, View source) {
                BookBuilderItem item = adapter.getItem(position);
                // Only Page rows react to taps; any other item kind falls through the switch with
                // no action.
                switch (item.getKind()) {
                    case Page:
                        if (getPresenter() != null) {
                            getPresenter().onPageClicked(item, source, PrintsBuilderFragment.this);
                        }
                        break;
                }
            }
        });

        final SecureLinearLayoutManager layoutManager = new SecureLinearLayoutManager(getActivity(), PrintsBuilderAdapter.LOG_TAG);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Padding of 50dp top and bottom is converted to whole pixels by the int cast; the 20dp
        // value sets the gap the item decoration adds.
        int topPadding = (int) ApplicationContext.getInstance().getResources().getDimension(R.dimen.dimen_50dp);
        int bottomPadding = (int) ApplicationContext.getInstance().getResources().getDimension(R.dimen.dimen_50dp);
        int recyclerViewItemsSpace = (int) ApplicationContext.getInstance().getResources().getDimension(R.dimen.dimen_20dp);
        recyclerView.setPadding(0, topPadding, 0, bottomPadding);

        // Only the second and fourth arguments are non-zero, so the spacing is applied on two
        // sides of each row.
        RecyclerView.ItemDecoration itemDecoration = new RecyclerViewItemsSpaceDecoration(0, recyclerViewItemsSpace, 0, recyclerViewItemsSpace);
        recyclerView.addItemDecoration(itemDecoration);

        // Change animations are turned off so notifyItemChanged calls, such as the per-row loop in
        // onConfigurationChanged, rebind rows in place instead of cross-fading them.
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
    }

    /**
     * Rewires the top bar for the current presenter. Add is always bound and Rearrange only when
     * the presenter supports it. showBorderOptions chooses between an Options menu and a plain
     * Delete button.
     */
    @Override
    protected void reloadList() {
        topBar.setAddButtonClickListener(this::onAddPhotosClicked);
        if (getPresenter() != null && getPresenter().doesSupportRearrange()) {
            // The fragment is captured as scope because inside the listener this refers to the
            // listener itself; the fragment is the MultiButtonsDialogActionListener that receives
            // the chosen button.
            PrintsBuilderFragment scope = this;
            topBar.setRearrangeButtonClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Resources resources = getActivity().getResources();

                    String oldestToNewest = resources.getString(R.string.rearrange_oldest_to_newest);
                    String newestToOldest = resources.getString(R.string.rearrange_newest_to_oldest);
                    ArrayList<DialogButtonParams> options = new ArrayList<>();
                    // Button codes are BuilderOptionsAction ordinals, which
                    // onMultiButtonsDialogButtonClicked turns back into the enum through values().
                    options.add(new DialogButtonParams(oldestToNewest, Color.BLACK, BuilderOptionsAction.ORDER_OLDEST_NEWEST.ordinal(), false));
                    options.add(new DialogButtonParams(newestToOldest, Color.BLACK, BuilderOptionsAction.ORDER_NEWEST_OLDEST.ordinal(), false));
                    CreateDialog.showVerticalButtons(this, TAG, (AppCompatActivity) getActivity(), scope, "", "", options, true);
                }
            });
        }
        if (getPresenter() != null && getPresenter().showBorderOptions()) {
            // With border options the Options menu replaces the Delete button, and deleting the
            // project moves into that menu.
            topBar.setOptionsContainerVisibility(View.VISIBLE);
            topBar.setDeleteContainerVisibility(View.GONE);

            PrintsBuilderFragment scope = this;
            topBar.setOptionsButtonClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Resources res = getActivity().getResources();
                    int deleteColor = colorHelper.getColorFromResource(getActivity(), R.color.error_red);
                    String chooseTheme = res.getString(R.string.choose_theme);
                    String deleteProject = res.getString(R.string.delete_project);
                    String rainbowTheme = res.getString(R.string.rainbow_theme);
                    // Theme entries are offered only when the presenter has page items, so with
                    // none the menu holds just Delete project; the rainbow theme is left out for
                    // magnets.
                    boolean isThereAnyItem = getPresenter().getItems() != null && !getPresenter().getPageItems().isEmpty();
                    ArrayList<DialogButtonParams> options = new ArrayList<>();
                    if (isThereAnyItem) {
                        options.add(new DialogButtonParams(chooseTheme, Color.BLACK, BuilderOptionsAction.BORDER_OPTIONS.ordinal(), false));
                        if (!getPresenter().isMagnets()) {
                            options.add(new DialogButtonParams(rainbowTheme, Color.BLACK, BuilderOptionsAction.THEME_RAINBOW.ordinal(), false));
                        }
                    }
                    // Delete project is always the last entry and is drawn in the error red
                    // colour.
                    options.add(new DialogButtonParams(deleteProject, deleteColor, BuilderOptionsAction.DELETE_PROJECT.ordinal(), false));
                    CreateDialog.showVerticalButtons(this, TAG, (AppCompatActivity) getActivity(), scope, "", "", options, true);
                }
            });
        } else {
            // Without border options, the visible Delete button calls the presenter directly
            // through onDeleteClicked.
            topBar.setOptionsContainerVisibility(View.GONE);
            topBar.setDeleteContainerVisibility(View.VISIBLE);
            topBar.setDeleteButtonClickListener(this::onDeleteClicked);
        }
    }

    private void onAddPhotosClicked(View view) {
        if (getPresenter() != null) {
            getPresenter().onAddPhotosButtonClicked();
        }
    }

    private void onDeleteClicked(View view) {
        if (getPresenter() != null) {
            // Uses the same BuilderOptions origin as the menu's Delete entry, so the presenter
            // receives both delete paths alike.
            getPresenter().onDeleteButtonClicked(DeleteProjectEvent.DeleteIn.BuilderOptions);
        }
    }

    @Subscribe
    public void onRefreshBookEvent(RefreshBookEvent e) {
        onRefreshBook(e);
    }

    /**
     * Builds a fragment whose arguments carry the builder data under
     * BuilderFragment.productBuilderData, the key onCreate reads back when there is no saved
     * state. The bundle goes into args through BridgeManager.restoreState rather than being set
     * directly.
     */
    public static final PrintsBuilderFragment newInstance(ProductBuilderData builderData) {
        PrintsBuilderFragment f = new PrintsBuilderFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("BuilderFragment.productBuilderData", builderData);

        Bundle args = new Bundle();
        BridgeManager.restoreState(f, args, bundle);
        f.setArguments(args);
        return f;
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    /**
     * Height available for a page: the default content size minus both bar heights, each taken
     * from the measured view when positive and 50dp otherwise. Example: default height 1920 px
     * with unmeasured bars of 150 px each (50dp at density 3) gives 1920 - 300 = 1620.
     */
    public SizeT getContentSize() {
        int toolbarHeight = 0;

        if (topBar != null && topBar.getHeight() > 0) {
            toolbarHeight = topBar.getHeight();
        } else {
            toolbarHeight = getResources().getDimensionPixelSize(R.dimen.dimen_50dp);
        }
        int bottomBarHeight = 0;
        if (bottomBar != null && bottomBar.getHeight() > 0) {
            bottomBarHeight = bottomBar.getHeight();
        } else {
            bottomBarHeight = getResources().getDimensionPixelSize(R.dimen.dimen_50dp);
        }

        SizeT s = Utils.getDefaultContentSize();
        s.height -= toolbarHeight + bottomBarHeight;
        return s;
    }

    public void bindPresenter(PrintsBuilderPresenterInput presenter) {
        super.setPresenter(presenter);
    }

    /**
     * The cast holds when the presenter was set through bindPresenter, which only accepts
     * PrintsBuilderPresenterInput; a null presenter passes through, and callers check for it.
     */
    @Override
    protected PrintsBuilderPresenterInput getPresenter() {
        return (PrintsBuilderPresenterInput) presenter;
    }

    /**
     * After a configuration change every row is marked changed, one index at a time, so each is
     * rebound under the new configuration without a cross-fade.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (adapter != null) {
            for (int i = 0; i < adapter.getItemCount(); i++) {
                adapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * Saved state takes precedence: category and the serialized presenter are read back from it.
     * Without saved state, the builder data from newInstance supplies the category and a new
     * presenter.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            Bundle bundle1 = BridgeManager.saveState(this, savedInstanceState);

            // A missing category key reads as 0 before being mapped through fromId.
            productCategory = ProductCategory.Companion.fromId(bundle1.getInt("BuilderFragment.productCategory", 0));
            Serializable presenter = bundle1.getSerializable("BuilderFragment.mPresenter");
            // Any other stored object, including null, leaves no presenter bound.
            if (presenter instanceof PrintsBuilderPresenter) {
                PresentationConfigurator.bindPrintsBuilder(this, (PrintsBuilderPresenter) presenter);
            }
        } else if (getArguments() != null) {
            Bundle bundle1 = BridgeManager.saveState(this, getArguments());
            ProductBuilderData builderData = (ProductBuilderData) bundle1.getSerializable("BuilderFragment.productBuilderData");
            productCategory = builderData.getProductCategory();
            PresentationConfigurator.createPrintsBuilderPresenter(this, builderData);
        }
    }

    /**
     * Writes the category id and the presenter under the keys onCreate reads; the presenter fits
     * in the bundle because PrintsBuilderPresenter is Serializable.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Save instance state.
        Bundle bundle1 = new Bundle();
        bundle1.putInt("BuilderFragment.productCategory", productCategory.getProductCategory());
        bundle1.putSerializable("BuilderFragment.mPresenter", presenter);
        BridgeManager.restoreState(this, outState, bundle1);
    }

    /**
     * Forwards an updated page to the presenter; events without a page are dropped.
     */
    @Subscribe
    public void onPageUpdatedEvent(PageUpdatedEvent e) {
        if (e != null && e.getPageBase() != null) {
            getPresenter().onPageUpdated(e.getPageBase());
        }
    }

    @Subscribe
    public void onPromoCodeAppliedEvent(PromoCodeHasBeenAppliedEvent e) {
        onPromoCodeApplied(e);
    }

    /**
     * Acts on the positive button of a confirmation dialog according to its attached data. A
     * DeleteProjectEvent confirms project deletion with its origin, and a RemovePageEvent confirms
     * removal of the page with that unique id.
     */
    @Override
    @Subscribe
    public void onConfirmationDialogClickListenerConfirmEvent(ConfirmationDialogClickListenerPositiveEvent e) {
        if (e != null && e.getModel() != null && getPresenter() != null) {
            BaseGenericDialogModel dialog = e.getModel();
            if (e.getModel() instanceof ConfirmationGenericDialogModel) {
                if (dialog.getDataObject() instanceof DeleteProjectEvent) {
                    DeleteProjectEvent.DeleteIn deleteIn = ((DeleteProjectEvent)dialog.getDataObject()).getDeleteIn();
                    getPresenter().onDeleteProjectConfirmed(deleteIn);
                } else if (dialog.getDataObject() instanceof RemovePageEvent) {
                    RemovePageEvent removePageEvent = (RemovePageEvent) dialog.getDataObject();
                    if (removePageEvent != null) {
                        getPresenter().onRemovePageConfirmed(removePageEvent.getPageModelUniqueId());
                    }
                }
            }
        }
    }

    /**
     * When a page removal is cancelled, the list returns to the page position stored in the
     * RemovePageEvent.
     */
    @Subscribe
    public void onConfirmationDialogClickListenerCancelEvent(ConfirmationDialogClickListenerNegativeEvent e) {
        if (e != null && e.getModel() != null) {
            BaseGenericDialogModel dialog = e.getModel();
            if (e.getModel() instanceof ConfirmationGenericDialogModel) {
                if (dialog.getDataObject() instanceof RemovePageEvent) {
                    RemovePageEvent removePageEvent = (RemovePageEvent) dialog.getDataObject();
                    if (removePageEvent != null) {
                        showPageAt(removePageEvent.getPagePosition());
                    }
                }
            }
        }
    }

    @Subscribe
    public void onReloadProjectBuilderEvent(ReloadProjectBuilderEvent e) {
        if (getPresenter() != null) {
            getPresenter().onReload();
        }
    }

    /**
     * Theme changes and photo reordering both only need the presenter to reload its items.
     */
    @Subscribe
    public void onThemeAppliedEvent(ThemeAppliedEvent e) {
        if (getPresenter() == null) {
            return;
        }

        getPresenter().reloadItems();
    }

    @Subscribe
    public void onPhotosReorderedEvent(PhotosReorderedEvent event) {
        if (getPresenter() == null) {
            return;
        }
        getPresenter().reloadItems();
    }

    /**
     * The button code must be a valid BuilderOptionsAction ordinal, and the lookup runs before the
     * presenter check. Theme and delete entries go to the presenter, while the two order entries
     * sort the list through sortList.
     */
    @Override
    public void onMultiButtonsDialogButtonClicked(Object was, DialogButtonParams which) {
        BuilderOptionsAction sortAction = BuilderOptionsAction.values()[which.getButtonActionCode()];
        if (getPresenter() == null) {
            return;
        }
        switch (sortAction) {
            case BORDER_OPTIONS: {
                getPresenter().onChooseThemeClicked();
                break;
            }
            case THEME_RAINBOW: {
                getPresenter().onRainbowThemeClicked();
                break;
            }
            case DELETE_PROJECT: {
                getPresenter().onDeleteButtonClicked(DeleteProjectEvent.DeleteIn.BuilderOptions);
                break;
            }
            case ORDER_OLDEST_NEWEST: {
                sortList(RearrangePhotosKind.OldestNewest);
                break;
            }
            case ORDER_NEWEST_OLDEST: {
                sortList(RearrangePhotosKind.NewestOldest);
                break;
            }
        }
    }
}
