/*
 * Creates a single SessionManager for the app-wide graph with its no-argument constructor, so
 * every injection shares one instance.
 */
package com.ralbevio.grandrounds.di.modules

import com.ralbevio.grandrounds.helpers.SessionManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class SessionModule {
    @Provides
    @Singleton
    fun provideSessionManager(): SessionManager = SessionManager()
}
