/*
 * Applies a print theme to the pages of the current order's print on a background thread. Either
 * one theme goes everywhere, or, in rainbow mode, the product category's active themes are cycled
 * across the inner pages. onPreExecute cancels uploads first, and doInBackground picks the path
 * from the rainbow flag. Each page gets its theme through the page logic, then a separate preview
 * task on the load executor. onPostExecute hides the wait view, posts ThemeAppliedEvent and
 * restarts the upload service.
 */
package com.alroro.android.photoworld.async.tasks;

import android.os.AsyncTask;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.datamanager.IUploadManager;
import com.alroro.android.photoworld.domain.enums.PageType;
import com.alroro.android.photoworld.domain.interfaces.IOrderLogic;
import com.alroro.android.photoworld.domain.interfaces.IPageLogic;
import com.alroro.android.photoworld.domain.interfaces.IPrintParametersRepository;
import com.alroro.android.photoworld.domain.interfaces.IPrintRepository;
import com.alroro.android.photoworld.domain.logic.PrintThemeLogic;
import com.alroro.android.photoworld.domain.logic.external.images.IExternalImagesLogic;
import com.alroro.android.photoworld.domain.models.Order;
import com.alroro.android.photoworld.domain.models.Page;
import com.alroro.android.photoworld.domain.models.PageTemplateBase;
import com.alroro.android.photoworld.domain.models.Print;
import com.alroro.android.photoworld.domain.models.PrintThemeBase;
import com.alroro.android.photoworld.infrastructure.app.com.ThemeAppliedEvent;
import com.alroro.android.photoworld.logger.Logger;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Controls Applying Theme asynchronously
 *
 */
public class ApplyThemeAsync extends AsyncTask<Void, Integer, Void> {

    private static final String TAG = ApplyThemeAsync.class.getSimpleName();

    @Inject
    protected EventBus eventBus;

    @Inject
    protected IUploadManager uploadManager;

    @Inject
    protected IExternalImagesLogic externalImagesLogic;

    @Inject
    protected IOrderLogic orderLogic;

    @Inject
    protected IPrintRepository printRepository;

    @Inject
    protected IPageLogic pageLogic;

    private final boolean rainbow;

    private final PrintThemeBase theme;

    public ApplyThemeAsync(final PrintThemeBase theme, final boolean rainbow) {

        // Injection has to happen here, before execute, because onPreExecute already uses
        // uploadManager.
        ApplicationContext.getInstance().getApplicationComponent().inject(this);

        this.rainbow = rainbow;
        this.theme = theme;

    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        // Runs on the UI thread before doInBackground. The upload service is restarted only in
        // onPostExecute, so uploads stay stopped for the whole theming run.
        this.uploadManager.cancelUploads();
    }

    @Override
    protected Void doInBackground(Void... params) {

        Order order = orderLogic.getCurrentOrder();

        if (rainbow) {
            applyRainbowTheme(order);
        } else {
            applySingleTheme(order);
        }

        return null;
    }

    private void applySingleTheme(Order order) {
        // When there is no current order, or it has no print, no page is themed and no progress is
        // published, but onPostExecute still runs.
        if (order == null || order.getPrint() == null) {
            return;
        }

        // Passed to every applyTheme call so log entries show which path ran.
        String traceMessage = TAG + ":applySingleTheme();";

        try {
            Print print = order.getPrint();

            Page frontCoverPage = print.getFrontCoverPage();

            Integer backgroundColor = null;
            PrintThemeBase coverTheme = null;

            // Covers take the background colour of the front cover's template. If the front cover
            // does not support themes, covers get a null theme instead of the chosen one.
            if (frontCoverPage != null) {
                PageTemplateBase frontCoverPageTemplate = frontCoverPage.getPageTemplate();

                if (frontCoverPageTemplate != null) {
                    backgroundColor = frontCoverPageTemplate.getBackgroundColor();
                }
                if (frontCoverPage.isSupportsTheme())
                    coverTheme = theme;
            }

            print.setDefaultPageThemeId(theme.getDescription());
            // The cover theme id is recorded only when a front cover exists, while the page theme
            // id is always set. Both are saved before any page is changed.
            if (frontCoverPage != null)
                print.setDefaultCoverThemeId(theme.getDescription());

            printRepository.update(print);

            List<Page> pages = print.getPages();
            int pagesSize = pages.size();
            for (Page page : pages) {
                // Progress is published once per page with the values 1 and the page count; for
                // example, a 20-page print yields 20 updates of (1, 20).
                publishProgress(1, pagesSize);

                if (page.getType() == PageType.FrontCover || page.getType() == PageType.BackCover) {
                    pageLogic.applyTheme(page, coverTheme, backgroundColor, false, traceMessage);
                } else {
                    pageLogic.applyTheme(page, theme, null, false, traceMessage);
                }
                // Preview creation is queued on the load executor and runs separately, so previews
                // may still be rendering after this task finishes.
                createPagePreview(page.getId());
            }
        } catch (Exception e) {
            // Any exception ends the loop, so later pages keep their old theme, and the error is
            // only logged.
            Logger.INSTANCE.logError(TAG, e.getMessage(), e);
        }
    }

