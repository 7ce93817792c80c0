/*
 * Configures Glide's memory use at startup: the memory cache is sized to one screen's worth of
 * pixels and the bitmap pool to two screens.
 */
package mibedex.snaps23.com.imagelibrary.GlideLibrary;

import android.content.Context;

import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;

public final class GlideModuleProvider extends com.bumptech.glide.module.AppGlideModule {

    @Override
    public void applyOptions(Context context, com.bumptech.glide.GlideBuilder builder) {
        // Each size comes from its own calculator based on the device's screen and memory; a 1080
        // by 1920 ARGB_8888 screen is about 8.3 MB, giving roughly 8.3 MB of cache and 16.6 MB of
        // pool.
        MemorySizeCalculator.Builder builder1 = new MemorySizeCalculator.Builder(context);
        builder1.setMemoryCacheScreens(1.0F);
        MemorySizeCalculator calculator = builder1.build();
        builder.setMemoryCache(new com.bumptech.glide.load.engine.cache.LruResourceCache(calculator.getMemoryCacheSize()));

        MemorySizeCalculator.Builder builder2 = new MemorySizeCalculator.Builder(context);
        builder2.setBitmapPoolScreens(2.0F);
        MemorySizeCalculator calculator2 = builder2.build();
        builder.setBitmapPool(new LruBitmapPool(calculator2.getBitmapPoolSize()));
    }

}
