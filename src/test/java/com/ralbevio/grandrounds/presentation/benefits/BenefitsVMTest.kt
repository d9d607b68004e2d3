/*
 * Checks how BenefitsVM turns benefit directories into a filter list and a flat list of section
 * titles and benefits. Each test first sets the directories field, then builds a view model. Its
 * RemoteRepo delegates to a dynamic proxy that throws for every method, overriding only
 * getBenefitsInfo, which returns the current directories. Any other repo call the view model makes
 * therefore fails the test. loaded() starts the fetch for "All" and polls the main looper until
 * resultsData holds a value.
 */
package com.ralbevio.grandrounds.presentation.benefits

import android.os.Looper
import com.ralbevio.grandrounds.ViewAllServicesQuery
import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.data.local.LocalRepoImpl
import com.ralbevio.grandrounds.data.model.Result
import com.ralbevio.grandrounds.data.model.Success
import com.ralbevio.grandrounds.data.repositories.RemoteRepo
import com.ralbevio.grandrounds.data.sp.SPHelper
import com.ralbevio.grandrounds.presentation.findcare.FindCareTestRepos
import com.ralbevio.grandrounds.presentation.nativeHome.virtualcare.VirtualCareManager
import dispatchers.DispatcherProviderImpl
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import storage.SharedPreferencesWrapper

@RunWith(RobolectricTestRunner::class)
class BenefitsVMTest {
    /**
     * Both the id and the name are the given string, so names() reads the ids back.
     */
    private fun item(id: String) = ViewAllServicesQuery.Item(id, null, id, false, "", "", "", null, null, null, null)
    private val plans = ViewAllServicesQuery.BenefitDirectory("d1", "Plans", "Your plans", listOf(item("a1"), item("a2")))
    private val programs = ViewAllServicesQuery.BenefitDirectory("d2", "Programs", "Your programs", listOf(item("b1")))
    /**
     * The fake repo reads this when getBenefitsInfo is called, so changing it between two view
     * models changes what the next one loads, as the second test does.
     */
    private var directories: List<ViewAllServicesQuery.BenefitDirectory> = emptyList()

    private fun viewModel(): BenefitsVM {
        val app = RuntimeEnvironment.getApplication()
        // Each method called on this proxy throws UnsupportedOperationException carrying the
        // method's name; the object below delegates to it and overrides only getBenefitsInfo.
        val unused = Proxy.newProxyInstance(RemoteRepo::class.java.classLoader, arrayOf(RemoteRepo::class.java)) { _, m, _ ->
            throw UnsupportedOperationException(m.name)
        } as RemoteRepo
        val repo = object : RemoteRepo by unused {
            override suspend fun getBenefitsInfo(): Result<List<ViewAllServicesQuery.BenefitDirectory>> = Success(directories)
        }
        val appLevelData = AppLevelData(LocalRepoImpl(), SPHelper(SharedPreferencesWrapper(app)), CoroutineScope(Job()), DispatcherProviderImpl())
        return BenefitsVM(repo, FindCareTestRepos.snowplowHelper(app), appLevelData, VirtualCareManager())
    }

    private fun BenefitsVM.loaded(): BenefitsVM.Results {
        getBenefits("All")
        // Up to 100 rounds of draining the main looper and sleeping 20 ms, about two seconds in
        // all, before failing with "no result".
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            resultsData.value?.let { return it }
            Thread.sleep(20)
        }
        error("no result")
    }

    /**
     * Flattens the list for comparison: a section title becomes "# " plus its title, and a benefit
     * becomes its item's name.
     */
    private fun List<BenefitsVM.BenefitsItem>.names() = map {
        when (it) {
            is BenefitsVM.BenefitsItem.SectionTitle -> "# ${it.title}"
            is BenefitsVM.BenefitsItem.Benefit -> it.item.name
        }
    }

    @Test
    fun allBenefitsComeUnderTheDirectoryTitlesAndAFilterShowsOneDirectoryByName() {
        directories = listOf(plans, programs)
        val vm = viewModel()
        val results = vm.loaded() as BenefitsVM.Results.Success
        // With two directories, "All" comes first, then each directory's name in order.
        assertEquals(listOf("All", "Plans", "Programs"), results.filterList)
        assertEquals(listOf("# Your plans", "a1", "a2", "# Your programs", "b1"), results.benefitsList.names())
        assertEquals(3, vm.numberOfBenefits)

        // Filtering to one directory heads it with the directory's name ("Programs") rather than
        // its title ("Your programs"), and numberOfBenefits drops from 3 to 1.
        assertEquals(listOf("# Programs", "b1"), vm.retrieveItems("Programs", "All").names())
        assertEquals(1, vm.numberOfBenefits)
    }

    @Test
    fun aSingleDirectoryGetsNoAllFilterAndNoDirectoryIsAFailure() {
        directories = listOf(plans)
        assertEquals(listOf("Plans"), (viewModel().loaded() as BenefitsVM.Results.Success).filterList)
        directories = emptyList()
        assertTrue(viewModel().loaded() is BenefitsVM.Results.Failure)
    }
}
