package com.wellatia.blocktube.common.audio

// Information about a specific language
data class LanguageInfo(
    val code: String,
    val displayName: String
)
