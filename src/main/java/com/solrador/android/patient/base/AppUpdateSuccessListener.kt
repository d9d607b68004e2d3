/*
 * Reacts to a fetched AppUpdateInfo: once the update is installed it records the event and
 * unregisters the install listener, and otherwise resumes an update that is already in progress.
 */
package com.solrador.android.patient.base

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.gms.tasks.OnSuccessListener

class AppUpdateSuccessListener(val activity : NewTabActivity, val listener: InstallStateUpdatedListener) : OnSuccessListener<AppUpdateInfo> {
    override fun onSuccess(appUpdateInfo: AppUpdateInfo) {
        if (appUpdateInfo.installStatus() == InstallStatus.INSTALLED) {
            activity.presenter.trackUpdate("APP UPDATED")
            activity.appUpdateManager.unregisterListener(listener)
        } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            // Resumes the in-progress update as an immediate flow with request code 6540, so
            // NewTabActivity.onActivityResult closes the screen if the user cancels.
            activity.appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, activity, 6540)
        }
    }
}
