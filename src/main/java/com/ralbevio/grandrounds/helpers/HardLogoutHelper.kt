/*
 * Signs the user out fully: it stops notifications, wipes cached and stored user data, and resets
 * the analytics identity. logout runs its steps in a fixed order on the calling thread. Push
 * disabling, the feedback file and the database clear are launched as coroutines without waiting,
 * so they may still be running when logout returns.
 */
package com.ralbevio.grandrounds.helpers

import analytics.AnalyticsTracker
import android.app.NotificationManager
import android.content.Context
import com.auth0.android.authentication.storage.BaseCredentialsManager
import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.data.repositories.RemoteRepo
import com.ralbevio.grandrounds.data.room.IhAppDatabase
import com.ralbevio.grandrounds.data.sp.SPHelper
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import config.AppConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import logging.LoggerFactory.rootLogger as AppLogger
import preferences.CoreSPHelper
import analytics.Analytics

object HardLogoutHelper {
    fun logout(
        context: Context,
        spHelper: SPHelper,
        coreSPHelper: CoreSPHelper,
        credentialsManager: BaseCredentialsManager?,
        appLevelData: AppLevelData,
        appConfig: AppConfig,
        roomDb: IhAppDatabase,
        remoteRepo: RemoteRepo,
        showLoader: (Boolean) -> Unit,
    ) {
        // The loader is switched on first and is not switched off anywhere in this object.
        showLoader.invoke(true)
        disablePushNotifications()
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.cancelAll()
        remoteRepo.clearNetworkCache()
        GlobalScope.launch {
            Utils.createFileWithUserInfoForFeedback(
                context,
                spHelper,
                coreSPHelper,
                appConfig,
            )
        }
        // Room tables are cleared off the main thread. A failure is only logged, so user data and
        // credentials are still cleared below.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                roomDb.clearAllTables()
            } catch (e: Exception) {
                AppLogger.error("Error when clearing room db on logout", e)
            }
        }
        clearUserData(spHelper, coreSPHelper, credentialsManager, appLevelData)
        sendLogoutAmplitudeEvent()
    }

    private fun disablePushNotifications() {
        CoroutineScope(Dispatchers.IO).launch {
            SFMCSdk.requestSdk { sdk: SFMCSdk ->
                sdk.mp { it.pushMessageManager.disablePush() }
            }
        }
    }

    private fun clearUserData(
        spHelper: SPHelper,
        coreSPHelper: CoreSPHelper,
        credentialsManager: BaseCredentialsManager?,
        appLevelData: AppLevelData,
    ) {
        // With a null manager, no credentials are cleared.
        credentialsManager?.clearCredentials()
        spHelper.clearAllUserDataForLogout()
        appLevelData.clearAllUserDataForLogout()
        // coreSPHelper gets no full clear; only this one key is removed.
        coreSPHelper.removeValue("lasso_migration_status")
    }

    private fun sendLogoutAmplitudeEvent() {
        // The event is logged before the user id is reset, so it is still attributed to the
        // signed-out user. A null client skips the reset.
        AnalyticsTracker.logEvent("Logout", null)
        Analytics.ampli.client?.setUserId(null)
        AnalyticsTracker.isUserLoggedIn = false
    }
}
