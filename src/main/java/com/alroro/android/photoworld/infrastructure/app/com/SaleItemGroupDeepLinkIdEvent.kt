/*
 * Identifies a sale item group by a name string instead of holding the group object.
 */
package com.alroro.android.photoworld.infrastructure.app.com

class SaleItemGroupDeepLinkIdEvent(val saleItemGroupIdName: String)
