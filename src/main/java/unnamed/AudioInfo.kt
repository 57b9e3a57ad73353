/*
 * Holds one audio lookup result read through Gson, each @SerializedName key matching its property
 * name; success defaults to false and every other field to null, so a key absent from the JSON
 * keeps that default.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A failure text travels in error, beside success, and availableLanguages takes a JSON array of
 * strings.
 */
data class AudioInfo(
    @SerializedName("success") var success: Boolean = false,
    @SerializedName("title") var title: String? = null,
    @SerializedName("uploaderId") var uploaderId: String? = null,
    @SerializedName("uploader") var uploader: String? = null,
    @SerializedName("thumbnail") var thumbnail: String? = null,
    @SerializedName("duration") var duration: Int? = null,
    @SerializedName("audioUrl") var audioUrl: String? = null,
    @SerializedName("format") var format: String? = null,
    @SerializedName("bitrate") var bitrate: Int? = null,
    @SerializedName("language") var language: String? = null,
    @SerializedName("audioTrack") var audioTrack: String? = null,
    @SerializedName("availableLanguages") var availableLanguages: List<String>? = null,
    @SerializedName("error") var error: String? = null
)
