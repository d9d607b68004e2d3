/*
 * Tests NotificationSettingsViewModel on its own, with lambda use cases whose results come from
 * two mutable fields, so each test picks the load and save outcomes before it builds or acts. The
 * view model's event flow is collected on a Main-dispatcher scope into a list. idle() runs the
 * main looper so the load started at construction, each processed action and the collector all
 * finish before the assertions. The scope is cancelled after every test so the collector does not
 * outlive it.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.notificationSettings

import android.os.Looper
import arrow.core.Either
import com.ralbevio.data.member.notificationsettings.domain.models.NotificationSettingsChannel
import com.ralbevio.data.member.notificationsettings.domain.models.NotificationSettingsPreference
import com.ralbevio.grandrounds.data.model.CustomError
import com.ralbevio.grandrounds.presentation.nativeHome.notificationSettings.NotificationSettingsViewModel.Action
import com.ralbevio.grandrounds.presentation.nativeHome.notificationSettings.NotificationSettingsViewModel.Event
import com.ralbevio.grandrounds.presentation.nativeHome.notificationSettings.NotificationSettingsViewModel.UiState
import hb.ErrorPreferences
import hb.PreferencesLoaded
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import notificationchannels.NotificationChannelType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import usecases.GetPreferencesUseCase
import usecases.UpdatePreferenceUseCase

@RunWith(RobolectricTestRunner::class)
class NotificationSettingsViewModelTest {
    private val visits = NotificationSettingsPreference(
        "visits", "Visits", null, listOf(NotificationSettingsChannel(NotificationChannelType.Email, true)),
    )
    private val messages = NotificationSettingsPreference(
        "messages", "Messages", null, listOf(NotificationSettingsChannel(NotificationChannelType.Text, false)),
    )
    /**
     * Read each time the get use case runs. Changing it between construction and
     * Action.RefreshView therefore changes what the reload returns.
     */
    private var loaded: Either<CustomError, List<NotificationSettingsPreference>> = Either.Right(listOf(visits, messages))
    private var saved: Either<CustomError, Unit> = Either.Right(Unit)
    /**
     * Under Robolectric, Main is the paused main looper, so the collector and the view model's
     * work only advance when idle() runs.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    private val events = mutableListOf<Event?>()

    /**
     * Builds the view model from an empty UiState and starts collecting its events into the events
     * list.
     */
    private fun viewModel() = NotificationSettingsViewModel(
        UiState(),
        GetPreferencesUseCase { loaded },
        UpdatePreferenceUseCase { saved },
    ).also { vm -> scope.launch { vm.event.collect { events += it } } }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @After
    fun tearDown() = scope.cancel()

    @Test
    fun aSavedPreferenceReplacesItsEntryAndTheListIsSentOn() {
        val vm = viewModel()
        idle()
        assertEquals(PreferencesLoaded(listOf(visits, messages)), vm.stateValue.preferences)

        // Keeps the categoryId of messages and changes only its channel. A replacement should
        // therefore keep list order, with visits first and textOn second.
        val textOn = messages.copy(channels = listOf(NotificationSettingsChannel(NotificationChannelType.SMS, true)))
        vm.process(Action.SaveButtonClicked(textOn))
        idle()
        assertEquals(PreferencesLoaded(listOf(visits, textOn)), vm.stateValue.preferences)
        // The list must hold exactly this one event, so the initial load is expected to send
        // nothing through event.
        assertEquals(listOf<Event?>(Event.UpdatePreferenceList(listOf(visits, textOn))), events)
    }

    @Test
    fun aFailedSaveKeepsTheListAndShowsTheError() {
        // Every save fails from the start, while loading still succeeds.
        saved = Either.Left(CustomError("no"))
        val vm = viewModel()
        idle()
        vm.process(Action.SaveButtonClicked(messages.copy(channels = emptyList())))
        idle()
        // The attempted change (messages with no channels) must not reach the state, and the
        // earlier list stays.
        assertEquals(PreferencesLoaded(listOf(visits, messages)), vm.stateValue.preferences)
        assertEquals(listOf<Event?>(Event.ShowErrorState), events)
    }

    @Test
    fun aFailedLoadShowsTheErrorAndRefreshLoadsAgain() {
        loaded = Either.Left(CustomError("down"))
        val vm = viewModel()
        idle()
        // Only the state's type is checked, not the error it carries.
        assertTrue(vm.stateValue.preferences is ErrorPreferences)

        loaded = Either.Right(listOf(visits))
        // By this point the get use case returns a list holding only visits, so a reload that
        // really ran shows one entry.
        vm.process(Action.RefreshView)
        idle()
        assertEquals(PreferencesLoaded(listOf(visits)), vm.stateValue.preferences)
    }
}
