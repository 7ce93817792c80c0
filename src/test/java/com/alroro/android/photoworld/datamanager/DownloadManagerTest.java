/*
 * Checks DownloadManager.download over remote items supplied through a lambda. Items are fetched
 * one after another, and the returned number counts only the items whose fetch returned true. A
 * cancel issued during a download stops it before the next item.
 */
package com.alroro.android.photoworld.datamanager;

import static org.junit.Assert.assertEquals;

import com.alroro.android.photoworld.domain.interfaces.IRemoteItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DownloadManagerTest {

    @Test
    public void itemsAreFetchedInTurnAndAFailingOneIsSkipped() {
        List<String> fetched = new ArrayList<>();
        DownloadManager manager = new DownloadManager();
        List<IRemoteItem> items = Arrays.asList(
                () -> fetched.add("cover"),
                () -> {
                    throw new IllegalStateException("no network");
                },
                () -> !fetched.add("page"));

        // cover returns true, the throwing item is skipped without ending the loop, and page runs
        // but returns false, so the count is 1 although both fetches took place.
        assertEquals(1, manager.download(() -> items));
        assertEquals(Arrays.asList("cover", "page"), fetched);
    }

    @Test
    public void aCancelledDownloadStopsBeforeItsNextItem() {
        List<String> fetched = new ArrayList<>();
        DownloadManager manager = new DownloadManager();
        List<IRemoteItem> items = Arrays.asList(
                () -> {
                    fetched.add("first");
                    manager.cancel();
                    return true;
                },
                () -> fetched.add("second"));

        assertEquals(1, manager.download(() -> items));
        assertEquals(Arrays.asList("first"), fetched);
        // The manager stays cancelled after the first call, so a second download over the same
        // items returns 0.
        assertEquals(0, manager.download(() -> items));
    }
}
