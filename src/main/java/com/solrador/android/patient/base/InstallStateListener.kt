/*
 * When Play Core reports the downloaded state, asks the activity's update manager to complete the
 * update, which installs it.
 */
package com.solrador.android.patient.base

import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener

class InstallStateListener(val activity : NewTabActivity) : InstallStateUpdatedListener {
    override fun onStateUpdate(it : InstallState) {
        if (it.installStatus() == com.google.android.play.core.install.model.InstallStatus.DOWNLOADED) {
            activity.appUpdateManager.completeUpdate()
        }
    }
}
