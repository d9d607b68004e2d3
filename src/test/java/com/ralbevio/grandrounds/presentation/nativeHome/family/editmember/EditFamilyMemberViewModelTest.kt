/*
 * Tests EditFamilyMemberViewModel: saving a chosen name, resending an invite and refreshing the
 * member after a caregiver change. The repo answers only updateAccountChosenName, recording each
 * account and name, and sendMemberInvite; any other method throws. The use case returns
 * familyResult as it stands at call time. All dispatchers are Main, so idle() is needed after
 * construction and after each action. Tests start from UiState(member = member) unless they pass
 * another state.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.family.editmember

import android.os.Looper
import arrow.core.Either
import com.ralbevio.core.network.type.EditableFamilyCreationOrInviteStatusCode
import com.ralbevio.data.familysettings.domain.model.FamilySettingsMember
import com.ralbevio.data.familysettings.domain.model.FamilySettingsMembersByCareStatus
import com.ralbevio.grandrounds.data.model.CustomError
import com.ralbevio.grandrounds.data.model.Failure
import com.ralbevio.grandrounds.data.model.Result
import com.ralbevio.grandrounds.data.model.StatusCodeData
import com.ralbevio.grandrounds.data.model.Success
import com.ralbevio.grandrounds.data.repositories.RemoteRepo
import dispatchers.DispatcherProvider
import familysettings.FamilySettingsMembersByCareStatusUseCase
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
import com.ralbevio.grandrounds.presentation.nativeHome.family.editmember.EditFamilyMemberViewModel.Action
import com.ralbevio.grandrounds.presentation.nativeHome.family.editmember.EditFamilyMemberViewModel.Event
import com.ralbevio.grandrounds.presentation.nativeHome.family.editmember.EditFamilyMemberViewModel.UiState

@RunWith(RobolectricTestRunner::class)
class EditFamilyMemberViewModelTest {
    /**
     * Ann has an email and account "acc1" but no chosen name and no birth date.
     */
    private val member = FamilySettingsMember(
        "m1", null, "Ann", "Lee", "ann@example.com", null, 0, null, null, null, accountId = "acc1",
    )
    private val sentNames = mutableListOf<Pair<String, String?>>()
    /**
     * The default is a failure; its message "server down" is what the error dialog must show.
     */
    private var chosenNameResult: Result<StatusCodeData> = Failure(CustomError("server down"))
    private var inviteResult: Result<EditableFamilyCreationOrInviteStatusCode> =
        Success(EditableFamilyCreationOrInviteStatusCode.SUCCESS_SENT_INVITE)
    /**
     * The refresh reads this; it starts as Left, so the first refresh fails to load.
     */
    private var familyResult: Either<CustomError, FamilySettingsMembersByCareStatus> =
        Either.Left(CustomError("no family"))
    private val scope = CoroutineScope(Dispatchers.Main)
    private val events = mutableListOf<Event>()

    private val remoteRepo: RemoteRepo = run {
        val unused = Proxy.newProxyInstance(RemoteRepo::class.java.classLoader, arrayOf(RemoteRepo::class.java)) { _, m, _ ->
            throw UnsupportedOperationException(m.name)
        } as RemoteRepo
        object : RemoteRepo by unused {
            override suspend fun updateAccountChosenName(accId: String, chosenName: String?): Result<StatusCodeData> {
                sentNames += accId to chosenName
                return chosenNameResult
            }

            override suspend fun sendMemberInvite(inviter: String?, invitee: String) = inviteResult
        }
    }

    private val dispatchers = object : DispatcherProvider {
        override val main = Dispatchers.Main
        override val io = Dispatchers.Main
        override val default = Dispatchers.Main
    }

    /**
     * The event collector is launched right after construction, before any idle(), so no event is
     * missed.
     */
    private fun viewModel(state: UiState = UiState(member = member)) =
        EditFamilyMemberViewModel(state, remoteRepo, FamilySettingsMembersByCareStatusUseCase { familyResult }, dispatchers)
            .also { vm -> scope.launch { vm.event.collect { events += it } } }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @After
    fun tearDown() = scope.cancel()

    @Test
    fun savingSendsTheTypedChosenNameAndShowsItOnSuccess() {
        chosenNameResult = Success(StatusCodeData(com.ralbevio.core.network.type.StatusCode.SUCCESS))
        val vm = viewModel()
        idle()
        vm.process(Action.ChosenNameUpdated("Annie"))
        vm.process(Action.SaveClicked)
        idle()
        // The typed name is sent together with the member's account id.
        assertEquals(listOf("acc1" to "Annie"), sentNames)
        // On success the state's member takes the sent name, and loading ends.
        assertEquals("Annie", vm.stateValue.member?.chosenName)
        assertEquals(false, vm.stateValue.isLoading)
        assertEquals(listOf<Event>(Event.SaveSuccess), events)
    }

    @Test
    fun aFailedSaveStopsLoadingAndShowsTheServerMessage() {
        val vm = viewModel()
        idle()
        // No name was typed. The failed call leaves chosenName null, ends loading and shows the
        // failure's message.
        vm.process(Action.SaveClicked)
        idle()
        assertNull(vm.stateValue.member?.chosenName)
        assertEquals(false, vm.stateValue.isLoading)
        assertEquals(listOf<Event>(Event.ShowErrorDialog("server down")), events)
    }

    @Test
    fun savingWithoutAnAccountDoesNothing() {
        // With a null accountId, saving makes no repo call and emits no event.
        val vm = viewModel(UiState(member = member.copy(accountId = null)))
        idle()
        vm.process(Action.SaveClicked)
        idle()
        assertEquals(emptyList<Pair<String, String?>>(), sentNames)
        assertEquals(emptyList<Event>(), events)
    }

    @Test
    fun resentInvitationIsConfirmedOnlyForTheSentStatus() {
        val vm = viewModel()
        idle()
        vm.process(Action.ReSendInvitationClicked)
        idle()
        // SUCCESS_SENT_INVITE yields the sent banner with the member's email.
        assertEquals(listOf<Event>(Event.ShowInvitationSentBanner("ann@example.com")), events)

        events.clear()
        // Any other status, whichever comes first in values(), yields the error banner, and
        // isSendingInvite returns to false.
        inviteResult = Success(EditableFamilyCreationOrInviteStatusCode.values().first {
            it != EditableFamilyCreationOrInviteStatusCode.SUCCESS_SENT_INVITE
        })
        vm.process(Action.ReSendInvitationClicked)
        idle()
        assertEquals(listOf<Event>(Event.ShowInvitationSentErrorBanner), events)
        assertEquals(false, vm.stateValue.isSendingInvite)
    }

    @Test
    fun refreshTakesTheMemberFromEitherCareGroupAndKeepsTheCallersCopyOnError() {
        // The state starts with no member. Because familyResult is Left, the refresh keeps the
        // member the caller passed in.
        val vm = viewModel(UiState())
        idle()
        vm.refreshMemberAfterCaregiverRelationChange(member)
        idle()
        assertEquals(member, vm.stateValue.member)
        assertEquals(false, vm.stateValue.isLoading)

        val updated = member.copy(firstName = "Anna")
        // The updated copy sits only in the second list, and the refresh still finds it.
        familyResult = Either.Right(FamilySettingsMembersByCareStatus(emptyList(), listOf(updated)))
        vm.refreshMemberAfterCaregiverRelationChange(member)
        idle()
        assertEquals("Anna", vm.stateValue.member?.firstName)

        // Found in neither group: the screen stops loading and keeps the member it shows
        familyResult = Either.Right(FamilySettingsMembersByCareStatus(emptyList(), emptyList()))
        vm.refreshMemberAfterCaregiverRelationChange(member)
        idle()
        assertEquals(false, vm.stateValue.isLoading)
        assertEquals("Anna", vm.stateValue.member?.firstName)
    }
}
