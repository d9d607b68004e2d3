package urls

import config.AppConfig
import preferences.CoreSPHelper

/** The member web app's address, whose paths are the app's deep links (UAT when the developer menu chose it). */
object BaseUrls {
    const val PRODUCTION = "https://app.memberportal.example"
    const val UAT = "https://app.uat.memberportal.example"

    fun getBaseUrl(appConfig: AppConfig, coreSPHelper: CoreSPHelper): String =
        if (coreSPHelper.isUATModeEnabled()) UAT else PRODUCTION
}
