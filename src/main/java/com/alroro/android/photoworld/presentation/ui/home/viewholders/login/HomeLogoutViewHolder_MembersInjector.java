/*
 * Static setters that copy a UserLoginManager, IStringProvider and IMainThreadPoster into
 * same-named package-visible fields of a HomeLogoutViewHolder.
 */
package com.alroro.android.photoworld.presentation.ui.home.viewholders.login;

import com.alroro.android.photoworld.domain.interfaces.IStringProvider;
import com.alroro.android.photoworld.infrastructure.IMainThreadPoster;
import com.alroro.android.photoworld.utils.managers.UserLoginManager;

public final class HomeLogoutViewHolder_MembersInjector {
  /**
   * Each setter assigns exactly one field and has no other effect, so the three may be called in
   * any order.
   */
  public static void injectUserLoginManager(HomeLogoutViewHolder instance,
      UserLoginManager userLoginManager) {
    instance.userLoginManager = userLoginManager;
  }

  public static void injectStringProvider(HomeLogoutViewHolder instance,
      IStringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  public static void injectMainThreadPoster(HomeLogoutViewHolder instance,
      IMainThreadPoster mainThreadPoster) {
    instance.mainThreadPoster = mainThreadPoster;
  }
}
