package com.alroro.android.photoworld;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.stream.Collectors;

import shopserver.ShopServerRule;

/**
 * Forced update (J2): a first start of a client older than the shop's minimum build reaches Home under one "Update
 * available" dialog; its Update opens the app's store page and no dialog is left.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class AppStartUpdateTest {

    @ClassRule
    public static final ShopServerRule SERVER = new ShopServerRule();

    @Test
    public void anOutdatedClientSeesOneUpdateDialogWhoseUpdateOpensTheStore() throws Exception {
        SERVER.server().setMinimumBuild(1);
        MainActivity activity = AppStart.startToHome(60_000);
        AppStart.runUntil(activity, () -> !updateDialogs(activity).isEmpty(), 10_000);
        List<Dialog> shown = updateDialogs(activity);
        assertEquals(1, shown.size());

        AppStart.tap(activity, DeviceGallery.find(shown.get(0).getWindow().getDecorView(), "Update"));
        assertEquals(0, updateDialogs(activity).size());
        Intent store = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(activity.getPackageName(), store.getData().getQueryParameter("id"));
    }

    /** The dialogs on the screen that say an update is available. */
    private static List<Dialog> updateDialogs(MainActivity activity) {
        return ShadowDialog.getShownDialogs().stream().filter(dialog -> dialog.isShowing()
                && DeviceGallery.find(dialog.getWindow().getDecorView(), "Update available") != null)
                .collect(Collectors.toList());
    }
}
