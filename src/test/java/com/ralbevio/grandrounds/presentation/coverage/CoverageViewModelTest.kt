/*
 * Checks that CoverageViewModel, with tiered networks on, pairs each in-network service with the
 * matching service from the first tier. The view model gets a repository stub returning a fixed
 * plan and a flag client that answers true to every boolean. The test makes no fetch call, so
 * loading starts with the view model itself and is done once the main looper is idle. The first
 * summary page groups services by coverage category.
 */
package com.ralbevio.grandrounds.presentation.coverage

import android.os.Looper
import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.data.local.LocalRepoImpl
import com.ralbevio.grandrounds.data.model.Success
import com.ralbevio.grandrounds.data.sp.SPHelper
import com.ralbevio.grandrounds.insurance.domain.model.NetworkPlanInfo
import com.ralbevio.grandrounds.insurance.domain.model.Service
import com.ralbevio.grandrounds.insurance.domain.model.UserSpendingAndCoverageInfo
import com.ralbevio.grandrounds.insurance.domain.repository.InsuranceRepository
import com.ralbevio.grandrounds.insurance.domain.usecase.FetchInsurancePlanUseCaseImpl
import com.ralbevio.grandrounds.presentation.coverage.adapter.CoveragePagerAdapterV2
import com.ralbevio.grandrounds.presentation.coverage.model.CoverageService
import com.ralbevio.grandrounds.presentation.findcare.FindCareTestRepos
import dispatchers.DispatcherProviderImpl
import featureflags.FeatureFlagClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import storage.SharedPreferencesWrapper

/** The coverage summary's pages, from the plan read through the use case. */
@RunWith(RobolectricTestRunner::class)
class CoverageViewModelTest {
    @Test
    fun aTieredPlanPairsEachInNetworkServiceWithItsFirstTiersService() {
        val app = RuntimeEnvironment.getApplication()
        val appLevelData = AppLevelData(LocalRepoImpl(), SPHelper(SharedPreferencesWrapper(app)), CoroutineScope(Job()), DispatcherProviderImpl())
        val flags = object : FeatureFlagClient {
            // True for every key, which turns tiered networks on.
            override fun getBoolean(key: String, default: Boolean) = true
            override fun getString(key: String, default: String) = default
        }
        // Each network holds one xray service in the imaging category that differs only in its
        // short share, so the share shows which network a value came from.
        fun plan(share: String) = NetworkPlanInfo(listOf(Service("xray", coverageCategory = "imaging", patientResponsibilityShort = share)))
        // In-network $20, out-of-network 40%, and a single tier at $10.
        val repository = object : InsuranceRepository {
            override suspend fun getInsurancePlanDetailsFromHealthCard() =
                Success(UserSpendingAndCoverageInfo(plan("$20"), plan("40%"), listOf(plan("$10"))))
        }
        val vm = CoverageViewModel(appLevelData, FindCareTestRepos.snowplowHelper(app), flags, FetchInsurancePlanUseCaseImpl(repository))
        shadowOf(Looper.getMainLooper()).idle()

        // The casts fail the test if the state or the first page is of another kind.
        val page = (vm.viewState.value as CoverageViewModel.ViewState.CoverageInfo).spendingPages.first() as CoveragePagerAdapterV2.CoverageItem.Coverage
        // single() requires imaging to hold one entry, so the in-network and tier xray must be
        // merged into one TieredService rather than listed twice.
        val xray = page.services.getValue("imaging").single() as CoverageService.TieredService
        assertEquals("$20", xray.service.patientResponsibilityShort)
        // The tier's $10 rides along as additionalTierService; the out-of-network 40% is not
        // checked here.
        assertEquals("$10", xray.additionalTierService?.patientResponsibilityShort)
    }
}
