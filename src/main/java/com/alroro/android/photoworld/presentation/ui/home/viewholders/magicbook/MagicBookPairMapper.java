/*
 * Adapts a static call into an RxJava Function: each Pair is passed to
 * HomeMagicBooksView.addDecorationItems for its side effect, then returned unchanged downstream.
 */
package com.alroro.android.photoworld.presentation.ui.home.viewholders.magicbook;

import android.util.Pair;

import io.reactivex.rxjava3.functions.Function;

public final /* synthetic */ class MagicBookPairMapper implements Function {
    public static final /* synthetic */ MagicBookPairMapper instance = new MagicBookPairMapper();

    private /* synthetic */ MagicBookPairMapper() {
    }

    @Override
    public final Object apply(Object object) throws Throwable {
        // Any input that is not an android.util.Pair throws ClassCastException.
        Pair pair = (Pair) object;
        HomeMagicBooksView.addDecorationItems(pair);
        return pair;
    }
}
