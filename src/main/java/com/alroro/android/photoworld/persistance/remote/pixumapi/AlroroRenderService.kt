/*
 * Retrofit interface that returns rendered images of a creation as raw response bodies, either for
 * a whole page group or for one page within it.
 */
package com.alroro.android.photoworld.persistance.remote.pixumapi

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface AlroroRenderService {
    @GET("/api/creations/{creation_uuid}/pageGroups/{page_group_index}")
    fun getPageGroupRender(
        @Path("creation_uuid") creationUuid: String,
        @Path("page_group_index") pageGroupIndex: Int,
        @Query("format") format: String,
        @Query("width") width: Int,
        @Header(ApiHeader.Authorization) authHeader: String
    ): Call<ResponseBody>

    /**
     * Example: uuid "c1", group 2, page 0, format "png" and width 800 give
     * /api/creations/c1/pageGroups/2/pages/0?format=png&width=800. The ResponseBody must be closed
     * after reading.
     */
    @GET("/api/creations/{creation_uuid}/pageGroups/{page_group_index}/pages/{page_index}")
    fun getPageRender(
        @Path("creation_uuid") creationUuid: String,
        @Path("page_group_index") pageGroupIndex: Int,
        @Path("page_index") pageIndex: Int,
        @Query("format") format: String,
        @Query("width") width: Int,
        @Header(ApiHeader.Authorization) authHeader: String
    ): Call<ResponseBody>
}
