package com.ralbevio.grandrounds.features.appupdate

import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateManagerFactory

interface AppUpdateModule {
  fun appUpdateManager(appUpdateManagerImpl: AppUpdateManagerImpl): AppUpdateManager

  companion object {
    fun androidAppManager(appContext: Context): com.google.android.play.core.appupdate.AppUpdateManager =
      AppUpdateManagerFactory.create(appContext)
  }
}
