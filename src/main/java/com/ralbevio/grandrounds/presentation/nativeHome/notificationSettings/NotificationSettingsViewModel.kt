/*
 * Drives a notification settings screen. It loads the member's notification preferences on
 * creation and keeps the result in UiState.preferences, which moves between the loading value,
 * ErrorPreferences and PreferencesLoaded. Each UI action goes through processImpl to one private
 * handler. Loads and saves run in viewModelScope and end with setState. One-off signals (error,
 * permission request, opening details, list update) go out on the event flow.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.notificationSettings

import analytics.AnalyticsTracker
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.ralbevio.data.member.notificationsettings.domain.models.NotificationSettingsPreference
import com.ralbevio.grandrounds.presentation.nativeHome.notificationSettings.analytics.ClickNotificationSettingsSavePreferenceEvent
import com.ralbevio.grandrounds.presentation.nativeHome.notificationSettings.analytics.ClickNotificationSettingsTypeEvent
import com.ralbevio.grandrounds.presentation.nativeHome.notificationSettings.analytics.NotificationSettingsSavePreferenceErrorEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import notificationchannels.NotificationChannelType
import usecases.GetPreferencesUseCase
import usecases.UpdatePreferenceUseCase
import base.BaseViewModel
import hb.ClaimDetailsDefaults
import hb.ErrorPreferences
import hb.Preferences
import hb.PreferencesLoaded
import hb.ClaimDetailsDefaults as PreferencesLoading
import viewmodel.AssistedViewModelFactory

/**
 * Built through Factory so the caller supplies the starting UiState, while Hilt injects the two
 * use cases.
 */
