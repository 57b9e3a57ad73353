package com.wellatia.blocktube.common.audio

import com.google.gson.Gson
import java.lang.reflect.Proxy
import java.util.ArrayDeque
import java.util.Collections
import java.util.Objects
import unnamed.bf
import unnamed.du2
import unnamed.f6
import unnamed.fi5
import unnamed.g13
import unnamed.gd0
import unnamed.gu2
import unnamed.i
import unnamed.i21
import unnamed.s65
import unnamed.t65
import unnamed.tk5
import unnamed.w03
import unnamed.x03

object ApiClient {
  private const val BASE_URL = "https://audio-api.example"

  // Logs full request and response bodies
  private val logging =
    x03().apply {
      b = w03.BODY
    }

  private val client =
    t65(
      s65().apply {
        c.add(logging)
      },
    )

  /**
   * Built once, on the first read of api; Kotlin's lazy synchronizes that first build by default.
   */
  private val apiDelegate = lazy { buildApi() }
  val api: ExtractApi
    get() = apiDelegate.value!!

  private fun buildApi(): ExtractApi? {
    val converterFactories = ArrayList<Any>()
    val callAdapterFactories = ArrayList<Any>()
    val baseUrl = g13().apply { c(null, BASE_URL) }.a()
    val pathSegments = baseUrl.f
    // The last path segment is empty only when the URL ends in "/"; any other base URL makes
    // buildApi return null.
    if ("" != pathSegments[pathSegments.size - 1]) {
      du2.h(baseUrl, "baseUrl must end in /: ")
      return null
    }
    val httpClient = client
    Objects.requireNonNull(httpClient, "client == null")
    converterFactories.add(gu2(Gson()))
    val callbackExecutor: bf = fi5.a
    val platform: f6 = fi5.c
    val allCallAdapterFactories = ArrayList<Any>(callAdapterFactories)
    allCallAdapterFactories.addAll(platform.d(callbackExecutor))
    val defaultConverterFactories = platform.f()
    // Sized for the one built-in factory, the added ones and the platform defaults, so adding them
    // never regrows the list.
    val allConverterFactories =
      ArrayList<Any>(converterFactories.size + 1 + defaultConverterFactories.size)
    // Built-in converters come first, then the added ones, then the platform defaults
    allConverterFactories.add(gd0(0))
    allConverterFactories.addAll(converterFactories)
    allConverterFactories.addAll(defaultConverterFactories)
    val retrofit =
      tk5(
        httpClient,
        baseUrl,
        Collections.unmodifiableList(allConverterFactories),
        Collections.unmodifiableList(allCallAdapterFactories),
        callbackExecutor,
      )

    val service = ExtractApi::class.java
    if (!service.isInterface) {
      i.n("API declarations must be interfaces.")
      return null
    }
    // Reject generic service interfaces, including inherited ones
    val check = ArrayDeque<Class<*>>(1)
    check.add(service)
    // Breadth-first over the service and all its superinterfaces, so a type parameter anywhere up
    // the hierarchy fails and the message names both interfaces.
    while (!check.isEmpty()) {
      val candidate = check.removeFirst()
      if (candidate.typeParameters.isNotEmpty()) {
        val message = StringBuilder("Type parameters are unsupported on ")
        message.append(candidate.name)
        if (candidate != service) {
          message.append(" which is an interface of ")
          message.append(service.name)
        }
        throw IllegalArgumentException(message.toString())
      }
      Collections.addAll(check, *candidate.interfaces)
    }
    // Every call on the returned instance goes to the i21 handler built around retrofit.
    return Proxy.newProxyInstance(service.classLoader, arrayOf(service), i21(retrofit)) as ExtractApi
  }
}
