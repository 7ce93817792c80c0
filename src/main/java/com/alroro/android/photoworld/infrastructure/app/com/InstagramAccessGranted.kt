/*
 * Empty class with no state, so creating an instance is the whole signal.
 */
package com.alroro.android.photoworld.infrastructure.app.com

class InstagramAccessGranted
