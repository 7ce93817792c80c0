/*
 * Serializable holder for a token and two second-based intervals, all defaulting to zero or empty.
 */
package com.alroro.android.photoworld.models

import java.io.Serializable

class MixpanelClientConfigT : Serializable {

    var token = ""

    var flushFrequencySeconds = 0

    var saveDraftFrequencySeconds = 0
}
