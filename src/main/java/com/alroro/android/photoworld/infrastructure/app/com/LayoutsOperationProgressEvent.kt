package com.alroro.android.photoworld.infrastructure.app.com

import com.alroro.android.photoworld.enums.LayoutsOperationType

/**
 * Progress of a layouts operation: index done of total.
 */
class LayoutsOperationProgressEvent(val operationType: LayoutsOperationType, val total: Int, val index: Int)
