package com.alroro.android.photoworld.domain.render

import com.alroro.android.photoworld.domain.render.models.PsoPageGroupPreviewRequest
import com.alroro.android.photoworld.domain.render.models.PsoPagePreviewRequest
import okhttp3.ResponseBody

/**
 * Both fetches need an id token that the IAuthenticateLogic wrapper supplies. A null body leads
 * RenderLogic to return an empty path.
 */
interface IRenderRepo {
    /**
     * Please do not call this method anywhere! rather use [com.alroro.android.photoworld.domain.auth.IAuthenticateLogic.executeAuthenticatedWithParam]
     *
     * @param request the page preview request
     * @param idToken to authenticate the request
     *
     * @return the stream response
     */
    fun fetchPagePreview(request: PsoPagePreviewRequest, idToken: String): ResponseBody?

    /**
     * Please do not call this method anywhere! rather use [com.alroro.android.photoworld.domain.auth.IAuthenticateLogic.executeAuthenticatedWithParam]
     *
     * @param request the page group preview request
     * @param idToken to authenticate the request
     *
     * @return the stream response
     */
    fun fetchPageGroupPreview(request: PsoPageGroupPreviewRequest, idToken: String): ResponseBody?
}
