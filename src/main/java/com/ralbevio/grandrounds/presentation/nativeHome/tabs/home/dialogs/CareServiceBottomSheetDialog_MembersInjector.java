/*
 * Fills the homeAnalyticsEvents field of a CareServiceBottomSheetDialog from a provider, as Dagger
 * member injection for that dialog. The constructor is private, so create is the only way to get
 * an injector. injectMembers fetches one value per call and passes it to the static setter, which
 * assigns the field directly, so that field cannot be private.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.tabs.home.dialogs;

import com.ralbevio.grandrounds.presentation.nativeHome.tabs.home.analytics.HomeAnalyticsEvents;

import dagger.MembersInjector;

import inject.Provider;

public final class CareServiceBottomSheetDialog_MembersInjector implements MembersInjector<CareServiceBottomSheetDialog> {
  private final Provider<HomeAnalyticsEvents> homeAnalyticsEventsProvider;

  private CareServiceBottomSheetDialog_MembersInjector(
      Provider<HomeAnalyticsEvents> homeAnalyticsEventsProvider) {
    this.homeAnalyticsEventsProvider = homeAnalyticsEventsProvider;
  }

  public static MembersInjector<CareServiceBottomSheetDialog> create(
      Provider<HomeAnalyticsEvents> homeAnalyticsEventsProvider) {
    return new CareServiceBottomSheetDialog_MembersInjector(homeAnalyticsEventsProvider);
  }

  @Override
  public void injectMembers(CareServiceBottomSheetDialog instance) {
    // The provider is asked on each call, so injecting the same dialog twice may replace the field
    // with a different object.
    injectHomeAnalyticsEvents(instance, homeAnalyticsEventsProvider.get());
  }

  public static void injectHomeAnalyticsEvents(CareServiceBottomSheetDialog instance,
      HomeAnalyticsEvents homeAnalyticsEvents) {
    instance.homeAnalyticsEvents = homeAnalyticsEvents;
  }
}
