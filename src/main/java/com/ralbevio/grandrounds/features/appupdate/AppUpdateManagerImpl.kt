/*
 * Decides whether the installed app must or may be updated through Google Play's in-app update
 * API, and launches the update flow. Play's update info is fetched first and filtered to an
 * available update that allows the IMMEDIATE type. A JSON feature flag then sets the policy: a
 * minimum version, and force and flexible windows in weeks that are turned into calendar-style
 * version strings. A forced update goes straight to the Play flow, while a flexible one first asks
 * the user in a dialog. The caller's `onComplete` is kept in `internalOnComplete` until the
 * activity-result launcher reports back.
 */
package com.ralbevio.grandrounds.features.appupdate

import android.app.Activity
import android.app.Dialog
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.solrador.android.patient.R
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability as PlayUpdateAvailability
import com.ralbevio.core.foundation.logging.Logger.ErrorException
import com.ralbevio.core.foundation.logging.Logger.FatalException
import config.AppConfig
import contextutils.findActivity
import com.ralbevio.grandrounds.features.appupdate.AppUpdateManager.UpdateAvailability
import dialogs.showDialog
import dispatchers.DispatcherProvider
import featureflags.FeatureFlagClient
import java.time.Clock
import java.time.LocalDate
import java.time.temporal.ChronoField
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import javax.inject.Inject
import logging.LoggerFactory
import org.json.JSONObject

/**
 * Handles checking for app updates and prompting the user to update if necessary.
 */
