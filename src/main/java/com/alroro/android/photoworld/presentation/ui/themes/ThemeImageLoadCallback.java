/*
 * Image load callback for a single theme preview. It holds the adapter, holder and view model so
 * that a successful load can attach a ThemeClickListener that reaches the adapter's event bus and
 * the theme.
 */
package com.alroro.android.photoworld.presentation.ui.themes;

import mibedex.snaps23.com.imagelibrary.ImageLoadCallback;

class ThemeImageLoadCallback implements ImageLoadCallback {
    final ThemesAdapter.ViewHolder holder;
    final ThemeViewModel model;
    final ThemesAdapter adapter;

    ThemeImageLoadCallback(ThemesAdapter adapter, ThemesAdapter.ViewHolder holder, ThemeViewModel model) {
        this.adapter = adapter;
        this.holder = holder;
        this.model = model;
    }

    @Override
    public void onSuccess() {
        // The preview becomes clickable only once its image has loaded. ThemesAdapter clears the
        // listener before each new load, so a recycled view never reports a stale theme.
        this.holder.imageView.setOnClickListener(new ThemeClickListener(this));
    }

    @Override
    public void onError() {
        // The theme stays unclickable when its preview fails to load
    }
}
