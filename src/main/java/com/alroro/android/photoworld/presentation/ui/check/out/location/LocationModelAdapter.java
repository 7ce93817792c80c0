/*
 * Shows a list of locations by name in a RecyclerView, lets a search filter narrow it, and reports
 * a tapped row over the injected EventBus. The list given to the constructor is shown until the
 * first filter run. That run keeps it aside as the full source, and each later run rebuilds the
 * shown list from that source. A tap reads the row's current position, looks up that location in
 * the shown list and posts it together with the tag given at construction.
 */
package com.alroro.android.photoworld.presentation.ui.check.out.location;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.domain.models.LocationBase;
import com.alroro.android.photoworld.infrastructure.app.com.out.LocationModelSelectedEvent;
import com.alroro.android.photoworld.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class LocationModelAdapter extends RecyclerView.Adapter<LocationModelAdapter.ViewHolder> implements Filterable {

	/**
	 * Set by the injection call in the constructor; onRowClick posts to it, so it must be set
	 * before any row is tapped.
	 */
	@Inject
	EventBus eventBus;

	public static class ViewHolder extends RecyclerView.ViewHolder {
		TextView nameTextView;

		public ViewHolder(View countryView) {
			super(countryView);
			nameTextView = (TextView) countryView
					.findViewById(R.id.locationModelRowTextView);
		}
	}

	/**
	 * The full list the filter searches; it stays null until the first filter run takes the shown
	 * list as its value.
	 */
	private List<LocationBase> sourceLocations;
	private List<LocationBase> displayedLocations;
	private final String sourceTag;

	public LocationModelAdapter(List<LocationBase> locations, String fragmentTag) {
		this.sourceTag = fragmentTag;
		this.displayedLocations = locations;
		ApplicationContext.getInstance().getApplicationComponent().inject(this);
	}

	@Override
	public LocationModelAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
			int viewType) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());

		View contactView = inflater.inflate(R.layout.location_model_row, parent,
				false);
		final ViewHolder viewHolder = new ViewHolder(contactView);

		// The listener reads the position when the click happens instead of capturing it here,
		// because one holder is reused for many rows.
		contactView.setOnClickListener(view -> onRowClick(viewHolder, view));

		return viewHolder;
	}

	@Override
	public void onBindViewHolder(ViewHolder viewHolder, int position) {
		viewHolder.nameTextView
				.setText(displayedLocations.get(position).getName());
	}

	// We extend the filter class for filtering
	@Override
	public Filter getFilter() {
		return new Filter() {
			@Override
			protected void publishResults(CharSequence constraint,
					FilterResults filterResults) {
				displayedLocations = (List<LocationBase>) filterResults.values;
				// refresh the list with filtered data
				notifyDataSetChanged();
			}

			@Override
			protected FilterResults performFiltering(CharSequence constraint) {
				FilterResults filterResults = new FilterResults();
				ArrayList<LocationBase> tempList = new ArrayList<>();
				// constraint is the search text
				if (sourceLocations == null) {
					// Captured once, so later queries search every location and not the result of
					// the previous query; e.g. after "an" leaves Germany and France, "aus" still
					// finds Austria.
					sourceLocations = displayedLocations;
				}
				if (constraint != null) {
					if (sourceLocations != null
							& sourceLocations.size() > 0) {
						// compare each string in original list with the entered
						// string and add to temp list
						for (LocationBase countryList : sourceLocations) {
							// Both sides are lower-cased, so the match ignores case; an empty
							// constraint matches every name.
							if (countryList.getName().toLowerCase()
									.contains(constraint.toString().toLowerCase())) {
								tempList.add(countryList);
							}
						}
					}

					filterResults.values = tempList;
				}

				return filterResults;
			}
		};
	}

	@Override
	public int getItemCount() {
		return displayedLocations.size();
	}

	public LocationBase getLocationAt(int position) {
		return displayedLocations.get(position);
	}

	private void onRowClick(final ViewHolder viewHolder, View adapterView) {
		int position = viewHolder.getAdapterPosition();
		// NO_POSITION means the holder is not tied to a row at the moment, e.g. after a data
		// change and before the next layout pass, so the tap is dropped.
		if (position == RecyclerView.NO_POSITION) {
			return;
		}
		LocationBase model = getLocationAt(position);
		if(model != null) {
			// The row's context is cast to Activity, so rows must be inflated from an Activity
			// context; the tag lets receivers tell which screen asked.
			Utils.hideKeyboard((Activity) viewHolder.itemView.getContext(), adapterView);
			eventBus.post(new LocationModelSelectedEvent(model, sourceTag));
		}

	}
}
