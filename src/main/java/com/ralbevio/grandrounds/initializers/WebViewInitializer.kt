/*
 * Implements AppInitializer with an empty init, so running it has no effect.
 */
package com.ralbevio.grandrounds.initializers

import config.AppConfig
import core.AppInitializer

class WebViewInitializer @javax.inject.Inject constructor(
    private val appConfig: AppConfig,
) : AppInitializer {
    override fun init() {
        // Nothing to initialize.
    }
}
