/*
 * Assigns the repository to the holder's package-visible field; this static setter lets field
 * injection fill it from outside the class.
 */
package com.alroro.android.photoworld.presentation.ui.tell.me.more.viewholder;

import com.alroro.android.photoworld.domain.interfaces.IStoreCountryConfigRepository;

public final class TextContentViewHolder_MembersInjector {

  public static void injectStoreCountryConfigRepository(TextContentViewHolder instance,
      IStoreCountryConfigRepository storeCountryConfigRepository) {
    instance.storeCountryConfigRepository = storeCountryConfigRepository;
  }

}
