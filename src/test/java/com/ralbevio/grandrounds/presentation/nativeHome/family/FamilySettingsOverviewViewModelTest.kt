/*
 * Unit-tests FamilySettingsOverviewViewModel on Robolectric's main looper. Each view model gets an
 * AppLevelData whose logged-in user carries the given account. Its use case returns whatever
 * result holds at the moment it is called, so a test can switch result between loads. A collector
 * launched on scope gathers events, and idle() drains the main looper so loading and emitting
 * finish before assertions. tearDown cancels scope after each test.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.family

import android.os.Looper
import arrow.core.Either
import com.ralbevio.core.localstorage.data.model.LoggedInUserLocal
import com.ralbevio.core.network.type.BeneficiarySubscriberRelationship
import com.ralbevio.data.familysettings.domain.model.FamilySettingsMember
import com.ralbevio.data.familysettings.domain.model.FamilySettingsMembersByCareStatus
import com.ralbevio.grandrounds.MemberInfoQuery
import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.data.local.LocalRepoImpl
import com.ralbevio.grandrounds.data.model.CustomError
import com.ralbevio.grandrounds.data.sp.SPHelper
import com.ralbevio.grandrounds.extensions.serializedAndSetAccount
import com.ralbevio.grandrounds.presentation.nativeHome.family.FamilySettingsOverviewViewModel.Action
import com.ralbevio.grandrounds.presentation.nativeHome.family.FamilySettingsOverviewViewModel.Event
import com.ralbevio.grandrounds.presentation.nativeHome.family.FamilySettingsOverviewViewModel.UiState
import dispatchers.DispatcherProviderImpl
import familysettings.FamilySettingsMembersByCareStatusUseCase
import hb.ErrorPreferences
import hb.PreferencesLoaded
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import storage.SharedPreferencesWrapper

@RunWith(RobolectricTestRunner::class)
class FamilySettingsOverviewViewModelTest {
    /**
     * The id doubles as the first name; every other optional field is null, and the int field is
     * 0.
     */
    private fun member(id: String) = FamilySettingsMember(id, null, id, "Lee", null, null, 0, null, null, null)
    /**
     * One member sits in each care-status list: "a" in the first and "b" in the second.
     */
    private val family = FamilySettingsMembersByCareStatus(listOf(member("a")), listOf(member("b")))
    /**
     * The lambda reads this var on every call, so reassigning it changes what the next load
     * returns.
     */
    private var result: Either<CustomError, FamilySettingsMembersByCareStatus> = Either.Right(family)
    private val scope = CoroutineScope(Dispatchers.Main)
    private val events = mutableListOf<Event>()

    private fun appLevelData(account: MemberInfoQuery.Account?): AppLevelData {
        val app = RuntimeEnvironment.getApplication()
        // Saving the logged-in user here is how the view model sees the account and its benefits.
        return AppLevelData(LocalRepoImpl(), SPHelper(SharedPreferencesWrapper(app)), CoroutineScope(Job()), DispatcherProviderImpl())
            .also { it.saveLoggedInUser(LoggedInUserLocal().apply { serializedAndSetAccount(account) }) }
    }

    /**
     * The collector is launched before idle(), so events emitted while the initial load runs are
     * not lost.
     */
    private fun viewModel(account: MemberInfoQuery.Account? = null) =
        FamilySettingsOverviewViewModel(UiState(), appLevelData(account), FamilySettingsMembersByCareStatusUseCase { result })
            .also { vm -> scope.launch { vm.event.collect { events += it } } }
            .also { idle() }

    /**
     * This runs every pending main-looper task, including coroutines dispatched on
     * Dispatchers.Main.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @After
    fun tearDown() = scope.cancel()

    @Test
    fun withoutTheEditableFamilyBenefitOnlyAMinorCanBeAddedAmongAllMembers() {
        val vm = viewModel(MemberInfoQuery.Account("acc"))
        // The initial load has already finished by this point, because viewModel() idles once.
        assertEquals(PreferencesLoaded(family), vm.stateValue.members)
        vm.process(Action.AddNewMemberClicked)
        idle()
        // Without the editable_family_v2 benefit, the click goes straight to the add-member page.
        // It passes members from both lists in order: first "a", then "b".
        assertEquals(listOf<Event>(Event.NavigateToAddMember(listOf(member("a"), member("b")))), events)
    }

    @Test
    fun theAdultOptionIsOfferedOnlyWhileNoSpouseIsRegistered() {
        // With the editable_family_v2 benefit, the click shows the age-group dialog instead. Its
        // flag is true with no SPOUSE membership and false once a SPOUSE membership is present.
        val benefit = MemberInfoQuery.AvailableBenefit("editable_family_v2", null)
        viewModel(MemberInfoQuery.Account("acc", listOf(benefit))).process(Action.AddNewMemberClicked)
        idle()
        val spouse = MemberInfoQuery.PopulationMembership(BeneficiarySubscriberRelationship.SPOUSE)
        viewModel(MemberInfoQuery.Account("acc", listOf(benefit), listOf(spouse))).process(Action.AddNewMemberClicked)
        idle()
        assertEquals(
            listOf<Event>(Event.ShowAgeGroupSelectionDialog(true), Event.ShowAgeGroupSelectionDialog(false)),
            events,
        )
    }

    @Test
    fun aFailedLoadShowsTheErrorStateAndAResumeLoadsAgain() {
        // A Left result makes the initial load end in ErrorPreferences.
        result = Either.Left(CustomError("down"))
        val vm = viewModel()
        assertTrue(vm.stateValue.members is ErrorPreferences)

        result = Either.Right(family)
        // OnViewResumed calls the use case again and picks up the Right result set just above.
        vm.process(Action.OnViewResumed)
        idle()
        assertEquals(PreferencesLoaded(family), vm.stateValue.members)
    }

    @Test
    fun addingAMinorAfterAFailedLoadDoesNothing() {
        result = Either.Left(CustomError("down"))
        val vm = viewModel()
        // On a device an error nothing catches ends the app
        var crash: Throwable? = null
        // Any uncaught exception is recorded here, so the test can assert that none was thrown.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crash = e }
        vm.process(Action.OnAddMinorDependent)
        idle()
        assertNull(crash)
        // The check is that no NavigateToAddMember event is emitted while the members are in the
        // error state.
        assertTrue(events.none { it is Event.NavigateToAddMember })
    }
}
