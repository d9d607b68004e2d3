/*
 * Tests SelfAttestCaregiverViewModel's confirm and decline flow for one child. The repo answers
 * only requestCaregiverPermissionV2, recording the target account and returning response; any
 * other RemoteRepo method throws UnsupportedOperationException. The child is set with setChild
 * before events are collected. All dispatchers are Main, so each action takes effect only after
 * idle(). The same button means different things by screen state: a first positive tap sends a
 * request, while later taps in SUCCESS, RETRY or SELECTED_NO_EXPLANATION dismiss the dialog or
 * open contact support.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.family.caregiver

import android.os.Looper
import caregiver.CaregiverRelationshipResponse
import com.ralbevio.core.network.type.CreateCaregiverRelationshipResultCode
import com.ralbevio.data.familysettings.domain.model.FamilySettingsMember
import com.ralbevio.grandrounds.data.model.CustomError
import com.ralbevio.grandrounds.data.model.Failure
import com.ralbevio.grandrounds.data.model.Result
import com.ralbevio.grandrounds.data.model.Success
import com.ralbevio.grandrounds.data.repositories.RemoteRepo
import com.ralbevio.grandrounds.presentation.nativeHome.family.caregiver.SelfAttestCaregiverViewModel.Action
import com.ralbevio.grandrounds.presentation.nativeHome.family.caregiver.SelfAttestCaregiverViewModel.Event
import com.ralbevio.grandrounds.presentation.nativeHome.family.caregiver.SelfAttestCaregiverViewModel.SelfAttestCaregiverStates
import com.ralbevio.grandrounds.presentation.nativeHome.family.caregiver.SelfAttestCaregiverViewModel.UiState
import dispatchers.DispatcherProvider
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SelfAttestCaregiverViewModelTest {
    /**
     * The child has account "acc2" and linkExpired = true; the request target and the linkExpired
     * reset are checked against these values.
     */
    private val child = FamilySettingsMember(
        "m2", "d2", "Sam", "Lee", null, "2015-01-01", 0, null, null, null,
        accountId = "acc2", linkExpired = true,
    )
    private val requested = mutableListOf<String>()
    /**
     * The default is a failure, so a test that leaves it alone exercises the retry path.
     */
    private var response: Result<CaregiverRelationshipResponse> = Failure(CustomError("offline"))
    private val scope = CoroutineScope(Dispatchers.Main)
    private val events = mutableListOf<Event>()

    private val remoteRepo: RemoteRepo = run {
        val unused = Proxy.newProxyInstance(RemoteRepo::class.java.classLoader, arrayOf(RemoteRepo::class.java)) { _, m, _ ->
            throw UnsupportedOperationException(m.name)
        } as RemoteRepo
        object : RemoteRepo by unused {
            /**
             * toAccountID is recorded before the current response is returned, so requested counts
             * every request made.
             */
            override suspend fun requestCaregiverPermissionV2(fromAccountID: String?, toAccountID: String):
                Result<CaregiverRelationshipResponse> {
                requested += toAccountID
                return response
            }
        }
    }

    private val dispatchers = object : DispatcherProvider {
        override val main = Dispatchers.Main
        override val io = Dispatchers.Main
        override val default = Dispatchers.Main
    }

    private fun viewModel() = SelfAttestCaregiverViewModel(UiState(), remoteRepo, dispatchers).also { vm ->
        vm.setChild(child)
        scope.launch { vm.event.collect { events += it } }
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @After
    fun tearDown() = scope.cancel()

    @Test
    fun confirmingAsksForTheChildsAccountAndAnExistingRelationshipCountsAsSuccess() {
        // RELATIONSHIP_ALREADY_EXISTS is treated like success: the state becomes SUCCESS,
        // linkExpired is cleared to null and loading stops.
        response = Success(CaregiverRelationshipResponse(CreateCaregiverRelationshipResultCode.RELATIONSHIP_ALREADY_EXISTS))
        val vm = viewModel()
        vm.process(Action.PositiveBtnClicked)
        idle()
        assertEquals(listOf("acc2"), requested)
        assertEquals(SelfAttestCaregiverStates.SUCCESS, vm.stateValue.screenState)
        assertNull(vm.stateValue.member?.linkExpired)
        assertEquals(false, vm.stateValue.isLoading)

        // In SUCCESS a positive tap only emits DismissDialogAfterSuccess; it is the only event
        // across both taps.
        vm.process(Action.PositiveBtnClicked)
        idle()
        assertEquals(listOf<Event>(Event.DismissDialogAfterSuccess), events)
    }

    @Test
    fun aFailedRequestOffersRetryAndThenContactSupport() {
        val vm = viewModel()
        vm.process(Action.PositiveBtnClicked)
        idle()
        // A Failure moves the screen to RETRY and leaves the child's linkExpired at true.
        assertEquals(SelfAttestCaregiverStates.RETRY, vm.stateValue.screenState)
        assertEquals(true, vm.stateValue.member?.linkExpired)

        // Any result code other than SUCCESS and RELATIONSHIP_ALREADY_EXISTS also keeps RETRY, and
        // the second request is still sent.
        response = Success(CaregiverRelationshipResponse(CreateCaregiverRelationshipResultCode.values().first {
            it != CreateCaregiverRelationshipResultCode.SUCCESS &&
                it != CreateCaregiverRelationshipResultCode.RELATIONSHIP_ALREADY_EXISTS
        }))
        vm.process(Action.PositiveBtnClicked)
        idle()
        assertEquals(SelfAttestCaregiverStates.RETRY, vm.stateValue.screenState)
        assertEquals(2, requested.size)

        // In RETRY the negative button emits ShowContactUs instead of declining.
        vm.process(Action.NegativeBtnClicked)
        idle()
        assertEquals(listOf<Event>(Event.ShowContactUs), events)
    }

    @Test
    fun decliningShowsTheDeclinedStateAndItsButtonClosesTheDialog() {
        val vm = viewModel()
        // Declining from the first state moves to SELECTED_NO_EXPLANATION without sending any
        // request.
        vm.process(Action.NegativeBtnClicked)
        idle()
        assertEquals(SelfAttestCaregiverStates.SELECTED_NO_EXPLANATION, vm.stateValue.screenState)
        assertEquals(emptyList<String>(), requested)

        // In that state the positive button emits DismissDialog, not DismissDialogAfterSuccess.
        vm.process(Action.PositiveBtnClicked)
        idle()
        assertEquals(listOf<Event>(Event.DismissDialog), events)
    }
}
