/*
 * Shows a list of frame colour swatches. For each row it draws a square bitmap with the mount
 * colour as background and a frame in that row's colour, and wires the row's click overlay to a
 * FrameColourClickListener. That listener later reaches back through this adapter's injected event
 * bus to announce the chosen colour. The colour list and the mount colour are fixed at
 * construction.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.collage.framed.print;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.enums.FrameColour;
import com.alroro.android.photoworld.enums.MountColour;
import com.alroro.android.photoworld.presentation.dragdrop.PagePreviewBitmapProvider;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class FramedPrintBuilderFrameColoursAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	/**
	 * Filled in by the application component in the constructor; the click path reads it, so it
	 * has to be set before any row is clicked.
	 */
	@Inject
	EventBus eventBus;
	private List<FrameColour> frameColours;
	private MountColour mountColour;

	public FramedPrintBuilderFrameColoursAdapter(List<FrameColour> frameColours, MountColour mountColour) {
		// Injection runs first so eventBus is in place before any listener created in
		// onBindViewHolder can use it.
		ApplicationContext.getInstance().getApplicationComponent().inject(this);

		this.frameColours = frameColours;
		this.mountColour = mountColour;
	}

	@Override
	public int getItemCount() {
		return frameColours.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		FrameColour frameColour = this.frameColours.get(position);
		FrameColoursViewHolder viewHolder = (FrameColoursViewHolder) holder;

		// Dimensions come back in pixels for the current density and are truncated to int; the
		// swatch is a 50dp square with a 7dp frame band.
		int frameImageWidth = (int) holder.itemView.getResources().getDimension(R.dimen.dimen_50dp);
		int frameImageHeight = (int) holder.itemView.getResources().getDimension(R.dimen.dimen_50dp);
		int frameWidth = (int) holder.itemView.getResources().getDimension(R.dimen.dimen_7dp);

		// A new bitmap is drawn on every bind, so a recycled holder is always repainted with its
		// new row's colour.
		Bitmap frameImage = Bitmap.createBitmap(frameImageWidth, frameImageHeight, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas();

		canvas.setBitmap(frameImage);

		PagePreviewBitmapProvider bitmapProvider = PagePreviewBitmapProvider.getInstance();

		// The background is drawn first so the frame lands on top of it.
		bitmapProvider.drawMountBackground(canvas, this.mountColour);
		bitmapProvider.drawFrame(canvas, frameColour, frameImageWidth, frameImageHeight, frameWidth);

		viewHolder.frameImage.setImageBitmap(frameImage);
		// Setting the listener on every bind keeps a recycled row tied to its current colour
		// rather than the one it showed before.
		viewHolder.clickOverlay.setOnClickListener(new FrameColourClickListener(this, frameColour));
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.frame_colour_row, parent, false);
		FramedPrintBuilderFrameColoursAdapter.FrameColoursViewHolder holder = new FrameColoursViewHolder(view);

		// Rows get 5dp spacing along the scroll direction: top and bottom in landscape, left and
		// right in portrait.
		int margin = (int) view.getResources().getDimension(R.dimen.dimen_5dp);
		// Orientation is read only when a holder is created, so holders made before a rotation
		// keep their old margins.
		int orientation = ApplicationContext.getInstance().getResources().getConfiguration().orientation;
		boolean isInLandscape = orientation == Configuration.ORIENTATION_LANDSCAPE;
		RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();

		if (isInLandscape) {
			lp.setMargins(0, margin, 0, margin);
		} else {
			lp.setMargins(margin, 0, margin, 0);
		}

		view.setLayoutParams(lp);

		return holder;
	}

	/**
	 * Holds the swatch image and the overlay view that receives clicks, both looked up once per
	 * inflated row.
	 */
	public class FrameColoursViewHolder extends RecyclerView.ViewHolder {
		public ImageView frameImage;
		public View clickOverlay;

		public FrameColoursViewHolder(View view) {
			super(view);
			frameImage = view.findViewById(R.id.frameColourRowView);
			clickOverlay = view.findViewById(R.id.frameColourRowClickOverlay);
		}
	}
}
