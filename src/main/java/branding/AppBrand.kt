package branding

import config.AppConfig

/** The installed app's brand, as the flag service's context spells it. */
fun appBrand(appConfig: AppConfig): String = appConfig.activeBrandName()
