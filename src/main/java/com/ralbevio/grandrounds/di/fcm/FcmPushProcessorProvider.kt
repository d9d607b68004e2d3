package com.ralbevio.grandrounds.di.fcm

import com.ralbevio.grandrounds.fcm.AppBadgingFCMProcessor

/**
 * Supplies the push processors as one list.
 */
object FcmPushProcessorProvider {
    fun provideAppInitializers(
        appBadgingProcessor: AppBadgingFCMProcessor
    ): List<FCMPushProcessor> {
        // Holds only the badging processor, so any new processor must be appended here.
        return listOf(appBadgingProcessor)
    }
}
