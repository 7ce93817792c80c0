/*
 * List view contract whose items are PhotoPreviewViewModel preview rows.
 */
package com.alroro.android.photoworld.presentation.ui.magicbooks.photo.preview

import com.alroro.android.photoworld.presentation.base.IBaseListView

interface IPhotoPreviewView : IBaseListView<PhotoPreviewViewModel>
