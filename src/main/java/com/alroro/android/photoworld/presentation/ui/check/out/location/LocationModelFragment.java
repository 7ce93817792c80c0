/*
 * Shows a searchable list of locations to pick from and remembers which screen asked for the pick.
 * The caller's tag travels from the newInstance arguments into parentFragmentTag in onCreate, then
 * into the adapter in onCreateView, and the adapter posts it with the chosen location. Each change
 * of search text goes to the adapter's filter. onSaveInstanceState writes the tag out and onCreate
 * reads it back, both under the same key.
 */
package com.alroro.android.photoworld.presentation.ui.check.out.location;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.domain.logic.LocationLogic;
import com.alroro.android.photoworld.domain.models.LocationBase;
import com.alroro.android.photoworld.main.BaseFragment;
import com.alroro.android.photoworld.utils.StringUtils;

import java.util.List;

import app.bridge.BridgeManager;

public class LocationModelFragment extends BaseFragment implements
        SearchView.OnQueryTextListener {
    public static final String TAG = LocationModelFragment.class.getSimpleName();

    private SearchView searchView;

    private String parentFragmentTag;

    private LocationModelAdapter adapter;

    /**
     * Created in the constructor; onCreateView asks it for the locations each time the view is
     * built.
     */
    private final LocationLogic locationLogic;

    public LocationModelFragment() {
        super();
        locationLogic = new LocationLogic();
    }

    public static LocationModelFragment newInstance(String fragmentTag) {
        LocationModelFragment fragment = new LocationModelFragment();
        Bundle args = new Bundle();
        // This key must match the one read in onCreate and the one written in onSaveInstanceState.
        args.putString("LocationModelFragment.mParentFragmentTag", fragmentTag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle;
        if (savedInstanceState == null) {
            bundle = getArguments();
        } else {
            // On recreation the tag is read from the bundle that BridgeManager.saveState returns
            // for the saved state.
            bundle = BridgeManager.saveState(this, savedInstanceState);
        }
        if (bundle != null) {
            // Falls back to an empty string when the key is absent; if there is no bundle at all,
            // the tag stays null.
            parentFragmentTag = bundle.getString("LocationModelFragment.mParentFragmentTag", "");
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        if(menu != null) {
            // Removes the items already in the menu before the base class handles it, so this
            // screen shows none of them.
            menu.clear();
        }
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The action bar is set up, and the options menu requested, only when the host activity
        // has an action bar.
        if (getActivity() != null && ((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
            StringUtils.setTitleFromResource(((AppCompatActivity) getActivity()).getSupportActionBar(), ApplicationContext.getInstance(), R.string.select_country, "fonts/Roboto-Regular.ttf");
            ((AppCompatActivity) getActivity()).getSupportActionBar().show();
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled((true));
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled((true));

            setHasOptionsMenu(true);
        }

        View view = inflater.inflate(R.layout.fragment_location_model,
                container, false);

        RecyclerView mRecyclerView = (RecyclerView) view
                .findViewById(R.id.countryRecyclerView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);

        List<LocationBase> locations = locationLogic.getLocations();
        // A new adapter is built each time the view is created, so any earlier filter state is
        // lost.
        adapter = new LocationModelAdapter(locations, parentFragmentTag);
        mRecyclerView.setAdapter(adapter);

        searchView = (SearchView) view.findViewById(R.id.countrySearchView);
        // Keeps the search field expanded instead of showing only an icon.
        searchView.setIconifiedByDefault(false);
        searchView.setOnQueryTextListener(this);
        searchView.setQueryHint(getActivity().getString(R.string.search));

        // Looks up the platform's id for the search view's text field at runtime so its colors can
        // be set: opaque black text and an opaque gray hint.
        int searchPlateId = searchView.getContext().getResources()
                .getIdentifier("android:id/search_src_text", null, null);

        TextView searchPlate = (TextView) searchView.findViewById(searchPlateId);

        searchPlate.setTextColor(0xFF000000);
        searchPlate.setHintTextColor(0xFF888888);


        return view;
    }

    @Override
    public boolean onQueryTextChange(String text) {
        // Null or empty text filters with an empty string, which matches every name and so
        // restores the full list.
        if (TextUtils.isEmpty(text)) {
            adapter.getFilter().filter("");
        } else {
            adapter.getFilter().filter(text.toString());
        }

        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to the SearchView's default handling; filtering already
        // happens as the text changes.
        return false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundle savedBridgeInstanceState = new Bundle();
        savedBridgeInstanceState.putString("LocationModelFragment.mParentFragmentTag", this.parentFragmentTag);
        // Passes both the outgoing state and a bundle holding the tag, under the key onCreate
        // reads, to BridgeManager.restoreState.
        BridgeManager.restoreState(this, outState, savedBridgeInstanceState);
    }
}
