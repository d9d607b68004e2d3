/*
 * Binds ScreenFlowForUUIDUseCaseImpl as the app-wide GetScreenFlowForUUIDUseCase, so anything that
 * injects the interface receives that class.
 */
package com.ralbevio.feature.screennavigation.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import flowcontrol.ScreenFlowForUUIDUseCaseImpl
import screenflow.GetScreenFlowForUUIDUseCase

/** The screen navigation feature's domain bindings. */
@Module
@InstallIn(SingletonComponent::class)
interface ScreenNavigationModule {
    @Binds
    fun getScreenFlowForUUIDUseCase(impl: ScreenFlowForUUIDUseCaseImpl): GetScreenFlowForUUIDUseCase
}
