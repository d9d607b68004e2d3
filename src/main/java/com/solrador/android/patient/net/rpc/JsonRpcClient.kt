package com.solrador.android.patient.net.rpc

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.PropertyAccessor
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory

/**
 * Retrofit for the JSON-RPC back end. The models need this mapper: the Java requests keep their
 * fields private without getters, the Kotlin ones put @JsonProperty on constructor parameters, and
 * responses carry more fields than the models name.
 */
object JsonRpcClient {

    @JvmStatic
    fun objectMapper(): ObjectMapper = ObjectMapper()
        .registerModule(KotlinModule.Builder().build())
        .setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY)
        .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)

    /** JsonRpcConverterFactory must come before the Jackson converter it hands the envelope to. */
    @JvmStatic
    @JvmOverloads
    fun retrofit(baseUrl: String, client: OkHttpClient = OkHttpClient()): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(JsonRpcConverterFactory.create())
        .addConverterFactory(JacksonConverterFactory.create(objectMapper()))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
}
