package com.ralbevio.grandrounds.di.fcm

import badgeusecase.UpdateBadgeCountSilentlyUseCase
import com.ralbevio.grandrounds.fcm.AppBadgingFCMProcessor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope

/** The badging processor on the app-wide scope, unscoped as the generated component built it. */
@Module
@InstallIn(SingletonComponent::class)
object AppBadgingFCMProcessorModule {
    @Provides
    fun provideAppBadgingFCMProcessor(
        updateBadgeCountSilentlyUseCase: UpdateBadgeCountSilentlyUseCase,
        coroutineScope: CoroutineScope,
    ): AppBadgingFCMProcessor = AppBadgingFCMProcessor(updateBadgeCountSilentlyUseCase, coroutineScope)
}
