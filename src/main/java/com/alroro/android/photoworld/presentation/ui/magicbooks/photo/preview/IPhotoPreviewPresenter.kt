/*
 * Presenter contract for the photo preview list, tied to IPhotoPreviewView and
 * PhotoPreviewViewModel items.
 */
package com.alroro.android.photoworld.presentation.ui.magicbooks.photo.preview

import com.alroro.android.photoworld.presentation.base.recyclerview.IBaseRecyclerViewPresenter

interface IPhotoPreviewPresenter : IBaseRecyclerViewPresenter<IPhotoPreviewView, PhotoPreviewViewModel>
