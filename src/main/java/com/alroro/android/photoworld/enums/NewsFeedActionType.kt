/*
 * Names the news-feed actions, each holding the display string kept in action.
 */
package com.alroro.android.photoworld.enums

enum class NewsFeedActionType(val action: String) {

    None("None"),
    PromoCode("Promo Code"),
    OpenSaleItem("Open Sale Item"),
    OpenSaleItemGroup("Open Sale Items Group"),
    OpenPastOrders("Open Past Orders"),
    CopyProject("Copy Project"),
    CopySuperuserProject("Copy Superuser Project ");
}
