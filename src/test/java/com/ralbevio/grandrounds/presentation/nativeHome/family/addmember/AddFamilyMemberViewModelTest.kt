/*
 * Tests AddFamilyMemberViewModel's duplicate checks, its member creation and its last-four SSN
 * validation. remoteRepo delegates to a java.lang.reflect.Proxy whose every method throws
 * UnsupportedOperationException with the method name. Only getPhoneNumberData and
 * createEditableFamilyMember are overridden, so any other repo call fails the test. All three
 * dispatchers are Main, so work only runs when idle() drains the main looper. viewModel() saves a
 * user with account "acc1", collects events and sets the members to [null, sibling] before a test
 * acts.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.family.addmember

import android.os.Looper
import arrow.core.Either
import careteam.CareTeamPhoneNumberUseCase
import com.ralbevio.core.localstorage.data.model.LoggedInUserLocal
import com.ralbevio.core.network.type.EditableFamilyCreationOrInviteStatusCode
import com.ralbevio.core.network.type.FamilyRelationType
import com.ralbevio.core.network.type.RelationType
import com.ralbevio.data.familysettings.domain.model.FamilySettingsMember
import com.ralbevio.data.familysettings.domain.model.FamilySettingsMembersByCareStatus
import com.ralbevio.data.familysettings.domain.model.FamilySettingsNewDependentInfo
import com.ralbevio.grandrounds.MemberInfoQuery
import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.data.local.LocalRepoImpl
import com.ralbevio.grandrounds.data.model.CustomError
import com.ralbevio.grandrounds.data.model.Failure
import com.ralbevio.grandrounds.data.model.Result
import com.ralbevio.grandrounds.data.model.Success
import com.ralbevio.grandrounds.data.repositories.RemoteRepo
import com.ralbevio.grandrounds.data.sp.SPHelper
import com.ralbevio.grandrounds.extensions.serializedAndSetAccount
import com.ralbevio.grandrounds.presentation.nativeHome.family.addmember.AddFamilyMemberViewModel.Action
import com.ralbevio.grandrounds.presentation.nativeHome.family.addmember.AddFamilyMemberViewModel.Event
import com.ralbevio.grandrounds.presentation.nativeHome.family.addmember.AddFamilyMemberViewModel.SSN4ErrorState
import com.ralbevio.grandrounds.presentation.nativeHome.family.addmember.AddFamilyMemberViewModel.UiState
import dispatchers.DispatcherProvider
import dispatchers.DispatcherProviderImpl
import familysettings.FamilySettingsMembersByCareStatusUseCase
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import session.AccessTokenUpdateListener
import session.SessionDataRepository
import storage.SharedPreferencesWrapper

@RunWith(RobolectricTestRunner::class)
class AddFamilyMemberViewModelTest {
    /**
     * Ann Lee, born "1990-03-07" with relation SIBLING_OF, is the member that fill() copies to
     * provoke a duplicate.
     */
    private val sibling = FamilySettingsMember("m1", null, "Ann", "Lee", "ann@example.com", "1990-03-07", 0, null, RelationType.SIBLING_OF, null)
    /**
     * Each create call appends its accountId and member, so tests can check exactly what was sent.
     */
    private val created = mutableListOf<Pair<String, FamilySettingsMember>>()
    /**
     * Every create call returns this; one test replaces it with a refusing status code.
     */
    private var creation: Result<EditableFamilyCreationOrInviteStatusCode> =
        Success(EditableFamilyCreationOrInviteStatusCode.SUCCESS_EDITABLE_FAMILY_CREATION)
    /**
     * This is read on each use-case call. It starts as Left, and one test switches it to Right
     * just before the load that follows a creation.
     */
    private var family: Either<CustomError, FamilySettingsMembersByCareStatus> = Either.Left(CustomError("no family"))
    private val scope = CoroutineScope(Dispatchers.Main)
    private val events = mutableListOf<Event>()

    private val remoteRepo: RemoteRepo = run {
        val unused = Proxy.newProxyInstance(RemoteRepo::class.java.classLoader, arrayOf(RemoteRepo::class.java)) { _, m, _ ->
            throw UnsupportedOperationException(m.name)
        } as RemoteRepo
        object : RemoteRepo by unused {
            /**
             * This always fails, so CareTeamPhoneNumberUseCase never yields a number in these
             * tests.
             */
            override suspend fun getPhoneNumberData(): Result<String> = Failure(CustomError("no care team"))

            /**
             * The call is recorded before the current creation result is returned.
             */
            override suspend fun createEditableFamilyMember(accountId: String, familyMember: FamilySettingsMember) =
                creation.also { created += accountId to familyMember }
        }
    }

    /**
     * io and default are Main too, so nothing runs off the main looper and results are seen only
     * after idle().
     */
    private val dispatchers = object : DispatcherProvider {
        override val main = Dispatchers.Main
        override val io = Dispatchers.Main
        override val default = Dispatchers.Main
    }

    private fun viewModel(isAddDependent: Boolean): AddFamilyMemberViewModel {
        val appLevelData = AppLevelData(
            LocalRepoImpl(), SPHelper(SharedPreferencesWrapper(RuntimeEnvironment.getApplication())), CoroutineScope(Job()), DispatcherProviderImpl(),
        ).also { it.saveLoggedInUser(LoggedInUserLocal().apply { serializedAndSetAccount(MemberInfoQuery.Account("acc1")) }) }
        // This session has no access token and ignores saved tokens and listeners.
        val session = object : SessionDataRepository {
            override fun getAccessToken(): String? = null
            override fun saveSessionToken(token: String?) {}
            override fun addAccessTokenListener(listener: AccessTokenUpdateListener) {}
        }
        return AddFamilyMemberViewModel(
            UiState(isAddDependent = isAddDependent), remoteRepo, appLevelData, session,
            CareTeamPhoneNumberUseCase(remoteRepo, dispatchers), FamilySettingsMembersByCareStatusUseCase { family },
        ).also { vm ->
            scope.launch { vm.eventFlow.collect { events += it } }
            // The members list includes a null entry next to sibling, so the duplicate check runs
            // with a null in the list.
            vm.process(Action.SetMembers(listOf(null, sibling)))
            idle()
        }
    }

    /**
     * This fills every field to match sibling except the names and email passed in. The date
     * arguments 7, 3, 1990 are what later shows up as dob "1990-03-07" in the creation call.
     */
    private fun AddFamilyMemberViewModel.fill(first: String, last: String, email: String? = null) {
        process(Action.RelationshipSelected(FamilyRelationType.SIBLING_OF))
        process(Action.FirstNameUpdated(first))
        process(Action.LastNameUpdated(last))
        process(Action.DateOfBirthUpdated(7, 3, 1990))
        process(Action.EmailUpdated(email))
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @After
    fun tearDown() = scope.cancel()

    @Test
    fun aDependentMatchingAMemberByNameBirthDateAndRelationIsRefusedOtherwiseEnrolled() {
        val vm = viewModel(isAddDependent = true)
        // In dependent mode "ANN" and "lee" still match Ann Lee with the same birth date and
        // relation. This gives ShowDuplicatedFamilyMemberError(true).
        vm.fill("ANN", "lee")
        vm.process(Action.NextClicked)
        idle()
        // Changing only the first name clears the duplicate. The enrollment info then carries the
        // names as typed, including lowercase "lee", and no email.
        vm.process(Action.FirstNameUpdated("Bea"))
        idle()
        vm.process(Action.NextClicked)
        idle()
        assertEquals(
            listOf(
                Event.ShowDuplicatedFamilyMemberError(true),
                Event.NavigateToEnrollment(FamilySettingsNewDependentInfo("Bea", "lee", RelationType.SIBLING_OF, 7, 3, 1990, null)),
            ),
            events,
        )
    }

    @Test
    fun anAdultIsADuplicateOnlyWithTheSameEmailAndIsCreatedWithAPaddedBirthDate() {
        val vm = viewModel(isAddDependent = false)
        // In adult mode the same email as sibling makes the entry a duplicate, and the event flag
        // is false.
        vm.fill("Ann", "Lee", "ann@example.com")
        vm.process(Action.NextClicked)
        idle()
        assertEquals(listOf<Event>(Event.ShowDuplicatedFamilyMemberError(false)), events)

        events.clear()
        val newMember = sibling.copy(memberId = "m2", email = "ann.lee@example.com")
        // This Right result is set only now, so the load after creation finds newMember, which
        // differs from sibling by id and email.
        family = Either.Right(FamilySettingsMembersByCareStatus(listOf(sibling), listOf(newMember)))
        vm.process(Action.EmailUpdated("ann.lee@example.com"))
        vm.process(Action.NextClicked)
        idle()
        // The account id comes from the saved logged-in user, not from the form.
        assertEquals("acc1", created.single().first)
        // For example, day 7, month 3 and year 1990 are sent zero-padded as "1990-03-07".
        assertEquals("1990-03-07", created.single().second.dob)
        assertEquals(RelationType.SIBLING_OF, created.single().second.memberRelationCode)
        // The success event carries newMember from the reloaded family, and loading has ended.
        assertEquals(listOf<Event>(Event.AddEditableFamilyMemberSuccess(newMember)), events)
        assertEquals(false, vm.stateValue.isLoading)
    }

    @Test
    fun aRefusedCreationShowsTheErrorDialogAndStopsLoading() {
        // This picks whichever status code comes first in values() other than
        // SUCCESS_EDITABLE_FAMILY_CREATION.
        creation = Success(EditableFamilyCreationOrInviteStatusCode.values().first {
            it != EditableFamilyCreationOrInviteStatusCode.SUCCESS_EDITABLE_FAMILY_CREATION
        })
        val vm = viewModel(isAddDependent = false)
        vm.fill("Bea", "Lee", "bea@example.com")
        vm.process(Action.NextClicked)
        idle()
        // Any such status yields only the error-dialog event, and isLoading goes back to false.
        assertEquals(listOf<Event>(Event.ShowAddEditableFamilyMemberErrorDialog), events)
        assertEquals(false, vm.stateValue.isLoading)
    }

    @Test
    fun lastFourSsnDigitsNeedFourCharactersAndNotAllZeros() {
        val vm = viewModel(isAddDependent = true)
        // Each value is set and validated in turn, so every state reflects only that one input.
        val states = listOf("12", "0000", "1234").map {
            vm.process(Action.SS4Updated(it))
            vm.isSS4Valid()
        }
        // "12" is too short and gives REGULAR_ERROR. "0000" has four characters but is all zeros,
        // giving NOT_4_ZEROS_ERROR. "1234" gives NO_ERROR.
        assertEquals(listOf(SSN4ErrorState.REGULAR_ERROR, SSN4ErrorState.NOT_4_ZEROS_ERROR, SSN4ErrorState.NO_ERROR), states)
    }
}
