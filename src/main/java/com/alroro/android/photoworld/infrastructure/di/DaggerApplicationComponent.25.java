/*
 * Supplies dependencies to the app's screens. The outer component holds application-wide
 * Providers. The nested MainActivitySubcomponentImpl holds activity-level presenter Providers and
 * one Factory/Impl pair per fragment type. Every fragment follows the same two steps: the
 * Factory's create rejects a null fragment and returns a subcomponent, then that subcomponent's
 * inject writes dependencies into the fragment through the MembersInjector helpers. Since inject
 * reads the shared Providers at call time, those Provider fields must be assigned before any
 * inject call, or the get() calls throw NullPointerException.
 */
package com.alroro.android.photoworld.infrastructure.di;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.alroro.android.photoworld.domain.IDeviceRepo;
import com.alroro.android.photoworld.domain.interfaces.IPreferencesRepository;
import com.alroro.android.photoworld.domain.logic.PrintLogic;
import com.alroro.android.photoworld.domain.print.IPageValidator;
import com.alroro.android.photoworld.domain.print.PrintFixer;
import com.alroro.android.photoworld.domain.uploadvalidation.ImageUploadValidateLogic;
import com.alroro.android.photoworld.infrastructure.di.modules.ActivityModule;
import com.alroro.android.photoworld.infrastructure.di.modules.ApplicationModule;
import com.alroro.android.photoworld.infrastructure.di.modules.BuilderModule_BindMainActivity;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindBulkPricesDialogFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindContentValidityWarningDialogFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindCustomizeProductFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindMagicBookTypeFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindNewsFeedDetailFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindNewsFeedFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindPastUsedAddressesListFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindPaymentMethodSelectorFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindPromoCodeOfferDialogFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_BindRoundTopBannerMessageDialogFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesAutoLayoutConfirmationDialogFragment;
import com.alroro.android.photoworld.infrastructure.di.modules.FragmentModule_ProvidesCurrentProjectsFragment;
import com.alroro.android.photoworld.main.BaseFragment_MembersInjector;
import com.alroro.android.photoworld.main.picker.InstagramLoginInteractor;
import com.alroro.android.photoworld.main.picker.OpenImagePickerPresenter;
import com.alroro.android.photoworld.persistance.remote.pixumapi.AlroroConfigService;
import com.alroro.android.photoworld.persistance.remote.pixumapi.AlroroValidationService;
import com.alroro.android.photoworld.popupdialogs.BaseDialogFragment_MembersInjector;
import com.alroro.android.photoworld.popupdialogs.di.PopupDialogsComponent;
import com.alroro.android.photoworld.presentation.base.dialogfragment.BasePresentableDialogFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.base.fragment.BasePresentableFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.address.past_addresses.PastUsedAddressesListFragment;
import com.alroro.android.photoworld.presentation.ui.check.out.payment.method.PaymentMethodFragment;
import com.alroro.android.photoworld.presentation.ui.check.out.payment.method.PaymentMethodFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.customize.product.CustomizeProductDataLoader;
import com.alroro.android.photoworld.presentation.ui.customize.product.CustomizeProductFragment;
import com.alroro.android.photoworld.presentation.ui.customize.product.CustomizeProductFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.dialog.RoundTopBannerMessageDialogFragment;
import com.alroro.android.photoworld.presentation.ui.home.product.bulk.BulkPricesDialogFragment;
import com.alroro.android.photoworld.presentation.ui.home.product.bulk.BulkPricesDialogFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.magicbooks.photo.selector.MagicBookPhotoSelectorPresenter;
import com.alroro.android.photoworld.presentation.ui.magicbooks.types.IMagicProductTypesPresenter;
import com.alroro.android.photoworld.presentation.ui.magicbooks.types.MagicProductTypeFragment;
import com.alroro.android.photoworld.presentation.ui.magicbooks.types.MagicProductTypeFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.newsfeed.INewsFeedPresenter;
import com.alroro.android.photoworld.presentation.ui.newsfeed.NewsFeedFragment;
import com.alroro.android.photoworld.presentation.ui.newsfeed.NewsFeedFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.newsfeed.detail.INewsFeedDetailPresenter;
import com.alroro.android.photoworld.presentation.ui.newsfeed.detail.NewsFeedDetailFragment;
import com.alroro.android.photoworld.presentation.ui.newsfeed.detail.NewsFeedDetailFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.page.editor.validity.ContentValidityWarningDialogFragment;
import com.alroro.android.photoworld.presentation.ui.page.editor.validity.IContentValidityWarningPresenter;
import com.alroro.android.photoworld.presentation.ui.promocodes.IPromoCodeManager;
import com.alroro.android.photoworld.presentation.ui.promocodes.PromoCodeManager;
import com.alroro.android.photoworld.presentation.ui.promocodes.PromoCodeOfferDialogFragment;
import com.alroro.android.photoworld.presentation.ui.promocodes.PromoCodeOfferDialogFragment_MembersInjector;
import com.alroro.android.photoworld.presentation.ui.size.style.ICustomizeProductPresenter;
import com.alroro.android.photoworld.repositories.remote.AlroroValidationRepo;
import com.alroro.android.photoworld.utils.IBitmapTransformer;
import com.alroro.android.photoworld.utils.IColorHelper;
import com.alroro.android.photoworld.utils.IFileHelper;
import com.alroro.android.photoworld.utils.IImageHelper;

