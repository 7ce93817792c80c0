package com.alroro.android.photoworld.presentation.main;

import android.transition.TransitionSet;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import app.ui.transition.TransitionTarget;

/** The main screen under the router, in tests: records the screens it shows. */
public class RecordingScreenView implements IMainScreenView {
    private final List<Fragment> shown;
    private int orientation;

    public RecordingScreenView(List<Fragment> shown) { this.shown = shown; }

    @Override public AppCompatActivity getAppCompatActivity() { throw new UnsupportedOperationException(); }
    @Override public FragmentManager getSupportFragmentManager() { throw new UnsupportedOperationException(); }
    @Override public void clearBackStack() {}
    @Override public void navigateBack() {}
    @Override public void onBackPressed() {}
    @Override public int getRequestedOrientation() { return orientation; }
    @Override public void setRequestedOrientation(int value) { orientation = value; }
    @Override public void showScreen(Fragment navbar, Fragment content, String contentTag, boolean addToBackStack,
                                     boolean transitionNavBar, boolean transitionContent) {
        shown.add(content);
    }
    @Override public void showScreenWithSharedTransition(Fragment navbar, Fragment destination, View sharedElement,
            String sharedElementTransitionName, TransitionSet enter, TransitionSet exit, String contentTag,
            boolean addToBackStack) {
        shown.add(destination);
    }
    @Override public void showScreenWithSharedTransition(Fragment navbar, Fragment destination,
            List<TransitionTarget> sharedElements, TransitionSet enter, TransitionSet exit, String contentTag,
            boolean addToBackStack) {
        shown.add(destination);
    }
}
