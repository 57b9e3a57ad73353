package com.wellatia.blocktube.common.audio

// Response containing available languages
data class LanguagesResponse(
    val success: Boolean,
    val isLive: Boolean,
    val languages: List<LanguageInfo> = emptyList(),
    val error: String? = null
)
