/*
 * Supplies the application-wide list of FCM push processors, which currently holds only the
 * badging processor.
 */
package com.ralbevio.grandrounds.di.fcm

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import com.ralbevio.grandrounds.fcm.AppBadgingFCMProcessor

@Module
@InstallIn(SingletonComponent::class)
object FcmPushProcessorProvider {
    @Provides
    fun provideAppInitializers(
        appBadgingProcessor: AppBadgingFCMProcessor
    ): List<FCMPushProcessor> {
        // This is a plain List binding rather than a set contribution, so the list contains
        // exactly this one processor.
        return listOf(appBadgingProcessor)
    }
}
