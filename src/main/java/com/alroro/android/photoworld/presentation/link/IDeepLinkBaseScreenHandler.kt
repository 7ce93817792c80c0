/*
 * Declares an empty marker interface implemented by the base deep-link handler.
 */
package com.alroro.android.photoworld.presentation.link

interface IDeepLinkBaseScreenHandler
