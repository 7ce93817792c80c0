/*
 * Shows a screen of expandable help sections, loaded from the injected logic and bound to a
 * TellMeMoreExpandableListAdapter below a header row. Group clicks are handled here rather than by
 * the list: the adapter is told which group is expanded or was last collapsed, and each expansion
 * collapses the previous group, scrolls the new one into view and logs it. Contact, link and share
 * callbacks from the adapter become events posted on the injected EventBus. Back handling depends
 * on shouldGoBackToHome, which is kept in the arguments and the saved state. The fragment
 * registers as the host's back handler between onStart and onStop.
 */
package com.alroro.android.photoworld.presentation.ui.tell.me.more;

import android.aleks.com.eventtracker.EventProperty;
import android.os.Bundle;
import android.printastic.com.imagepicker.handlers.BackHandlerInterface;
import android.printastic.com.imagepicker.handlers.BackHandlerObject;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.domain.interfaces.ITellMeMoreLogic;
import com.alroro.android.photoworld.infrastructure.app.com.ContactSupportEmailEvent;
import com.alroro.android.photoworld.infrastructure.app.com.ContactSupportWhatsappEvent;
import com.alroro.android.photoworld.infrastructure.app.com.NavigateBackEvent;
import com.alroro.android.photoworld.infrastructure.app.com.OpenPhoneDiallerEvent;
import com.alroro.android.photoworld.infrastructure.app.com.OpenWebUrlEvent;
import com.alroro.android.photoworld.infrastructure.app.com.ShowScreenHomeScreen;
import com.alroro.android.photoworld.infrastructure.app.com.VideoTutorialEvent;
import com.alroro.android.photoworld.main.BaseFragment;
import com.alroro.android.photoworld.messaging.push.IPushProviderManager;
import com.alroro.android.photoworld.models.tell.me.more.SectionT;
import com.alroro.android.photoworld.models.tell.me.more.TellMeMoreSectionType;
import com.alroro.android.photoworld.models.tell.me.more.TellMeMoreT;
import com.alroro.android.photoworld.presentation.enums.AppScreen;
import com.alroro.android.photoworld.utils.tracker.EventLogger;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class TellMeMoreFragment extends BaseFragment implements TellMeMoreButtonsHandler, BackHandlerObject {
    /**
     * Passed to the back handler as the tag under which this fragment registers and unregisters.
     */
    public static final String TAG = TellMeMoreFragment.class.getSimpleName();
    //<===========================================================================================================>//
    //------------------------------------------------- Fields ------------------------------------------------//
    //<===========================================================================================================>//
    private ExpandableListView expandableListView;
    @Inject
    protected EventBus eventBus;
    @Inject
    protected IPushProviderManager pushProviderManager;
    BackHandlerInterface backHandler;
    TellMeMoreSectionType sectionType;
    @Inject
    protected ITellMeMoreLogic logic;
    private TellMeMoreExpandableListAdapter adapter;
    private boolean shouldGoBackToHome;
    /**
     * Index of the group this fragment last expanded, or -1 when none has been expanded yet.
     */
    private int expandedGroupPosition = -1;
    private TellMeMoreContent nestedContent;
    //<===========================================================================================================>//
    //--------------------------------------------- Private methods -------------------------------------------//
    //<===========================================================================================================>//
    private void navigateBack() {

        // When true, the user goes to the home screen rather than one step back in the stack.
        if (shouldGoBackToHome) {
            eventBus.post(new ShowScreenHomeScreen(false, true));
        } else {
            eventBus.post(new NavigateBackEvent());
        }
    }

    private void trackGroupExpanded(int groupPosition) {
        // The cast relies on every adapter group being a SectionT, which holds because the adapter
        // is built from the section list in onCreateView.
        final SectionT section = (SectionT) adapter.getGroup(groupPosition);
        EventLogger.trackWithProperties("Flow: Expand FAQ Topic",
                new EventProperty("ID", section.getId()),
                new EventProperty("Topic", section.getTitle()));
    }

    private void addHeaderView(LayoutInflater inflater) {
        final View header = inflater.inflate(R.layout.tell_me_more_header, expandableListView, false);
        expandableListView.addHeaderView(header);
    }
    //<===========================================================================================================>//
    //----------------------------------------- UI Subscriptions ----------------------------------------------//
    //<===========================================================================================================>//

    private void onBackClicked(View v) {
        navigateBack();
    }

    private void onGroupExpanded(int groupPosition) {
        // Turns off nested scrolling on any content still recorded from an earlier expansion and
        // drops the reference before the new group takes over.
        if (nestedContent != null) {
            nestedContent.setNestedScrollingState(false);
            nestedContent = null;
        }

        // Keeps at most one group open. For example, if group 2 is open and group 4 expands, group
        // 2 is collapsed and 4 is recorded. This collapse bypasses toggleGroup, so the adapter's
        // markers are not updated for it.
        if (expandedGroupPosition != -1 && groupPosition != expandedGroupPosition) {
            expandableListView.collapseGroup(expandedGroupPosition);
        }

        expandedGroupPosition = groupPosition;
        // A fresh group view is built with no convertView and no parent, only so its height can be
        // measured later.
        final View groupView = this.adapter.getGroupView(groupPosition, true, null, null);

        // The flat position counts the header view, so with the one header added here, group 0
        // maps to flat position 1.
        final int flatPosition = expandableListView.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(groupPosition));
        expandableListView.setSelection(flatPosition);
        trackGroupExpanded(groupPosition);

        // After 100 ms, once the list has laid out the expanded group, both adapter markers are
        // cleared and the list scrolls to the group.
        expandableListView.postDelayed(new Runnable()
        {
            @Override
            public void run() {
                if (groupView != null) {

                    adapter.setExpandedGroup(-1);
                    adapter.setLastCollapsedGroup(-1);

                    // Measures at the list's exact width with unconstrained height to get the
                    // row's natural height, which then becomes the top offset for the smooth
                    // scroll.
                    groupView.measure(View.MeasureSpec.makeMeasureSpec(expandableListView.getWidth(), View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    expandableListView.smoothScrollToPositionFromTop(flatPosition, groupView.getMeasuredHeight());
                }
            }
        }, 100);
    }

    private void expandGroupDelayed(final int sectionIndex) {

        // Called 200 ms after the list is set up; the adapter check keeps the expansion from
        // running before the list has an adapter.
        if (adapter != null) {
            expandableListView.expandGroup(sectionIndex);
        }
    }

    /**
     * Returning true consumes the click, so the list's default expand and collapse is skipped. The
     * adapter markers are set before collapseGroup or expandGroup is called. An expansion then
     * reaches onGroupExpanded through the listener, which clears the markers 100 ms later.
     */
    private boolean toggleGroup(ExpandableListView parent, View v, int groupPosition, long id) {

        if(parent.isGroupExpanded(groupPosition))
        {
            adapter.setExpandedGroup(-1);
            adapter.setLastCollapsedGroup(groupPosition);

            parent.collapseGroup(groupPosition);
        }
        else
        {
            adapter.setExpandedGroup(groupPosition);
            adapter.setLastCollapsedGroup(-1);
            parent.expandGroup(groupPosition);
        }

        return true;
    }

    /**
     * Only the back-home flag goes into the Bundle. backHandler and sectionType are set on the
     * instance, so they are lost if the fragment is recreated. onCreate then falls back to the
     * activity for backHandler, and a null sectionType skips the auto-expand.
     */
    public static TellMeMoreFragment newInstance(BackHandlerInterface backHandler, boolean shouldGoBackToHome, TellMeMoreSectionType mSectionType) {
        Bundle args = new Bundle();
        args.putBoolean("TellMeMoreFragment.class.mShouldGoBackToHome", shouldGoBackToHome);

        TellMeMoreFragment fragment = new TellMeMoreFragment();
        fragment.setArguments(args);
        fragment.backHandler = backHandler;
        fragment.sectionType = mSectionType;

        return fragment;
    }
    //<===========================================================================================================>//
    //---------------------------------------- Interface methods ----------------------------------------------//
    //<===========================================================================================================>//
    @Override
    public void onPhoneClick(String phone) {
        eventBus.post(new OpenPhoneDiallerEvent(phone));
    }

    @Override
    public void onWhatsAppClick(String phone)
    {
        eventBus.post(new ContactSupportWhatsappEvent(phone));
    }

    @Override
    public void onLinkClick(String url)
    {
        eventBus.post(new OpenWebUrlEvent(url));
    }

    @Override
    public void onSupportEmailClick()
    {
        eventBus.post(new ContactSupportEmailEvent());
    }

    @Override
    public boolean handleBackPressed() {

        // Returns true only when this fragment handled the back press itself; false lets the host
        // carry out its own back behaviour.
        if (shouldGoBackToHome) {
            navigateBack();
        }

        return shouldGoBackToHome;
    }

    @Override
    public void onShareClick(String link) {
        eventBus.post(new VideoTutorialEvent(VideoTutorialEvent.VideoViewFragmentAction.TellMeMoreFragment, link));
    }
    //<===========================================================================================================>//
    //------------------------------------------ Overriding methods -------------------------------------------//
    //<===========================================================================================================>//
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The host must implement BackHandlerInterface or creation fails. A handler already passed
        // to newInstance takes precedence over the activity.
        if (getActivity() instanceof BackHandlerInterface) {

            if (backHandler == null) {
                backHandler = (BackHandlerInterface) getActivity();
            }

        } else {
            throw new ClassCastException("Hosting activity must implement BackHandlerInterface");
        }

        // Saved state is read first so the flag survives recreation, with the arguments used on
        // first creation; both use the same key written in onSaveInstanceState.
        Bundle bundle = savedInstanceState;
        if (bundle == null) {
            bundle = getArguments();
        }

        if (bundle != null) {
            shouldGoBackToHome = bundle.getBoolean("TellMeMoreFragment.class.mShouldGoBackToHome", false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getActivity() != null) {
            // Hides the action bar for this screen; the cast assumes the host is an
            // AppCompatActivity.
            if (((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
                ((AppCompatActivity) getActivity()).getSupportActionBar().hide();
            }
        }

        final View rootView = inflater.inflate(R.layout.fragment_tell_me_more, container, false);
        expandableListView = (ExpandableListView) rootView.findViewById(R.id.tellMeMoreExpandableListView);
        expandableListView.setOverScrollMode(View.OVER_SCROLL_ALWAYS);

        final TextView back = (TextView) rootView.findViewById(R.id.tellMeMoreHeaderBack);
        back.setOnClickListener(view -> {
            this.onBackClicked(view);
        });

        // The header is added before setAdapter, since older platform versions reject
        // addHeaderView once an adapter is set.
        addHeaderView(inflater);

        final TellMeMoreT tellMeMore = logic.get();

        ArrayList<SectionT> sections = new ArrayList<>();
        // Falls back to an empty list when the logic returns nothing or has no sections, so the
        // adapter always gets a non-null list.
        if (tellMeMore != null && tellMeMore.getSections() != null) {
            sections = tellMeMore.getSections();
        }

        adapter = new TellMeMoreExpandableListAdapter(getActivity(), sections, this);
        expandableListView.setAdapter(adapter);

        expandableListView.setOnGroupExpandListener(groupPosition -> {
            onGroupExpanded(groupPosition);
        });

        // A preselected section is expanded only when it is set, is not None and is found in the
        // list. The 200 ms delay gives the list time to lay out before expandGroup runs.
        if (sectionType != null && sectionType != TellMeMoreSectionType.None && logic.getSectionIndex(sectionType, sections) > -1) {

            final int sectionIndex = logic.getSectionIndex(sectionType, sections);
            expandableListView.postDelayed(() -> expandGroupDelayed(sectionIndex), 200);
        }

        expandableListView.setOnGroupClickListener((parent, v, groupPosition, id) -> toggleGroup(parent, v, groupPosition, id));

        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("TellMeMoreFragment.class.mShouldGoBackToHome", shouldGoBackToHome);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Registers with the host only while the fragment is started, so back presses are not
        // routed here while it is stopped.
        if (backHandler != null) {
            backHandler.setSelectedHandler(this, TAG);
        }
        EventLogger.logEvent("Sheet: FAQ");
        pushProviderManager.scheduleScreenReminder(AppScreen.FAQ);
    }

    @Override
    public void onStop() {
        super.onStop();

        if (backHandler != null) {
            backHandler.setSelectedHandler(null, TAG);
        }
        // The adapter is assumed to exist, because onCreateView runs before onStart and onStop.
        adapter.reset();
    }
}