class AppUpdateManagerImpl @Inject constructor(
  private val activity: Activity,
  private val androidAppUpdateManager: com.google.android.play.core.appupdate.AppUpdateManager,
  private val appConfig: AppConfig,
  @ActivityCoroutineScope private val activityCoroutineScope: CoroutineScope,
  private val dispatcherProvider: DispatcherProvider,
  private val clock: Clock,
  private val ffClient: FeatureFlagClient,
) : AppUpdateManager {
  /**
   * Each log entry carries the implementation name and the running version name.
   */
  private val logger = LoggerFactory.withAttributes {
    this["implementation"] = "AppUpdateManager"
    this["currVersion"] = appConfig.versionName
  }

  /**
   * This is created during construction because an activity-result launcher has to be registered
   * before the activity reaches STARTED, and registering later throws. On that failure, or when no
   * AppCompatActivity is found, the launcher stays null and `startUpdate` skips the flow.
   */
  private val activityResultLauncher = try {
    getActivity()?.registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
      // This reads the field when the result arrives, so it calls whichever callback `startUpdate`
      // stored last.
      internalOnComplete()
    }
  } catch (e: Exception) {
    logger.warn("Error in creating ActivityResultLauncher", e)
    null
  }

  /**
   * This is overwritten by every `startUpdate` call, so only one pending completion callback is
   * held at a time.
   */
  private var internalOnComplete: () -> Unit = {}

  /**
   * This resolves the wrapped activity and logs a fatal event when it is not an AppCompatActivity,
   * which is needed to register result launchers.
   */
  private fun getActivity(): AppCompatActivity? {
    val appCompatActivity = activity.findActivity() as? AppCompatActivity
    if (appCompatActivity == null) {
      logger.fatal(
        "Activity cannot be cast to AppCompatActivity",
        FatalException("Activity cannot be cast to AppCompatActivity"),
      )
    }
    return appCompatActivity
  }

  private suspend fun getAppUpdateInfo(): AppUpdateInfo? = try {
    androidAppUpdateManager.appUpdateInfo.await()
  } catch (e: CancellationException) {
    throw e
  } catch (e: Exception) {
    logger.debug("Unable to fetch appUpdateInfo", e)
    null
  }

  private fun checkForUpdate(appUpdateInfo: AppUpdateInfo?): UpdateAvailability {
    if (appUpdateInfo == null) {
      return UpdateAvailability.NONE
    } else if (appUpdateInfo.updateAvailability() == PlayUpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
      return UpdateAvailability.IN_PROGRESS
    } else if (appUpdateInfo.updateAvailability() != PlayUpdateAvailability.UPDATE_AVAILABLE) {
      return UpdateAvailability.NONE
    } else if (!appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
      return UpdateAvailability.NONE
    }

    val flagName = "mobile-app-versioning"
    // A blank or absent flag gives a null object, and every value below then falls back to unset.
    val appVersionFlags = ffClient.getString(flagName, "").takeIf { it.isNotBlank() }?.let(::JSONObject)

    val minVersion = appVersionFlags?.optString(ANDROID_MIN_VERSION_KEY)?.takeIf { it.isNotEmpty() }
    val forceUpdateWindow = appVersionFlags?.optLong(FORCE_UPDATE_WINDOW_KEY, WINDOW_UNDEFINED) ?: WINDOW_UNDEFINED
    val flexibleUpdateWindow = appVersionFlags?.optLong(FLEXIBLE_UPDATE_WINDOW_KEY, WINDOW_UNDEFINED) ?: WINDOW_UNDEFINED
    // All three settings must be present, and a window of 0 counts as unset, so a partial flag
    // disables both forced and flexible updates.
    if (minVersion == null || forceUpdateWindow == WINDOW_UNDEFINED || flexibleUpdateWindow == WINDOW_UNDEFINED) {
      logger.info("App versioning flag is disabled") {
        this["minVersion"] = minVersion
        this["forceUpdateWindow"] = forceUpdateWindow
        this["flexibleUpdateWindow"] = flexibleUpdateWindow
      }
      return UpdateAvailability.NONE
    }

    val now = LocalDate.now(clock)
    // The order sets priority: the minimum version, then the force window, then the flexible
    // window. A longer window gives an older threshold, so fewer versions fall below it.
    return when {
      isSemanticVersionHigher(minVersion, appConfig.versionName) -> {
        logger.info("Force update flow due to minVersion") { this["minVersion"] = minVersion }
        UpdateAvailability.FORCE_UPDATE
      }

      // For example, a window of 4 takes the date four weeks back, say year Y in aligned week 10,
      // which gives "Y.10.100". Any version Y.10.x with x below 100, or any earlier week or year,
      // then counts as older and is forced.
      isSemanticVersionHigher(now.minusWeeks(forceUpdateWindow).toCalVersion(), appConfig.versionName) -> {
        logger.info("Force update flow due to forceUpdateWindow") { this["forceUpdateWindow"] = forceUpdateWindow }
        UpdateAvailability.FORCE_UPDATE
      }

      isSemanticVersionHigher(now.minusWeeks(flexibleUpdateWindow).toCalVersion(), appConfig.versionName) -> {
        logger.info("Flexible update flow") { this["flexibleUpdateWindow"] = flexibleUpdateWindow }
        UpdateAvailability.FLEXIBLE_UPDATE
      }

      else -> UpdateAvailability.NONE
    }
  }

  /**
   * Returns true only when `version1` is strictly newer. Components are compared major first, then
   * minor, then patch, so equal versions return false.
   */
  private fun isSemanticVersionHigher(version1: String, version2: String): Boolean {
    val (major1, minor1, patch1) = parseVersion(version1)
    val (major2, minor2, patch2) = parseVersion(version2)

    return when {
      major1 != major2 -> major1 > major2
      minor1 != minor2 -> minor1 > minor2
      else -> patch1 > patch2
    }
  }

  // Strips any suffix, then reads up to three numeric components, defaulting missing or non-numeric ones to 0.
  private fun parseVersion(version: String): Triple<Int, Int, Int> {
    // For example, "5.2.1-beta+7" gives (5, 2, 1), "5" gives (5, 0, 0) and "x.3" gives (0, 3, 0).
    val parts = version.split('-')[0].split('+')[0].split('.').map { it.toIntOrNull() ?: 0 }
    return Triple(parts.getOrElse(0) { 0 }, parts.getOrElse(1) { 0 }, parts.getOrElse(2) { 0 })
  }

  private fun promptForUpdate(appUpdateInfo: AppUpdateInfo, onComplete: () -> Unit): Dialog? {
    return showDialog(
      activity,
      activity.getString(R.string.update_available),
      activity.getString(R.string.update_available_message),
      activity.getString(R.string.skip),
      activity.getString(R.string.update),
      onCancelClick = {
        logger.info("Update skipped")
        onComplete()
      },
      onConfirmClick = {
        startUpdate(appUpdateInfo, onComplete)
      },
    )
  }

  /**
   * Without a launcher, the caller is still completed, so the app is not left waiting.
   */
  private fun startUpdate(appUpdateInfo: AppUpdateInfo, onComplete: () -> Unit) {
    val launcher = activityResultLauncher ?: run {
      logger.error(
        "Skipping app update due to null launcher",
        ErrorException("Skipping app update due to null launcher"),
      )
      onComplete()
      return
    }
    logger.info("Launching app update flow")
    // The callback must be stored before the flow starts, because the launcher callback reads it
    // when the result comes back.
    internalOnComplete = onComplete
    val immediateUpdate: AppUpdateOptions = AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
    androidAppUpdateManager.startUpdateFlowForResult(appUpdateInfo, launcher, immediateUpdate)
  }

  override suspend fun getUpdateAvailability(): UpdateAvailability {
    val appUpdateInfo = getAppUpdateInfo()
    return checkForUpdate(appUpdateInfo)
  }

  override fun launchUpdateIfAvailable(onComplete: () -> Unit) {
    // This runs on the main dispatcher in the screen's lifecycle scope, so it is cancelled with
    // that screen and can show dialogs and start the flow.
    activityCoroutineScope.launch(dispatcherProvider.main) {
      val appUpdateInfo = getAppUpdateInfo()
      if (appUpdateInfo == null) {
        onComplete()
        return@launch
      }

      val appUpdateAvailability = checkForUpdate(appUpdateInfo)
      when (appUpdateAvailability) {
        // Flexible updates ask the user first. Forced and resumed in-progress updates skip the
        // dialog.
        UpdateAvailability.NONE -> onComplete()
        UpdateAvailability.FLEXIBLE_UPDATE -> {
          promptForUpdate(appUpdateInfo, onComplete)
        }

        UpdateAvailability.IN_PROGRESS, UpdateAvailability.FORCE_UPDATE -> {
          startUpdate(appUpdateInfo, onComplete)
        }
      }
    }
  }

  /**
   * This builds a version string from the year and the week of the year counted from January 1,
   * with a fixed patch of 100.
   */
  private fun LocalDate.toCalVersion() =
    "${year}.${get(ChronoField.ALIGNED_WEEK_OF_YEAR)}.100"

  companion object {
    const val MOBILE_APP_VERSIONING = "mobile-app-versioning"
    private const val FLEXIBLE_UPDATE_WINDOW_KEY = "flexibleUpdateWindow"
    private const val FORCE_UPDATE_WINDOW_KEY = "forceUpdateWindow"
    private const val ANDROID_MIN_VERSION_KEY = "androidMinVersion"
    private const val WINDOW_UNDEFINED = 0L
  }
}
