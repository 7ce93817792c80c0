/*
 * Serializable holder for the ordered pages the walkthrough fragment displays.
 */
package com.alroro.android.photoworld.presentation.ui.home

import java.io.Serializable

class WalkthroughtViewData(val items: List<WalkthroughItem>) : Serializable
