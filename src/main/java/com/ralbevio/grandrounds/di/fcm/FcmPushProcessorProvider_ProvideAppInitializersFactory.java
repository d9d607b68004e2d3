/*
 * Builds the list of FCM push processors from an AppBadgingFCMProcessor. get() reads the processor
 * from the provider stored by create(), casts it and passes it to the static method. That method
 * asks the FcmPushProcessorProvider singleton for the list and passes it to t.c before returning
 * it.
 */
package com.ralbevio.grandrounds.di.fcm;

import com.ralbevio.grandrounds.fcm.AppBadgingFCMProcessor;

import java.util.List;

import rn.t;

import vz.d;

public final class FcmPushProcessorProvider_ProvideAppInitializersFactory implements d {
  private final d appBadgingProcessorProvider;

  @Override
  public List<FCMPushProcessor> get() {
    // The cast throws ClassCastException if the provider yields anything other than an
    // AppBadgingFCMProcessor.
    return provideAppInitializers((AppBadgingFCMProcessor) appBadgingProcessorProvider.get());
  }

  private FcmPushProcessorProvider_ProvideAppInitializersFactory(d appBadgingProcessorProvider) {
    this.appBadgingProcessorProvider = appBadgingProcessorProvider;
  }

  public static FcmPushProcessorProvider_ProvideAppInitializersFactory create(
      d appBadgingProcessorProvider) {
    return new FcmPushProcessorProvider_ProvideAppInitializersFactory(appBadgingProcessorProvider);
  }

  public static List<FCMPushProcessor> provideAppInitializers(
      AppBadgingFCMProcessor appBadgingFCMPushProcessor) {
    List<FCMPushProcessor> processors = FcmPushProcessorProvider.INSTANCE.provideAppInitializers(appBadgingFCMPushProcessor);
    t.c(processors);
    return processors;
  }
}
