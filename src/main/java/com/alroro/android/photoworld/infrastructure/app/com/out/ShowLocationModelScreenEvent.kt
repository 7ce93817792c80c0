/*
 * A serializable signal with no fields that asks for the location model screen.
 */
package com.alroro.android.photoworld.infrastructure.app.com.out

import java.io.Serializable

class ShowLocationModelScreenEvent : Serializable
