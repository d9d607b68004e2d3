/*
 * Tests the two enrollment choice view models directly, with no screens. Both are given the same
 * three options. The insurance model is searched through updateFilteredInsuranceList and read back
 * from filteredInsuranceFlow. Each model turns a selection or a skip into the input sent for its
 * step. Flags come from a FeatureFlagClientImpl whose overrides are set per test, so fuzzy
 * matching and the skip experiment are on only where a test asks for them.
 */
package com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.enrollment

import com.ralbevio.core.network.type.CustomerSelectionSkipType
import com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.enrollment.customerSelection.WorkflowCustomerSelectionViewModel
import com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.enrollment.insurance.WorkflowInsuranceSelectionViewModel
import coverage.InsuranceOption
import dev.openfeature.sdk.OpenFeatureAPI
import featureflags.FeatureFlagClientImpl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CustomerSelectionInput
import unnamed.InsuranceInputModel
import unnamed.InsuranceNameModel

/** The enrollment's insurer and employer choices: the search over the options and what each choice sends. */
@RunWith(RobolectricTestRunner::class)
class EnrollmentChoiceViewModelsTest {
    /**
     * Three options with distinct ids; the later tests select c-2 and c-3.
     */
    private val options = listOf(InsuranceOption("c-1", "Blue Cross Blue Shield"), InsuranceOption("c-2", "Aetna"), InsuranceOption("c-3", "Cigna"))

    /**
     * Each call wraps OpenFeature's client in a new flag client and sets the given overrides; with
     * none given, the flags take their defaults.
     */
    private fun flags(vararg values: Pair<String, Any>) =
        FeatureFlagClientImpl(OpenFeatureAPI.getClient()).apply { values.forEach { (key, value) -> setOverride(key, value) } }

    /** Searches [text] and waits for the list to show just [names]. */
    private fun WorkflowInsuranceSelectionViewModel.searchShows(text: String, vararg names: String) {
        updateFilteredInsuranceList(text)
        // The flow may emit other lists first, so the wait takes the first emission equal to
        // names; a search that never yields them fails after five seconds.
        runBlocking { withTimeout(5_000) { filteredInsuranceFlow.first { list -> list.map { it.insuranceOption.name } == names.toList() } } }
    }

    @Test
    fun insurerSearchMatchesNamesOrCloseSpellings() {
        val plain = WorkflowInsuranceSelectionViewModel(flags()).apply { initializeInsuranceList(options) }
        plain.searchShows("aet", "Aetna")
        // With no names given, the wait is for an empty list: a plain search finds nothing for the
        // misspelling.
        plain.searchShows("Cigma")

        // With the fuzzy flag on, the same misspelling finds the close name.
        val fuzzy = WorkflowInsuranceSelectionViewModel(flags("employer-healthcare-fuzzy-string-matching" to true))
            .apply { initializeInsuranceList(options) }
        fuzzy.searchShows("Cigma", "Cigna")
    }

    @Test
    fun chosenInsurerIsSentWithItsNameAndASkipSendsNone() {
        val viewModel = WorkflowInsuranceSelectionViewModel(flags()).apply { initializeInsuranceList(options, selected = "c-2") }
        // For the chosen option, the name model carries the id as its value and the display name
        // as its key.
        assertEquals(InsuranceInputModel("c-2", InsuranceNameModel(value = "c-2", key = "Aetna"), isSkipped = false), viewModel.getSelectedInsuranceScreenData(isSkip = false))
        // A skip sends empty strings with isSkipped true and ignores the selection.
        assertEquals(InsuranceInputModel("", InsuranceNameModel(value = "", key = ""), isSkipped = true), viewModel.getSelectedInsuranceScreenData(isSkip = true))
    }

    @Test
    fun employerSkipCarriesItsKindOnlyUnderTheSkipExperiment() {
        val viewModel = WorkflowCustomerSelectionViewModel(flags()).apply { initializeCustomerList(options, selected = "c-3") }
        assertEquals("c-3", (viewModel.getCustomerSelectionScreenData(isSkip = false) as CustomerSelectionInput).customerID)
        // With both the experiment and the flag value true, the skip kind is DO_LATER; with the
        // experiment off and the flag value true, it is RETAIL.
        val later = viewModel.getCustomerSelectionScreenData(isSkip = true, isSkipEnrollmentExp = true, skipEnrollmentFFValue = true)
        assertEquals(CustomerSelectionSkipType.DO_LATER, (later as CustomerSelectionInput).skipType)
        val retail = viewModel.getCustomerSelectionScreenData(isSkip = true, isSkipEnrollmentExp = false, skipEnrollmentFFValue = true)
        assertEquals(CustomerSelectionSkipType.RETAIL, (retail as CustomerSelectionInput).skipType)
        // With the default arguments, a skip carries no kind.
        assertNull((viewModel.getCustomerSelectionScreenData(isSkip = true) as CustomerSelectionInput).skipType)
    }
}
