/*
 * Sets the appConfig and ffClient fields of an EditFamilyMemberFragment from two stored sources.
 * create stores the sources, and injectMembers reads each one on every call and hands the values
 * to the two static setters. Callers that already hold the values can use those setters directly.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.family.editmember;

import config.AppConfig;

import featureflags.FeatureFlagClient;

import jz.b_2;

import vz.d;

public final class EditFamilyMemberFragment_MembersInjector implements b_2<EditFamilyMemberFragment> {
  private final d<AppConfig> appConfigProvider;

  private final d<FeatureFlagClient> ffClientProvider;

  private EditFamilyMemberFragment_MembersInjector(d<AppConfig> appConfigProvider,
      d<FeatureFlagClient> ffClientProvider) {
    this.appConfigProvider = appConfigProvider;
    this.ffClientProvider = ffClientProvider;
  }

  public static b_2<EditFamilyMemberFragment> create(
      d<AppConfig> appConfigProvider, d<FeatureFlagClient> ffClientProvider) {
    return new EditFamilyMemberFragment_MembersInjector(appConfigProvider, ffClientProvider);
  }

  @Override
  public void injectMembers(EditFamilyMemberFragment instance) {
    // Both sources are read again on each call, so every fragment gets whatever get() returns at
    // that moment. appConfig is always set before ffClient.
    injectAppConfig(instance, appConfigProvider.get());
    injectFfClient(instance, ffClientProvider.get());
  }

  /**
   * Writes the field directly, so EditFamilyMemberFragment must keep appConfig visible to this
   * package. The value is stored as given, with no null check.
   */
  public static void injectAppConfig(EditFamilyMemberFragment instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectFfClient(EditFamilyMemberFragment instance,
      FeatureFlagClient ffClient) {
    instance.ffClient = ffClient;
  }
}
