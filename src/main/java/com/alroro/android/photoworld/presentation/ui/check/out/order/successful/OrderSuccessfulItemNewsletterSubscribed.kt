/*
 * Row shown after subscribing; it carries no data and is not bound beyond its layout.
 */
package com.alroro.android.photoworld.presentation.ui.check.out.order.successful

import com.alroro.android.photoworld.enums.OrderSuccessfulItemsKind

import java.io.Serializable

class OrderSuccessfulItemNewsletterSubscribed : OrderSuccessfulItem(OrderSuccessfulItemsKind.NewsletterSubscribe), Serializable
