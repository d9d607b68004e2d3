/*
 * Runs FetchInsurancePlanUseCaseImpl over the real InsuranceRepositoryImpl against a local
 * GraphqlServer. AppLevelData is backed by shared preferences, so the test sees both the use
 * case's result and what was stored on the signed-in user. The first test seeds an account with
 * two health cards and one in-network service. It then checks the returned plan info and the cards
 * read back through getInsuranceCards. The second test seeds nothing and checks that the failure
 * leaves the kept cards unchanged. The server is closed after each test.
 */
package com.ralbevio.grandrounds.insurance

import com.apollographql.apollo3.ApolloClient
import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.data.local.LocalRepoImpl
import com.ralbevio.grandrounds.data.model.Failure
import com.ralbevio.grandrounds.data.model.Success
import com.ralbevio.grandrounds.data.sp.SPHelper
import com.ralbevio.grandrounds.extensions.getInsuranceCards
import com.ralbevio.grandrounds.insurance.data.repository.InsuranceRepositoryImpl
import com.ralbevio.grandrounds.insurance.domain.usecase.FetchInsurancePlanUseCaseImpl
import com.ralbevio.stub.GraphqlServer
import com.solrador.android.patient.R
import dispatchers.DispatcherProviderImpl
import featureflags.FeatureFlagClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import storage.SharedPreferencesWrapper

/** The insurance card's data: the member's health cards read from the back end and kept with the signed-in user. */
@RunWith(RobolectricTestRunner::class)
class InsuranceRepositoryImplTest {
    /**
     * Each test instance gets its own server, closed in the After method.
     */
    private val server = GraphqlServer()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Cards stored by the repository land on this AppLevelData's loggedInUser, and
     * getInsuranceCards reads them back from there.
     */
    private val appLevelData = AppLevelData(LocalRepoImpl(), SPHelper(SharedPreferencesWrapper(app)), CoroutineScope(Job()), DispatcherProviderImpl())
    private val fetch = FetchInsurancePlanUseCaseImpl(InsuranceRepositoryImpl(ApolloClient.Builder().serverUrl(server.url()).build(), app, appLevelData))

    @After fun stop() = server.close()

    /**
     * A flag client where only the listed keys are on and every string takes its default.
     */
    private fun flags(vararg on: String) = object : FeatureFlagClient {
        override fun getBoolean(key: String, default: Boolean) = key in on
        override fun getString(key: String, default: String) = default
    }

    @Test
    fun theMembersCardsAreKeptWithTheUserAndThePlansServicesReturned() {
        server.insurance.accountId = "acc-1"
        // The member's card matches the account. It has a pharmacy BIN, a blank PCN, two phones
        // with known ids and one labelled phone.
        server.insurance.healthCards += mapOf("accountId" to "acc-1", "name" to "Ana Maria Lopez", "memberId" to "M-100",
            "insurancePlan" to mapOf("name" to "Gold PPO", "groupNumber" to "G-7", "rxBin" to "610014", "rxPcn" to "",
                "websiteUrl" to "https://carrier.example", "phones" to listOf(
                    mapOf("id" to "insurance", "value" to "555-0101"), mapOf("id" to "pharmacy", "value" to "555-0102"),
                    mapOf("id" to "nurse", "label" to "Nurse line", "value" to "555-0103"))),
            "matchedPcp" to mapOf("npi" to "1234567890", "name" to "Dr. Reyes"))
        // A second card for another account, with a relationship and no member id or plan.
        server.insurance.healthCards += mapOf("accountId" to "acc-2", "name" to "Leo Lopez", "relationship" to "child")
        server.insurance.inNetworkServices += mapOf("code" to "PCP", "patientResponsibility" to "$20 copay")

        // The cast fails the test if the fetch returns anything other than Success.
        val info = (runBlocking { fetch() } as Success).data
        assertEquals(listOf("PCP"), info.inNetworkPlanInfo!!.serviceList.map { it.code })
        // The matched PCP's NPI is returned in the plan info as well as shown on the card.
        assertEquals("1234567890", info.matchedPCPNpi)

        // Destructuring expects the member's card first and the child's second.
        val (member, child) = appLevelData.loggedInUser.getInsuranceCards()
        assertTrue(member.insuranceCardInfo.isCurrentUser)
        // With matched-pcp on, the five rows are member, member id, plan, group number and PCP, in
        // that order.
        assertEquals(listOf(R.string.app_member to "Ana Maria Lopez", R.string.member_id to "M-100",
            R.string.insurance_card_plan to "Gold PPO", R.string.insurance_card_group_number to "G-7",
            R.string.primary_care_physician_pcp to "Dr. Reyes"),
            member.insuranceCardInfo.getMedicalListItemToDisplay(flags("matched-pcp")))
        // Blank pharmacy fields are left out; the own-row phones are not other services
        assertEquals(listOf<Pair<Any, String>>(R.string.insurance_card_rx_bin to "610014"), member.insuranceCardInfo.rxFieldsValuePairList)
        // Indices 0 to 3 read the website, the insurance phone, and "-" for the two entries with
        // no value.
        assertEquals(listOf("https://carrier.example", "555-0101", "-", "-"), (0..3).map { member.otherInsuranceInfo.value(it) })
        // The pharmacy phone is held apart as the pharmacy support number.
        assertEquals("555-0102", member.otherInsuranceInfo.pharmacySupportNumber)
        // Only the labelled phone becomes an other service, and it keeps its label.
        assertEquals(listOf("Nurse line" to "555-0103"), member.otherServices.map { it.label to it.number })
        // The child's card is pending: no member id, no contact data, no PCP row without the flag
        assertEquals("-", child.insuranceCardInfo.memberId)
        assertTrue(child.otherInsuranceInfo.isNoDataPresent)
        // Without the flag, the child's card lists only two rows.
        assertEquals(2, child.insuranceCardInfo.getMedicalListItemToDisplay(flags()).size)
    }

    @Test
    fun withoutAMemberTheFetchFailsAndTheKeptCardsStay() {
        // These are the cards held before the fetch, while no user data has been stored.
        val kept = appLevelData.loggedInUser.getInsuranceCards()
        // Nothing is seeded on the server, so the fetch fails with this message.
        assertEquals("No member for this user", (runBlocking { fetch() } as Failure).error.errorMessage)
        assertEquals(kept, appLevelData.loggedInUser.getInsuranceCards())
    }
}
