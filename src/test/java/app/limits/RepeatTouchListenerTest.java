/*
 * Drives RepeatTouchListener with real MotionEvents on a plain view while Robolectric's paused
 * main looper advances time. Every step the listener reports is recorded in steps as its
 * isLongClick flag, so a test can compare the whole sequence of steps at once.
 */
package app.limits;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RepeatTouchListenerTest {

    private final View button = new View(RuntimeEnvironment.getApplication());
    private final List<Boolean> steps = new ArrayList<>();
    /**
     * The large limit sets how long a press must last before it counts as held; the small limit is
     * the spacing of repeats after that.
     */
    private final RepeatTouchListener listener =
            new RepeatTouchListener(Limits.reader.getLargeLimit(), Limits.reader.getSmallLimit(), (view, isLongClick) -> steps.add(isLongClick));

    private void touch(int action) {
        // Robolectric's uptime moves only with idleFor, so each event is stamped with the time the
        // looper has reached.
        long now = SystemClock.uptimeMillis();
        listener.onTouch(button, MotionEvent.obtain(now, now, action, 0f, 0f, 0));
    }

    @Test
    public void aTapIsOneStep() {
        touch(MotionEvent.ACTION_DOWN);
        // Released at half the large limit, before any repeat is due, so the press counts as a
        // single tap reported with false.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Limits.reader.getLargeLimit() / 2));
        touch(MotionEvent.ACTION_UP);

        assertEquals(List.of(false), steps);
    }

    @Test
    public void aHeldButtonRepeatsUntilReleased() {
        touch(MotionEvent.ACTION_DOWN);
        // Held for large + 2 x small: repeats fall at large, large + small and large + 2 x small,
        // giving three true steps and no tap step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Limits.reader.getLargeLimit() + 2L * Limits.reader.getSmallLimit()));
        touch(MotionEvent.ACTION_UP);
        // Another second after release must add nothing, so repeating has to stop on ACTION_UP.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(List.of(true, true, true), steps);
    }
}
