/*
 * Classifies media with the MAIC evaluator. Both public entry points turn their input into
 * id/file-path pairs and converted Media items. runAnalysis first hands the pairs to the image
 * loader, then runs the evaluator's evaluate call and returns its result list. The call blocks the
 * caller until evaluation ends. Progress values are re-posted to the main thread before they reach
 * the optional handler.
 */
package com.alroro.android.photoworld.domain.logic.magicbook.analyzer

import android.content.Context
import com.alroro.android.photoworld.domain.logic.magicbook.IMPImageLoader
import com.alroro.android.photoworld.domain.logic.magicbook.IMediaItemConverter
import com.alroro.android.photoworld.domain.models.magibook.MPImage
import com.alroro.android.photoworld.domain.models.magibook.PhotoItem
import com.alroro.android.photoworld.infrastructure.IMainThreadPoster
import com.alroro.android.photoworld.infrastructure.di.annotations.AppContext
import com.alroro.android.photoworld.logger.ILogger
import de.obberix.maic.data.Media
import de.obberix.maic.evaluator.ProgressListener
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

/**
 * Implementation of Media Analyzer for MAIC to classify media items
 */
class MediaAnalyzer @Inject constructor(
        @AppContext appContext: Context,
        private val mediaItemConverter: IMediaItemConverter,
        private val logger: ILogger,
        private val imageLoader: IMPImageLoader,
        private val calvinProvider: ICalvinProvider,
        private val mainThreadPoster: IMainThreadPoster
) : IMediaAnalyzer {

    /**
     * Start the analysis for the given list of media items
     */
    private fun runAnalysis(idFilePathList: List<Pair<String, String>>, mediaItems: List<Media>, progressHandler: IMediaAnalyzerProgress?): List<Media> {
        imageLoader.loadImages(idFilePathList)
        // runBlocking holds the calling thread until evaluate returns, so callers run this off the
        // main thread; the evaluator does so through its I/O scheduler.
        return runBlocking {
            calvinProvider.getCalvin().evaluate(mediaItems, object : ProgressListener {
                override fun onProgress(value: Double) {
                    // Each progress value is posted to the main thread; with a null handler every
                    // posted update does nothing.
                    mainThreadPoster.runOnMainThread {
                        progressHandler?.onProgress(value)
                    }
                }
            })
        }
    }

    /**
     * Start the analysis for the given list of PhotoItems
     */
    override fun analyzePhotoItems(photoItems: List<PhotoItem>, progress: IMediaAnalyzerProgress?): List<Media> {
        return runAnalysis(
            idFilePathList = photoItems.map { it.assetPair.id to it.filePath },
            mediaItems = photoItems.mapNotNull { mediaItemConverter.convertPhotoItem(it) },
            progressHandler = progress
        )
    }

    /**
     * Start the analysis for the given list of MPImages
     */
    override fun analyzeMpImages(mpImages: List<MPImage>, progressHandler: IMediaAnalyzerProgress?): List<Media> {
        return runAnalysis(
            idFilePathList = mpImages.map { it.id to it.imageFilePath },
            mediaItems = mpImages.mapNotNull { mediaItemConverter.convertImage(it) },
            progressHandler = progressHandler
        )
    }
}
