/*
 * Feeds a RecyclerView with magic book rows of four kinds (header, book, "view more" action and
 * decoration), choosing a holder from each view model's kind code. Cell, item and cover sizes are
 * computed once in the constructor from the default content size and are passed to every book
 * holder. A bind may return a slide-show subscription, which the adapter keeps until disposeAll.
 * Taps on the action row, and some binds, are forwarded to the MagicBookActionDelegate.
 */
package com.alroro.android.photoworld.presentation.ui.magicbooks;

import android.mibedex.com.imagepicker.adapters.BaseViewHolder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alroro.android.photoworld.ApplicationContext;
import com.alroro.android.photoworld.R;
import com.alroro.android.photoworld.domain.models.magicbook.MagicBookItem;
import com.alroro.android.photoworld.enums.MagicBookItemKind;
import com.alroro.android.photoworld.logger.Logger;
import com.alroro.android.photoworld.utils.DeviceUtils;
import com.alroro.android.photoworld.utils.Utils;
import com.alroro.android.photoworld.utils.managers.MagicBookManager;
import com.alroro.android.photoworld.utils.models.SizeT;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class MagicBooksAdapter extends RecyclerView.Adapter<MagicBooksAdapter.MagicBookBaseViewHolder> {

  public static final String LOG_TAG = MagicBooksAdapter.class.getCanonicalName();

  /**
   * Cover size passed to book holders as their layout size: its height is two thirds of the cell
   * height, and its width is that height times coverRatio.
   */
  private final SizeT coverSize;
  /**
   * Row size for book holders: the full cell width and one fifth (tablet) or one third (phone) of
   * the cell height.
   */
  private final SizeT itemSize;
  /**
   * Subscriptions returned by binds. The list grows with each bind that returns one, until
   * disposeAll disposes and clears it.
   */
  private final List<Disposable> disposables = new ArrayList<>();
  private List<MagicBookItemViewModel> viewModels = new ArrayList<>();

  private final int verticalSpacing;
  private final int horizontalSpacing;
  private MagicBooksViewData viewData;

  private MagicBookActionDelegate actionDelegate;
  /**
   * Random ids for the header and action rows, fixed per adapter instance so those rows keep the
   * same id each time buildViewModels runs.
   */
  private final String headerId;
  private final String actionId;
  private final float coverRatio;

  public MagicBooksAdapter(float coverRatio, MagicBookActionDelegate actionDelegate, MagicBooksViewData viewData) {

    // The spacings are set first because the cell calculation below reads them through the
    // getters.
    this.verticalSpacing = (int) ApplicationContext.getInstance().getResources().getDimension(R.dimen.dimen_15dp);
    this.horizontalSpacing = (int) ApplicationContext.getInstance().getResources().getDimension(R.dimen.dimen_10dp);
    this.headerId = UUID.randomUUID().toString();
    this.actionId = UUID.randomUUID().toString();
    this.actionDelegate = actionDelegate;

    SizeT contentSize = Utils.getDefaultContentSize();
    // For example, a 1080×1800 content size with spacings 10 and 15 gives a 1060×870 cell, so
    // imageHeight is 580; a coverRatio of 0.75 then gives a 435×580 cover, and a phone item size
    // of 1060×290.
    SizeT cellSize = new SizeT(contentSize.width - (2 * getHorizontalSpacing()), (contentSize.height / 2) - (2 * getVerticalSpacing()));

    this.coverRatio = coverRatio;

    int imageHeight = (2 * cellSize.height) / 3;
    boolean showTabletUI = DeviceUtils.isTablet(ApplicationContext.getInstance());
    this.coverSize = new SizeT((int) (imageHeight * coverRatio), imageHeight);
    this.itemSize = new SizeT(cellSize.width, cellSize.height / (showTabletUI ? 5 : 3));

    this.viewData = viewData;
  }

  private void dispatchDelayedAction() {
    notifyActionDelegate();
  }

  private void scheduleActionClick(View v) {
    int mAnimationDelay = 100;
    // Delays the delegate's dismiss request by 100 ms through the tapped view's message queue.
    v.postDelayed(() -> dispatchDelayedAction(), mAnimationDelay);
  }

  private void notifyActionDelegate() {
    actionDelegate.onDismissRequested();
  }

  /**
   * Builds a new list from a copy of the manager's items: a header row, then up to 20 book rows
   * unless showAllItems is set, then an action row only when the list was cut short. Returns an
   * empty list when the manager has no items; the result is not stored in this adapter.
   */
  List<MagicBookItemViewModel> buildViewModels(boolean showAllItems) {
    List<MagicBookItemViewModel> viewModels = new ArrayList<>();

    List<MagicBookItem> items = new ArrayList<>(MagicBookManager.Companion.getInstance().getMagicBookItems());

    // Is true when the manager has finished loading with no items; it picks which of the two
    // header strings is used.
    boolean isMagicBookGenerationError = items.isEmpty() && !MagicBookManager.Companion.getInstance().isLoading();
    // offer a "view more" action only when the list gets truncated
    boolean showViewMore = !showAllItems;

    List<MagicBookItem> usedItems = new ArrayList<>();
    // For example, 25 items without showAllItems give a header, 20 books and an action row (22
    // rows); exactly 20 items give 21 rows and no action row.
    if (!showAllItems && items.size() > 20) {
      usedItems.addAll(items.subList(0, 20));
    } else {
      usedItems.addAll(items);
      showViewMore = false;
    }

    final int retStringResId = isMagicBookGenerationError ? R.string.could_not_generate_magic_book : R.string.we_use_some_technical_magic;
    if (!items.isEmpty()) {
      String headerString = ApplicationContext.getInstance().getResources().getString(retStringResId);
      viewModels.add(new MagicBookItemViewModel(MagicBookItemKind.ItemHeader, headerString, headerId, null));
      for (MagicBookItem item : usedItems) {
        // Book rows use the domain item's id as their unique id and its title as their row title.
        viewModels.add(new MagicBookItemViewModel(MagicBookItemKind.MagicBookItem, item.getTitle(), item.getId(), item));
      }

      if (showViewMore) {
        viewModels.add(new MagicBookItemViewModel(MagicBookItemKind.ActionItem, "", actionId, null));
      }
    }

    return viewModels;
  }

  @Override
  public void onBindViewHolder(MagicBookBaseViewHolder viewHolder, int pos) {
    MagicBookItemViewModel viewModel = viewModels.get(pos);

    int lastOpenedProductIndex = viewData.getLastOpenedMagicProductIndex();

    // The holder applies the row data, and any subscription it returns is kept for disposeAll.
    Disposable disposable = viewHolder.bind(viewModel, pos, viewData);
    if (disposable != null) {
      disposables.add(disposable);
    }

    // Calls onActionTapped when there is more than one row and pos is at or past the last opened
    // index, or when that index lies past the last row. For example, with 22 rows and index 5,
    // positions 5 and above trigger it; with index 30, every bind does.
    if ((viewModels.size() > 1 && pos >= lastOpenedProductIndex) || (lastOpenedProductIndex > viewModels.size() - 1)) {
      actionDelegate.onActionTapped();
    }
  }

  @Override
  public MagicBookBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    MagicBookBaseViewHolder vHolder = null;
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    // The view type is the kind's integer code from getItemViewType, turned back into a kind here.
    MagicBookItemKind kind = MagicBookItemKind.get(viewType);
    switch (kind) {
      case MagicBookItem:
        View bookViewCell = inflater.inflate(R.layout.layout_magic_book_item_view, parent, false);
        MagicBookItemViewHolder viewHolder = new MagicBookItemViewHolder(bookViewCell, coverSize, itemSize);
        vHolder = viewHolder;
        break;
      case ActionItem:
        View actionCell = inflater.inflate(R.layout.layout_magic_book_action_view_holder, parent, false);
        MagicBookActionViewHolder actionViewHolder = new MagicBookActionViewHolder(actionCell);
        vHolder = actionViewHolder;
        // Only the action row gets a listener at creation, and its tap goes through the delayed
        // dismiss.
        actionViewHolder.getActionButton().setOnClickListener(v -> scheduleActionClick(v));
        break;
      case DecorationItem:
        View cellItem = inflater.inflate(R.layout.empty_layout, parent, false);
        MagicBookDecorationViewHolder headerViewHolder = new MagicBookDecorationViewHolder(cellItem);
        vHolder = headerViewHolder;
        break;
      case ItemHeader:
        View headerCell = inflater.inflate(R.layout.magic_book_header_item_view_holder_layout, parent, false);
        MagicBookHeaderViewHolder headerViewHolder2 = new MagicBookHeaderViewHolder(headerCell);
        vHolder = headerViewHolder2;
      default:
        break;
    }

    // Returns null for a kind that the switch does not handle.
    return vHolder;
  }

  /**
   * Clears the shared-element transition names on every attached book row; exceptions are logged
   * instead of thrown.
   */
  public void clearChildSelection(RecyclerView recyclerView) {
    if (recyclerView == null || recyclerView == null) {
      return;
    }

    try {
      int childCount = recyclerView.getChildCount();
      for (int i = 0; i < childCount; i++) {
        View view = recyclerView.getChildAt(i);
        RecyclerView.ViewHolder childViewHolder = recyclerView.getChildViewHolder(view);
        if (childViewHolder instanceof MagicBookItemViewHolder) {
          MagicBookItemViewHolder theItem = (MagicBookItemViewHolder) childViewHolder;
          theItem.setSelectedState(false);
        }
      }
    } catch (Exception e) {
      Logger.INSTANCE.logError(LOG_TAG, e.getMessage(), e);
    }
  }

  @Override
  public int getItemCount() {
    return viewModels.size();
  }

  @Override
  public int getItemViewType(int position) {
    MagicBookItemViewModel viewModel = viewModels.get(position);
    // Returns the kind's integer code, which onCreateViewHolder decodes with
    // MagicBookItemKind.get.
    return viewModel.getKind().getKind();
  }

  /**
   * Disposes each live subscription, skipping null or already disposed ones, then empties the
   * list.
   */
  public void disposeAll() {
    for (Disposable mockup : disposables) {
      if (mockup == null || mockup.isDisposed()) {
        continue;
      }
      mockup.dispose();
    }

    disposables.clear();
  }

  /**
   * Returns the adapter's own list, not a copy.
   */
  public final List<MagicBookItemViewModel> getViewModels() {
    return viewModels;
  }

  /**
   * indexOf uses equals, which compares content hashes, so a different instance with the same URLs
   * and title matches. Returns -1 for null or when there is no match.
   */
  public int indexOfViewModel(MagicBookItemViewModel viewModel) {
    if (viewModel != null) {
      return viewModels.indexOf(viewModel);
    }
    return -1;
  }

  public int getHorizontalSpacing() {
    return horizontalSpacing;
  }

  public int getVerticalSpacing() {
    return verticalSpacing;
  }

  /**
   * Common base for all four row holders; bind returns the disposable the adapter should keep,
   * which is null by default.
   */
  public static class MagicBookBaseViewHolder extends BaseViewHolder {

    public MagicBookBaseViewHolder(View itemView) {
      super(itemView);
    }

    protected Disposable bind(MagicBookItemViewModel viewModel, int pos, MagicBooksViewData data) {
      // The first row gets a 10dp top margin, but only when its params are RecyclerView's; the
      // margin is not changed at other positions.
      if (pos == 0 && itemView.getLayoutParams() instanceof RecyclerView.LayoutParams) {
        ((RecyclerView.LayoutParams) itemView.getLayoutParams()).topMargin =
            (int) ApplicationContext.getInstance().getResources().getDimension(R.dimen.dimen_10dp);
      }
      return null;
    }

    /**
     * No-op default; the book holder overrides it to stop its slide show.
     */
    protected void recycle() {

    }
  }
}
