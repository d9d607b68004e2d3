/*
 * Creates NotificationSettingsViewModel objects from a UiState supplied by the caller plus two
 * preference use cases held as stored sources. create stores the sources once. get(initialState)
 * reads both sources and forwards everything to newInstance, which invokes the view model
 * constructor. newInstance can be called directly when both use cases are already available.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.notificationSettings;

import preferences.GetPreferencesUseCase;
import preferences.UpdatePreferenceUseCase;

import vz.d;

public final class NotificationSettingsViewModel_Factory {
  private final d<GetPreferencesUseCase> getNotificationSettingsPreferencesUseCaseProvider;

  private final d<UpdatePreferenceUseCase> updateNotificationSettingsPreferenceUseCaseProvider;

  /**
   * Private, so instances come only from create. The sources stay unread until get runs.
   */
  private NotificationSettingsViewModel_Factory(
      d<GetPreferencesUseCase> getNotificationSettingsPreferencesUseCaseProvider,
      d<UpdatePreferenceUseCase> updateNotificationSettingsPreferenceUseCaseProvider) {
    this.getNotificationSettingsPreferencesUseCaseProvider = getNotificationSettingsPreferencesUseCaseProvider;
    this.updateNotificationSettingsPreferenceUseCaseProvider = updateNotificationSettingsPreferenceUseCaseProvider;
  }

  public static NotificationSettingsViewModel_Factory create(
      d<GetPreferencesUseCase> getNotificationSettingsPreferencesUseCaseProvider,
      d<UpdatePreferenceUseCase> updateNotificationSettingsPreferenceUseCaseProvider) {
    return new NotificationSettingsViewModel_Factory(getNotificationSettingsPreferencesUseCaseProvider, updateNotificationSettingsPreferenceUseCaseProvider);
  }

  /**
   * The argument order must follow the NotificationSettingsViewModel constructor: initial state,
   * the get-preferences use case, then the update-preference use case.
   */
  public static NotificationSettingsViewModel newInstance(NotificationSettingsViewModel.UiState initialState,
      GetPreferencesUseCase getNotificationSettingsPreferencesUseCase,
      UpdatePreferenceUseCase updateNotificationSettingsPreferenceUseCase) {
    return new NotificationSettingsViewModel(initialState, getNotificationSettingsPreferencesUseCase, updateNotificationSettingsPreferenceUseCase);
  }

  /**
   * Both sources are read on each call. For example, get(s1) and then get(s2) produce two distinct
   * view models, starting from s1 and s2, each with whatever use cases the sources return at that
   * moment.
   */
  public NotificationSettingsViewModel get(NotificationSettingsViewModel.UiState initialState) {
    return newInstance(initialState, getNotificationSettingsPreferencesUseCaseProvider.get(), updateNotificationSettingsPreferenceUseCaseProvider.get());
  }
}
