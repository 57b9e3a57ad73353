/*
 * Retrofit service whose suspend calls fetch AudioInfo for a URL, optionally per language, and
 * that URL's languages.
 */
package com.wellatia.blocktube.common.audio

import retrofit2.http.GET
import retrofit2.http.Query
import unnamed.AudioInfo

interface ExtractApi {
    @GET("/api/extract")
    suspend fun extract(@Query("url") url: String, @Query("lang") lang: String? = null): AudioInfo

    @GET("/api/languages")
    suspend fun languages(@Query("url") url: String): LanguagesResponse
}
