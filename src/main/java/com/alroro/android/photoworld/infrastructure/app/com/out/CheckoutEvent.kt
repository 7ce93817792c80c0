/*
 * Requests checkout, and both the shared view and the fragment default to null.
 */
package com.alroro.android.photoworld.infrastructure.app.com.out

import android.view.View
import androidx.fragment.app.Fragment

class CheckoutEvent(val sharedElement: View? = null, val fragment: Fragment? = null)
