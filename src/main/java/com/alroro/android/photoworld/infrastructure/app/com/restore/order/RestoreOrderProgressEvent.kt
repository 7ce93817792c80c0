/*
 * Reports which item a restore has reached, and only currentItem becomes a property.
 */
package com.alroro.android.photoworld.infrastructure.app.com.restore.order

class RestoreOrderProgressEvent(val currentItem: Int, allItems: Int)
