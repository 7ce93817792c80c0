/*
 * An injectable cover preview provider with an empty body.
 */
package com.alroro.android.photoworld.presentation.ui.home

import javax.inject.Inject

class ProjectCoverPreviewProvider @Inject constructor() : IProjectCoverPreviewProvider
{
}
