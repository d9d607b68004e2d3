// Stand-in for Play Core's FakeAppUpdateManager (play:core testing, not served here): reports the update that a
// test (or the app without in-app updates) sets as available; no update flow ever starts.
package com.google.android.play.core.appupdate.testing

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.UpdateAvailability

class FakeAppUpdateManager(context: Context) : AppUpdateManager {
    private var availability = UpdateAvailability.UPDATE_NOT_AVAILABLE

    fun setUpdateAvailable(availableVersionCode: Int) {
        availability = UpdateAvailability.UPDATE_AVAILABLE
    }

    override val appUpdateInfo: Task<AppUpdateInfo> get() = Tasks.forResult(AppUpdateInfo(availability))
    override fun startUpdateFlowForResult(info: AppUpdateInfo, launcher: androidx.activity.result.ActivityResultLauncher<androidx.activity.result.IntentSenderRequest>,
                                          options: AppUpdateOptions) = false
}
