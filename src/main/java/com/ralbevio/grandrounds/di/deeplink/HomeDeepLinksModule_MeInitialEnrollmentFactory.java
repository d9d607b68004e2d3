/*
 * Provides the initial-enrollment DeepLinkProcessor from HomeDeepLinksModule.INSTANCE. The create
 * method hands back a single shared factory from InstanceHolder. Its get calls the static
 * meInitialEnrollment, which passes the processor to t.c and returns it.
 */
package com.ralbevio.grandrounds.di.deeplink;

import com.ralbevio.core.feature.deeplink.DeepLinkProcessor;

import rn.t;

import vz.d;

public final class HomeDeepLinksModule_MeInitialEnrollmentFactory implements d {
  @Override
  public DeepLinkProcessor get() {
    return meInitialEnrollment();
  }

  public static HomeDeepLinksModule_MeInitialEnrollmentFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeepLinkProcessor meInitialEnrollment() {
    // The module is asked again on each call, and no result is kept here.
    DeepLinkProcessor processor = HomeDeepLinksModule.INSTANCE.meInitialEnrollment();
    t.c(processor);
    return processor;
  }

  public static final class InstanceHolder {
    static final HomeDeepLinksModule_MeInitialEnrollmentFactory INSTANCE = new HomeDeepLinksModule_MeInitialEnrollmentFactory();

    private InstanceHolder() {}
  }
}
