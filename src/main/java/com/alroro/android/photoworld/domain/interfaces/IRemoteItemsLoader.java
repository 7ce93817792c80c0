/*
 * Produces the list of remote items, each of which fetches its own assets.
 */
package com.alroro.android.photoworld.domain.interfaces;

import java.util.List;

public interface IRemoteItemsLoader {

    List<IRemoteItem> loadItems();

}
