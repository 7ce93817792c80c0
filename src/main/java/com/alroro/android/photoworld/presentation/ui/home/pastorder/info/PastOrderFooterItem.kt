/*
 * Empty row placed last in the list, typed Footer.
 */
package com.alroro.android.photoworld.presentation.ui.home.pastorder.info

class PastOrderFooterItem : PastOrderItem(PastOrderItemType.Footer)
