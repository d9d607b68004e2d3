package com.ralbevio.grandrounds.deeplink

import com.ralbevio.core.feature.deeplink.DeepLinkProcessor
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import deeplink.DeepLinkKey

/** The app's deep-link processors, keyed by the path patterns each one handles. */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface DeepLinkProcessorsEntryPoint {
    fun deepLinkProcessors(): Map<DeepLinkKey, @JvmSuppressWildcards DeepLinkProcessor>
}