@HiltViewModel(assistedFactory = NotificationSettingsViewModel.Factory::class)
class NotificationSettingsViewModel
  @AssistedInject constructor(
    @Assisted initialState: UiState,
    private val getNotificationSettingsPreferencesUseCase: GetPreferencesUseCase,
    private val updateNotificationSettingsPreferenceUseCase: UpdatePreferenceUseCase,
  ) : BaseViewModel<NotificationSettingsViewModel.UiState, NotificationSettingsViewModel.Action>(
    initialState = initialState,
  ) {
    // The default value is the same object that getPreferences sets as PreferencesLoading through
    // the import alias, so a fresh screen starts in the loading value.
    data class UiState(
      val preferences: Preferences = ClaimDetailsDefaults,
    )

    sealed class Event {
      data object RequestPermission : Event()

      data object ShowErrorState : Event()

      data class UpdatePreferenceList(
        val preferences: List<NotificationSettingsPreference>,
      ) : Event()

      data class DisplayPreferenceDetails(
        val preference: NotificationSettingsPreference,
      ) : Event()
    }

    sealed class Action {
      data class NotificationPreferenceClicked(
        val preference: NotificationSettingsPreference,
      ) : Action()

      data object FixPermissionClicked : Action()

      data object RefreshView : Action()

      data class SaveButtonClicked(
        val preference: NotificationSettingsPreference,
      ) : Action()
    }

    // Used to track if the screen view event has been sent
    private var screenViewEventSent = false
    // With no replay or buffer, emit suspends until every current collector takes the event, and
    // events sent while nothing collects are dropped.
    private val _event = MutableSharedFlow<Event?>()
    val event: SharedFlow<Event?> = _event.asSharedFlow()

    // Sends each action to its handler; the when is exhaustive over the sealed Action class, so a
    // new Action subtype must be added here.
    override fun processImpl(action: Action) {
      when (action) {
        is Action.NotificationPreferenceClicked -> {
          handleNotificationPreferenceClicked(action.preference)
        }

        is Action.FixPermissionClicked -> {
          handleFixPermissionClicked()
        }

        is Action.RefreshView -> {
          handleRefreshView()
        }

        is Action.SaveButtonClicked -> {
          handleSavePreference(action.preference)
        }
      }
    }

    init {
      // Loading starts as soon as the view model is built, before any action arrives.
      getPreferences()
    }

    private fun getPreferences(showLoading: Boolean = true) {
      if (showLoading) {
        setState { copy(preferences = PreferencesLoading) }
      }

      // On failure the error analytics and ShowErrorState are sent before the state changes to
      // ErrorPreferences.
      viewModelScope.launch {
        val preferences = getNotificationSettingsPreferencesUseCase.getPreferences()

        val newPreferences: Preferences =
          when (preferences) {
            is Either.Left -> {
              AnalyticsTracker.track("View Notification Settings Error", null)
              _event.emit(Event.ShowErrorState)
              ErrorPreferences()
            }

            is Either.Right -> {
              PreferencesLoaded(preferences.value)
            }
          }

        // The screen view is tracked at most once per view model, and only if that first load
        // succeeded. The flag is set even after a failure, so a later successful refresh does not
        // send it.
        if (!screenViewEventSent) {
          if (newPreferences is PreferencesLoaded<*>) {
            AnalyticsTracker.track("View Notification Settings", null)
          }

          screenViewEventSent = true
        }

        // Runs after every load, refreshes included, just before the new state is published.
        endInitialLoadTrace()

        setState { copy(preferences = newPreferences) }
      }
    }

    private fun handleFixPermissionClicked() =
      viewModelScope.launch {
        AnalyticsTracker.track("Click Notification Settings Fix Permissions", null)
        _event.emit(Event.RequestPermission)
      }

    private fun handleNotificationPreferenceClicked(preference: NotificationSettingsPreference) =
      viewModelScope.launch {
        // Each channel flag is null when the preference has no channel of that type. If a type
        // appears more than once, the first one wins.
        ClickNotificationSettingsTypeEvent(
          preference.id,
          preference.channels.firstOrNull { it.type == NotificationChannelType.SMS }?.enabled,
          preference.channels.firstOrNull { it.type == NotificationChannelType.MOBILE_PUSH }?.enabled,
          preference.channels.firstOrNull { it.type == NotificationChannelType.EMAIL }?.enabled,
        ).emitEvent()

        _event.emit(Event.DisplayPreferenceDetails(preference))
      }

    // Always reloads with the loading state shown, so the list is replaced by the loading value
    // until the result arrives.
    private fun handleRefreshView() {
      AnalyticsTracker.track("Click Notification Settings Refresh View", null)
      // should show loading state
      getPreferences(showLoading = true)
    }

    private fun handleSavePreference(preference: NotificationSettingsPreference) {
      // Sent as soon as save is tapped, before the update runs, so it is recorded whether or not
      // the save succeeds.
      ClickNotificationSettingsSavePreferenceEvent(
        preference.id,
        preference.channels.firstOrNull { it.type == NotificationChannelType.SMS }?.enabled,
        preference.channels.firstOrNull { it.type == NotificationChannelType.MOBILE_PUSH }?.enabled,
        preference.channels.firstOrNull { it.type == NotificationChannelType.EMAIL }?.enabled,
      ).emitEvent()

      viewModelScope.launch {
        val result = updateNotificationSettingsPreferenceUseCase.updatePreference(preference)

        if (result is Either.Left) {
          NotificationSettingsSavePreferenceErrorEvent(
            errorMessage = FAILED_TO_SAVE_PREFERENCE_ERROR_MESSAGE,
          ).emitEvent()
          _event.emit(Event.ShowErrorState)
        } else {
          // update the preference list
          val updatedPreferenceList =
            (stateValue.preferences.items ?: emptyList()).map {
              if (it.id == preference.id) preference else it
            }

          setState {
            copy(preferences = PreferencesLoaded(updatedPreferenceList))
          }
          _event.emit(Event.UpdatePreferenceList(updatedPreferenceList))
        }
      }
    }

    // Creates the view model with the initial UiState passed in by the caller.
    @AssistedFactory
    interface Factory : AssistedViewModelFactory<UiState, NotificationSettingsViewModel>

    companion object {
      private const val FAILED_TO_SAVE_PREFERENCE_ERROR_MESSAGE = "Failed to save preference"
    }
  }
