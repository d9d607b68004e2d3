package com.ralbevio.grandrounds.deeplink

import deeplink.DeepLinkManager

/**
 * Exposes DeepLinkManagerImpl to callers only as the DeepLinkManager interface.
 */
interface DeepLinkModule {
    fun deepLinkManager(deepLinkManagerImpl: DeepLinkManagerImpl): DeepLinkManager
}
