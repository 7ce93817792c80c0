/*
 * View holder for decoration rows; binds nothing beyond the base class's first-row top margin.
 */
package com.alroro.android.photoworld.presentation.ui.magicbooks;

import android.view.View;

public class MagicBookDecorationViewHolder extends MagicBooksAdapter.MagicBookBaseViewHolder {
  public MagicBookDecorationViewHolder(View itemView) {
    super(itemView);
  }
}
