package com.solrador.android.patient.sso

import android.app.Activity
import dagger.Module
import dagger.Provides
import dagger.hilt.migration.DisableInstallInCheck

/** The screen that runs an SSO sign-in, for the SSO graph (SsoComponent) built around it. */
@Module
@DisableInstallInCheck // a plain Dagger module of the older app's graph, not of the Hilt graph
class SsoModule(private val activity: Activity) {
    @Provides
    fun activity(): Activity = activity
}
