/*
 * Identifies a sale item by a name string instead of holding the item object.
 */
package com.alroro.android.photoworld.infrastructure.app.com

class SaleItemDeepLinkIdEvent(val saleItemIdName: String)
