/*
 * Immutable pairing of an item index with an ActionType value.
 */
package com.alroro.android.photoworld.models

class ListItemChangeAction(val itemIndex: Int, val actionType: ActionType)
