/*
 * Carries out builder navigation and support requests by posting one event object per request to
 * an injected EventBus; the router changes no screen itself, and whatever is registered for those
 * event types acts on them. Its only state is the bus, filled in by the constructor through the
 * application component.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.domain.enums.ProductCategory;
import com.alroro.android.photoworld.domain.models.PageBase;
import com.alroro.android.photoworld.domain.models.PrintParametersBase;
import com.alroro.android.photoworld.enums.RearrangePhotosKind;
import com.alroro.android.photoworld.infrastructure.app.com.ContactSupportEmailEvent;
import com.alroro.android.photoworld.infrastructure.app.com.ContactSupportWhatsappEvent;
import com.alroro.android.photoworld.infrastructure.app.com.OpenPhoneDiallerEvent;
import com.alroro.android.photoworld.infrastructure.app.com.ShowBookPreviewEvent;
import com.alroro.android.photoworld.infrastructure.app.com.ShowScreenHomeScreen;
import com.alroro.android.photoworld.infrastructure.app.com.builder.BookBuilderPhotosEvent;
import com.alroro.android.photoworld.infrastructure.app.com.out.CheckoutEvent;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ProductBuilderRouter implements ProductBuilderRouterInput
{
  @Inject
  EventBus eventBus;

  public ProductBuilderRouter()
  {
    // Injection must happen here before any method posts, because an unset eventBus field is null
    // and posting would throw.
    ApplicationContext.getInstance().getAppComponent().inject(this);
  }

  @Override
  public void openPhoneDialler()
  {
    getEventBus().post(new OpenPhoneDiallerEvent(null));
  }

  @Override
  public void contactSupportByEmail()
  {
    getEventBus().post(new ContactSupportEmailEvent());
  }

  @Override
  public void contactSupportByWhatsapp(final String waNumber)
  {
    getEventBus().post(new ContactSupportWhatsappEvent(waNumber));
  }

  /**
   * Subclasses reach the bus through this getter.
   */
  protected EventBus getEventBus()
  {
    return this.eventBus;
  }

  @Override
  public void showPreview(ProductCategory productCategory, Long printId, boolean fromProductBuilder, String productTitle)
  {
    getEventBus().post(new ShowBookPreviewEvent(productCategory, printId, fromProductBuilder, productTitle));
  }

  @Override
  public void startCheckout(View anchor, Fragment fragment)
  {
    getEventBus().post(new CheckoutEvent(anchor, fragment));
  }

  @Override
  public void showHomeScreen(boolean isExpired, boolean fromProjectBuilder)
  {
    getEventBus().post(new ShowScreenHomeScreen(isExpired, fromProjectBuilder));
  }

  @Override
  public void showBookBuilderPhotos(List<PageBase> mappingPages, Long printId, PrintParametersBase printParams, boolean isWithSharedTransition, boolean isLastMappingPage, RearrangePhotosKind rearrangePhotosKind, boolean isAutoTrigger)
  {
    // isLastMappingPage becomes the event's auto-layout flag, and the rearrange kind is added by
    // setter.
    BookBuilderPhotosEvent event = new BookBuilderPhotosEvent(mappingPages, printId, printParams, isWithSharedTransition, isAutoTrigger);
    event.setDoAutoLayout(isLastMappingPage);
    event.setRearrangePhotosKind(rearrangePhotosKind);
    getEventBus().post(event);
  }

  @Override
  public void showBookBuilderPhotosForUser(List<PageBase> mappingPages, Long printId, PrintParametersBase printParams, boolean isWithSharedTransition, boolean doAutoLayout, boolean isByUser, boolean fireMixPanelEvent, String mixPanelWarning)
  {
    // The user path fixes the auto-trigger argument to false and adds who started it, whether to
    // log the event and its warning text; no rearrange kind is set.
    BookBuilderPhotosEvent event = new BookBuilderPhotosEvent(mappingPages, printId, printParams, isWithSharedTransition, false);
    event.setDoAutoLayout(doAutoLayout);
    event.setByUser(isByUser);
    event.setFireMixPanelEvent(fireMixPanelEvent);
    event.setMixPanelWarning(mixPanelWarning);
    getEventBus().post(event);
  }
}
