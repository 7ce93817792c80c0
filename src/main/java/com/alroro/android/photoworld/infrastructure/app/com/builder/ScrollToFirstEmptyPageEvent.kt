/*
 * Asks for a scroll to the first empty page, with an optional view and calling fragment.
 */
package com.alroro.android.photoworld.infrastructure.app.com.builder

import android.view.View
import androidx.fragment.app.Fragment
import java.io.Serializable

/**
 * Both fields are transient, so a deserialized copy holds nulls.
 */
class ScrollToFirstEmptyPageEvent (@field:Transient val sharedElement: View?, @Transient val callingFragment: Fragment?) : Serializable
