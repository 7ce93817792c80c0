package com.alroro.android.photoworld.presentation.ui.home.viewholders.magicbook;

import android.util.Pair;

import l.b.a.b.e;

public final /* synthetic */ class MagicBookPairMapper implements e {
    public static final /* synthetic */ MagicBookPairMapper instance = new MagicBookPairMapper();

    private /* synthetic */ MagicBookPairMapper() {
    }

    @Override
    public final Object apply(Object object) throws Throwable {
        Pair pair = (Pair) object;
        HomeMagicBooksView.applyBooks(pair);
        return pair;
    }
}
