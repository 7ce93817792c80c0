package mibedex.snaps23.com.imagelibrary.GlideLibrary;

import android.content.Context;

import com.bumptech.glide.load.engine.x.k_2;
import com.bumptech.glide.load.engine.y.i_2;

/**
 * Two calculators are built from separate builders, so the factor set on one does not carry over
 * into the other.
 */
public final class GlideModuleProvider extends com.bumptech.glide.m.a {

    @Override
    public void b(Context context, com.bumptech.glide.d builder) {
        i_2.a builder1 = new i_2.a(context);
        builder1.c(1.0F);
        i_2 calculator = builder1.a();
        builder.c(new com.bumptech.glide.load.engine.y.g(calculator.d()));

        i_2.a builder2 = new i_2.a(context);
        builder2.b(2.0F);
        i_2 calculator2 = builder2.a();
        builder.b(new k_2(calculator2.b()));
    }

}
