package com.wellatia.blocktube.common.audio

// Information about audio extraction result
data class AudioInfo(
    val success: Boolean,
    val title: String? = null,
    val uploaderId: String? = null,
    val uploader: String? = null,
    val thumbnail: String? = null,
    val duration: Int? = null,
    val audioUrl: String? = null,
    val format: String? = null,
    val bitrate: Int? = null,
    val language: String? = null,
    val audioTrack: String? = null,
    val availableLanguages: List<String>? = null,
    val error: String? = null
)
