/*
 * Shows the list's header row: a title text plus eight decorative images. The constructor looks up
 * the views once and gives each image a drawable, letting the shared DataHolder star-drawable map
 * replace the default resource. On bind, the base class first applies its first-row margin, and
 * then the header sets only the title.
 */
package com.alroro.android.photoworld.presentation.ui.magicbooks;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alroro.android.photoworld.DataHolder;
import com.alroro.android.photoworld.R;

import io.reactivex.rxjava3.disposables.Disposable;

public class MagicBookHeaderViewHolder extends MagicBooksAdapter.MagicBookBaseViewHolder {

  private TextView headerTextView;
  private ImageView magicImage1;
  private ImageView magicImage2;
  private ImageView magicImage3;
  private ImageView magicImage4;
  private ImageView magicImage5;
  private ImageView magicImage6;
  private ImageView magicImage7;
  private ImageView magicImage8;

  public MagicBookHeaderViewHolder(View itemView) {
    super(itemView);

    headerTextView = itemView.findViewById(R.id.headerTextView);
    magicImage1 = itemView.findViewById(R.id.magicImage1);
    magicImage2 = itemView.findViewById(R.id.magicImage2);
    magicImage3 = itemView.findViewById(R.id.magicImage3);
    magicImage4 = itemView.findViewById(R.id.magicImage4);
    magicImage5 = itemView.findViewById(R.id.magicImage5);
    magicImage6 = itemView.findViewById(R.id.magicImage6);
    magicImage7 = itemView.findViewById(R.id.magicImage7);
    magicImage8 = itemView.findViewById(R.id.magicImage8);

    // Images 5 to 8 repeat the drawable pattern of images 1 to 4, and each drawable goes through
    // the same lookup.
    magicImage1.setImageResource(resolveDrawable(R.drawable.yellow_circle));
    magicImage2.setImageResource(resolveDrawable(R.drawable.light_blue_star));
    magicImage3.setImageResource(resolveDrawable(R.drawable.orange_circle));
    magicImage4.setImageResource(resolveDrawable(R.drawable.dark_blue_star));

    magicImage5.setImageResource(resolveDrawable(R.drawable.yellow_circle));
    magicImage6.setImageResource(resolveDrawable(R.drawable.light_blue_star));
    magicImage7.setImageResource(resolveDrawable(R.drawable.orange_circle));
    magicImage8.setImageResource(resolveDrawable(R.drawable.dark_blue_star));
  }

  /**
   * Returns the drawable mapped to drawableRes in the DataHolder map, or drawableRes itself when
   * the map has no entry for it, so the layout falls back to the built-in drawable.
   */
  private int resolveDrawable(int drawableRes) {
    if (DataHolder.getInstance().getStarDrawables().containsKey(drawableRes)) {
      return DataHolder.getInstance().getStarDrawables().get(drawableRes);
    }
    return drawableRes;
  }

  @Override
  protected void recycle() {
    super.recycle();
  }

  @Override
  protected Disposable bind(MagicBookItemViewModel viewModel, int pos, MagicBooksViewData viewData) {
    super.bind(viewModel, pos, viewData);

    headerTextView.setText(viewModel.getTitle());

    // The header starts no asynchronous work, so it returns null, and the adapter stores only
    // non-null disposables.
    return null;
  }
}
