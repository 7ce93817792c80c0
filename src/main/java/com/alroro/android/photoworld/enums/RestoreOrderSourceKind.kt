package com.alroro.android.photoworld.enums

/**
 * Describes from where the project is restored
 */
enum class RestoreOrderSourceKind {
    /**
     * Entries carry no code; reordering them changes their ordinals.
     */
    PastOrders,
    DeepLink,
    NewsFeed
}
