package com.wellatia.blocktube.common.audio

import com.google.gson.Gson
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {
  /** The extraction server; the system property blocktube.audioApi points it elsewhere (a local server). */
  private val BASE_URL = System.getProperty("blocktube.audioApi") ?: "https://audio-api.example"

  // Logs full request and response bodies
  private val logging =
    HttpLoggingInterceptor().apply {
      level = HttpLoggingInterceptor.Level.BODY
    }

  private val client =
    OkHttpClient.Builder().addInterceptor(logging).build()

  /**
   * Built once, on the first read of api; Kotlin's lazy synchronizes that first build by default.
   */
  private val apiDelegate = lazy { buildApi() }
  val api: ExtractApi
    get() = apiDelegate.value!!

  private fun buildApi(): ExtractApi? =
    Retrofit.Builder()
      .baseUrl(BASE_URL)
      .client(client)
      .addConverterFactory(GsonConverterFactory.create(Gson()))
      .build()
      .create(ExtractApi::class.java)
}
