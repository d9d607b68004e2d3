/*
 * Checks the generated GraphQL operation classes in three ways: a query run through the client
 * against the stub server, the JSON variables an operation writes, and a response parsed straight
 * from a JSON string. Each test instance gets its own stub server and a client bound to that
 * server's URL. Both are closed after every test.
 */
package com.ralbevio.grandrounds

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import com.apollographql.apollo3.api.parseJsonResponse
import com.ralbevio.core.network.type.ConsentMediumEnum
import com.ralbevio.core.network.type.CreateConsentInput
import com.ralbevio.stub.GraphqlServer
import kotlinx.coroutines.runBlocking
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class OperationsFromSelectionsTest {
  private val server = GraphqlServer()
  private val client = ApolloClient.Builder().serverUrl(server.url()).build()

  @After fun stop() {
    client.close()
    server.close()
  }

  @Test
  fun availableInsurancePlansAreReadFromTheMembersPlanList() = runBlocking {
    // The second plan has every field except id null, so the parsed plan keeps those nulls rather
    // than failing.
    server.availableInsurancePlans = listOf(
      mapOf("id" to "11", "name" to "Gold PPO", "carrier" to "Acme Health", "slug" to "gold-ppo", "payerId" to "P-1"),
      mapOf("id" to "12", "name" to null, "carrier" to null, "slug" to null, "payerId" to null),
    )
    // Each !! throws if that level of the response came back null, so the test fails there.
    val plans = client.query(AvailableInsurancePlansQuery()).execute().data!!.me!!.member!!.availableInsurancePlans!!
    assertEquals(AvailableInsurancePlansQuery.AvailableInsurancePlan("Acme Health", "11", "P-1", "Gold PPO", "gold-ppo"), plans[0])
    assertEquals(AvailableInsurancePlansQuery.AvailableInsurancePlan(null, "12", null, null, null), plans[1])

    // With no plans set, the stub answers with no data and a single error, as the next assertions
    // show.
    server.availableInsurancePlans = null
    val noMember = client.query(AvailableInsurancePlansQuery()).execute()
    assertNull(noMember.data)
    assertEquals("No member for this user", noMember.errors!!.single().message)
  }

  @Test
  fun featuredServiceTilesSendTheirSsoConnectionEvenWhenNull() {
    // serializeVariables writes only the fields, so the object braces are added around it. flush
    // moves the text into the buffer before it is read.
    fun variables(query: FeaturedServiceTilesQuery) = Buffer().also { buffer ->
      BufferedSinkJsonWriter(buffer).apply { beginObject(); query.serializeVariables(this, CustomScalarAdapters.Empty); endObject(); flush() }
    }.readUtf8()
    // A null argument is still written as an explicit null key, not left out.
    assertEquals("{\"ssoConnectionString\":null}", variables(FeaturedServiceTilesQuery(null)))
    assertEquals("{\"ssoConnectionString\":\"okta\"}", variables(FeaturedServiceTilesQuery("okta")))
  }

  @Test
  fun inlineFragmentIsReadOnlyForItsType() {
    val json = """{"data":{"createConsent":{"consentForms":[
      {"__typename":"Form","id":"f1","name":"Privacy","url":"https://forms.test/privacy","requiresConsent":true,"acceptedMedium":"android"},
      {"__typename":"Notice","id":"n1"}]}}}"""
    val forms = CreateConsentMutation(CreateConsentInput(formIds = listOf("f1")))
      .parseJsonResponse(BufferedSourceJsonReader(Buffer().writeUtf8(json))).data!!.createConsent!!.consentForms
    assertEquals(CreateConsentMutation.OnForm("f1", "Privacy", "https://forms.test/privacy", true, null, ConsentMediumEnum.android), forms[0].onForm)
    assertEquals("Notice", forms[1].__typename)
    // The Notice entry keeps its typename, but the Form-only fragment is not filled.
    assertNull(forms[1].onForm)
  }
}
