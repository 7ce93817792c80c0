/*
 * Serializable holder of an optional shared View and calling Fragment; both are @Transient, so
 * serialization skips them and they come back null after deserialization.
 */
package com.alroro.android.photoworld.infrastructure.app.com

import android.view.View
import androidx.fragment.app.Fragment
import java.io.Serializable

class ContinueIncompleteProjectEvent(
    @Transient val sharedElement: View?,
    @Transient val callingFragment: Fragment?
) : Serializable
