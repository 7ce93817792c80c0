/*
 * Carries clustering progress as an integer percentage.
 */
package com.alroro.android.photoworld.infrastructure.app.com.events

class ClusterProgressEvent(val progressPercent: Int)
