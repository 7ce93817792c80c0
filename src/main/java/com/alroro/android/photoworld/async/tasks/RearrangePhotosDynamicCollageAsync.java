/*
 * Rebuilds the dynamic collage of an order in the background. It finds the order's print and the
 * template for the print's default layout, then calls processCollage with an empty photo list and
 * the rearrange kind. Timing from just before processCollage is reported in
 * RearrangePhotosCompleteEvent, followed by a dismiss-dialog event. onPreExecute releases the
 * MultipleProjectsManager and onPostExecute calls exitMultiProject.
 */
package com.alroro.android.photoworld.async.tasks;

import android.os.AsyncTask;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.domain.logic.DynamicCollageLogic;
import com.alroro.android.photoworld.domain.logic.PageTemplateLogic;
import com.alroro.android.photoworld.domain.logic.PrintLogic;
import com.alroro.android.photoworld.domain.models.OrderBase;
import com.alroro.android.photoworld.domain.models.PageTemplate;
import com.alroro.android.photoworld.domain.models.PrintBase;
import com.alroro.android.photoworld.enums.RearrangePhotosKind;
import com.alroro.android.photoworld.infrastructure.app.com.DismissWaitTaskDialogEvent;
import com.alroro.android.photoworld.infrastructure.app.com.RearrangePhotosCompleteEvent;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.utils.managers.MultipleProjectsManager;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class RearrangePhotosDynamicCollageAsync extends AsyncTask<Void, Void, Void> {
    private static final String LOG_TAG = RearrangePhotosDynamicCollageAsync.class.getSimpleName();
    private final MultipleProjectsManager projectsManager = new MultipleProjectsManager();
    final OrderBase order;
    final RearrangePhotosKind rearrangeKind;
    private long startTime;
    @Inject
    EventBus eventBus;

    public RearrangePhotosDynamicCollageAsync(OrderBase order, RearrangePhotosKind rearrangeKind) {
        ApplicationContext.getInstance().getApplicationComponent().injectRearrangePhotosDynamicCollageAsync(this);

        this.order = order;
        this.rearrangeKind = rearrangeKind;
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            PrintBase print = new PrintLogic().getPrintRepository()
                    .findById(order.getPrintID());

            // Without a print for the order, no collage work is done but both events are still
            // posted.
            if (print != null) {
                PageTemplateLogic pageTemplateLogic = new PageTemplateLogic();
                PageTemplate pageTemplate = pageTemplateLogic.getPageTemplateByLayoutId(print.getDefaultPageLayoutId());

                this.startTime = System.currentTimeMillis();

                DynamicCollageLogic dynamicCollageLogic = new DynamicCollageLogic();

                // An empty list is passed as the photo argument; the rearrange kind steers
                // processing.
                dynamicCollageLogic.processCollage(order.getId(), print, pageTemplate, new ArrayList<>(), this.rearrangeKind);

            }
        } catch (Exception ex) {
            Logger.INSTANCE.logError(LOG_TAG, ex.getMessage(), ex);
        }

        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);

        projectsManager.exitMultiProject();
        // Elapsed milliseconds from just before processCollage until this main-thread callback.
        long diff = System.currentTimeMillis() - this.startTime;

        eventBus.post(new RearrangePhotosCompleteEvent(diff, this.rearrangeKind));
        eventBus.post(new DismissWaitTaskDialogEvent());

    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        projectsManager.release();
    }
}
