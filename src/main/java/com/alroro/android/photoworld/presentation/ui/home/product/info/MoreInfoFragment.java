/*
 * Shows a product's extra information as a vertical list of text and image-gallery rows.
 * newInstance builds a MoreInfoViewModel from the event and saves it into the fragment arguments.
 * onCreate restores it from the saved state or from those arguments, loads the typeface and fills
 * the items from resources when none were restored. onCreateView sets up the action bar and the
 * RecyclerView, whose adapter and spacing decoration both read the view model's item list.
 * onDestroyView frees the gallery images and drops view references, and onSaveInstanceState writes
 * the view model back for recreation.
 */
package com.alroro.android.photoworld.presentation.ui.home.product.info;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.infrastructure.app.com.ShowMoreInfoScreenEvent;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.main.BaseFragment;
import com.alroro.android.photoworld.presentation.ui.home.product.info.view.model.MoreInfoBaseItem;
import com.alroro.android.photoworld.presentation.ui.home.product.info.view.model.MoreInfoItemType;
import com.alroro.android.photoworld.presentation.ui.home.product.info.view.model.MoreInfoViewModel;
import com.alroro.android.photoworld.utils.FontUtils;
import com.alroro.android.photoworld.utils.StringUtils;

/**
 * The fragment, which shows more info about the chosen product/price set.
 */

public class MoreInfoFragment extends BaseFragment {
    public static final String TAG = MoreInfoFragment.class.getSimpleName();

    private MoreInfoAdapter adapter;
    private MoreInfoViewModel viewModel;
    private Typeface typeface;

    private RecyclerView recyclerView;

