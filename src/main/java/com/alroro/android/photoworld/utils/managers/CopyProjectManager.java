package com.alroro.android.photoworld.utils.managers;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.domain.interfaces.IMultiProjectManger;
import com.alroro.android.photoworld.domain.print.ICopyPrintRouter;
import com.alroro.android.photoworld.enums.NewsFeedActionType;
import com.alroro.android.photoworld.enums.RestoreOrderSourceKind;
import com.alroro.android.photoworld.infrastructure.IMainThreadPoster;
import com.alroro.android.photoworld.infrastructure.app.com.RestoreOrderEvent;
import com.alroro.android.photoworld.infrastructure.notifications.events.INotificationEventsProvider;
import com.alroro.android.photoworld.infrastructure.notifications.events.NotificationEvents;
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter;
import com.alroro.android.photoworld.presentation.ui.restoreorder.RestoreOrderViewModel;
import com.alroro.android.photoworld.utils.IIntentHelper;

import java.util.Map;

import javax.annotation.Nullable;
import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Turns a deep-link intent or a notification map that carries "CopyProject" or
 * "CopySuperuserProject" into a RestoreOrderEvent. The superuser flag follows whichever key
 * supplied the id.
 */
public class CopyProjectManager implements ICopyPrintRouter {

    @Inject
    protected IMultiProjectManger multiProjectManager;

    @Inject
    protected IMainScreenRouter mainScreenRouter;

    @Inject
    protected INotificationEventsProvider notificationEventsProvider;

    @Inject
    protected EventBus eventBus;

    @Inject
    protected IIntentHelper intentHelper;

    @Inject
    protected IMainThreadPoster mainThreadPoster;


    public CopyProjectManager() {
        // Injection runs inside the constructor, so every field is filled before any method runs.
        // The application component must already exist when a manager is created.
        ApplicationContext.getInstance().getApplicationComponent().injectCopyProjectManager(this);
    }

    public static boolean consumeDeepLinkIntent(final Intent intent) {
        // A null intent is never consumed.
        if (intent == null) return false;

        final CopyProjectManager copyPrintManager = new CopyProjectManager();
        final Pair<String, Boolean> copyPrintIntentParam = copyPrintManager.parseIntentProject(intent);
        if (!TextUtils.isEmpty(copyPrintIntentParam.first)) {
            // The data and both extras are cleared before dispatch, so the intent no longer
            // carries the project keys.
            intent.setData(null);
            intent.removeExtra("CopyProject");
            intent.removeExtra("CopySuperuserProject");
            // second is true whenever the plain key was empty. That only gets here when the
            // superuser id is non-empty, since an empty first returns false above.
            final boolean superuser = copyPrintIntentParam.second;
            // Returns true even if dispatchEvent ends up dropping the event.
            copyPrintManager.dispatchEvent(new RestoreOrderEvent(new RestoreOrderViewModel(copyPrintIntentParam.first, superuser, RestoreOrderSourceKind.DeepLink)));
            return true;
        }
        return false;
    }

    /**
     * Parses the project id from the intent.
     * If the project id is empty, parses the superuser project id from the intent instead.
     * @param intent is the intent to parse.
     * @return the project id. If the id represents a superuser project, the 'second' property is held at true.
     */
    private Pair<String, Boolean> parseIntentProject(final Intent intent) {
        // The plain key wins when both are present; the superuser key is read only if the plain id
        // is empty.
        final String projectId = intentHelper.getIntentParam(intent, "CopyProject");
        if (TextUtils.isEmpty(projectId)) {
            final String superuserProjectId = intentHelper.getIntentParam(intent, "CopySuperuserProject");
            return new Pair<>(superuserProjectId, true);
        }
        return new Pair<>(projectId, false);
    }

    private Pair<String, String> findProjectInMap(@Nullable Map<String, String> notification) {
        // A null or empty map gives ("", ""), which callers treat as "no project".
        if (notification == null || notification.isEmpty()) {
            return new Pair<>("", "");
        }

        // Entries with empty values are skipped. If both keys are present, the map's iteration
        // order decides which one is returned.
        for (String key : notification.keySet()) {
            final String value = notification.get(key);
            if (!TextUtils.isEmpty(value)) {
                if ("CopyProject".equalsIgnoreCase(key) || "CopySuperuserProject".equalsIgnoreCase(key)) {
                    // second is the key exactly as stored in the map, in whatever case it has, so
                    // callers must compare it case-insensitively.
                    return new Pair<>(value, key);
                }
            }
        }

        return new Pair<>("", "");
    }

    /**
     * Posts or queues an event, depending on the app state.
     */
    private void dispatchEvent(final Object event) {
        // Nothing is dispatched when multiProjectManager is not active. If the app is not in the
        // foreground, the event is queued as a notification event for the main screen.
        if (multiProjectManager.isActive()) {
            // if the app is in foreground - post the event directly
            if (mainScreenRouter.isMainScreenActive()) {
                mainThreadPoster.postEvent(event);
            }
            // otherwise - hand it over as a notification event
            else {
                notificationEventsProvider.publish(new NotificationEvents.NotificationEvent(event));
            }
        }
    }

    @Override
    public boolean canHandleCopyPrint(@Nullable Map<String, String> notification) {
        final Pair<String, String> projectFromBundle = findProjectInMap(notification);
        if (TextUtils.isEmpty(projectFromBundle.first)) {
            return false;
        }

        // Uses the key returned with the value, so a superuser id found under any letter case sets
        // the flag.
        final boolean superuser = "CopySuperuserProject".equalsIgnoreCase(projectFromBundle.second);
        // Returns true once a project id is found, whatever dispatchRestoreEvent then does with
        // the event.
        dispatchRestoreEvent(new RestoreOrderEvent(new RestoreOrderViewModel(projectFromBundle.first, superuser, RestoreOrderSourceKind.NewsFeed)));
        return true;
    }

    @Override
    public NewsFeedActionType resolveActionType(@Nullable Map<String, String> notification) {
        final Pair<String, String> projectFromBundle = findProjectInMap(notification);
        if (TextUtils.isEmpty(projectFromBundle.first)) {
            return NewsFeedActionType.None;
        }

        if ("CopyProject".equalsIgnoreCase(projectFromBundle.second)) {
            return NewsFeedActionType.CopyProject;
        } else if ("CopySuperuserProject".equalsIgnoreCase(projectFromBundle.second)) {
            return NewsFeedActionType.CopySuperuserProject;
        }

        return NewsFeedActionType.None;
    }

    protected void dispatchRestoreEvent(final Object event) {
        if (!multiProjectManager.isActive()) {
            return;
        }

        if (mainScreenRouter.isMainScreenActive()) {
            mainThreadPoster.postEvent(event);
        } else {
            // Unlike dispatchEvent, the background case also opens the main screen after queueing
            // the event, so it is never dropped.
            notificationEventsProvider.publish(new NotificationEvents.NotificationEvent(event));
            mainScreenRouter.showMainScreenWithSaleItemGroup(false, true, null, false);
        }
    }
}
