package com.alroro.android.photoworld.presentation.ui.home.product.style.view.holders;

import org.greenrobot.eventbus.EventBus;

// Clase que se encarga de hacer inject de objetos que
//necesitan inicializarse pero que no lo pueden hacer desde su clase
public final class ProductChooserProductViewHolder_MembersInjector {

  /**
   * Assigns the package-private eventBus field of the view holder.
   */
  public static void injectEventBus(ProductChooserProductViewHolder instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