    private void setupRecyclerView() {
        // Start time for the duration that is logged at the end of this method; the other
        // lifecycle methods time themselves the same way.
        long previousMillis = System.currentTimeMillis();

        // Tells the RecyclerView that adapter changes do not alter its own size, which lets it
        // skip relayout of itself on item changes.
        recyclerView.setHasFixedSize(true);
        // Retrieve the dimen once, outside of getItemOffsets()
        final int spacingPx = ApplicationContext.getInstance().getResources().getDimensionPixelSize(R.dimen.dimen_10dp);
        // The adapter and the decoration below both read viewModel.getMoreInfoItems(), so adapter
        // positions index the same list in both places.
        adapter = new MoreInfoAdapter(viewModel.getMoreInfoItems(), typeface);

        // custom class used for item spacing
        class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
            private int spacing;

            public ItemSpacingDecoration(Context context) {
                // Copies the pixel size that was fetched once in setupRecyclerView, rather than
                // resolving the dimension on every offset pass.
                spacing = spacingPx;
            }

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int adapterPosition = parent.getChildAdapterPosition(view);

                // getChildAdapterPosition gives -1 for a view that is being removed; such views
                // and any out-of-range position keep the default zero offsets.
                if (adapterPosition < 0 || adapterPosition >= viewModel.getMoreInfoItems().size()) {
                    return;
                }

                // Set spacing between the items
                MoreInfoBaseItem moreItem = viewModel.getMoreInfoItems().get(adapterPosition);
                // Image rows span the full width and get only a bottom gap. Text rows are inset on
                // both sides and also get a bottom gap; for example, with spacing at 20 px, a text
                // row gets 20 px on the left, right and bottom.
                if (moreItem.getItemType() == MoreInfoItemType.IMAGE) {
                    outRect.left = 0;
                    outRect.top = 0;
                    outRect.right = 0;
                    outRect.bottom = spacing;
                } else {
                    // Only a text row at position 0 gets a top gap; every other row is separated
                    // by the bottom gap of the row above, so gaps never double.
                    if (adapterPosition == 0) {
                        outRect.top = spacing;
                    }
                    outRect.left = spacing;
                    outRect.right = spacing;
                    outRect.bottom = spacing;
                }
            }
        }

        // Sets the ItemSpacingDecoration to the recyclerView
        RecyclerView.ItemDecoration itemDecoration = new ItemSpacingDecoration(getActivity());
        // The decoration is added before the adapter is set, so the first layout pass already uses
        // these offsets.
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(adapter);
        // remove default recycler item animator
        recyclerView.setItemAnimator(null);

        long currentMillis = System.currentTimeMillis();
        long diffMillis = currentMillis - previousMillis;
        String log = String.format("Total initMoreInfoItems %d ms; ", diffMillis);
        Logger.INSTANCE.logInfo(TAG, "" + log);
    }

    /**
     * Creates a new instance of {@link MoreInfoFragment}.
     *
     * @return a new instance of {@link MoreInfoFragment}
     */
    public static MoreInfoFragment newInstance(ShowMoreInfoScreenEvent event) {
        long previousMillis = System.currentTimeMillis();

        MoreInfoFragment fragment = new MoreInfoFragment();

        // The view model is kept on the instance and also saved into the arguments. When the
        // system recreates the fragment through its empty constructor, onCreate can rebuild the
        // view model from those arguments.
        fragment.viewModel = new MoreInfoViewModel(event.getMoreInfo());
        Bundle bundle = new Bundle();
        fragment.viewModel.saveState(bundle);
        fragment.setArguments(bundle);

        long currentMillis = System.currentTimeMillis();
        long diffMillis = currentMillis - previousMillis;
        String log = String.format("Total newInstance %d ms; ", diffMillis);
        Logger.INSTANCE.logInfo(TAG, "" + log);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        long previousMillis = System.currentTimeMillis();
        super.onCreate(savedInstanceState);
        // Saved state takes priority over the arguments because it holds the latest state of the
        // view model; the arguments only hold its state at creation.
        Bundle args = savedInstanceState == null ? getArguments() : savedInstanceState;
        if (args != null) {
            // After recreation the field is null, so an empty view model is created and then
            // filled from the bundle.
            if (viewModel == null)
                viewModel = new MoreInfoViewModel(null);
            viewModel.restoreState(args);
        }
        // preload typeface
        typeface = FontUtils.loadAssetTypeface(getContext(), "fonts/Roboto-Regular.ttf");
        // Items are built from resources only when the restored state carried none, so a restored
        // list is not rebuilt.
        if (viewModel.getMoreInfoItems().isEmpty()) {
            viewModel.refreshItems(getResources());
        }

        long currentMillis = System.currentTimeMillis();
        long diffMillis = currentMillis - previousMillis;
        String log = String.format("Total onCreate %d ms; ", diffMillis);
        Logger.INSTANCE.logInfo(TAG, "" + log);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (menu != null) {
            // Clears the items that the host activity added, so this screen shows only the up
            // navigation and title.
            menu.clear();
        }

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        long previousMillis = System.currentTimeMillis();

        if (getActivity() != null && ((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
            // Set the title
            StringUtils.setTitleWithFont(((AppCompatActivity) getActivity()).getSupportActionBar(), ApplicationContext
                            .getInstance(), viewModel.getTitle(),
                    "fonts/Roboto-Regular.ttf");

            ((AppCompatActivity) getActivity()).getSupportActionBar().show();
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(true);
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            // Needed so that onCreateOptionsMenu is called and the menu gets cleared; it is only
            // requested when an action bar exists.
            setHasOptionsMenu(true);
        }

        View view = inflater.inflate(R.layout.fragment_more_info, container, false);

        // Define main recycler view
        recyclerView = view.findViewById(R.id.moreInfoRecyclerView);
        // The layout manager must be in place before setupRecyclerView attaches the adapter.
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(llm);
        setupRecyclerView();

        long currentMillis = System.currentTimeMillis();
        long diffMillis = currentMillis - previousMillis;
        String log = String.format("Total createView %d ms; ", diffMillis);
        Logger.INSTANCE.logInfo(TAG, "" + log);

        return view;
    }

    @Override
    public void onDestroyView() {
        // Stops flings and releases the image galleries' images while the holders can still be
        // found through the view.
        if (adapter != null && recyclerView != null) {
            recyclerView.stopScroll();
            adapter.releaseImages(recyclerView);
        }

        // The adapter and RecyclerView references are dropped after the superclass call. The next
        // onCreateView then builds a new adapter and does not hold on to the old view hierarchy.
        super.onDestroyView();

        // release view references
        adapter = null;
        recyclerView = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Runs after the superclass call; onCreate reads this bundle back as savedInstanceState
        // when the fragment is recreated.
        viewModel.saveState(outState);
    }
}
