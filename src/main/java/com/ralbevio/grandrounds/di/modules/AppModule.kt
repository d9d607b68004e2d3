/*
 * Provides app-wide objects: AppLevelData built from the local repository, the preferences helper,
 * the app coroutine scope and the dispatchers, plus the application Context, the process lifecycle
 * owner, the analytics tracker and an ActiveVisitManager. Each parameter of provideAppLevelData
 * must have its own binding in the graph.
 */
package com.ralbevio.grandrounds.di.modules

import analytics.AnalyticsTracker
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.data.repositories.LocalRepo
import com.ralbevio.grandrounds.data.sp.SPHelper
import com.ralbevio.grandrounds.helpers.ActiveVisitManager
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import dispatchers.DispatcherProvider
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

@Module
@InstallIn(SingletonComponent::class)
class AppModule {
    @Provides
    @Singleton
    fun provideAppLevelData(
        localRepo: LocalRepo,
        spHelper: SPHelper,
        appCoroutineScope: CoroutineScope,
        dispatcherProvider: DispatcherProvider
    ) = AppLevelData(
        localRepo = localRepo,
        spHelper = spHelper,
        appCoroutineScope = appCoroutineScope,
        dispatcherProvider = dispatcherProvider
    )

    @Provides
    @Singleton
    fun appContext(@ApplicationContext appContext: Context): Context = appContext

    @Provides
    @Reusable
    fun processLifecycleOwner(): LifecycleOwner = ProcessLifecycleOwner.get()

    /**
     * Returns the AnalyticsTracker object itself rather than constructing a new one.
     */
    @Provides
    @Singleton
    fun amplitudeHelper(): AnalyticsTracker {
        return AnalyticsTracker
    }

    @Provides
    @Singleton
    fun provideActiveVisitManager(): ActiveVisitManager {
        return ActiveVisitManager()
    }
}
