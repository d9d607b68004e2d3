package com.ralbevio.grandrounds.initializers

import android.content.Context
import coil3.ImageLoader
import coil3.PlatformContext
import coil3.SingletonImageLoader
import coil3.network.okhttp.OkHttpNetworkFetcherFactory
import coil3.request.crossfade
import coil3.svg.SvgDecoder
import com.ralbevio.core.network.common.inject.DefaultOkHttp
import core.AppInitializer
import okhttp3.OkHttpClient

class CoilInitializer @javax.inject.Inject constructor(
    private val appContext: Context,
    @DefaultOkHttp private val okHttpClient: OkHttpClient,
) : AppInitializer {

    override fun init() {
        // Registers the factory only while no singleton image loader has been created yet; a
        // loader that already exists is kept (setSafe throws if one was made before this call).
        SingletonImageLoader.setSafe { context -> createImageLoader(context) }
    }

    private fun createImageLoader(context: PlatformContext): ImageLoader =
        ImageLoader.Builder(appContext)
            .crossfade(200)
            .components {
                // Network fetches go through the injected okHttpClient, so its configuration
                // applies to image requests.
                add(OkHttpNetworkFetcherFactory(callFactory = { okHttpClient }))
                add(SvgDecoder.Factory())
            }
            .build()
}
