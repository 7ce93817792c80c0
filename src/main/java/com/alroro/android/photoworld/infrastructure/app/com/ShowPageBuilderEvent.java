/*
 * Holds a PageBase fixed at construction, plus a View and a Fragment that start null and are
 * filled in later through setters, so one instance can collect results from more than one handler.
 */
package com.alroro.android.photoworld.infrastructure.app.com;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.alroro.android.photoworld.domain.models.PageBase;

public class ShowPageBuilderEvent {

    private View view;
    private PageBase pageBase;
    private Fragment fragment;

    /**
     * Only the page is required here; getView and getFragment return null until their setters run.
     */
    public ShowPageBuilderEvent(PageBase pageBase) {
        this.pageBase = pageBase;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public PageBase getPageBase() {
        return pageBase;
    }

    public View getView() {
        return view;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setView(View view) {
        this.view = view;
    }
}
