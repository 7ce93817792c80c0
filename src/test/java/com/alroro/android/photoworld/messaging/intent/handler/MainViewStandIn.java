package com.alroro.android.photoworld.messaging.intent.handler;

import android.os.Bundle;
import android.transition.TransitionSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alroro.android.photoworld.presentation.main.IMainScreenView;

import java.util.ArrayList;
import java.util.List;

import app.ui.transition.TransitionTarget;

/**
 * Test stand-in for MainActivity's view, for the intents it hands to its dispatcher: records the screens the main
 * router shows, and shows a visible screen under a tag.
 */
public class MainViewStandIn extends AppCompatActivity implements IMainScreenView, IIntentHandlerDataProvider {
    public final List<String> shown = new ArrayList<>();
    public int backStack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        super.onCreate(savedInstanceState);
    }

    public void show(String tag) {
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, new Screen(), tag).commitNow();
    }

    @Override
    public AppCompatActivity getAppCompatActivity() {
        return this;
    }

    @Override
    public void clearBackStack() {
    }

    @Override
    public void navigateBack() {
    }

    @Override
    public void showScreen(Fragment navbar, Fragment content, String contentTag, boolean addToBackStack,
                           boolean transitionNavBar, boolean transitionContent) {
        shown.add(contentTag);
    }

    @Override
    public void showScreenWithSharedTransition(Fragment navbar, Fragment destination, View sharedElement,
                                               String sharedElementTransitionName, TransitionSet enter,
                                               TransitionSet ret, String contentTag, boolean addToBackStack) {
        shown.add(contentTag);
    }

    @Override
    public void showScreenWithSharedTransition(Fragment navbar, Fragment destination,
                                               List<TransitionTarget> sharedElements, TransitionSet enter,
                                               TransitionSet ret, String contentTag, boolean addToBackStack) {
        shown.add(contentTag);
    }

    @Override
    public boolean waitDialogShown() {
        return false;
    }

    @Override
    public int getBackStackEntryCount() {
        return backStack;
    }

    public static class Screen extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new FrameLayout(inflater.getContext());
        }
    }
}