import dagger.internal.Preconditions;
import org.greenrobot.eventbus.EventBus;

import javax.inject.Provider;

/**
 * Implements ApplicationComponent. The Provider fields below are read directly by the inner
 * subcomponent classes through the enclosing instance, so every fragment injected under the main
 * activity draws from these same Provider objects.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<AlroroConfigService> alroroConfigServiceProvider;

  private Provider<AlroroValidationService> alroroValidationService;

  private Provider<AlroroValidationRepo> alroroValidationRepo;

  /**
   * Two promo code manager Providers with different types: one is the concrete PromoCodeManager,
   * the other is the IPromoCodeManager interface, so a consumer can ask for either type.
   */
  private Provider<PromoCodeManager> promoCodeManagerProvider;

  private Provider<IPromoCodeManager> promoCodeManager;

  private Provider<IFileHelper> fileHelper;

  private Provider<IPageValidator> pageValidator;

  private Provider<ImageUploadValidateLogic> imageUploadValidateLogic;

  private Provider<IBitmapTransformer> bitmapTransformer;

  private Provider<PrintFixer> printFixerImpl;

  private Provider<PrintLogic> printLogicProvider;

  private Provider<IDeviceRepo> deviceRepo;

  private Provider<IColorHelper> colorHelper;

  private Provider<IImageHelper> iImageHelperProvider;

  private Provider<EventBus> eventBus;

  private Provider<IPreferencesRepository> preferencesRepository;

  /**
   * Final, so it is assigned once, when the component is constructed, and never replaced
   * afterwards.
   */
  private final ApplicationModule applicationModule;

  /**
   * Queried again on every dialog injection for its dialog reference holder, so each dialog
   * receives whatever that call returns at that moment rather than a value cached here.
   */
  private final PopupDialogsComponent popupDialogsComponent;

  /**
   * Activity-level subcomponent. It keeps Providers for the presenters and loaders used by
   * fragments under the main activity and nests a Factory/Impl pair per fragment type. Because it
   * is an inner class, it and its nested classes also reach the application-level Providers of the
   * enclosing component, such as deviceRepo and colorHelper.
   */
  private final class MainActivitySubcomponentImpl implements BuilderModule_BindMainActivity.MainActivitySubcomponent {
    /**
     * Final, so it is fixed for the life of this activity subcomponent.
     */
    private final ActivityModule activityModule;

    private Provider<INewsFeedPresenter> newsFeedPresenter;

    private Provider<INewsFeedDetailPresenter> newsFeedDetailPresenter;

    private Provider<ICustomizeProductPresenter> customizeProductPresenter;

    private Provider<OpenImagePickerPresenter> openImagePickerPresenter;

    private Provider<InstagramLoginInteractor> instagramLoginInteractor;

    private Provider<IMagicProductTypesPresenter> iMagicProductTypesPresenterProvider;

    private Provider<CustomizeProductDataLoader> customizeProductDataLoader;

    private Provider<MagicBookPhotoSelectorPresenter> magicBookPhotoSelectorPresenter;

    /**
     * These Providers yield subcomponent factories rather than fragments, so those fragment
     * subcomponents are built only when a factory is fetched and used.
     */
    private Provider<FragmentModule_ProvidesAutoLayoutConfirmationDialogFragment.AutoLayoutConfirmationDialogFragmentSubcomponent.Factory> autoLayoutConfirmationDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvidesCurrentProjectsFragment.CurrentProjectsFragmentSubcomponent.Factory> currentProjectsFragmentSubcomponentFactoryProvider;

    /**
     * Presenter Provider read only by the content-validity warning dialog's injection below.
     */
    private Provider<IContentValidityWarningPresenter> contentValidityWarningPresenter3;

    /**
     * The create method throws NullPointerException, through Preconditions.checkNotNull, for a
     * null fragment before any subcomponent exists. So a non-null result always refers to a real
     * fragment.
     */
    private final class NewsFeedFragmentSubcomponentFactory implements FragmentModule_BindNewsFeedFragment.NewsFeedFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_BindNewsFeedFragment.NewsFeedFragmentSubcomponent create(NewsFeedFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new NewsFeedFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * The constructor only takes the fragment. Members are written when inject is later called
     * with an instance.
     */
    private final class NewsFeedFragmentSubcomponentImpl implements FragmentModule_BindNewsFeedFragment.NewsFeedFragmentSubcomponent {
      private NewsFeedFragmentSubcomponentImpl(NewsFeedFragment fragment) {

      }

      /**
       * Sets members from the base class outward: BaseFragment's device repo, then
       * BasePresentableFragment's presenter, then NewsFeedFragment's own color helper and
       * main-thread poster. Each get() runs now, so the fragment receives whatever each Provider
       * yields at this injection. It returns the same instance it was given, which is why callers
       * may ignore the result.
       */
      @CanIgnoreReturnValue
      private NewsFeedFragment injectNewsFeedFragment(NewsFeedFragment instance) {
        BaseFragment_MembersInjector.injectDeviceRepo(instance, deviceRepo.get());
        BasePresentableFragment_MembersInjector.injectPresenter(instance, newsFeedPresenter.get());
        NewsFeedFragment_MembersInjector.setColorHelper(instance, colorHelper.get());
        // The poster comes from a createMainThreadPoster call on every injection, not from a
        // stored Provider field.
        NewsFeedFragment_MembersInjector.setMainThreadPoster(instance, createMainThreadPoster());
        return instance;
      }

      /**
       * Delegates to the private injector and drops its return value.
       */
      @Override
      public void inject(NewsFeedFragment newsFeedFragment) {
        injectNewsFeedFragment(newsFeedFragment);
      }
    }

    /**
     * Same null check as the other factories: a null NewsFeedDetailFragment throws
     * NullPointerException before a subcomponent is built.
     */
    private final class NewsFeedDetailFragmentSubcomponentFactory implements FragmentModule_BindNewsFeedDetailFragment.NewsFeedDetailFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_BindNewsFeedDetailFragment.NewsFeedDetailFragmentSubcomponent create(NewsFeedDetailFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new NewsFeedDetailFragmentSubcomponentImpl(fragment);
      }
    }

    private final class NewsFeedDetailFragmentSubcomponentImpl implements FragmentModule_BindNewsFeedDetailFragment.NewsFeedDetailFragmentSubcomponent {
      private NewsFeedDetailFragmentSubcomponentImpl(NewsFeedDetailFragment fragment) {

      }

      /**
       * Base fields first (device repo, then presenter), then the detail fragment's own
       * main-thread poster. Unlike the news feed list fragment, this one gets no color helper.
       */
      @CanIgnoreReturnValue
      private NewsFeedDetailFragment injectNewsFeedDetailFragment(
          NewsFeedDetailFragment instance) {
        BaseFragment_MembersInjector.injectDeviceRepo(instance, deviceRepo.get());
        BasePresentableFragment_MembersInjector.injectPresenter(instance, newsFeedDetailPresenter.get());
        // Like the list fragment, it gets its poster from a createMainThreadPoster call on each
        // injection.
        NewsFeedDetailFragment_MembersInjector.injectMainThreadPoster(instance, createMainThreadPoster());
        return instance;
      }

      @Override
      public void inject(NewsFeedDetailFragment newsFeedDetailFragment) {
        injectNewsFeedDetailFragment(newsFeedDetailFragment);
      }
    }

    /**
     * Null fragments are rejected here, so CustomizeProductFragmentSubcomponentImpl is only ever
     * built for a non-null fragment.
     */
    private final class CustomizeProductFragmentSubcomponentFactory implements FragmentModule_BindCustomizeProductFragment.CustomizeProductFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_BindCustomizeProductFragment.CustomizeProductFragmentSubcomponent create(CustomizeProductFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CustomizeProductFragmentSubcomponentImpl(fragment);
      }
    }

    private final class CustomizeProductFragmentSubcomponentImpl implements FragmentModule_BindCustomizeProductFragment.CustomizeProductFragmentSubcomponent {
      private CustomizeProductFragmentSubcomponentImpl(CustomizeProductFragment fragment) {

      }

      /**
       * After the base device repo and presenter, it adds three fragment fields. The screen helper
       * comes from a getIScreenHelper call on each injection. The image and color helpers come
       * from the shared application-level Providers.
       */
      @CanIgnoreReturnValue
      private CustomizeProductFragment injectCustomizeProductFragment(
          CustomizeProductFragment instance) {
        BaseFragment_MembersInjector.injectDeviceRepo(instance, deviceRepo.get());
        BasePresentableFragment_MembersInjector.injectPresenter(instance, customizeProductPresenter.get());
        CustomizeProductFragment_MembersInjector.injectScreenHelper(instance, getIScreenHelper());
        CustomizeProductFragment_MembersInjector.injectImageHelper(instance, iImageHelperProvider.get());
        CustomizeProductFragment_MembersInjector.injectColorHelper(instance, colorHelper.get());
        return instance;
      }

      /**
       * Delegates to the private injector; the returned instance is the argument itself, so
       * dropping it loses nothing.
       */
      @Override
      public void inject(CustomizeProductFragment customizeProductFragment) {
        injectCustomizeProductFragment(customizeProductFragment);
      }
    }

    /**
     * The create method rejects a null BulkPricesDialogFragment with NullPointerException.
     */
    private final class BulkPricesDialogFragmentSubcomponentFactory implements FragmentModule_BindBulkPricesDialogFragment.BulkPricesDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_BindBulkPricesDialogFragment.BulkPricesDialogFragmentSubcomponent create(BulkPricesDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new BulkPricesDialogFragmentSubcomponentImpl(fragment);
      }
    }

    private final class BulkPricesDialogFragmentSubcomponentImpl implements FragmentModule_BindBulkPricesDialogFragment.BulkPricesDialogFragmentSubcomponent {
      private BulkPricesDialogFragmentSubcomponentImpl(BulkPricesDialogFragment fragment) {

      }

      /**
       * This dialog follows the BaseDialogFragment line, not BaseFragment. It gets the dialog
       * reference holder and a presenter from getBulkPricesPresenter, but no device repo.
       */
      @CanIgnoreReturnValue
      private BulkPricesDialogFragment injectBulkPricesDialogFragment(
          BulkPricesDialogFragment instance) {
        // If popupDialogsComponent returns null, this throws NullPointerException carrying the
        // given message. So no dialog continues with a missing reference holder. The same guarded
        // call appears in every dialog injector below.
        BaseDialogFragment_MembersInjector.injectDialogReferenceHolder(instance, Preconditions.checkNotNull(popupDialogsComponent.getDialogReferenceHolder(), "Cannot return null from a non-@Nullable component method"));
        BulkPricesDialogFragment_MembersInjector.injectPresenter(instance, getBulkPricesPresenter());
        return instance;
      }

      @Override
      public void inject(BulkPricesDialogFragment bulkPricesDialogFragment) {
        injectBulkPricesDialogFragment(bulkPricesDialogFragment);
      }
    }

    /**
     * The create method rejects a null PastUsedAddressesListFragment with NullPointerException.
     */
    private final class PastUsedAddressesListFragmentSubcomponentFactory implements FragmentModule_BindPastUsedAddressesListFragment.PastUsedAddressesListFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_BindPastUsedAddressesListFragment.PastUsedAddressesListFragmentSubcomponent create(PastUsedAddressesListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new PastUsedAddressesListFragmentSubcomponentImpl(fragment);
      }
    }

    private final class PastUsedAddressesListFragmentSubcomponentImpl implements FragmentModule_BindPastUsedAddressesListFragment.PastUsedAddressesListFragmentSubcomponent {
      private PastUsedAddressesListFragmentSubcomponentImpl(PastUsedAddressesListFragment fragment) {

      }

      /**
       * Order follows the class chain: BaseDialogFragment's reference holder first, then
       * BasePresentableDialogFragment's presenter and device repo. The presenter comes from a
       * getPastUsedAddressesPresenter call on each injection.
       */
      @CanIgnoreReturnValue
      private PastUsedAddressesListFragment injectPastUsedAddressesListFragment(
          PastUsedAddressesListFragment instance) {
        BaseDialogFragment_MembersInjector.injectDialogReferenceHolder(instance, Preconditions.checkNotNull(popupDialogsComponent.getDialogReferenceHolder(), "Cannot return null from a non-@Nullable component method"));
        BasePresentableDialogFragment_MembersInjector.injectPresenter(instance, getPastUsedAddressesPresenter());
        BasePresentableDialogFragment_MembersInjector.injectDeviceRepo(instance, deviceRepo.get());
        return instance;
      }

      /**
       * Delegates to the private injector and ignores the returned instance.
       */
      @Override
      public void inject(PastUsedAddressesListFragment pastUsedAddressesListFragment) {
        injectPastUsedAddressesListFragment(pastUsedAddressesListFragment);
      }
    }

    /**
     * The create method rejects a null PromoCodeOfferDialogFragment with NullPointerException.
     */
    private final class PromoCodeOfferDialogFragmentSubcomponentFactory implements FragmentModule_BindPromoCodeOfferDialogFragment.PromoCodeOfferDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_BindPromoCodeOfferDialogFragment.PromoCodeOfferDialogFragmentSubcomponent create(PromoCodeOfferDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new PromoCodeOfferDialogFragmentSubcomponentImpl(fragment);
      }
    }

    private final class PromoCodeOfferDialogFragmentSubcomponentImpl implements FragmentModule_BindPromoCodeOfferDialogFragment.PromoCodeOfferDialogFragmentSubcomponent {
      private PromoCodeOfferDialogFragmentSubcomponentImpl(PromoCodeOfferDialogFragment fragment) {

      }

      /**
       * Only two members: the dialog reference holder and the shared event bus. No presenter or
       * device repo is set here.
       */
      @CanIgnoreReturnValue
      private PromoCodeOfferDialogFragment injectPromoCodeOfferDialogFragment(
          PromoCodeOfferDialogFragment instance) {
        BaseDialogFragment_MembersInjector.injectDialogReferenceHolder(instance, Preconditions.checkNotNull(popupDialogsComponent.getDialogReferenceHolder(), "Cannot return null from a non-@Nullable component method"));
        PromoCodeOfferDialogFragment_MembersInjector.injectEventBus(instance, eventBus.get());
        return instance;
      }

      /**
       * Delegates to the private injector and ignores the returned instance.
       */
      @Override
      public void inject(PromoCodeOfferDialogFragment promoCodeOfferDialogFragment) {
        injectPromoCodeOfferDialogFragment(promoCodeOfferDialogFragment);
      }
    }

    /**
     * Registered under FragmentModule_BindMagicBookTypeFragment, but the fragment type is
     * MagicProductTypeFragment. The create method rejects null with NullPointerException.
     */
    private final class MagicProductTypeFragmentSubcomponentFactory implements FragmentModule_BindMagicBookTypeFragment.MagicProductTypeFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_BindMagicBookTypeFragment.MagicProductTypeFragmentSubcomponent create(MagicProductTypeFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MagicProductTypeFragmentSubcomponentImpl(fragment);
      }
    }

    private final class MagicProductTypeFragmentSubcomponentImpl implements FragmentModule_BindMagicBookTypeFragment.MagicProductTypeFragmentSubcomponent {
      private MagicProductTypeFragmentSubcomponentImpl(MagicProductTypeFragment fragment) {

      }

      /**
       * Base device repo and presenter first. Then come the fragment's color helper, a screen
       * helper from a getIScreenHelper call on each injection, and the shared image helper.
       * CustomizeProductFragment receives the same three helpers.
       */
      @CanIgnoreReturnValue
      private MagicProductTypeFragment injectMagicProductTypeFragment(
          MagicProductTypeFragment instance) {
        BaseFragment_MembersInjector.injectDeviceRepo(instance, deviceRepo.get());
        BasePresentableFragment_MembersInjector.injectPresenter(instance, iMagicProductTypesPresenterProvider.get());
        MagicProductTypeFragment_MembersInjector.setColorHelper(instance, colorHelper.get());
        MagicProductTypeFragment_MembersInjector.setScreenHelper(instance, getIScreenHelper());
        MagicProductTypeFragment_MembersInjector.setImageHelper(instance, iImageHelperProvider.get());
        return instance;
      }

      /**
       * Delegates to the private injector and ignores the returned instance.
       */
      @Override
      public void inject(MagicProductTypeFragment magicProductTypeFragment) {
        injectMagicProductTypeFragment(magicProductTypeFragment);
      }
    }

    /**
     * Registered under FragmentModule_BindPaymentMethodSelectorFragment for PaymentMethodFragment.
     * The create method rejects null with NullPointerException.
     */
    private final class PaymentMethodFragmentSubcomponentFactory implements FragmentModule_BindPaymentMethodSelectorFragment.PaymentMethodFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_BindPaymentMethodSelectorFragment.PaymentMethodFragmentSubcomponent create(PaymentMethodFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new PaymentMethodFragmentSubcomponentImpl(fragment);
      }
    }

    private final class PaymentMethodFragmentSubcomponentImpl implements FragmentModule_BindPaymentMethodSelectorFragment.PaymentMethodFragmentSubcomponent {
      private PaymentMethodFragmentSubcomponentImpl(PaymentMethodFragment fragment) {

      }

      /**
       * The presenter goes in through PaymentMethodFragment's own injector, not
       * BasePresentableFragment's, and comes from a getPaymentMethodPresenter call on each
       * injection. The device repo is set first, on the BaseFragment level.
       */
      @CanIgnoreReturnValue
      private PaymentMethodFragment injectPaymentMethodFragment(PaymentMethodFragment instance) {
        BaseFragment_MembersInjector.injectDeviceRepo(instance, deviceRepo.get());
        PaymentMethodFragment_MembersInjector.injectPresenter(instance, getPaymentMethodPresenter());
        return instance;
      }

      /**
       * Delegates to the private injector and ignores the returned instance.
       */
      @Override
      public void inject(PaymentMethodFragment paymentMethodFragment) {
        injectPaymentMethodFragment(paymentMethodFragment);
      }
    }

    /**
     * The create method rejects a null RoundTopBannerMessageDialogFragment with
     * NullPointerException and otherwise wraps it in a new subcomponent.
     */
    private final class RoundTopBannerMessageDialogFragmentSubcomponentFactory implements FragmentModule_BindRoundTopBannerMessageDialogFragment.RoundTopBannerMessageDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_BindRoundTopBannerMessageDialogFragment.RoundTopBannerMessageDialogFragmentSubcomponent create(RoundTopBannerMessageDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new RoundTopBannerMessageDialogFragmentSubcomponentImpl(fragment);
      }
    }

    private final class RoundTopBannerMessageDialogFragmentSubcomponentImpl implements FragmentModule_BindRoundTopBannerMessageDialogFragment.RoundTopBannerMessageDialogFragmentSubcomponent {
      private RoundTopBannerMessageDialogFragmentSubcomponentImpl(RoundTopBannerMessageDialogFragment fragment) {

      }
    }

    /**
     * The create method rejects a null ContentValidityWarningDialogFragment with
     * NullPointerException.
     */
    private final class ContentValidityWarningDialogFragmentSubcomponentFactory implements FragmentModule_BindContentValidityWarningDialogFragment.ContentValidityWarningDialogFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_BindContentValidityWarningDialogFragment.ContentValidityWarningDialogFragmentSubcomponent create(ContentValidityWarningDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ContentValidityWarningDialogFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ContentValidityWarningDialogFragmentSubcomponentImpl implements FragmentModule_BindContentValidityWarningDialogFragment.ContentValidityWarningDialogFragmentSubcomponent {
      private ContentValidityWarningDialogFragmentSubcomponentImpl(ContentValidityWarningDialogFragment fragment) {

      }

      /**
       * Same chain as the past-addresses dialog: reference holder, then presenter, then device
       * repo. The presenter here comes from the stored contentValidityWarningPresenter3 Provider
       * rather than a per-call getter.
       */
      @CanIgnoreReturnValue
      private ContentValidityWarningDialogFragment injectContentValidityWarningDialogFragment(
          ContentValidityWarningDialogFragment instance) {
        BaseDialogFragment_MembersInjector.injectDialogReferenceHolder(instance, Preconditions.checkNotNull(popupDialogsComponent.getDialogReferenceHolder(), "Cannot return null from a non-@Nullable component method"));
        BasePresentableDialogFragment_MembersInjector.injectPresenter(instance, contentValidityWarningPresenter3.get());
        BasePresentableDialogFragment_MembersInjector.injectDeviceRepo(instance, deviceRepo.get());
        return instance;
      }

      /**
       * Delegates to the private injector and ignores the returned instance.
       */
      @Override
      public void inject(ContentValidityWarningDialogFragment contentValidityWarningDialogFragment) {
        injectContentValidityWarningDialogFragment(contentValidityWarningDialogFragment);
      }
    }
  }
}
