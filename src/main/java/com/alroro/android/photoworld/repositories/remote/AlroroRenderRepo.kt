/*
 * Fetches rendered preview images for a single page or a whole page group through the render
 * service. These calls do not use the shared helpers. Each one adds the bearer token itself, runs
 * the call synchronously, and returns the body only when its content type is an image. A 401
 * ApiErrorException becomes an UnauthorizedException, and every ApiErrorException is logged first.
 */
package com.alroro.android.photoworld.repositories.remote

import com.alroro.android.photoworld.domain.auth.exception.UnauthorizedException
import com.alroro.android.photoworld.domain.render.IRenderRepo
import com.alroro.android.photoworld.domain.render.models.PsoPageGroupPreviewRequest
import com.alroro.android.photoworld.domain.render.models.PsoPagePreviewRequest
import com.alroro.android.photoworld.logger.Logger
import com.alroro.android.photoworld.persistance.remote.pixumapi.AlroroRenderService
import com.alroro.android.photoworld.persistance.remote.pixumapi.response.ApiErrorException
import javax.inject.Inject
import okhttp3.ResponseBody

class AlroroRenderRepo @Inject constructor(private val renderService: AlroroRenderService) :
        NetworkAuthenticatedRepo(), IRenderRepo {

  override fun fetchPagePreview(requestParams: PsoPagePreviewRequest, idToken: String): ResponseBody? {
    try {
      // execute() blocks the calling thread until the response arrives.
      val response = renderService.getPageRender(requestParams.creationUuid,
              requestParams.pageGroupIndex,
              requestParams.pageIndex,
              requestParams.format,
              requestParams.width,
              toBearerToken(idToken)
      ).execute()

      val body = response.body()
      // For image/jpeg, type() is "image" and the body is returned. For application/json, or a
      // missing body, the result is null.
      return if (body?.contentType()?.type()?.lowercase() == "image") body else null

    } catch (e: ApiErrorException) {
      Logger.logThrowable(TAG, e)

      // Only 401 is mapped to the domain exception. Any other ApiErrorException is rethrown
      // unchanged after logging.
      if (e.networkResponseCode == 401) {
        throw UnauthorizedException()
      }

      throw e
    }
  }

  /**
   * Same flow as fetchPagePreview, but without a page index, so it renders the whole page group.
   */
  override fun fetchPageGroupPreview(requestParams: PsoPageGroupPreviewRequest, idToken: String): ResponseBody? {
    try {
      val response = renderService.getPageGroupRender(requestParams.creationUuid,
              requestParams.pageGroupIndex,
              requestParams.format,
              requestParams.width,
              toBearerToken(idToken)
      ).execute()

      val body = response.body()
      return if (body?.contentType()?.type()?.lowercase() == "image") body else null
    } catch (e: ApiErrorException) {
      Logger.logThrowable(TAG, e)

      if (e.networkResponseCode == 401) {
        throw UnauthorizedException()
      }

      throw e
    }
  }

  companion object {
    private val TAG: String = AlroroRenderRepo::class.java.simpleName
  }
}
