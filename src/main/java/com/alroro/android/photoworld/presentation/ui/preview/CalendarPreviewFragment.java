/*
 * Shows a vertically scrolled list of calendar pages for one print. When the menu is enabled it
 * adds a single action that posts a CheckoutEvent on the EventBus. The fragment's state lives in a
 * CalendarPreviewViewModel: newInstance stores it in the arguments, onCreate takes it back from
 * the saved state or the arguments, and onSaveInstanceState writes it out again. onCreateView
 * loads the items and only then builds the adapter, so the adapter receives the loaded page ratio.
 * onStart ties the go-to-top control to the list and reports the preview type to the presenter,
 * and onStop undoes that tie.
 */
package com.alroro.android.photoworld.presentation.ui.preview;

import android.aleks.com.eventtracker.EventProperty;
import android.os.Bundle;
import android.mibedex.com.imagepicker.ui.GoToTopLayout;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.domain.IAppInfoRepo;
import com.alroro.android.photoworld.infrastructure.app.com.PreviewType;
import com.alroro.android.photoworld.infrastructure.app.com.out.CheckoutEvent;
import com.alroro.android.photoworld.main.BaseFragment;
import com.alroro.android.photoworld.utils.tracker.EventLogger;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class CalendarPreviewFragment extends BaseFragment {
    public static final String TAG = CalendarPreviewFragment.class.getSimpleName();

    /**
     * Key for the view model in both the arguments bundle and the saved-state bundle, so onCreate
     * can read either one with the same key.
     */
    private static final String SAVED_CALENDAR_PREVIEW_VIEW_MODEL =
            "CalendarPreviewFragment.mCalendarPreviewViewModel";

    @Inject
    protected EventBus eventBus;
    @Inject
    IPreviewPresenter presenter;
    @Inject
    protected IAppInfoRepo appInfoRepo;

    private RecyclerView recyclerView;
    private CalendarPreviewViewModel viewModel;
    private CalendarPreviewAdapter adapter;
    private GoToTopLayout goToTopLayout;

    private void setupRecyclerView() {
        // The adapter receives the view model's own item list, but pageRatio and the preview type
        // as values, so loadItems must have run before this call for the ratio to match the print.
        adapter = new CalendarPreviewAdapter(viewModel.getItems(),viewModel.getPageRatio(),
                ApplicationContext.getImageLibraryFromFragment(this),
                viewModel.getPreviewType());

        // Default vertical orientation; the scroll listener below reads this same manager to find
        // the last visible position.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The adapter doubles as the decoration's item provider, letting the decoration look items
        // up by position.
        recyclerView.addItemDecoration(new CalendarPreviewPageDecorationItem(adapter, appInfoRepo,
                getActivity().getResources()));


        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                // Fires only once a scroll has settled, so one fling logs one event. The logged
                // number is cur + 1: the one-based position of the last page visible at this
                // settle.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int cur = layoutManager.findLastVisibleItemPosition();
                    // findLastVisibleItemPosition returns -1 (NO_POSITION) when nothing is laid
                    // out, so no event is logged then.
                    if (cur >= 0) {
                        EventLogger.trackWithProperties("Flow: Project Preview Navigate",
                                new EventProperty("Page Number", cur + 1));
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }
        });
    }

    /**
     * Returning true tells the menu the click was handled.
     */
    private boolean onCheckoutClicked(MenuItem item) {
        eventBus.post(new CheckoutEvent());
        return true;
    }

    public static final CalendarPreviewFragment newInstance(long printId,
            boolean menuEnabled,
            String menuTitle,
            PreviewType previewType) {
        // The four arguments are wrapped in one parcelable view model rather than stored as
        // separate bundle entries; its item list stays empty until loadItems runs in onCreateView.
        Bundle args = new Bundle();
        CalendarPreviewViewModel viewModel = new CalendarPreviewViewModel(
                printId,
                menuEnabled,
                menuTitle,
                previewType);

        args.putParcelable(SAVED_CALENDAR_PREVIEW_VIEW_MODEL, viewModel);
        CalendarPreviewFragment fragment = new CalendarPreviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the saved state wins over the original arguments, so the restored view
        // model carries the saved item list; onCreateView still reloads the items from the
        // repository.
        Bundle bundle = savedInstanceState == null ? getArguments() : savedInstanceState;
        viewModel = bundle.getParcelable(SAVED_CALENDAR_PREVIEW_VIEW_MODEL);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // The fragment asks for an options menu only when the hosting activity has a support
        // action bar; without one, no checkout action appears.
        if (getActivity() != null && ((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().show();
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            setHasOptionsMenu(true);
        }

        FrameLayout container_preview = (FrameLayout) inflater.inflate(
                R.layout.fragment_calendar_preview, container, false);

        recyclerView = (RecyclerView) container_preview.findViewById(R.id.calendarPreviewRecyclerView);
        goToTopLayout = (GoToTopLayout) container_preview.findViewById(R.id.goToTopLayout);

        // Must run before setupRecyclerView, because it fills the item list and sets pageRatio,
        // which the adapter copies at construction.
        this.viewModel.loadItems();
        setupRecyclerView();

        return container_preview;
    }

    @Override
    public void onDestroyView() {
        // Stops any scroll before the view is torn down, and the list reference is cleared
        // afterwards so the fragment does not hold the list beyond its view.
        this.adapter.stopRecyclerScroll(recyclerView);
        super.onDestroyView();
        recyclerView = null;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        if (menu == null) {
            return;
        }
        // The menu is rebuilt from scratch each time, so repeated prepares never add a second
        // checkout item.
        menu.clear();
        if (!viewModel.isMenuEnabled()) {
            return;
        }
        // Uses the title from the view model; SHOW_AS_ACTION_ALWAYS keeps the action in the bar
        // rather than the overflow.
        MenuItem mi = menu.add(viewModel.getMenuTitle());
        mi.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        mi.setOnMenuItemClickListener(this::onCheckoutClicked);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(SAVED_CALENDAR_PREVIEW_VIEW_MODEL, viewModel);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Depends on onCreateView having set both views; onStop detaches the list again.
        goToTopLayout.setRecyclerView(recyclerView);
        presenter.showPreview(viewModel.getPreviewType());
    }

    @Override
    public void onStop() {
        super.onStop();
        goToTopLayout.detachRecyclerView();
    }
}
