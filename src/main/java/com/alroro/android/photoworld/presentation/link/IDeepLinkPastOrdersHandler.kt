/*
 * Gives the past-orders handler its own type, which DeepLinkScreenUILogic takes as a separate
 * constructor dependency.
 */
package com.alroro.android.photoworld.presentation.link

interface IDeepLinkPastOrdersHandler : IDeepLinkScreenHandler
