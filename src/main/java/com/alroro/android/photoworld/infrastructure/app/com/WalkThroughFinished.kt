/*
 * Marks the end of a walkthrough and hands the receiver one view.
 */
package com.alroro.android.photoworld.infrastructure.app.com

import android.view.View

class WalkThroughFinished(val sharedView: View)
