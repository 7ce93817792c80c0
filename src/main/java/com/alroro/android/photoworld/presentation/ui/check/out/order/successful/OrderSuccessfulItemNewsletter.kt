/*
 * Row that offers a newsletter subscription for the given email address.
 */
package com.alroro.android.photoworld.presentation.ui.check.out.order.successful

import com.alroro.android.photoworld.enums.OrderSuccessfulItemsKind

import java.io.Serializable

class OrderSuccessfulItemNewsletter(val email: String) : OrderSuccessfulItem(OrderSuccessfulItemsKind.NewsletterAsk), Serializable
