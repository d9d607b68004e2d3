package com.ralbevio.grandrounds.deeplink

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Binds
import deeplink.DeepLinkManager

/**
 * Exposes DeepLinkManagerImpl to callers only as the DeepLinkManager interface.
 */
@Module
@InstallIn(SingletonComponent::class)
interface DeepLinkModule {
    @Binds
    fun deepLinkManager(deepLinkManagerImpl: DeepLinkManagerImpl): DeepLinkManager
}
