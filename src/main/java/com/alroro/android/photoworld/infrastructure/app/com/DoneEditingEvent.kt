/*
 * Holds an optional page model; null is allowed, so readers must handle its absence.
 */
package com.alroro.android.photoworld.infrastructure.app.com

import com.alroro.android.photoworld.domain.models.PageBase

class DoneEditingEvent(val pageModel: PageBase?)
