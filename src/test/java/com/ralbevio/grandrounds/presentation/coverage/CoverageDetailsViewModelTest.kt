/*
 * Checks how CoverageDetailsViewModel turns a fetched plan and a service code into a view state.
 * Each test calls state(), which builds a new view model on a repository stub returning the given
 * Result and a flag client whose booleans all equal the tiered argument. state() then asks for the
 * code's data and drains the main looper before reading viewState. In the shared plan, xray is in
 * both networks and the one tier, while preventive_care is only in network, so the code chosen
 * decides between the details, preventive-care and error states.
 */
package com.ralbevio.grandrounds.presentation.coverage

import android.os.Looper
import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.data.local.LocalRepoImpl
import com.ralbevio.grandrounds.data.model.CustomError
import com.ralbevio.grandrounds.data.model.Failure
import com.ralbevio.grandrounds.data.model.Result
import com.ralbevio.grandrounds.data.model.Success
import com.ralbevio.grandrounds.data.sp.SPHelper
import com.ralbevio.grandrounds.insurance.domain.model.NetworkPlanInfo
import com.ralbevio.grandrounds.insurance.domain.model.Service
import com.ralbevio.grandrounds.insurance.domain.model.UserSpendingAndCoverageInfo
import com.ralbevio.grandrounds.insurance.domain.repository.InsuranceRepository
import com.ralbevio.grandrounds.insurance.domain.usecase.FetchInsurancePlanUseCaseImpl
import com.ralbevio.grandrounds.presentation.findcare.FindCareTestRepos
import dispatchers.DispatcherProviderImpl
import featureflags.FeatureFlagClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import storage.SharedPreferencesWrapper

/** A service's coverage details: looked up by code in the plan read through the use case. */
@RunWith(RobolectricTestRunner::class)
class CoverageDetailsViewModelTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Builds a new view model on each call, so no state carries over between cases; the result is
     * whatever viewState holds once the looper is idle, and can be null.
     */
    private fun state(plan: Result<UserSpendingAndCoverageInfo>, code: String, tiered: Boolean = false): CoverageDetailsViewModel.ViewState? {
        val spHelper = SPHelper(SharedPreferencesWrapper(app))
        val appLevelData = AppLevelData(LocalRepoImpl(), spHelper, CoroutineScope(Job()), DispatcherProviderImpl())
        val flags = object : FeatureFlagClient {
            // Every boolean flag answers with tiered, whatever its key, so the test argument alone
            // turns tiered networks on or off; string flags fall back to their defaults.
            override fun getBoolean(key: String, default: Boolean) = tiered
            override fun getString(key: String, default: String) = default
        }
        val repository = object : InsuranceRepository {
            // The stub hands back the given Result as it stands, so a Failure passed in reaches
            // the use case unchanged.
            override suspend fun getInsurancePlanDetailsFromHealthCard() = plan
        }
        val vm = CoverageDetailsViewModel(appLevelData, FindCareTestRepos.snowplowHelper(app), flags,
            FetchInsurancePlanUseCaseImpl(repository))
        vm.fetchData(code, "target")
        // Idling the main looper runs the work the fetch posted to it, so the state is settled
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        return vm.viewState.value
    }

    /**
     * preventive_care exists only in network and has a share, which the preventive-care test
     * relies on.
     */
    private val inNet = NetworkPlanInfo(listOf(Service("xray", "$20"), Service("preventive_care", "No charge")))
    private val outNet = NetworkPlanInfo(listOf(Service("xray", "40%")))
    private val tier = NetworkPlanInfo(listOf(Service("xray", "$10")))
    /**
     * The arguments are in-network, out-of-network, then the list of tiers; the only tier prices
     * xray at $10.
     */
    private val plan = UserSpendingAndCoverageInfo(inNet, outNet, listOf(tier))

    @Test fun showsBothNetworksForTheCode() {
        // The cast fails the test if any other state comes back.
        val s = state(Success(plan), "xray") as CoverageDetailsViewModel.ViewState.CoverageDetailsInfo
        assertEquals("$20", s.detailDataInNetwork?.patientResponsibility)
        assertEquals("40%", s.detailDataOutOfNetwork?.patientResponsibility)
        // With the flag off, the tier is left out even though the plan has one.
        assertNull(s.tierOne)
        // assertSame requires the state to carry the very plan object the repository returned.
        assertSame(plan, s.userSpendingInfo)
    }

    @Test fun firstTierOnlyWhenTieredNetworksAreOn() {
        val s = state(Success(plan), "xray", tiered = true) as CoverageDetailsViewModel.ViewState.CoverageDetailsInfo
        // Same plan with the flag on: tierOne comes from the first tier's xray, so $10.
        assertEquals("$10", s.tierOne?.patientResponsibility)
    }

    @Test fun preventiveCareWithAShareGetsItsOwnView() {
        val s = state(Success(plan), "preventive_care") as CoverageDetailsViewModel.ViewState.PreventiveCare
        // preventive_care yields the PreventiveCare state instead of the details state, built from
        // the in-network entry whose share is No charge.
        assertEquals("No charge", s.service.patientResponsibility)
    }

    @Test fun unknownCodeOrFailedFetchIsAnError() {
        // surgery is in no network, so the lookup fails even though the fetch succeeded.
        assertTrue(state(Success(plan), "surgery") is CoverageDetailsViewModel.ViewState.ErrorState)
        // A Failure from the repository ends in the same error state, even for a code the plan
        // would have.
        assertTrue(state(Failure(CustomError("offline")), "xray") is CoverageDetailsViewModel.ViewState.ErrorState)
    }
}
