/*
 * Presents the book builder's page list: it decides which drags are allowed, applies page swaps to
 * both the interactor's model and its own item list, and drives the auto-layout and
 * one-photo-per-page flows through the router and view. Most actions first check that the
 * interactor, router, view or print they use is present and return quietly if not, so calls made
 * before the setters at the end of the class do nothing. Each flow runs in two steps: a click
 * method either starts the work or shows a warning dialog, and a separate confirmed or canceled
 * callback finishes it and logs an event.
 */
package com.alroro.android.photoworld.presentation.ui.project.builder.list.builder;

import android.aleks.com.eventtracker.EventProperty;
import android.app.Activity;
import android.graphics.Typeface;
import android.printastic.com.imagepicker.ui.WaitDialog;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;

import androidx.fragment.app.FragmentManager;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.DataHolder;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.async.tasks.AutoLayoutAsyncTask;
import com.alroro.android.photoworld.domain.enums.ContentKind;
import com.alroro.android.photoworld.domain.enums.PageType;
import com.alroro.android.photoworld.domain.models.Page;
import com.alroro.android.photoworld.domain.models.PageBase;
import com.alroro.android.photoworld.domain.models.PageContent;
import com.alroro.android.photoworld.enums.RearrangePhotosKind;
import com.alroro.android.photoworld.infrastructure.app.com.OnePhotoPerPageComplete;
import com.alroro.android.photoworld.infrastructure.app.com.events.AutoLayoutAddMorePhotosEvent;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.popupdialogs.SupportPopupDialogs;
import com.alroro.android.photoworld.presentation.dragdrop.DraggableItem;
import com.alroro.android.photoworld.presentation.ui.project.builder.ProductBuilderData;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.BuilderFragment;
import com.alroro.android.photoworld.presentation.ui.project.builder.list.ListProductBuilderPresenter;
import com.alroro.android.photoworld.utils.FontUtils;
import com.alroro.android.photoworld.utils.managers.BookManager;
import com.alroro.android.photoworld.utils.tracker.EventLogger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BookBuilderPresenter extends ListProductBuilderPresenter implements BookBuilderPresenterInput, BookBuilderInteractorOutput, Serializable {
  private static final transient String logTag = BookBuilderPresenter.class.getSimpleName();
  /**
   * Copied from the builder data at construction and cleared by onAddPhotosButtonClicked, so only
   * the first photo-picker launch after construction is flagged as coming from a magic book.
   */
  private boolean mIsFromMagicBook;

  public BookBuilderPresenter(final ProductBuilderData productBuilderData) {
    super(productBuilderData, true);
    mIsFromMagicBook = productBuilderData.isFromMagicBook();
  }

  /**
   * True only when the interactor and print exist and the print has more pages than the configured
   * minimum; e.g. with a minimum of 20, a 20-page book gives false and a 21-page book gives true.
   */
  private boolean shouldPromptAutoLayout() {
    boolean shouldPrompt = true;
    if (getInteractor() == null || getPrint() == null || getInteractor().getPrintPageCount(getPrint().getId()) <= DataHolder.getInstance().getClientConfig().getMinPhotosAutoLayoutPromptFn()) {
      shouldPrompt = false;
    }

    return shouldPrompt;
  }


  @Override
  public boolean canMoveItem(DraggableItem sourceItem, DraggableItem destinationItem) {
    Logger.INSTANCE.logInfoFormatted(logTag, "Source item kind %s", sourceItem.getKind());
    Logger.INSTANCE.logInfoFormatted(logTag, "Source item id %s", sourceItem.getItemId());
    Logger.INSTANCE.logInfoFormatted(logTag, "Source item index %s", sourceItem.getPosition());
    Logger.INSTANCE.logInfoFormatted(logTag, "Destination item kind %s", destinationItem.getKind());
    Logger.INSTANCE.logInfoFormatted(logTag, "Destination item id %s", destinationItem.getItemId());
    Logger.INSTANCE.logInfoFormatted(logTag, "Destination item index %s", destinationItem.getPosition());

    // Dropping an item onto itself (same kind, id and position) is not a move; a difference in any
    // one of the three counts as a change.
    boolean isItemChanged = sourceItem.getKind() != destinationItem.getKind() || !sourceItem.getItemId().equals(destinationItem.getItemId()) || sourceItem.getPosition() != destinationItem.getPosition();
    if (!isItemChanged || getInteractor() == null) {
      return false;
    }

    switch (sourceItem.getKind()) {
      case BOOK_CONTENT_PAGE: {
        // Move page
        PageBase fromPage = getInteractor().findPageById(sourceItem.getItemId());
        PageBase toPage = getInteractor().findPageById(destinationItem.getItemId());
        if (fromPage == null || toPage == null) {
          return false;
        }
        // Only content pages may trade places; a non-content page at either end refuses the move.
        boolean result = fromPage.getType() == PageType.Content && toPage.getType() == PageType.Content;

        Logger.INSTANCE.logInfoFormatted(logTag, "Can move page %s", result);

        return result;
      }
      case PAGE_ELEMENT: {
        // Swap page elements
        boolean result = canMovePageContent(sourceItem, destinationItem);
        Logger.INSTANCE.logInfoFormatted(logTag, "Can move page element %s", result);
        return result;
      }

      default:
        Logger.INSTANCE.logErrorMessage(logTag, "Fatal error Dragging source element kind should be either BookContentPage or PageContent");
        return false;
    }
  }

  @Override
  public boolean canMoveItem(DraggableItem item) {
    // A drag can only start on an item that has an id and a preview bitmap, and only while an
    // interactor is set.
    if (item == null || item.getItemId() == null || item.getPreviewBitmap() == null || getInteractor() == null) {
      return false;
    }
    switch (item.getKind()) {
      case BOOK_CONTENT_PAGE: {
        long itemId = item.getItemId();
        PageBase fromPage = getInteractor().findPageById(itemId);
        if (fromPage == null) {
          return false;
        }
        return (fromPage.getType() == PageType.Content);
      }
      case PAGE_ELEMENT: {
        return canMovePageContent(item);
      }
      default:
        Logger.INSTANCE.logErrorMessage(logTag, "Fatal error Dragging source element kind should be either BookContentPage or PageContent");
        return false;
    }
  }

  /**
   * Records the outcome of the one-photo-per-page flow together with the warning text, which is
   * "None" when onOnePhotoPerPage needed no warning.
   */
  protected void fireFlowOnePhotoPerPageMixPanelEvent(boolean success, String warning) {
    EventLogger.trackWithProperties("Flow: One photo per page", new EventProperty("Success", success), new EventProperty("Warning", warning));
  }

  /**
   * Logs the request with the current page count and the warning, then hands off to the router's
   * auto-layout wait dialog for this book's id.
   */
  protected void autoLayoutBook(final String warnings, final FragmentManager fragmentManager) {
    if (getInteractor() == null || getRouter() == null || fragmentManager == null || getPrint() == null) {
      return;
    }
    int originalPageCount = getInteractor().getPrintPageCount(getPrint().getId());
    EventLogger.trackAutoLayoutRequested(true, originalPageCount, warnings);

    getRouter().showAutoLayoutWaitDialog(fragmentManager, getPrint().getBookID(), true, false);
  }

  @Override
  public boolean doesSupportRearrange() {
    return true;
  }

  @Override
  public int getPosition(int position) {
    // Shifts a position up by one, e.g. 0 becomes 1 and 4 becomes 5.
    return position + 1;
  }

  @Override
  protected int getCorrectedPositionForVisibility(int value) {
    if (value > 1) {
      value = value - 2;
    } else if (value == 1) {
      value = 0;
    }

    return value;
  }

  @Override
  public boolean doesSupportNumberOfItems() {
    return false;
  }

  @Override
  public boolean doesSupportMoreInfo() {
    return false;
  }

  @Override
  public boolean isShowAddButton() {
    return true;
  }

  @Override
  public SpannableStringBuilder getAddPhotosButtonText() {
    return FontUtils.buildSpannableFromResource(ApplicationContext.getInstance(), R.string.add_pages, "fonts/Roboto-Regular.ttf");
  }

  @Override
  public void moveItem(final DraggableItem sourceItem, final DraggableItem destinationItem) {
    if (getInteractor() == null || getItems() == null || getView() == null || sourceItem == null || destinationItem == null) {
      return;
    }

    switch (sourceItem.getKind()) {
      case BOOK_CONTENT_PAGE: {
        // Both positions must index into the current item list before the items are read, so an
        // out-of-range drop is ignored.
        if (sourceItem.getPosition() < 0 || sourceItem.getPosition() >= getItems().size() || destinationItem.getPosition() < 0 || destinationItem.getPosition() >= getItems().size()) {
          return;
        }

        // The casts require that the items at both page positions are BookBuilderPageItem
        // instances.
        BookBuilderPageItem fromItem = (BookBuilderPageItem) getItems().get(sourceItem.getPosition());
        BookBuilderPageItem toItem = (BookBuilderPageItem) getItems().get(destinationItem.getPosition());
        Page fromPage = fromItem.getPage();
        Page toPage = toItem.getPage();
        if (fromPage == null || toPage == null) {
          return;
        }

        // The indices are read before the swap so the tracked event reports the pages' original
        // numbers.
        int fromPageIndex = fromPage.getIndex();
        int toPageIndex = toPage.getIndex();

        getInteractor().swapPageIndices(fromPage, toPage);

        // New items are built instead of reusing the old ones, so each slot receives the other
        // page with its drag rectangle cleared and its animation scale at zero.
        BookBuilderPageItem newToItem = new BookBuilderPageItem(fromItem.getKind(), fromPage, fromItem.getBookSettingsKind(), fromItem.getProductCategory());
        newToItem.setDragSourceItemRect(null);
        newToItem.setScaleFactorForAnimation(0.0F);
        BookBuilderPageItem newFromItem = new BookBuilderPageItem(toItem.getKind(), toPage, toItem.getBookSettingsKind(), toItem.getProductCategory());
        newFromItem.setDragSourceItemRect(null);
        newFromItem.setScaleFactorForAnimation(0.0F);
        // The source page goes into the destination slot and the destination page into the source
        // slot, matching the swap just made in the model.
        mItems.set(destinationItem.getPosition(), newToItem);
        mItems.set(sourceItem.getPosition(), newFromItem);

        // Update swapped adapter items.
        getView().showPageAt(destinationItem.getPosition());
        getView().showPageAt(sourceItem.getPosition());

        // Flow: Page Moved
        EventLogger.trackWithProperties("Flow: Page Moved", new EventProperty("From Page Number", fromPageIndex), new EventProperty("To Page Number", toPageIndex));
      }
      break;
      case PAGE_ELEMENT: {
        // Element swaps are done entirely by the interactor; this branch updates no items and
        // calls no view method.
        getInteractor().swapPageElements(sourceItem, destinationItem);
      }
      break;
      default:
        Logger.INSTANCE.logErrorMessage(logTag, "Fatal error Dragging source element kind should be either BookContentPage or PageContent");
    }
  }

  @Override
  public void onAddPagesClicked() {
    if (getView() == null || getInteractor() == null || getPrint() == null) {
      return;
    }
    if (getInteractor().canAddPage(getPrint().getId())) {
      // The tag string is passed along as a label for where the add request came from.
      addPage(getPrint().getId(), logTag + ":onAddPagesClicked();");
    } else {
      getView().showSpannableMessage(new SpannableString(getString(R.string.maximum_number_of_pages)), getString(R.string.this_book_contains_the_maximum_number_of_pages), getString(R.string.ok), false);
    }
  }

  @Override
  public void onAddPhotosButtonClicked() {
    if (getInteractor() == null || getRouter() == null || getPrint() == null || getPrintParameters() == null) {
      return;
    }

    // The empty-book alert is asked for only when no images were previously selected and the
    // client config enables auto layout for empty books.
    boolean isEmptyBookAlert = BookManager.getInstance().getPreviouslySelectedImages(false).isEmpty()
        && DataHolder.getInstance().getClientConfig().getEnableAutoLayoutAddingToEmptyBookFn();

    List<PageBase> contentPages = getInteractor().getPages(getPrint().getId());
    // The flag is copied before it is cleared, so this launch still sees it while later launches
    // get false.
    boolean isMagicBook = mIsFromMagicBook;
    mIsFromMagicBook = false;
    getRouter().showBookBuilderPhotos(contentPages, getPrint().getId(), getPrintParameters(), false, isEmptyBookAlert, RearrangePhotosKind.None, isMagicBook);
  }

  @Override
  public void onAutoLayoutAddMorePhotosCanceledEvent() {
    if (getInteractor() == null || getPrint() == null) {
      return;
    }
    int originalPageCount = getInteractor().getPrintPageCount(getPrint().getId());
    // A cancel is logged as an auto-layout request with false and the fixed warning "Page
    // Captions".
    EventLogger.trackAutoLayoutRequested(false, originalPageCount, "Page Captions");
  }

  @Override
  public void onAutoLayoutAddMorePhotosEvent(FragmentManager fragmentManager, AutoLayoutAddMorePhotosEvent event) {
    if (getInteractor() == null || fragmentManager == null || getPrint() == null || getPrintParameters() == null) {
      return;
    }
    // Asking for more photos reopens the picker with the event's message; otherwise the layout
    // runs at once with that message as the logged warning.
    if (event.isMorePhotos()) {
      List<PageBase> contentPages = getInteractor().getPages(getPrint().getId());
      getRouter().showBookBuilderPhotosForUser(contentPages, getPrint().getId(), getPrintParameters(), false, true, true, true, event.getMessage());
    } else {
      autoLayoutBook(event.getMessage(), fragmentManager);
    }
  }

  @Override
  public void onAutoLayoutClicked(FragmentManager fragmentManager, BuilderFragment.BuilderOptionsAction action) {
    if (getRouter() == null || getView() == null || getInteractor() == null || getPrint() == null) {
      return;
    }

    // Books above the minimum go straight to layout, or to an edited-pages warning first; smaller
    // books get the router's confirmation showing the page count.
    if (shouldPromptAutoLayout()) {
      if (BookManager.hasEditedPagesInOrder(false)) {
        String please_note = ApplicationContext.getInstance().getString(R.string.please_note);
        SpannableString spannableString = new SpannableString(please_note);
        // The bold span covers the whole "please note" title.
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        String message = getString(R.string.auto_layout_delete_text_message);
        getView().showSpannableDialog(action, spannableString, message, getString(R.string.proceed_anyway));
      } else {
        autoLayoutBook("None", fragmentManager);
      }
    } else {
      int originalPageCount = getInteractor().getPrintPageCount(getPrint().getId());
      getRouter().showAutoLayoutConfirmation(fragmentManager, originalPageCount);
    }
  }

  @Override
  public void onAutoLayoutConfirmed(final FragmentManager fragmentManager) {
    if (fragmentManager == null) {
      return;
    }

    // The page count is checked again, so a confirmation runs the layout, logged with "Page
    // Captions", only if the book is above the minimum at that moment.
    if (shouldPromptAutoLayout()) {
      autoLayoutBook("Page Captions", fragmentManager);
    }
  }

  @Override
  public void onMoreInfoClicked(SupportPopupDialogs supportPopupDialogs, FragmentManager supportFragmentManager) {
    if (supportFragmentManager == null || getInteractor() == null || getRouter() == null || getPrint() == null || getPrintParameters() == null) {
      return;
    }

    getPrintParameters().getMinPageCount().intValue();
    getInteractor().getPageCountByType(getPrint().getId(), PageType.Content);
  }

  @Override
  public void onMoreInfoClicked() {
  }

  /**
   * Runs the one-photo-per-page layout once the user has confirmed it.
   */
  @Override
  public void onOnePhotoPerPageConfirmed(FragmentManager fragmentManager, String warning) {
    if (fragmentManager == null) {
      return;
    }
    onePhotoPerPage(fragmentManager, warning);
  }

  @Override
  public void onOnePhotoPerPage(FragmentManager fragmentManager, BuilderFragment.BuilderOptionsAction action) {
    if (getView() == null || getInteractor() == null || getPrintParameters() == null || getPrint() == null) {
      return;
    }
    // Builds up to two warnings: message1 counts photos that fall past the maximum page count, and
    // message2 warns that edited content will be lost.
    int maxPages = getPrintParameters().getMaxPageCount();
    String message1 = "";
    String message2 = "";
    List<Page> currentLiken = getInteractor().getContentPages(getPrint().getId());
    List<ContentKind> kinds = collectContentKinds(currentLiken);
    boolean isContainsEditedContentPage = BookManager.hasEditedContentPage(currentLiken, false);

    // Each collected entry takes one page, so entries from index maxPages on are the ones dropped;
    // e.g. 25 entries with a 20-page maximum leaves indices 20 to 24 to count.
    if (kinds.size() > maxPages) {
      // Content past the maximum page count is removed in the layout step
      int countImages = countImagesFrom(kinds, maxPages);
      if (countImages > 0) {
        String imagePhotosRemovedMessage = getString(R.string.your_last_photos_will_be_removed);
        message1 = String.format(imagePhotosRemovedMessage, countImages);
      }

      // Text-only pages past the limit are treated like edited content and raise the same
      // text-loss warning.
      if (!isContainsEditedContentPage && countTextsFrom(kinds, maxPages) > 0) {
        isContainsEditedContentPage = true;
      }
    }

    if (isContainsEditedContentPage) {
      message2 = getString(R.string.auto_layout_delete_text_message);
    }

    // With neither warning, the layout starts at once and "None" is logged as the warning.
    if (TextUtils.isEmpty(message1) && TextUtils.isEmpty(message2)) {
      onePhotoPerPage(fragmentManager, "None");
    } else {
      String pleaseNote = ApplicationContext.getInstance().getString(R.string.please_note);
      SpannableString message = new SpannableString(pleaseNote);
      message.setSpan(new StyleSpan(Typeface.BOLD), 0, message.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      // The photo warning comes first and a newline separates it from the text warning when both
      // are present.
      StringBuilder sb = new StringBuilder();
      if (!TextUtils.isEmpty(message1)) {
        sb.append(message1);
      }
      if (!TextUtils.isEmpty(message2)) {
        if (sb.length() > 0) {
          sb.append("\n");
        }
        sb.append(message2);
      }
      getView().showSpannableDialog(action, message, sb.toString(), getString(R.string.proceed_anyway));
    }
  }

  /**
   * Flattens the pages into one ordered list: a Text entry for each text-only page, then an Image
   * entry for each image content that has photo data. E.g. a text-only page followed by a page
   * with two photos gives [Text, Image, Image]. Null contents and images without photo data add
   * nothing.
   */
  private List<ContentKind> collectContentKinds(List<Page> currentLiken) {
    List<ContentKind> result = new ArrayList<>();
    for (Page page : currentLiken) {
      if (page.isTextOnlyPage()) {
        result.add(ContentKind.Text);
      }
      if (page.getPageContents() == null) {
        continue;
      }

      int pageContentCount = page.getPageContents().size();
      for (int i = 0; i < pageContentCount; i++) {
        PageContent pageContent = page.getPageContents().get(i);
        if (pageContent == null) {
          continue;
        }
        if (pageContent.getKind() == ContentKind.Image && pageContent.getPhotoContentBase() != null) {
          result.add(ContentKind.Image);
        }
      }
    }

    return result;
  }

  /**
   * Counts Image entries from index to the end of the list, scanning backwards and comparing kind
   * codes; e.g. [Image, Text, Image, Image] with index 2 gives 2, and an index at or past the size
   * gives 0.
   */
  private int countImagesFrom(List<ContentKind> kinds, int index) {
    int result = 0;
    for (int i = kinds.size() - 1; i >= 0 && i >= index; i--) {
      if (kinds.get(i).getCode() == ContentKind.Image.getCode()) {
        result++;
      }
    }

    return result;
  }

  /**
   * Same backward scan as countImagesFrom, counting Text entries instead.
   */
  private int countTextsFrom(List<ContentKind> kinds, int index) {
    int result = 0;
    for (int i = kinds.size() - 1; i >= 0 && i >= index; i--) {
      if (kinds.get(i).getCode() == ContentKind.Text.getCode()) {
        result++;
      }
    }

    return result;
  }

  protected void onePhotoPerPage(FragmentManager fragmentManager, String warning) {
    if (getRouter() == null || fragmentManager == null || getPrint() == null) {
      return;
    }
    // The outcome is logged as a success before the task starts, whatever the task's later result.
    fireFlowOnePhotoPerPageMixPanelEvent(true, warning);

    getRouter().startOnePhotoPerPageTask(fragmentManager, getPrint().getBookID(), getString(R.string.preparing));
  }

  @Override
  public void onOnePhotoPerPageCanceled(String warning) {
    // A cancel from the user only logs a failed outcome with the warning that was shown.
    fireFlowOnePhotoPerPageMixPanelEvent(false, warning);
  }

  @Override
  public void onOnePhotoPerPageComplete(OnePhotoPerPageComplete event) {
    // Disabled completion events are ignored; otherwise item 0 is selected and the items are
    // reloaded from the model.
    if (event.isEnabled()) {
      if (getView() != null) {
        getView().showItemSelection(0, false);
      }
      reloadItems();
    }
  }

  @Override
  public void onViewShow(Activity activity) {
    super.onViewShow(activity);
    if (getPrint() == null) {
      return;
    }
    // If auto-layout tasks are still queued when the view comes back, an auto-layout event is
    // posted again for this book and any wait dialog still showing is dismissed.
    if (AutoLayoutAsyncTask.hasQueuedTasks() && getPrint() != null) {
      getRouter().postAutoLayoutBookEvent(getPrint().getBookID(), false, true);
      if (WaitDialog.getInstance() != null && WaitDialog.getInstance().isShowing()) {
        WaitDialog.getInstance().dismiss();
      }
    }
  }

  /**
   * Sets the interactor.
   *
   * @param interactor the new interactor
   */
  @Override
  public void setInteractor(BookBuilderInteractorInput interactor) {
    this.mInteractor = interactor;
  }

  /**
   * Sets the router.
   *
   * @param router the router to set
   */
  public void setRouter(BookBuilderRouterInput router) {
    this.mRouter = router;
  }

  /**
   * Sets the view.
   *
   * @param view the new view
   */
  @Override
  public void setView(BookBuilderPresenterOutput view) {
    this.mView = view;
  }

  /**
   * Gets the interactor.
   *
   * @return the interactor
   */
  @Override
  protected BookBuilderInteractorInput getInteractor() {
    // The base class keeps mInteractor as a wider type, and setInteractor only stores a
    // BookBuilderInteractorInput, so this cast holds as long as that setter is the only writer.
    return (BookBuilderInteractorInput) mInteractor;
  }

  /**
   * Gets the router.
   *
   * @return the router
   */
  @Override
  protected BookBuilderRouterInput getRouter() {
    // The cast holds for a router stored through setRouter.
    return (BookBuilderRouterInput) mRouter;
  }

  /**
   * Gets the view.
   *
   * @return the view
   */
  @Override
  protected BookBuilderPresenterOutput getView() {
    // The cast holds for a view stored through setView.
    return (BookBuilderPresenterOutput) mView;
  }
}
