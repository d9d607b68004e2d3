// Stand-in for Google Play's in-app update API (play:app-update, served only from Google's repository; the
// store is not here): the store answers that no update is available, and an update flow never starts.
package com.google.android.play.core.appupdate

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.install.model.UpdateAvailability

/** What the store knows of a newer version of the app. */
class AppUpdateInfo internal constructor(private val availability: Int) {
    fun updateAvailability(): Int = availability
    fun isUpdateTypeAllowed(appUpdateType: Int): Boolean = availability == UpdateAvailability.UPDATE_AVAILABLE
    fun installStatus(): Int = com.google.android.play.core.install.model.InstallStatus.UNKNOWN
}

class AppUpdateOptions private constructor(val appUpdateType: Int) {
    class Builder internal constructor(private val appUpdateType: Int) {
        fun build() = AppUpdateOptions(appUpdateType)
    }

    companion object {
        @JvmStatic fun newBuilder(appUpdateType: Int) = Builder(appUpdateType)
    }
}

interface AppUpdateManager {
    val appUpdateInfo: Task<AppUpdateInfo>
    fun startUpdateFlowForResult(info: AppUpdateInfo, launcher: ActivityResultLauncher<IntentSenderRequest>, options: AppUpdateOptions): Boolean
    // the older app's Play Core 1 form: no install is ever under way here
    fun startUpdateFlowForResult(info: AppUpdateInfo, appUpdateType: Int, activity: android.app.Activity, requestCode: Int): Boolean = false
    fun registerListener(listener: com.google.android.play.core.install.InstallStateUpdatedListener) {}
    fun unregisterListener(listener: com.google.android.play.core.install.InstallStateUpdatedListener) {}
    fun completeUpdate(): Task<Void> = Tasks.forResult(null)
}

object AppUpdateManagerFactory {
    @JvmStatic
    fun create(context: Context): AppUpdateManager = object : AppUpdateManager {
        override val appUpdateInfo: Task<AppUpdateInfo> = Tasks.forResult(AppUpdateInfo(UpdateAvailability.UPDATE_NOT_AVAILABLE))
        override fun startUpdateFlowForResult(info: AppUpdateInfo, launcher: ActivityResultLauncher<IntentSenderRequest>, options: AppUpdateOptions) = false
    }
}
