/*
 * Sets the three dependency fields of a CareTeamBottomSheetDialog, careTeamRepo, careTeamHelper
 * and appLevelData, from providers kept since construction. create is the only way to build the
 * injector because the constructor is private. injectMembers takes one value from each provider
 * and hands it to a static setter that assigns the field directly. The setters can also be called
 * on their own to set a single field without touching the other two.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.tabs.home.dialogs;

import com.ralbevio.grandrounds.data.AppLevelData;
import com.ralbevio.grandrounds.data.repositories.CareTeamRepo;
import com.ralbevio.grandrounds.helpers.CareTeamHelper;

import dagger.MembersInjector;

import inject.Provider;

public final class CareTeamBottomSheetDialog_MembersInjector implements MembersInjector<CareTeamBottomSheetDialog> {
  private final Provider<CareTeamRepo> careTeamRepoProvider;

  private final Provider<CareTeamHelper> careTeamHelperProvider;

  private final Provider<AppLevelData> appLevelDataProvider;

  private CareTeamBottomSheetDialog_MembersInjector(Provider<CareTeamRepo> careTeamRepoProvider,
      Provider<CareTeamHelper> careTeamHelperProvider,
      Provider<AppLevelData> appLevelDataProvider) {
    this.careTeamRepoProvider = careTeamRepoProvider;
    this.careTeamHelperProvider = careTeamHelperProvider;
    this.appLevelDataProvider = appLevelDataProvider;
  }

  public static MembersInjector<CareTeamBottomSheetDialog> create(
      Provider<CareTeamRepo> careTeamRepoProvider, Provider<CareTeamHelper> careTeamHelperProvider,
      Provider<AppLevelData> appLevelDataProvider) {
    return new CareTeamBottomSheetDialog_MembersInjector(careTeamRepoProvider, careTeamHelperProvider, appLevelDataProvider);
  }

  @Override
  public void injectMembers(CareTeamBottomSheetDialog instance) {
    // The three setters do not depend on each other, so this order of repo, helper, app data
    // matters only if a provider's get() has side effects on the others.
    injectCareTeamRepo(instance, careTeamRepoProvider.get());
    injectCareTeamHelper(instance, careTeamHelperProvider.get());
    injectAppLevelData(instance, appLevelDataProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null from the provider is stored as is.
   */
  public static void injectCareTeamRepo(CareTeamBottomSheetDialog instance,
      CareTeamRepo careTeamRepo) {
    instance.careTeamRepo = careTeamRepo;
  }

  public static void injectCareTeamHelper(CareTeamBottomSheetDialog instance,
      CareTeamHelper careTeamHelper) {
    instance.careTeamHelper = careTeamHelper;
  }

  public static void injectAppLevelData(CareTeamBottomSheetDialog instance,
      AppLevelData appLevelData) {
    instance.appLevelData = appLevelData;
  }
}
