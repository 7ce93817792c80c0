/*
 * Drives the product builder screen as the presenter between a view, an interactor and a router,
 * and is the abstract base for product-specific builders that supply the abstract capability
 * checks and callbacks. onViewShow and onViewHide decide whether to create, duplicate or load a
 * project, and save and restore a wait dialog across hides. Interactor callbacks such as
 * onBuilderDataLoaded and onOrderEstimateResult store the display model and estimate that the
 * getters and the price text read. User actions become interactor work or router navigation, and
 * the transient collaborators are checked for null before use.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder;

import android.app.Activity;
import android.printastic.com.imagepicker.ui.WaitDialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.DataHolder;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.domain.enums.UploadValidityKind;
import com.alroro.android.photoworld.domain.estimate.PsoCartItemEstimate;
import com.alroro.android.photoworld.domain.estimate.PsoCost;
import com.alroro.android.photoworld.domain.models.OrderBase;
import com.alroro.android.photoworld.domain.models.Page;
import com.alroro.android.photoworld.domain.models.PrintBase;
import com.alroro.android.photoworld.domain.models.PrintParametersBase;
import com.alroro.android.photoworld.enums.IValidityKind;
import com.alroro.android.photoworld.infrastructure.app.com.builder.DeleteProjectEvent;
import com.alroro.android.photoworld.infrastructure.app.com.builder.RefreshBookEvent;
import com.alroro.android.photoworld.infrastructure.app.com.events.AutoLayoutComplete;
import com.alroro.android.photoworld.models.CreateOrderModel;
import com.alroro.android.photoworld.popupdialogs.SupportPopupDialogs;
import com.alroro.android.photoworld.presentation.ui.project.builder.models.ProductBuilderDisplayModel;
import com.alroro.android.photoworld.utils.tracker.EventLogger;

import java.io.Serializable;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public abstract class ProductBuilderPresenter implements ProductBuilderPresenterInput, ProductBuilderInteractorOutput, Serializable
{
  protected final String mProductId;
  /**
   * Transient: not written when the presenter is serialized, so after Java deserialization these
   * are null until set again, and calls below test them first.
   */
  protected transient ProductBuilderRouterInput mRouter;
  protected transient ProductBuilderPresenterOutput mView;
  protected transient ProductBuilderInteractorInput mInteractor;
  /**
   * Set by onBuilderDataLoaded; until then getOrder, getPrint and getPrintParameters return null.
   */
  protected transient ProductBuilderDisplayModel mDisplayModel;
  
  protected final String mPackageId;
  protected final CreateOrderModel mCreateOrderModel;
  /**
   * True when a create-order model was passed; cleared once the create request is sent, so a later
   * show loads builder data instead.
   */
  protected boolean mCreateNewOrder;
  /**
   * Duplication is requested only for an id above zero; 0 or a negative id means no duplicate.
   */
  protected boolean mDuplicateOrder;
  protected long mOrderIdToDuplicate;
  protected final String mCheckoutTitle;
  
  /**
   * Reset on every hide, so the builder event is logged once per show, after data has loaded.
   */
  protected boolean mMixPanelEventAlreadyFired = false;
  /**
   * Captured in onViewHide and consumed in onViewShow to bring back a wait dialog dismissed while
   * hidden.
   */
  private boolean mIsWaitDialogActive;
  private String mWaitDialogTitle;

  /**
   * Counter behind getBookEstimateSequenceNumber; starts at 0.
   */
  private int mBookEstimateSequenceNumber;
  /**
   * Last estimate received; null until one arrives, which makes the price text fall back to the
   * more-info string.
   */
  private PsoCartItemEstimate mOrderEstimateResponse;
  
  private boolean mIsWithSharedTransition;
  /**
   * Starts true in the constructor; changed only through the setter.
   */
  private boolean mSetSharedTransitionOnFirstPage;
  
  public ProductBuilderPresenter(String productId, String packageId, CreateOrderModel createOrderModel, boolean withSharedTransition, long orderIdToDuplicate, String checkoutTitle)
  {
    mProductId = productId;
    mPackageId = packageId;
    mCreateOrderModel = createOrderModel;
    mCreateNewOrder = (mCreateOrderModel != null);
    mBookEstimateSequenceNumber = 0;
    
    mIsWithSharedTransition = withSharedTransition;
    mSetSharedTransitionOnFirstPage = true;
    mOrderIdToDuplicate = orderIdToDuplicate;
    mDuplicateOrder = (mOrderIdToDuplicate > 0);
    mCheckoutTitle = checkoutTitle;
  }
  
  /**
   * Pre-increments, so the first estimate request gets 1, the next 2, and so on; each call uses up
   * a number.
   */
  protected int getBookEstimateSequenceNumber()
  {
    return ++mBookEstimateSequenceNumber;
  }
  
  protected ProductBuilderPresenterOutput getView()
  {
    return mView;
  }
  
  protected ProductBuilderInteractorInput getInteractor()
  {
    return mInteractor;
  }
  
  protected ProductBuilderRouterInput getRouter()
  {
    return mRouter;
  }

  
  /**
   * Returns true when the back press is handled by going home, false when no router is attached.
   */
  @Override
  public boolean onNavigateBack(FragmentManager childFragmentManager)
  {
    if (getRouter() != null)
    {
      getRouter().showHomeScreen(false, true);
      return true;
    }
    
    return false;
  }

  @Override
  public void onPreviewButtonClick()
  {
    // Preview needs both the loaded print and its parameters; the checkout title is passed as the
    // preview's product title.
    if (getRouter() != null && getPrint() != null && getPrintParameters() != null)
    {
      getRouter().showPreview(getPrintParameters().getProductCategory(), getPrint().getId(), true, getCheckoutTitle());
    }
  }

  @Override
  public String getCheckoutTitle()
  {
      return mCheckoutTitle;
  }


  @Override
  public void onCheckoutButtonClicked(View anchor, Fragment fragment)
  {
    // onCheckoutResult ends the processing state started here.
    if (getInteractor() == null || getView() == null)
      return;

    getView().onBackgroundProcessingStarting();
    getInteractor().checkout(anchor, fragment);
  }

  /**
   * The deleted project's builder closes: the wait dialog goes and the home screen shows.
   */
  @Override
  public void onProjectDeleted()
  {
    // Dismissed only if showing; this is the dialog put up by onDeleteProjectConfirmed.
    if (WaitDialog.getInstance() != null && WaitDialog.getInstance().isShowing())
    {
      WaitDialog.getInstance().dismiss();
    }
    if (getRouter() != null)
    {
      getRouter().showHomeScreen(false, true);
    }
  }

  @Override
  public void onCheckoutResult(boolean success, View anchor, Fragment fragment)
  {
    if (getView() != null && getRouter() != null)
    {
      getView().onBackgroundProcessingFinished();
      // Reloads data and requests a new estimate whatever the checkout outcome.
      onReload();
      if (success)
      {
        getRouter().startCheckout(anchor, fragment);
      }
      else
      {
        getView().showErrorDialog(getString(R.string.wrong_please_try_again), getString(R.string.ok));
      }
    }
  }
  

  @Override
  public void onViewShow(Activity activity)
  {
    // Reads and clears the flag, so it counts only on the first show after it was set.
    boolean isComingFromCheckout = consumeReturnToHomeFlag();

    Date previouslyStoredDate = DataHolder.getInstance().getSessionStartDate();
    Date now = new Date();
    boolean sessionExpired = false;
    // The timeout is checked only when a start date exists and the flag is true; in every other
    // case the session start is reset to now.
    if (previouslyStoredDate != null && isComingFromCheckout)
    {
      int timeoutSeconds = DataHolder.getInstance().getConfig().getClientSessionTimeoutSeconds();
      if (timeoutSeconds > 0)
      {
        // For example, a 1800-second timeout and a start 31 minutes ago give 1860 seconds, so the
        // session is expired and the home screen opens instead of loading data.
        long secondsPast = TimeUnit.MILLISECONDS.toSeconds(now.getTime() - previouslyStoredDate.getTime());
        // Expiry is only declared when a router exists, since the expired branch uses it.
        if (secondsPast >= timeoutSeconds && getRouter() != null)
        {
          sessionExpired = true;
        }
      }
    }
    else
    {
      DataHolder.getInstance().setSessionStartDate(new Date());
    }
    if (sessionExpired)
    {
      getRouter().showHomeScreen(true, false);
    }
    else
    {
      startDataLoad();
    }

    if (mIsWaitDialogActive && getView() != null)
    {
      getView().restoreWaitDialog(mWaitDialogTitle);
    }
    // Cleared so a later show does not restore the same dialog twice.
    mIsWaitDialogActive = false;
  }
  
  private boolean consumeReturnToHomeFlag()
  {
    boolean isReturningFromProcessing = DataHolder.getInstance().isReturningFromProcessing();
    
    DataHolder.getInstance().setReturningFromProcessing(false);
    // True only when the processing flag was false and ApplicationContext.canReturnToHome is true.
    return !isReturningFromProcessing && ApplicationContext.canReturnToHome;
  }
  
  /**
   * Creating takes precedence over duplicating if both flags are set; with neither set, existing
   * builder data is loaded.
   */
  private void startDataLoad()
  {
    if (shouldLoadBuilderDataOnStart())
    {
      getInteractor().loadBuilderData();
    }
    else if (mCreateNewOrder)
    {
      getInteractor().createProject(mProductId, mPackageId, mCreateOrderModel);
      if (getView() != null)
      {
        getView().showWaitDialog(getString(R.string.preparing));
      }
      // Cleared so the next show falls through to loading builder data rather than creating again.
      mCreateNewOrder = false;
    }
    else if (mDuplicateOrder)
    {
      getInteractor().duplicatePrint(mOrderIdToDuplicate);
      if (getView() != null)
      {
        getView().showWaitDialog(getString(R.string.preparing));
      }
      mDuplicateOrder = false;
    }
  }

  /**
   * Subclasses can override this to decide when existing data is loaded on show.
   */
  protected boolean shouldLoadBuilderDataOnStart() 
  {
    return !mCreateNewOrder && !mDuplicateOrder;
  }

  @Override
  public void onViewHide()
  {
    mIsWaitDialogActive = WaitDialog.getInstance() != null && WaitDialog.getInstance().isShowing();
    if (mIsWaitDialogActive)
    {
      mWaitDialogTitle = WaitDialog.getInstance().getMessage();
      
      WaitDialog.getInstance().dismiss();
    }
    else
    {
      // Empty title when no dialog was showing.
      mWaitDialogTitle = "";
    }

    mMixPanelEventAlreadyFired = false;

    if (getInteractor() != null)
    {
      // Interactor work stops on hide; onViewShow starts loading again.
      getInteractor().dispose();
    }
  }
  
  protected void fireMixPanelEventIfNotFired()
  {
    // Logs only after a display model exists and only once until the next hide.
    if (!mMixPanelEventAlreadyFired && mDisplayModel != null)
    {
      EventLogger.logEvent("Sheet: Project Builder");

      mMixPanelEventAlreadyFired = true;
    }
  }

  protected boolean isWaitDialogActive()
  {
    return mIsWaitDialogActive;
  }

  public OrderBase getOrder()
  {
    return mDisplayModel == null ? null : mDisplayModel.getOrder();
  }
  
  protected PrintBase getPrint()
  {
    return mDisplayModel == null ? null : mDisplayModel.getPrint();
  }

  protected PrintParametersBase getPrintParameters()
  {
    return mDisplayModel == null ? null : mDisplayModel.getPrintParameters();
  }

  /**
   * Reads from the application's resources, so it needs no activity.
   */
  protected String getString(int id)
  {
    return ApplicationContext.getInstance().getResources().getString(id);
  }

  /**
   * Shows the formatted item cost when an estimate with a cost and a formatter are all present,
   * otherwise the more-info string; an estimate without item cost gives the fallback.
   */
  private void updatePriceText()
  {
    final PsoCost itemCost = (mOrderEstimateResponse != null) ? mOrderEstimateResponse.getItemCost() : null;
    final String costText = (itemCost != null && getInteractor() != null && getInteractor().getPriceFormatter() != null) ? getInteractor().getPriceFormatter().formatPrice(itemCost) : getString(R.string.current_price_more_info); 
    getView().showPriceText(costText);
  }
  
  @Override
  public void onViewInitilized()
  {
  }
  
  @Override
  public void onViewCreated()
  {
    if (getView() == null)
      return;
    
    if (getInteractor() == null)
      return;

    // At creation no estimate may exist yet, which shows the more-info text.
    updatePriceText();
  }

  @Override
  public void onReload()
  {
    if (getView() == null)
      return;
    
    if (getInteractor() == null)
      return;
    
    // Order matters: data reload first, then the price from the last estimate, then a new estimate
    // request using the print currently held.
    getInteractor().loadBuilderData();

    updatePriceText();

    // now call the Server for an Estimate on the Order
    if (getPrint() == null)
      return;
    
    // Each request carries a fresh sequence number from getBookEstimateSequenceNumber.
    getInteractor().loadOrderEstimate(getPrint(), getPrint().getPackageID(), getBookEstimateSequenceNumber());
  }

  @Override
  public abstract void onAutoLayoutComplete(AutoLayoutComplete res);
  
  @Override
  public abstract void onImagesLoadComplete(RefreshBookEvent res);

  @Override
  public void onOrderEstimateResult(PsoCartItemEstimate estimate)
  {
    // Replaces any earlier estimate; a null estimate brings back the fallback text.
    mOrderEstimateResponse = estimate;    
    updatePriceText();
  }
  
  @Override
  public void onPromoCodeApplied()
  {
    // A promo code changes the price, so a new estimate is asked for with the next sequence
    // number.
    if (getInteractor() == null || getPrint() == null)
      return;    
    getInteractor().loadOrderEstimate(getPrint(), getPrint().getPackageID(), getBookEstimateSequenceNumber());
  }

  @Override
  public void setIsWithSharedTransition(boolean withSharedTransition)
  {
    mIsWithSharedTransition = withSharedTransition;
  }

	@Override
	public final boolean isWithSharedTransition()
	{
		return mIsWithSharedTransition;
	}

  @Override
  public void setSharedTransitionOnFirstPage(boolean isSharedTransitionOnFirstPage)
  {
    mSetSharedTransitionOnFirstPage = isSharedTransitionOnFirstPage;
  }
  
  @Override
  public final boolean isSetSharedTransitionOnFirstPage()
  {
    return mSetSharedTransitionOnFirstPage;
  }
  
  @Override
  public void onDragStart()
  {
    if (getView() == null)
      return;

    getView().onDragStarted();
  }

  @Override
  public void onDragEnd()
  {
    if (getView() == null)
      return;

    getView().onDragEnded();
  }

  @Override
  public void onDeleteProjectConfirmed(DeleteProjectEvent.DeleteIn from) 
  {
    // Only deletions confirmed from the builder options or footer are handled; other sources are
    // ignored here.
    if (from != DeleteProjectEvent.DeleteIn.BuilderOptions && from != DeleteProjectEvent.DeleteIn.BuilderFooter) 
    {
      return;
    }
    
    if (getInteractor() == null)
      return;
    
    // Label passed with the delete request, naming where it was confirmed.
    String sFrom = "";
    if (from == DeleteProjectEvent.DeleteIn.BuilderOptions) 
    {
      sFrom = "Builder Options";
    }
    else if (from == DeleteProjectEvent.DeleteIn.BuilderFooter) 
    {
      sFrom = "Builder Footer";
    }

    getInteractor().deleteProject(getOrder(), sFrom);

    if (getView() != null)
    {
      // The wait dialog stays until onProjectDeleted dismisses it.
      getView().showWaitDialog(getString(R.string.preparing));
    }
  }

  @Override
  public void onBuilderDataLoaded(ProductBuilderDisplayModel displayModel)
  {
    // Expects a non-null model, as its order and title are read directly.
    mDisplayModel = displayModel;
    if (getInteractor() != null)
    {
      // Hands the loaded order to the interactor for later calls such as checkout and delete.
      getInteractor().setOrder(mDisplayModel.getOrder());
    }
    if (getView() != null)
    {
      getView().showProductTitle(mDisplayModel.getProductTitle());
    }

    fireMixPanelEventIfNotFired();
  }

  @Override
  public abstract void onAddPhotosButtonClicked();
  
  @Override
  public abstract boolean doesSupportPageQuantity();
  
  @Override
  public abstract boolean doesSupportNumberOfItems();
  
  @Override
  public abstract boolean doesSupportMoreInfo();

  @Override
  public void onMoreInfoClicked(SupportPopupDialogs supportPopupDialogs, FragmentManager childFragmentManager)
  {
    // do nothing for sub classes that do not support this
  }
  
  @Override
  public boolean isPhotoPrintsDescendant()
  {
    // False until print parameters are loaded. Premium prints, with a quantity each, take the print rows as well.
    return getPrintParameters() == null ? false : getPrintParameters().getProductCategory().isPhotoPrintsDescendant() || doesSupportPageQuantity();
  }
  
  @Override
  public boolean isMagnets()
  {
    // False until print parameters are loaded.
    return getPrintParameters() == null ? false : getPrintParameters().getProductCategory().isMagnets();
  }
  
  @Override
  public abstract boolean doesSupportRearrange();

  @Override
  public void onMailSupportClicked()
  {
    if (getRouter() == null)
    {
      return;
    }
    getRouter().contactSupportByEmail();
  }

  @Override
  public void onWhatsappSupportClicked(String whatsappNumber)
  {
    if (getRouter() == null)
    {
      return;
    }
    getRouter().contactSupportByWhatsapp(whatsappNumber);
  }

  @Override
  public String getSupportEmail() {
    // These three contact getters return an empty string while the model or its store country
    // config is missing.
    if(mDisplayModel != null && mDisplayModel.getAlroroStoreCountryConfigT() != null) {
      return mDisplayModel.getAlroroStoreCountryConfigT().getSupportEmail();
    }
    return "";
  }

  @Override
  public String getWhatsappNumber() {
    if(mDisplayModel != null && mDisplayModel.getAlroroStoreCountryConfigT() != null) {
      return mDisplayModel.getAlroroStoreCountryConfigT().getWhatsAppNumber();
    }
    return "";
  }

  @Override
  public String getPhoneNumber() {
    if(mDisplayModel != null && mDisplayModel.getAlroroStoreCountryConfigT() != null) {
      return mDisplayModel.getAlroroStoreCountryConfigT().getPhoneNumber();
    }
    return "";
  }

  @Override
  public void onPhoneSupportClicked()
  {
    if (getRouter() == null)
    {
      return;
    }
    getRouter().openPhoneDialler();
  }

  @Override
  public IValidityKind getPageValidityStatus(Page page)
  {
    // Without an interactor or loaded model every page reports INVALID.
    if (getInteractor() != null && mDisplayModel != null)
    {
      return getInteractor().getPageValidity(page, mDisplayModel);
    }
    return UploadValidityKind.INVALID;
  }

  @Override
  public int getNumberOfItems()
  {
    // 0 until both interactor and print exist; counts are looked up by print id.
    return getInteractor() != null && getPrint() != null ? getInteractor().getNumberOfItems(getPrint().getId()) : 0;
  }

  @Override
  public int getPrintPhotosCount()
  {
    return getInteractor() != null && getPrint() != null ? getInteractor().getPrintPhotosCount(getPrint().getId()) : 0;
  }
}
