package com.alroro.android.photoworld.presentation.ui.tell.me.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.ExpandableListView;
import android.widget.TextView;

import com.alroro.android.photoworld.AppStart;
import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.MainActivity;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.presentation.ui.ScreenHost;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import shopserver.ShopServerRule;

/** J66: Tell-Me-More lists its help sections by title. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationContext.class)
public class TellMeMoreFragmentTest {

    @ClassRule
    public static final ShopServerRule SERVER = new ShopServerRule();

    @Test
    public void theSectionsAreShown() throws Exception {
        MainActivity activity = AppStart.launch();
        TellMeMoreFragment help = TellMeMoreFragment.newInstance(activity, false, null);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, help).commitNow();
        ScreenHost.layOut(help.requireView());

        List<String> expected = new ArrayList<>();
        help.logic.get().getSections().forEach(section -> expected.add(section.getTitle()));
        ExpandableListView sections = help.requireView().findViewById(R.id.tellMeMoreExpandableListView);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < sections.getChildCount(); i++) {
            TextView title = sections.getChildAt(i).findViewById(R.id.tellMeMoreGroupItemTextView);
            if (title != null) shown.add(title.getText().toString());
        }
        assertFalse(expected.isEmpty());
        assertEquals(expected, shown);
    }
}
