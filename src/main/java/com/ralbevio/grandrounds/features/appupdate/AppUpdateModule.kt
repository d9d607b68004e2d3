/*
 * Supplies the update manager's dependencies for each activity through Hilt: the interface
 * binding, Play's update manager, the screen's lifecycle scope and the clock.
 */
package com.ralbevio.grandrounds.features.appupdate

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import contextutils.findActivity
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.Clock
import javax.inject.Qualifier
import kotlinx.coroutines.CoroutineScope

/** The screen's own coroutine scope (its lifecycle scope), beside the app-wide one. */
@Qualifier
annotation class ActivityCoroutineScope

@Module
@InstallIn(ActivityComponent::class)
interface AppUpdateModule {
  @Binds
  fun appUpdateManager(appUpdateManagerImpl: AppUpdateManagerImpl): AppUpdateManager

  companion object {
    /**
     * The application context is used, so Play's manager does not hold on to the activity.
     */
    @Provides
    fun androidAppManager(@ApplicationContext appContext: Context): com.google.android.play.core.appupdate.AppUpdateManager =
      AppUpdateManagerFactory.create(appContext)

    /**
     * The found activity must be an AppCompatActivity, because the `as` cast throws otherwise.
     */
    @Provides
    @ActivityCoroutineScope
    fun activityCoroutineScope(activity: Activity): CoroutineScope = (activity.findActivity() as AppCompatActivity).lifecycleScope

    /**
     * A UTC clock means the update windows are measured from the UTC date rather than the device's
     * time zone.
     */
    @Provides
    fun clock(): Clock = Clock.systemUTC()
  }
}
