/*
 * Holds the non-null page that changed, fixed at construction.
 */
package com.alroro.android.photoworld.infrastructure.app.com

import com.alroro.android.photoworld.domain.models.PageBase

class PageUpdatedEvent(val pageBase: PageBase)
