package com.alroro.android.photoworld.domain.interfaces

/**
 * Interface for accessing image data.
 */
interface IImageDataRepository
