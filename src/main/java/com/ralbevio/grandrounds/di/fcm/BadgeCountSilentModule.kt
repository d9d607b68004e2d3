/*
 * Makes UpdateBadgeCountSilentlyUseCaseImpl the object injected wherever
 * UpdateBadgeCountSilentlyUseCase is requested in the app-wide component; the binding itself adds
 * no scope.
 */
package com.ralbevio.grandrounds.di.fcm

import badgeusecase.UpdateBadgeCountSilentlyUseCase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import notificationdomain.UpdateBadgeCountSilentlyUseCaseImpl

@Module
@InstallIn(SingletonComponent::class)
interface BadgeCountSilentModule {
    @Binds
    fun bindUpdateBadgeCountSilentlyUseCase(impl: UpdateBadgeCountSilentlyUseCaseImpl): UpdateBadgeCountSilentlyUseCase
}
