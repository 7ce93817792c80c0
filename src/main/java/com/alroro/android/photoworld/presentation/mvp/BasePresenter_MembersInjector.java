/*
 * Writes an EventBus straight into an already constructed BasePresenter's eventBus field, so that
 * field must be visible from this package.
 */
package com.alroro.android.photoworld.presentation.mvp;

import app.limits.ViewContract;
import org.greenrobot.eventbus.EventBus;

public final class BasePresenter_MembersInjector {
  public static <V extends ViewContract> void injectPresenterField(BasePresenter<V> instance,
      EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
