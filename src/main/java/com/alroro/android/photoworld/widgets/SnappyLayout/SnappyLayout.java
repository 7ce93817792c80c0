/*
 * Composite view that pairs a horizontal snapping image strip with a row of indicator dots drawn
 * over it. A caller first sets the listener and then supplies drawables or URLs. Each set method
 * builds a fresh image adapter, passes it the listener, attaches it, and rebuilds the dots to
 * match its image count. showImageAt records the current position and moves the dot selection, and
 * releaseAdapter hands that position to the adapter to clear nearby images before dropping it.
 */
package com.alroro.android.photoworld.widgets.SnappyLayout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.mibedex.com.imagepicker.widget.SnappyRecyclerView;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.domain.enums.ImageScaleKind;
import com.alroro.android.photoworld.utils.models.SizeT;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

public class SnappyLayout extends RelativeLayout {
    private SnappyRecyclerView snappyRecyclerView;
    private RecyclerView dotsRecyclerView;
    private ImageAdapter imageAdapter;
    private DotsAdapter dotsAdapter;

    private ScheduledExecutorService scheduler = null;
    /**
     * Adapter position of the visible page, which can exceed the image count. showImageAt and
     * setCurrentAdapterImageIndex write it, releaseAdapter reads it, and
     * getCurrentAdapterImageIndex returns the same object.
     */
    private final AtomicInteger currentImageIndex;
    private SnappyRecyclerView.SnappyListener snappyListener;

    public SnappyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        new Handler(Looper.getMainLooper());
        currentImageIndex = new AtomicInteger();
        this.snappyListener = null;
        initViews();
    }

    /**
     * With one image or none, the dots are hidden but still take up layout space. The new
     * DotsAdapter starts with dot 0 selected, so an earlier selection is not carried over.
     */
    private void setupAdapters(final SizeT dotSize, int dotMargin) {
        if (imageAdapter.getImageCount() > 1) {
            dotsRecyclerView.setVisibility(VISIBLE);
        } else {
            dotsRecyclerView.setVisibility(INVISIBLE);
        }
        layoutDots(dotSize, dotMargin);
        LinearLayoutManager dotsLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        dotsRecyclerView.setLayoutManager(dotsLayoutManager);

        dotsAdapter = new DotsAdapter(imageAdapter.getImageCount(), 0);
        dotsRecyclerView.setAdapter(dotsAdapter);
    }

    /**
     * Runs from the constructor, so both recycler views exist before any set method is called.
     */
    private void initViews() {
        inflate(getContext(), R.layout.snappy_layout, this);

        snappyRecyclerView = findViewById(R.id.snappyRecyclerView);
        dotsRecyclerView = findViewById(R.id.dotsRecyclerView);

        LinearLayoutManager urlsLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        snappyRecyclerView.setLayoutManager(urlsLayoutManager);
    }

    /**
     * Afterwards imageAdapter is null, so a set method must run again before showImageAt or
     * layoutDots is called.
     */
    public void releaseAdapter() {
        if (imageAdapter != null) {
            imageAdapter.releaseImages(currentImageIndex.get(), snappyRecyclerView);
            imageAdapter = null;
        }
    }

    public void setDrawables(List<Integer> drawableList, final SizeT itemSize, final SizeT dotSize, int dotMargin) {
        setDrawablesScaled(drawableList, itemSize, dotSize, dotMargin, ImageScaleKind.FILL);
    }

    public void setDrawablesScaled(List<Integer> drawableList, final SizeT itemSize, final SizeT dotSize, int dotMargin, ImageScaleKind scaleKind) {
        imageAdapter = new ImageDrawablesAdapter(ApplicationContext.getImageLibrary(), drawableList, itemSize, scaleKind);
        // The listener is read at this moment, so one set later through setSnappyScrollListener
        // only reaches adapters built after that.
        snappyRecyclerView.setSnappyScrollListener(this.snappyListener);
        imageAdapter.setSnappyListener(this.snappyListener);
        snappyRecyclerView.setAdapter(imageAdapter);
        setupAdapters(dotSize, dotMargin);
    }

    public void setUrls(List<UrlsData> urlList, final SizeT itemSize, final SizeT dotSize, int dotMargin) {
        setUrlsScaled(urlList, itemSize, dotSize, dotMargin, ImageScaleKind.FILL);
    }

    public void setUrlStrings(List<String> urlList, final SizeT itemSize, final SizeT dotSize, int dotMargin) {
        // Each string becomes an item with no video URL, so no play icons are shown.
        List<UrlsData> urlList0 = new ArrayList<UrlsData>();
        for (String url : urlList) {
            UrlsData data = new UrlsData(url, null);
            urlList0.add(data);
        }
        setUrlsScaled(urlList0, itemSize, dotSize, dotMargin, ImageScaleKind.FILL);
    }

    public final AtomicInteger getCurrentAdapterImageIndex() {
        return currentImageIndex;
    }

    public SnappyRecyclerView getSnappyRecyclerView(){
        return this.snappyRecyclerView;
    }

    public void setUrlsScaled(List<UrlsData> urlList, final SizeT itemSize, final SizeT dotSize, int dotMargin, ImageScaleKind scaleKind) {
        imageAdapter = new ImageUrlsAdapter(ApplicationContext.getImageLibrary(), urlList, itemSize, scaleKind);
        snappyRecyclerView.setSnappyScrollListener(this.snappyListener);
        imageAdapter.setSnappyListener(this.snappyListener);
        snappyRecyclerView.setAdapter(imageAdapter);
        setupAdapters(dotSize, dotMargin);
    }

    /**
     * Reads this view's own layout params height, so that must be a pixel value. For example,
     * height 600 with dotMargin 40 gives a top margin of 560, and 5 dots of width 20 give a row
     * 100 pixels wide.
     */
    public void layoutDots(final SizeT dotSize, int dotMargin) {
        int layoutHeight = getLayoutParams().height;
        RelativeLayout.LayoutParams layoutParams = (LayoutParams) dotsRecyclerView.getLayoutParams();
        layoutParams.height = dotSize.height;
        layoutParams.width = imageAdapter.getImageCount() * dotSize.width;
        layoutParams.topMargin = (layoutHeight - dotMargin);
        dotsRecyclerView.setLayoutParams(layoutParams);
    }

    public void showImageAt(int position) {
        stopScheduler();
        if(dotsRecyclerView == null){
            return;
        }
        int startPosition = position;
        currentImageIndex.set(startPosition);

        // Maps the adapter position to a dot, so position 8 with 3 images selects dot 2. This
        // needs an attached adapter with a nonzero image count.
        int visibleRectIndex = startPosition % imageAdapter.getImageCount();
        dotsAdapter.setSelectedIndex(visibleRectIndex);
        dotsAdapter.notifyDataSetChanged();
    }

    /**
     * Shuts down and clears the scheduler if one is set; showImageAt calls this first.
     */
    public void stopScheduler() {
        if (scheduler != null) {
            scheduler.shutdownNow();
            scheduler = null;
        }
    }

    public void setCurrentAdapterImageIndex(int index) {
        currentImageIndex.set(index);
    }

    /**
     * Only stored here; it takes effect when the next set method builds an adapter.
     */
    public void setSnappyScrollListener(SnappyRecyclerView.SnappyListener listener){
        this.snappyListener = listener;
    }
}
