/*
 * Checks that BridgeManager keeps a screen's bundle out of the saved state and still hands it
 * back. restoreState gets the screen's data and an outgoing bundle, and saveState later returns
 * that data for the same screen object. The second initialize call plays a new process, so the
 * data must still come back then.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BridgeManagerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void aScreensStateLeavesOnlyAnIdInTheSavedStateAndComesBackAfterTheProcessDied() {
        // Counts calls to the callback given to initialize. After one restoreState the test
        // expects exactly one.
        AtomicInteger written = new AtomicInteger();
        BridgeManager.initialize(context, written::incrementAndGet);
        // Any object serves as the screen, but the same instance must be passed to restoreState
        // and saveState.
        Object fragment = new Object();

        Bundle data = new Bundle();
        ArrayList<String> photos = new ArrayList<>();
        photos.add("file:///photos/1.jpg");
        data.putStringArrayList("photos", photos);
        data.putInt("BuilderFragment.productCategory", 3);
        Bundle outState = new Bundle();
        BridgeManager.restoreState(fragment, outState, data);

        // The outgoing bundle holds a single entry and none of the data's keys; 'photos' is
        // checked by name.
        assertEquals(1, outState.size());
        assertFalse(outState.containsKey("photos"));
        assertEquals(1, written.get());
        assertEquals(3, BridgeManager.saveState(fragment, outState).getInt("BuilderFragment.productCategory"));

        // a new process starts with nothing in memory: the bundle is read back from its file
        BridgeManager.initialize(context, written::incrementAndGet);
        // The state passed here is the same one-entry bundle, which is all that leads back to the
        // data once memory is empty.
        Bundle restored = BridgeManager.saveState(fragment, outState);
        assertEquals(photos, restored.getStringArrayList("photos"));
        assertEquals(3, restored.getInt("BuilderFragment.productCategory"));
    }

    @Test
    public void aStateWithoutAnIdGivesNothing() {
        BridgeManager.initialize(context, () -> { });
        // Both a bundle without the entry and a null bundle give null.
        assertNull(BridgeManager.saveState(new Object(), new Bundle()));
        assertNull(BridgeManager.saveState(new Object(), null));
    }
}
