/*
 * Static setters that each assign one collaborator (shipping-status info, drawables, strings,
 * colors, price formatting or render logic) directly onto a HomePastOrderInfoFragment field. Since
 * each method only writes a field, it must run before the fragment first reads that field.
 */
package com.alroro.android.photoworld.presentation.ui.home.pastorder.info;

import com.alroro.android.photoworld.domain.interfaces.IDrawableProvider;
import com.alroro.android.photoworld.domain.interfaces.IStringProvider;
import com.alroro.android.photoworld.domain.localization.IPriceFormatter;
import com.alroro.android.photoworld.domain.order.IOrderShippingStatusInfoProvider;
import com.alroro.android.photoworld.domain.render.IRenderLogic;
import com.alroro.android.photoworld.utils.IColorHelper;

public final class HomePastOrderInfoFragment_MembersInjector {
  public static void injectShippingStatusProvider(HomePastOrderInfoFragment instance,
      IOrderShippingStatusInfoProvider shippingStatusProvider) {
    // The method and parameter say shippingStatusProvider, but the field written is
    // shippingStatusInfoProvider, so renaming either side must keep the two paired.
    instance.shippingStatusInfoProvider = shippingStatusProvider;
  }

  public static void injectDrawableProvider(HomePastOrderInfoFragment instance,
      IDrawableProvider drawableProvider) {
    instance.drawableProvider = drawableProvider;
  }

  public static void injectStringProvider(HomePastOrderInfoFragment instance,
      IStringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  public static void injectColorHelper(HomePastOrderInfoFragment instance,
      IColorHelper colorHelper) {
    instance.colorHelper = colorHelper;
  }

  public static void injectPriceFormatter(HomePastOrderInfoFragment instance,
      IPriceFormatter priceFormatter) {
    instance.priceFormatter = priceFormatter;
  }

  public static void injectRenderLogic(HomePastOrderInfoFragment instance,
      IRenderLogic renderLogic) {
    instance.renderLogic = renderLogic;
  }
}
