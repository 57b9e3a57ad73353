package com.wellatia.blocktube.common.audio

import unnamed.AudioInfo
import unnamed.Endpoint
import unnamed.LanguageList
import unnamed.Param

interface ExtractApi {
    /**
     * lang defaults to null, so callers may pass only the url.
     */
    @Endpoint("/api/extract")
    suspend fun extract(@Param("url") url: String, @Param("lang") lang: String? = null): AudioInfo

    @Endpoint("/api/languages")
    suspend fun languages(@Param("url") url: String): LanguageList
}
