package com.ralbevio.grandrounds.initializers

import config.AppConfig
import core.AppInitializer
import javax.inject.Inject
import logging.LoggerFactory

/** Writes which build is starting as the first debug line of the process. */
class DebugLoggerInitializer @Inject constructor(
    private val appConfig: AppConfig,
) : AppInitializer {
    override fun init() {
        LoggerFactory.rootLogger.debug(
            "App started: version ${appConfig.versionName} (${appConfig.versionCode}), brand ${appConfig.activeBrandName()}"
        )
    }
}
