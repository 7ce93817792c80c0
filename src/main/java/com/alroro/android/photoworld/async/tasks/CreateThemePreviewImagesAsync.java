/*
 * Builds one theme preview per given theme from a private copy of a page, recolouring its text and
 * theme-enabled contents before each preview is generated. When it finishes, it hides the supplied
 * wait dialog and posts ThemesPreviewGeneratedEvent. A performance trace covers the work, from
 * doInBackground to the end of onPostExecute.
 */
package com.alroro.android.photoworld.async.tasks;

import android.os.AsyncTask;
import android.printastic.com.imagepicker.ui.WaitDialog;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.domain.logic.PageLogic;
import com.alroro.android.photoworld.domain.models.Page;
import com.alroro.android.photoworld.domain.models.PageContent;
import com.alroro.android.photoworld.domain.models.PrintThemeBase;
import com.alroro.android.photoworld.infrastructure.app.com.ThemesPreviewGeneratedEvent;
import com.alroro.android.photoworld.logger.Logger;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class CreateThemePreviewImagesAsync extends AsyncTask<Void, Integer, Void> {

    private static final String LOG_TAG = CreateThemePreviewImagesAsync.class.getSimpleName();
    final PageLogic pageLogic = new PageLogic();
    final Page page;
    final List<PrintThemeBase> themes;
    WaitDialog dialog;
    private Trace trace;

    @Inject
    EventBus eventBus;

    public CreateThemePreviewImagesAsync(Page page, List<PrintThemeBase> themes, WaitDialog dialog) {

        ApplicationContext.getInstance().getApplicationComponent().inject(this);

        // The page is cloned so that recolouring it for each theme does not change the caller's
        // page.
        this.page = page.clone();
        this.themes = themes;
        this.dialog = dialog;

        trace  = FirebasePerformance.getInstance().newTrace(LOG_TAG);
    }

    @Override
    protected Void doInBackground(Void... params) {

        if (trace != null){
            trace.start();
        }
        
        if (themes != null && themes.size() > 0) {
            for (PrintThemeBase theme : themes) {
                // Each theme is tried on its own, so an exception is logged and the loop moves on
                // to the next theme.
                try {
                    page.setTextContentsForegroundColour(theme.getForegroundColour());

                    // Only contents that support themes get the theme's background colour, and
                    // each theme overwrites the colours left by the one before it.
                    for (PageContent pc : page.getPageContents()) {
                        if (pc.isSupportsTheme()) {
                            pc.setBackgroundColor(theme.getBackgroundColor());
                        }
                    }
                    pageLogic.generateThemePreview(page, theme);
                } catch (Exception e) {
                    Logger.INSTANCE.logError(LOG_TAG, e.getMessage(), e);
                }
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {

        super.onPostExecute(result);

        // The dialog is hidden rather than dismissed, and the reference is dropped so it is not
        // touched again.
        if (dialog != null && dialog.isShowing()) {
            dialog.hide();
            dialog = null;
        }

        eventBus.post(new ThemesPreviewGeneratedEvent());

        if (trace != null){
            trace.stop();
        }
    }
}
