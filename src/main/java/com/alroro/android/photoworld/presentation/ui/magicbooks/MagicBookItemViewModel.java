/*
 * Wraps one adapter row: its kind, title, a unique id and, for book rows, the domain item.
 * Decoration rows get a random id and an empty title. Cover images come from the item's cached
 * list, or from an empty list when there is no item. Equality compares hash codes, and the hash is
 * taken from the MD5 of the concatenated cover URLs and title.
 */
package com.alroro.android.photoworld.presentation.ui.magicbooks;

import android.text.TextUtils;

import com.alroro.android.photoworld.diffutils.IUniqueId;
import com.alroro.android.photoworld.domain.models.magicbook.MagicBookItem;
import com.alroro.android.photoworld.enums.MagicBookItemKind;
import com.alroro.android.photoworld.utils.FileUtils;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class MagicBookItemViewModel implements IUniqueId {

  private final MagicBookItem item;
  private final MagicBookItemKind kind;
  private final String title;
  private final String uniqueId;

  public static MagicBookItemViewModel createDecoration() {
    return new MagicBookItemViewModel();
  }

  private MagicBookItemViewModel() {
    // Each decoration gets a fresh random id, so no two decorations share an id.
    this(MagicBookItemKind.DecorationItem, "", UUID.randomUUID().toString(), null);
  }

  public MagicBookItemViewModel(MagicBookItemKind kind, final String title, final String uniqueId, final MagicBookItem item) {
    this.kind = kind;
    this.title = title;
    this.uniqueId = uniqueId;
    this.item = item;
  }

  public List<String> getCoverImages() {
    if (item == null) {
      return Collections.emptyList();
    }

    return item.getCachedCoverImages();
  }

  public MagicBookItemKind getKind() {
    return kind;
  }

  public String getTitle() {
    return title;
  }

  public MagicBookItem getItem() {
    return item;
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof MagicBookItemViewModel)) {
      return false;
    }

    return ((MagicBookItemViewModel) obj).hashCode() == hashCode();
  }

  @Override
  public String getUniqueId() {
    return uniqueId;
  }

  @Override
  public int hashCode() {
    // Falls back to Object's identity hash if computing the MD5 throws.
    int result = super.hashCode();

    try {
      StringBuilder stringBuilder = new StringBuilder();

      List<String> coverImages = getCoverImages();
      for (String imageUrl : coverImages) {
        stringBuilder.append(imageUrl);
      }

      // Kind, id and item are not part of the hash, so two rows with the same URLs and title hash
      // and compare as equal.
      if (!TextUtils.isEmpty(title)) {
        stringBuilder.append(title);
      }
      result = FileUtils.md5(stringBuilder.toString()).hashCode();
    } catch (Exception e) {

    }
    return result;
  }
}
