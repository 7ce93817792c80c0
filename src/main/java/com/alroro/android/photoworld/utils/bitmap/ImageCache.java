package com.alroro.android.photoworld.utils.bitmap;

import android.graphics.Bitmap;

import com.alroro.android.photoworld.utils.DeviceUtils;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import app.limits.CompletionCallback;

/**
 * Keeps a set of bitmaps that may be reused for decoding and wraps the
 * memory cache.
 */
public class ImageCache {

	public static final String TAG = "ImageCache";

	static {
		Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
	}

	private Set<Bitmap> recycledBitmaps;

	private CompletionCallback memoryCache;

	/**
	 * Double-checked locking needs this field volatile.
	 */
	private volatile static ImageCache instance = null;

	private ImageCache(CompletionCallback cache) {
		initCache(cache);
	}

	/**
	 * The cache argument is used only by the first call; later calls ignore it.
	 */
	public static ImageCache getInstance(CompletionCallback cache) {
		if (instance == null) {
			synchronized (ImageCache.class) {
				if (instance == null) {
					instance = new ImageCache(cache);
				}
			}
		}
		return instance;
	}

	private void initCache(CompletionCallback cache) {
		if (DeviceUtils.isHoneycombOrLater()) {
			// Before Honeycomb the set stays null, and every method checks for that.
			recycledBitmaps = Collections.synchronizedSet(new HashSet<Bitmap>());
		}

		this.memoryCache = cache;
	}

	public void clear() {
		if (recycledBitmaps != null) {
			synchronized (recycledBitmaps) {
				Iterator<Bitmap> iterator = recycledBitmaps.iterator();
				Bitmap bitmap;
				while (iterator.hasNext()) {
					bitmap = iterator.next();
					// Pooled bitmaps are recycled, so none of them may still be drawn elsewhere.
					if (bitmap != null && !bitmap.isRecycled()) {
						bitmap.recycle();
					}
				}
				recycledBitmaps.clear();
			}
		}

		memoryCache.onComplete();

	}

	// This method can be called in any thread; so synchronization is used on
	// collection before any operations
	public Bitmap getReusableBitmap(int width, int height, Bitmap.Config config) {
		Bitmap bitmap = null;

		// The emptiness check is only a shortcut. Iterating a synchronizedSet still needs its lock
		// held by hand.
		if (recycledBitmaps != null && !recycledBitmaps.isEmpty()) {
			synchronized (recycledBitmaps) {
				final Iterator<Bitmap> iterator = recycledBitmaps.iterator();
				Bitmap item;

				while (iterator.hasNext()) {
					item = iterator.next();

					// Immutable entries are dropped from the pool too, not just nulls.
					if (null != item && item.isMutable()) {
						// Bitmap is reusable, but still needs to be tested for
						// specific output size and config

						if (item.getWidth() == width && item.getHeight() == height
							&& item.getConfig() == config) {
							// Only an exact width, height and config match is returned; otherwise
							// the result is null.
							bitmap = item;
							// Remove from reusable set so it can't be used again
							iterator.remove();

							break;
						}
					} else {
						// Remove from the set if the reference has been cleared
						iterator.remove();
					}
				}
			}
		}

		return bitmap;
	}

}
