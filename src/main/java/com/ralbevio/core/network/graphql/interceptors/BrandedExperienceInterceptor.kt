package com.ralbevio.core.network.graphql.interceptors

import javax.inject.Inject
import config.AppConfig
import n80.d0_2
import n80.e0_2
import n80.n0_2
import n80.w0_2
import u80.g_2

/** Interceptor that injects a value into a header for each branded experience. */
class BrandedExperienceInterceptor @Inject constructor(private val appConfig: AppConfig) :
    e0_2 {

    override fun intercept(chain: d0_2): w0_2 {
        // Read from appConfig on every call rather than cached: DoD configs send "1" and every
        // other config sends "2".
        val brandedExperience =
            if (appConfig.isDod) {
                DOD_BRANDED_VALUE
            } else {
                IH_BRANDED_VALUE
            }
        // The cast throws ClassCastException for any chain that is not a g_2.
        val realChain = chain as g_2
        return realChain.e
            .b()
            .apply { a(BRANDED_EXPERIENCE_HEADER, brandedExperience) }
            .let { realChain.b(n0_2(it)) }
    }

    companion object {
        const val BRANDED_EXPERIENCE_HEADER = "Branded-Experience"
        const val DOD_BRANDED_VALUE = "1"
        const val IH_BRANDED_VALUE = "2"
    }
}
