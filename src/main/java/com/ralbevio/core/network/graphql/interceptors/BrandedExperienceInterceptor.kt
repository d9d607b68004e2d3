/*
 * Adds a Branded-Experience header to every outgoing request, with the value taken from the app
 * configuration: "1" when isDod is true, otherwise "2". The header goes on a copy made with
 * newBuilder.
 */
package com.ralbevio.core.network.graphql.interceptors

import javax.inject.Inject
import config.AppConfig
import okhttp3.Interceptor
import okhttp3.Response

/** Interceptor that injects a value into a header for each branded experience. */
class BrandedExperienceInterceptor @Inject constructor(private val appConfig: AppConfig) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val brandedExperience =
            if (appConfig.isDod) {
                DOD_BRANDED_VALUE
            } else {
                IH_BRANDED_VALUE
            }
            // addHeader appends, so a Branded-Experience header already on the request stays
            // alongside the new one.
            return chain.request()
            .newBuilder()
            .apply { addHeader(BRANDED_EXPERIENCE_HEADER, brandedExperience) }
            .let { chain.proceed(it.build()) }
    }

    companion object {
        const val BRANDED_EXPERIENCE_HEADER = "Branded-Experience"
        const val DOD_BRANDED_VALUE = "1"
        const val IH_BRANDED_VALUE = "2"
    }
}