    private void createPagePreview(Long pageId) {
        new CreatePagePreviewAsync(pageId).executeOnExecutor(ApplicationContext.getInstance().getLoadExecutor());
    }

    private void applyRainbowTheme(Order order) {
        if (order == null || order.getPrint() == null)
            return;

        PrintThemeLogic themeLogic = new PrintThemeLogic();
        IPrintParametersRepository printParamsRepository = themeLogic.getRepoFactory().getRepository(IPrintParametersRepository.class);

        // Candidate themes are the active themes for the product category of the print's book
        // parameters.
        List<PrintThemeBase> printThemes = themeLogic.getActiveThemes(
                printParamsRepository.findById(order.getPrint().getBookParamsID()).getProductCategory());

        // With no active themes the print is left unchanged.
        if (printThemes == null || printThemes.isEmpty()) {
            return;
        }

        String traceMessage = TAG + ":applyRainbow();";

        try {
            Print print = order.getPrint();

            PrintThemeBase theme;

            Page frontCoverPage = print.getFrontCoverPage();
            // The first active theme is used for the covers; inner pages pick their themes by
            // index from the same list.
            PrintThemeBase defaultCoverTheme = printThemes.get(0);

            Integer backgroundColor = null;
            int themeIndex = 0;
            PrintThemeBase coverTheme = null;

            if (frontCoverPage != null) {
                PageTemplateBase frontCoverPageTemplate = frontCoverPage.getPageTemplate();

                if (frontCoverPageTemplate != null) {
                    backgroundColor = frontCoverPageTemplate.getBackgroundColor();
                }

                if (frontCoverPage.isSupportsTheme())
                    coverTheme = defaultCoverTheme;

                // Example: themes A, B, C with a front cover give inner pages B, C, A, B, and so
                // on; without a front cover they start at A. With a single theme, every page gets
                // that theme, because index 1 wraps to 0.
                themeIndex = 1;
            }

            // Unlike the single-theme path, this path neither changes nor saves the print's
            // default theme ids.
            List<Page> pages = print.getPages();
            int pagesSize = pages.size();

            for (Page page : pages) {

                publishProgress(1, pagesSize);

                if (page.getType() == PageType.FrontCover || page.getType() == PageType.BackCover) {

                    pageLogic.applyTheme(page, coverTheme, backgroundColor, false, traceMessage);
                } else {
                    if (themeIndex >= printThemes.size()) {
                        themeIndex = 0;
                    }

                    theme = printThemes.get(themeIndex);

                    themeIndex++;

                    pageLogic.applyTheme(page, theme, null, false, traceMessage);
                }

                createPagePreview(page.getId());
            }
        } catch (Exception e) {
            Logger.INSTANCE.logError(TAG, e.getMessage(), e);
        }
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);

        // Runs on the UI thread after doInBackground returns, including when an exception was
        // caught and logged during theming.
        ApplicationContext.getInstance().hideWaitView();

        eventBus.post(new ThemeAppliedEvent());

        this.uploadManager.startUploadService();
    }

}
