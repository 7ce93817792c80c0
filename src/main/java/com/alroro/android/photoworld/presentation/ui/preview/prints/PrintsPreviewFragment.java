package com.alroro.android.photoworld.presentation.ui.preview.prints;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.domain.enums.ProductCategory;
import com.alroro.android.photoworld.domain.logic.PrintLogic;
import com.alroro.android.photoworld.domain.models.PageBase;
import com.alroro.android.photoworld.domain.models.PrintBase;
import com.alroro.android.photoworld.infrastructure.app.com.PreviewStartOverEvent;
import com.alroro.android.photoworld.infrastructure.app.com.PreviewType;
import com.alroro.android.photoworld.infrastructure.app.com.out.CheckoutEvent;
import com.alroro.android.photoworld.main.BaseFragment;
import com.alroro.android.photoworld.presentation.ui.preview.IPreviewPresenter;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Shows a print project's prints one per slide, followed by a start-over slide that returns to
 * the first print, with an optional single checkout menu item.
 */
public class PrintsPreviewFragment extends BaseFragment {
    public static final String TAG = PrintsPreviewFragment.class.getSimpleName();

    private static final String SAVED_PRINTS_PREVIEW_VIEW_MODEL =
            "PrintsPreviewFragment.mPrintsPreviewViewModel";

    @Inject
    protected EventBus eventBus;
    @Inject
    IPreviewPresenter previewPresenter;

    private ViewPager viewPager;
    private PrintsPreviewViewModel viewModel;
    private PrintsPreviewSlideAdapter adapter;

    /**
     * The view model travels in the arguments bundle under the same key that onCreate and
     * onSaveInstanceState use.
     */
    public static final PrintsPreviewFragment newInstance(long printId,
            boolean menuEnabled,
            String menuTitle,
            PreviewType previewType) {
        PrintLogic printLogic = new PrintLogic();
        ProductCategory productCategory = printLogic.getProductCategory(printLogic.getPrintRepository().getPrint(printId));
        Bundle args = new Bundle();
        PrintsPreviewViewModel viewModel = new PrintsPreviewViewModel(printId, menuEnabled, menuTitle,
                productCategory, previewType);

        args.putParcelable(SAVED_PRINTS_PREVIEW_VIEW_MODEL, viewModel);
        PrintsPreviewFragment fragment = new PrintsPreviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = savedInstanceState == null ? getArguments() : savedInstanceState;
        viewModel = bundle.getParcelable(SAVED_PRINTS_PREVIEW_VIEW_MODEL);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        if (getActivity() != null && ((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().show();
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            setHasOptionsMenu(true);
        }

        View view = inflater.inflate(R.layout.fragment_prints_preview, container, false);
        viewPager = view.findViewById(R.id.printsPreviewViewPager);

        viewModel.loadPages();
        PrintLogic printLogic = new PrintLogic();
        PrintBase print = printLogic.getPrintRepository().getPrint(viewModel.getId());
        String productId = print == null ? null
                : printLogic.getPrintParametersRepository().findById(print.getBookParamsID()).getBookParameterID();
        adapter = new PrintsPreviewSlideAdapter(createItems(viewModel, productId), viewModel.getPreviewType());
        viewPager.setAdapter(adapter);

        return view;
    }

    /**
     * One Content slide per page in the project's order, then the start-over slide.
     */
    static ArrayList<PrintPreviewItemViewModel> createItems(PrintsPreviewViewModel viewModel, String productId) {
        ArrayList<PrintPreviewItemViewModel> items = new ArrayList<>();
        for (PageBase page : viewModel.getPages()) {
            items.add(new PrintPreviewItemViewModel(page, viewModel.getProductCategory(), productId,
                    viewModel.isEditable()));
        }
        items.add(PrintPreviewItemViewModel.startOver());
        return items;
    }

    @Subscribe
    public void onPreviewStartOverEvent(PreviewStartOverEvent event) {
        if (viewPager != null) {
            viewPager.setCurrentItem(0, true);
        }
    }

    private boolean onCheckoutClicked(MenuItem item) {
        eventBus.post(new CheckoutEvent());
        return true;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        if (menu == null) {
            return;
        }
        menu.clear();
        if (!viewModel.isEditable()) {
            return;
        }
        MenuItem mi = menu.add(viewModel.getTitle());
        mi.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        mi.setOnMenuItemClickListener(this::onCheckoutClicked);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(SAVED_PRINTS_PREVIEW_VIEW_MODEL, viewModel);
    }

    @Override
    public void onStart() {
        super.onStart();
        eventBus.register(this);
        previewPresenter.showPreview(viewModel.getPreviewType());
    }

    @Override
    public void onStop() {
        super.onStop();
        eventBus.unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewPager = null;
    }
}
