package com.alroro.android.photoworld.presentation.mvp;

import app.limits.c;
import org.greenrobot.eventbus.EventBus;

/**
 * Assigns the field directly, so eventBus is only set after this injector has run.
 */
public final class BasePresenter_MembersInjector {
  public static <V extends c> void injectPresenterField(BasePresenter<V> instance,
      EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
