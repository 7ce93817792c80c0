/*
 * Hosts the calendar builder screen: a two-column grid of calendar pages with drag-and-drop, plus
 * a top bar with add-photos and options buttons. State passes through BridgeManager. newInstance
 * hands ProductBuilderData to the arguments, and onCreate either rebinds a saved presenter or
 * creates a new one through PresentationConfigurator. onSaveInstanceState stores the product
 * category and the presenter under keys that onCreate reads back. Event-bus subscribers forward
 * app events to the presenter or to BuilderFragment handlers. Option buttons carry
 * BuilderOptionsAction ordinals that the dialog callback turns back into actions.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.list.calendar;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.printastic.com.imagepicker.ui.SecureGridLayoutManager;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.domain.enums.ProductCategory;
import com.alroro.android.photoworld.infrastructure.app.com.ConfirmationDialogClickListenerPositiveEvent;
import com.alroro.android.photoworld.infrastructure.app.com.PageUpdatedEvent;
import com.alroro.android.photoworld.infrastructure.app.com.PromoCodeHasBeenAppliedEvent;
import com.alroro.android.photoworld.infrastructure.app.com.ReloadProjectBuilderEvent;
import com.alroro.android.photoworld.infrastructure.app.com.ThemeAppliedEvent;
import com.alroro.android.photoworld.infrastructure.app.com.builder.DeleteProjectEvent;
import com.alroro.android.photoworld.infrastructure.app.com.builder.RefreshBookEvent;
import com.alroro.android.photoworld.infrastructure.app.com.builder.ScrollToFirstEmptyPageEvent;
import com.alroro.android.photoworld.infrastructure.app.com.builder.SwapPageElementsExecute;
import com.alroro.android.photoworld.popupdialogs.CreateDialog;
import com.alroro.android.photoworld.popupdialogs.DialogButtonParams;
import com.alroro.android.photoworld.popupdialogs.listeners.MultiButtonsDialogActionListener;
import com.alroro.android.photoworld.popupdialogs.models.BaseGenericDialogModel;
import com.alroro.android.photoworld.popupdialogs.models.ConfirmationGenericDialogModel;
import com.alroro.android.photoworld.presentation.PresentationConfigurator;
import com.alroro.android.photoworld.presentation.dragdrop.DragDropManager;
import com.alroro.android.photoworld.presentation.ui.page.editor.RecyclerItemClickListener;
import com.alroro.android.photoworld.presentation.ui.project.builder.ProductBuilderData;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.BuilderFragment;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.builder.BookBuilderItem;

import java.io.Serializable;
import java.util.ArrayList;

import app.bridge.BridgeManager;
import org.greenrobot.eventbus.Subscribe;

public class CalendarBuilderFragment extends BuilderFragment implements CalendarBuilderPresenterOutput,
        MultiButtonsDialogActionListener {
    public static final String TAG = CalendarBuilderFragment.class.getSimpleName();

    /**
     * Wired to the top bar's add button in reloadList. It does nothing until a presenter is bound.
     */
    private void onAddPhotosClicked(View v) {
        if (getPresenter() == null) {
            return;
        }

        getPresenter().onAddPhotosButtonClicked();
    }

    /**
     * The "BuilderFragment.productBuilderData" key must match the one onCreate reads on first
     * creation. The data goes through BridgeManager.restoreState into the argument bundle rather
     * than straight into setArguments.
     */
    public static final CalendarBuilderFragment newInstance(ProductBuilderData productBuilderData) {
        CalendarBuilderFragment fragment = new CalendarBuilderFragment();

        Bundle saveData = new Bundle();
        saveData.putSerializable("BuilderFragment.productBuilderData", productBuilderData);

        Bundle bundle = new Bundle();
        BridgeManager.restoreState(fragment, bundle, saveData);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected CalendarBuilderPresenterInput getPresenter() {
        return (CalendarBuilderPresenterInput) presenter;
    }

    protected void initDragDropManager() {
        // Receives the adapter for two parameters along with the presenter. Registering it as the
        // adapter's long-click listener sends item long presses to the drag manager.
        dragDropManager = new DragDropManager(getActivity(), layoutRef, adapter, adapter, getPresenter());
        adapter.setItemLongClickListener(dragDropManager);
    }

    public void setPresenterInput(CalendarBuilderPresenterInput presenter) {
        // Stores the presenter in the base class. getPresenter later casts it back to
        // CalendarBuilderPresenterInput.
        super.setPresenter(presenter);
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    @Subscribe
    public void onConfirmationDialogClickListenerConfirmEvent(ConfirmationDialogClickListenerPositiveEvent positiveEvent){
        // Only positive clicks on a confirmation model whose data object is a DeleteProjectEvent
        // lead to deletion. Other confirmations are ignored here.
        if ((positiveEvent != null) && (positiveEvent.getModel() instanceof ConfirmationGenericDialogModel)) {
            if (getPresenter() == null) {
                return;
            }
            BaseGenericDialogModel confirmationDialogModel = positiveEvent.getModel();
            if(confirmationDialogModel.getDataObject() instanceof DeleteProjectEvent) {
                // The DeleteIn value stored on the event passes through unchanged, so the
                // presenter learns where the delete started.
                DeleteProjectEvent.DeleteIn deleteIn = ((DeleteProjectEvent) confirmationDialogModel.getDataObject()).getDeleteIn();
                getPresenter().onDeleteProjectConfirmed(deleteIn);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Recreation path. The category falls back to id 0 when it is absent. The presenter is
        // rebound only if the stored object is a CalendarBuilderPresenter; otherwise none is bound
        // here.
        if (savedInstanceState != null) {
            Bundle saveData = BridgeManager.saveState(this, savedInstanceState);

            int productCategoryInt = saveData.getInt("BuilderFragment.productCategory", 0);
            productCategory = ProductCategory.Companion.fromId(productCategoryInt);

            Serializable serializablePresenter = saveData.getSerializable("BuilderFragment.mPresenter");
            if (serializablePresenter instanceof CalendarBuilderPresenter) {
                PresentationConfigurator.bindCalendarBuilder(this, (CalendarBuilderPresenter) serializablePresenter);
            }
        } else {
            // First creation expects the arguments to hold the ProductBuilderData that newInstance
            // put there. Its category is cached before the presenter is created.
            if (getArguments() != null) {
                Bundle bundle = BridgeManager.saveState(this, getArguments());
                ProductBuilderData productBuilderData = (ProductBuilderData) bundle.getSerializable("BuilderFragment.productBuilderData");
                productCategory = productBuilderData.getProductCategory();
                PresentationConfigurator.createCalendarBuilderPresenter(this, productBuilderData);
            }
        }
    }

    @Override
    public void onMultiButtonsDialogButtonClicked(Object source, DialogButtonParams buttonParams) {
        // The action code is the ordinal set in reloadList, so BuilderOptionsAction's order must
        // match the buttons' codes. For example, the delete button's code maps back to
        // DELETE_PROJECT.
        BuilderOptionsAction action = BuilderOptionsAction.values()[buttonParams.getButtonActionCode()];

        if (getPresenter() == null) {
            return;
        }

        switch (action) {
            case CHOOSE_THEME:
                getPresenter().onChooseThemeClicked();
                break;

            case THEME_RAINBOW:
                getPresenter().onRainbowThemeClicked();
                break;

            case DELETE_PROJECT: {
                getPresenter().onDeleteButtonClicked(DeleteProjectEvent.DeleteIn.BuilderOptions);
            }
            break;
        }
    }

    @Subscribe
    public void onPageUpdatedEvent(PageUpdatedEvent event) {
        // Events without a page, or arriving before a presenter is bound, are ignored.
        if (event != null) {
            if (event.getPageBase() != null && getPresenter() != null) {
                getPresenter().onPageUpdated(event.getPageBase());
            }
        }
    }

    @Subscribe
    public void onPromoCodeAppliedEvent(PromoCodeHasBeenAppliedEvent event) {
        // This subscriber and the ones for refresh, first-empty-page scrolling and page-element
        // swaps each hand the event to the matching BuilderFragment method.
        onPromoCodeApplied(event);
    }


    @Subscribe
    public void onRefreshBookEvent(RefreshBookEvent event) {
        onRefreshBook(event);
    }

    @Subscribe
    public void onReloadProjectBuilderEvent(ReloadProjectBuilderEvent event) {
        if (getPresenter() == null) {
            return;
        }
        // Asks the presenter to reload, and is skipped when no presenter is bound.
        getPresenter().onReload();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        Bundle saveData = new Bundle();
        // The keys here must match those onCreate reads. productCategory must already be set,
        // which onCreate does on both paths.
        saveData.putInt("BuilderFragment.productCategory", productCategory.getProductCategory());
        // The presenter is saved as a Serializable. onCreate rebinds it only if it comes back as a
        // CalendarBuilderPresenter.
        saveData.putSerializable("BuilderFragment.mPresenter", presenter);
        BridgeManager.restoreState(this, outState, saveData);
    }

    @Subscribe
    public void onScrollToFirstEmptyPage(ScrollToFirstEmptyPageEvent event) {
        super.onScrollToFirstEmptyPage(event);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Subscribe
    public void onSwapPageElementsExecute(SwapPageElementsExecute event) {
        resetDragItems(event);
    }

    @Subscribe
    public void onThemeAppliedEvent(ThemeAppliedEvent event) {
        if (getPresenter() == null) {
            return;
        }
        // A theme change reloads the items so pages reflect the new theme.
        getPresenter().reloadItems();
    }

    @Override
    protected void setupActionBar() {
        // Built with the presenter, which onCreate must already have bound, or the adapter gets
        // null.
        adapter = new CalendarBuilderAdapter(recyclerView, getPresenter(), ApplicationContext
                .getImageLibraryFromFragment(this));
        adapter.setItemClickListener(new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i, View childTransformView) {
                BookBuilderItem item = adapter.getItem(i);
                // Header, footer and page items go to the presenter together with the tapped child
                // view. Inner cover pages only show a dialog saying photos cannot go there. The
                // buttons footer and any other kind do nothing.
                switch (item.getKind()) {
                    case ButtonsFooter:
                    default:
                        break;

                    case BookHeader:
                    case BookFooter:
                    case Page: {
                        if (getPresenter() != null) {
                            getPresenter().onPageClicked(item, childTransformView, CalendarBuilderFragment.this);
                        }
                    }
                    break;

                    case FrontCoverInnerPage: {
                        showInfoDialog(ApplicationContext.getInstance().
                                        getString(R.string.inside_cover1),
                                ApplicationContext.getInstance().
                                        getString(R.string.photos_cannot_added_inside_cover));
                    }
                    break;

                    case BackCoverInnerPage:
                        showInfoDialog(ApplicationContext.getInstance().
                                        getString(R.string.inside_cover1),
                                ApplicationContext.getInstance().
                                        getString(R.string.photos_cannot_added_inside_cover));
                        break;
                }
            }
        });

        SecureGridLayoutManager rLayoutManager = new SecureGridLayoutManager(getActivity(),
                2, CalendarBuilderAdapter.LOG_TAG);
        rLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The header, the footer and the buttons footer span both columns, while each page
                // takes one, so pages sit two per row. Indexing Kind.values() by view type relies
                // on the adapter using Kind ordinals as view types.
                int spanSize = 1;
                if (adapter != null) {
                    BookBuilderItem.Kind kind = BookBuilderItem.Kind.values()[adapter.getItemViewType(position)];
                    switch (kind) {
                        case ButtonsFooter:
                        case BookHeader:
                        case BookFooter:
                            spanSize = 2;
                            break;
                    }
                }
                return spanSize;
            }
        });

        recyclerView.setLayoutManager(rLayoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new CalendarBuilderPageDecorationItem(adapter, appInfoRepo, getActivity()
                .getResources()));
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        // Turning off change animations lets notifyItemChanged, used when drag state is cleared,
        // rebind a row in place without a cross-fade.
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        // Runs last because the drag manager needs the adapter created above.
        initDragDropManager();
    }

    @Override
    protected void reloadList() {
        // Holds the fragment, because inside the anonymous listener below this refers to the
        // listener. The fragment is passed as the dialog's button-click listener.
        CalendarBuilderFragment me = this;

        topBar.setAddButtonClickListener(this::onAddPhotosClicked);

        topBar.setOptionsButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Resources resources = getActivity().getResources();
                int deleteColor = colorHelper.getColorFromResource(getActivity(), R.color.error_red);
                String chooseTheme = resources.getString(R.string.choose_theme);
                String deleteProject = resources.getString(R.string.delete_project);
                String rainbowTheme = resources.getString(R.string.rainbow_theme);

                // Each button carries its BuilderOptionsAction ordinal as its action code, and the
                // delete button is drawn in the error color.
                ArrayList<DialogButtonParams> buttonList = new ArrayList<>();
                buttonList.add(new DialogButtonParams(chooseTheme, Color.BLACK,
                        BuilderOptionsAction.CHOOSE_THEME.ordinal(), false));
                buttonList.add(new DialogButtonParams(rainbowTheme, Color.BLACK,
                        BuilderOptionsAction.THEME_RAINBOW.ordinal(), false));
                buttonList.add(new DialogButtonParams(deleteProject, deleteColor,
                        BuilderOptionsAction.DELETE_PROJECT.ordinal(), false));

                CreateDialog.showVerticalButtons(this, TAG, (AppCompatActivity) getActivity(), me, "", "",
                        buttonList, true);
            }
        });
    }
}
