/*
 * Screen that shows the theme previews in a grid and applies the theme the user picks. onCreate
 * injects dependencies and loads the themes into the view model. onCreateView sets up the action
 * bar and finds the RecyclerView, and onActivityCreated builds the adapter and grid with a shared
 * column count. onStart registers on the event bus, shows a wait dialog and starts preview
 * generation. When ThemesPreviewGeneratedEvent arrives, the dialog closes and the adapter
 * refreshes. A ThemeChosenEvent starts applying the theme and posts NavigateBackEvent. onStop
 * unregisters so that events are not delivered while the screen is stopped.
 */
package com.alroro.android.photoworld.presentation.ui.themes;

import android.os.Bundle;
import android.printastic.com.imagepicker.ui.SecureGridLayoutManager;
import android.printastic.com.imagepicker.ui.WaitDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.domain.enums.ProductCategory;
import com.alroro.android.photoworld.infrastructure.app.com.ThemesPreviewGeneratedEvent;
import com.alroro.android.photoworld.main.BaseFragment;
import com.alroro.android.photoworld.messaging.push.IPushProviderManager;
import com.alroro.android.photoworld.presentation.enums.AppScreen;
import com.alroro.android.photoworld.utils.StringUtils;
import com.alroro.android.photoworld.utils.models.RectOrientation;
import com.alroro.android.photoworld.utils.models.SizeT;
import com.alroro.android.photoworld.utils.tracker.EventLogger;

import javax.inject.Inject;

import com.alroro.android.photoworld.async.tasks.ApplyThemeAsync;
import com.alroro.android.photoworld.infrastructure.app.com.NavigateBackEvent;
import com.alroro.android.photoworld.infrastructure.app.com.ThemeChosenEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ThemeChooserFragment extends BaseFragment {
    public static final String TAG = ThemeChooserFragment.class.getSimpleName();


    @Inject
    EventBus eventBus;
    @Inject
    IPushProviderManager pushProviderManager;
    protected RecyclerView recyclerView;
    protected ThemesAdapter adapter;
    public ThemesChooserViewModel viewModel = new ThemesChooserViewModel();
    private boolean registered = false;
    private WaitDialog progressDialog;

    /**
     * Defaults to two columns. Only premium photo prints with a known page size can change that,
     * based on the long side divided by the short side. For example, a 12x3 landscape page gives
     * ratio 4.0 > 3.0 and one column, and a 3x12 portrait page gives 4.0 and three columns. A 6x4
     * page gives 1.5 and keeps two columns.
     */
    private int computeSpanCount() {
        int spanCount = 2;

        if(viewModel.getProductCategory() == ProductCategory.PremiumPhotoPrints &&
                viewModel.getPageSize() != null) {
            SizeT pageSize = viewModel.getPageSize();
            boolean isLandscape = viewModel.getPageSize().getRectOrientation() == RectOrientation.Landscape;
            float ratio = isLandscape ?
                    (float) pageSize.width / pageSize.height :
                    (float) pageSize.height / pageSize.width;

            if (ratio > 3.0f) {
                spanCount = isLandscape ? 1 : 3;
            }
        }

        return spanCount;
    }

    public static ThemeChooserFragment newInstance() {
        return new ThemeChooserFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The same span count goes to both the adapter and the grid layout manager, since the
        // adapter uses it to tell which positions are in the first row.
        int spanCount = computeSpanCount();

        adapter = new ThemesAdapter(
                ApplicationContext.getImageLibraryFromFragment(this),
                viewModel.getThemeModels(),
                viewModel.getSizeRatio(),
                viewModel.getProductCategory(),
                spanCount,
                viewModel.isNotPhotoPrints());
        recyclerView.setHasFixedSize(true);
        // The adapter's log tag is passed to the layout manager.
        recyclerView.setLayoutManager(new SecureGridLayoutManager(getActivity(), spanCount, ThemesAdapter.LOG_TAG));
        recyclerView.setAdapter(adapter);
        // The view model supplies the item decoration, which draws the product-specific borders
        // behind each preview.
        recyclerView.addItemDecoration(viewModel.getItemDecoration());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ApplicationContext.getInstance().getApplicationComponent().inject(this);
        // The registration flag is cleared here so that onStart registers this new fragment
        // instance.
        registered = false;

        // Themes load here, before any view exists, so the list is ready when onActivityCreated
        // hands it to the adapter.
        viewModel.loadThemes();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The action bar is set up only when the activity has one; the cast assumes the host is an
        // AppCompatActivity.
        if (getActivity() != null && ((AppCompatActivity)getActivity()).getSupportActionBar() != null) {
            StringUtils.setTitleFromResource(((AppCompatActivity) getActivity()).getSupportActionBar(),
                    ApplicationContext.getInstance(), R.string.choose_theme, "fonts/Roboto-Regular.ttf");
            ((AppCompatActivity) getActivity()).getSupportActionBar().show();
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(true);
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            setHasOptionsMenu(true);
        }

        View rootView = inflater.inflate(R.layout.fragment_theme_chooser, container, false);

        recyclerView = (RecyclerView)rootView.findViewById(R.id.themesRecyclerView);

        EventLogger.logEvent("Sheet: Theme Chooser");

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();

        // The flag guards against registering twice, which EventBus rejects for a subscriber that
        // is already registered.
        if (!this.registered) {
            eventBus.register(this);
        }
        this.registered = true;

        // The dialog is kept in a field so that onThemesPreviewGeneratedEvent can hide it. It is
        // also handed to the view model's preview generation.
        this.progressDialog = WaitDialog.showDefault(getActivity());
        viewModel.generatePreviewImages(progressDialog);

        // Each time the screen starts, a reminder tied to the theme chooser screen is scheduled.
        pushProviderManager.scheduleScreenReminder(AppScreen.ThemeChooser);
    }

    @Override
    public void onStop() {
        super.onStop();

        // Unregistering here pairs with the register call in onStart, so events that arrive while
        // the screen is stopped are not delivered to it.
        if (this.registered) {
            this.eventBus.unregister(this);
        }
        this.registered = false;
    }

    @Subscribe
    public void onThemesPreviewGeneratedEvent(ThemesPreviewGeneratedEvent event) {
        // The dialog is hidden only if it is still showing, and the field is then cleared so a
        // later preview event will not touch it again.
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.hide();
            this.progressDialog = null;
        }

        // The adapter is handed to the view model, which pushes the generated preview images into
        // it.
        viewModel.refreshThemePreviews(this.adapter);
    }

    @Subscribe
    public void onThemeChosenEvent(ThemeChosenEvent event) {
        // The chosen theme goes on every page of the current print; the builder reloads on ThemeAppliedEvent.
        new ApplyThemeAsync(event.getPrintTheme(), false).execute();
        // Navigation back is posted right after the apply task starts, without waiting for it to
        // finish.
        eventBus.post(new NavigateBackEvent());
    }
}
