/*
 * Binds DeepLinkManagerImpl wherever DeepLinkManager is requested in an activity component, giving
 * one shared instance per activity.
 */
package com.ralbevio.grandrounds.deeplink

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.scopes.ActivityScoped
import dagger.Binds
import deeplink.DeepLinkManager

@Module
@InstallIn(ActivityComponent::class)
interface DeepLinkModule {
    @Binds
    @ActivityScoped
    fun deepLinkManager(deepLinkManagerImpl: DeepLinkManagerImpl): DeepLinkManager
}
