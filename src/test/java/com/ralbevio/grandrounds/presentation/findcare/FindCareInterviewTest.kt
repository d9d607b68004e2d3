/*
 * Runs find care's care interview against GraphqlServer, a local stub that the repository reaches
 * through FindCareTestRepos.remoteRepo. One test seeds medical terms and common-search ids and
 * expects FindCareViewModel to save them, in the server's order, as the default suggestions in
 * SPHelper. The other sends the interview answers so far to getProductRecommendation. With the
 * need, plan and location answered, the stub asks one more step. Adding that answer brings a
 * conclusion, which FindCareHelper turns into a provider search input.
 */
package com.ralbevio.grandrounds.presentation.findcare

import com.ralbevio.core.network.type.ProviderTypeEnum
import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.data.local.LocalRepoImpl
import com.ralbevio.grandrounds.data.model.Success
import com.ralbevio.grandrounds.data.model.providerSearch.ProviderSearchInput
import com.ralbevio.grandrounds.data.model.providerSearch.SearchPlanFilter
import com.ralbevio.grandrounds.data.model.providerSearch.SearchSortOption
import com.ralbevio.grandrounds.data.sp.SPHelper
import com.ralbevio.grandrounds.helpers.FindCareAnalyticsHelper
import com.ralbevio.grandrounds.helpers.FindCareHelper
import com.ralbevio.grandrounds.helpers.UnifiedAppHelper
import com.ralbevio.grandrounds.presentation.findCareInterview.InterviewQuestion
import com.ralbevio.grandrounds.presentation.findcare.adapters.SearchItemResult
import com.ralbevio.grandrounds.presentation.findcare.adapters.SearchItemResultType
import com.ralbevio.stub.FindCareBackend
import com.ralbevio.stub.GraphqlServer
import com.ralbevio.stub.GraphqlServer.MedicalTerm
import dev.openfeature.sdk.OpenFeatureAPI
import dispatchers.DispatcherProviderImpl
import featureflags.FeatureFlagClientImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import storage.SharedPreferencesWrapper

/** Find care's care interview: the common searches it offers, its questions, and the search its conclusion makes. */
@RunWith(RobolectricTestRunner::class)
class FindCareInterviewTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own server and wiring.
     */
    private val server = GraphqlServer()
    private val app = RuntimeEnvironment.getApplication()
    private val spHelper = SPHelper(SharedPreferencesWrapper(app))
    private val appLevelData = AppLevelData(LocalRepoImpl(), spHelper, CoroutineScope(Job()), DispatcherProviderImpl())
    /**
     * The repository, the app-level data and the test share one SPHelper, so what the view model
     * saves is what the test reads back.
     */
    private val repo = FindCareTestRepos.remoteRepo(app, server, spHelper, appLevelData)

    /**
     * Closing the server after each test releases it.
     */
    @After fun stop() = server.close()

    @Test
    fun theCommonSearchesOfTheNeedQuestionBecomeTheDefaultSuggestions() {
        server.medicalTerms += MedicalTerm("t1", "Cardiology", "physician", "specialty")
        server.medicalTerms += MedicalTerm("t2", "Physical therapy", "nonPhysician", "procedure")
        // The suggestions must follow this order, t2 then t1, not the order in which the terms
        // were added.
        server.findCare.commonSearches += listOf("t2", "t1")
        // The flag client wraps the global OpenFeature client; this test sets no provider on it.
        val vm = FindCareViewModel(spHelper, appLevelData, repo, UnifiedAppHelper(appLevelData, spHelper),
            FindCareTestRepos.snowplowHelper(app), DispatcherProviderImpl(), FindCareAnalyticsHelper(FindCareTestRepos.snowplowHelper(app)),
            FeatureFlagClientImpl(OpenFeatureAPI.getClient()))
        // join() waits for the fetch's job, so the saved suggestions can be read right after.
        runBlocking { vm.fetchDefaultSearchTerms().join() }
        // Each suggestion carries the term's title and id, the MEDICAL_TERM type, and the two
        // remaining MedicalTerm fields in order.
        assertEquals(
            listOf(SearchItemResult("Physical therapy", "t2", SearchItemResultType.MEDICAL_TERM, "nonPhysician", "procedure"),
                SearchItemResult("Cardiology", "t1", SearchItemResultType.MEDICAL_TERM, "physician", "specialty")),
            spHelper.defaultSearchSuggestions)
    }

    @Test
    fun theInterviewAsksItsQuestionsThenConcludesASearchForTheTermPlanAndPatient() {
        server.medicalTerms += MedicalTerm("t1", "Cardiology", "physician", "specialty")
        // The one step the stub asks after the first answers, with its options as label-to-value
        // pairs.
        server.findCare.steps += FindCareBackend.Step("visit_reason", "Why do you need care?", listOf("A checkup" to "checkup", "Pain" to "pain"))
        val need = InterviewQuestion.InterviewQuestionNeed("Cardiology", "t1", "medical_term", 40.0, -75.0)
        val plan = InterviewQuestion.InterviewQuestionInsurancePlan("Gold PPO", 42)
        // The location option's value holds the coordinates as latitude,longitude.
        val location = InterviewQuestion.InterviewQuestionSimple("location", "Philadelphia, PA", listOf("Philadelphia, PA" to "40.0,-75.0"), 0)
        // Maps each answer to its productRecommendation input and unwraps the Success; a Failure
        // makes the cast fail the test.
        fun ask(vararg questions: InterviewQuestion) =
            (runBlocking { repo.getProductRecommendation(questions.map { it.productRecommendation }) } as Success).data

        val first = ask(need, plan, location)
        // No conclusion yet, since the visit_reason step is still unanswered.
        assertNull(first.conclusion)
        // The step to answer next is the last question returned.
        val next = first.questions.last()!!
        assertEquals("visit_reason" to "Why do you need care?", next.question to next.questionInput?.label)

        // The options come from the server's answer and are turned back into label-value pairs to
        // make the reply.
        val reason = InterviewQuestion.InterviewQuestionSimple("visit_reason", "Why do you need care?",
            next.questionInput!!.options.map { it!!.input!! to it.value.toString() }, 1)
        val conclusion = ask(need, plan, location, reason).conclusion!!
        assertEquals("doctor_match", conclusion.type)
        // The expected input carries the coordinates, plan id 42 from the plan answer and a filter
        // on the concluded term t1 as a physician type. It is tagged doctor_match and Cardiology,
        // matching the search term and type passed to the helper.
        assertEquals(
            ProviderSearchInput(40.0, -75.0, 42, SearchSortOption("member-1", 40, "CA"),
                SearchPlanFilter(uids = listOf("t1"), types = listOf(ProviderTypeEnum.physician)), "doctor_match", "Cardiology"),
            FindCareHelper.generateProviderSearchInput(40.0, -75.0, conclusion, "Cardiology", "doctor_match", null))
    }
}
