/*
 * Serializable holder of a phone number string that may be null.
 */
package com.alroro.android.photoworld.infrastructure.app.com

import java.io.Serializable

class OpenPhoneDiallerEvent(val phoneNumber: String?) : Serializable
