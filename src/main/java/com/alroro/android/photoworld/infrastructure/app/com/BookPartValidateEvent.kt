/*
 * Built from one Boolean success flag that is a plain constructor parameter, not a property, so
 * instances expose no readable state.
 */
package com.alroro.android.photoworld.infrastructure.app.com

class BookPartValidateEvent(success: Boolean)
