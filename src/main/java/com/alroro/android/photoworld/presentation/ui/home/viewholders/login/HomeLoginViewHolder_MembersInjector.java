/*
 * Static setters that copy a supplied IDataHolder and IMainScreenRouter into package-visible
 * fields of a HomeLoginViewHolder; the router goes into the field named mainRouter.
 */
package com.alroro.android.photoworld.presentation.ui.home.viewholders.login;

import com.alroro.android.photoworld.domain.IDataHolder;
import com.alroro.android.photoworld.presentation.main.IMainScreenRouter;

public final class HomeLoginViewHolder_MembersInjector {
  public static void injectDataHolder(HomeLoginViewHolder instance, IDataHolder dataHolder) {
    instance.dataHolder = dataHolder;
  }

  public static void injectMainScreenRouter(HomeLoginViewHolder instance,
      IMainScreenRouter mainScreenRouter) {
    instance.mainRouter = mainScreenRouter;
  }
}
