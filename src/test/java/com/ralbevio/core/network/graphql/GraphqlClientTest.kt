/*
 * Builds the app's Apollo client from GraphqlModule's provider functions and runs it against a
 * local GraphqlServer. The tests check that queries reach the server, that the interceptors add
 * the expected headers, that optional inputs are written only when present and that fragment
 * fields are parsed. Each test builds its own client after writing the endpoint into shared
 * preferences, and the server is closed after each test.
 */
package com.ralbevio.core.network.graphql

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo3.api.json.jsonReader
import com.ralbevio.grandrounds.ConsentFormForLoggedInUserQuery
import com.ralbevio.core.network.UpsertLatestAuthorizedBrandMutation
import com.ralbevio.core.network.common.model.NetworkConfigDataImpl
import com.ralbevio.core.network.graphql.interceptors.BrandedExperienceInterceptor
import com.ralbevio.core.network.graphql.interceptors.GraphqlHeadersInterceptor
import com.ralbevio.core.network.graphql.opentelemetry.GraphQlAttributesExtractor
import com.ralbevio.core.network.type.UIBrand
import com.ralbevio.core.network.type.UpsertLatestAuthorizedBrandInput
import com.ralbevio.grandrounds.GetConversationCountQuery
import com.ralbevio.stub.GraphqlServer
import config.AppConfig
import core.CoreFoundationSessionManager
import core.SessionState
import core.SignedOut
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import otel.OtelProvider
import preferences.CoreSPHelperImpl
import storage.SharedPreferencesWrapper

@RunWith(RobolectricTestRunner::class)
class GraphqlClientTest {
  /**
   * JUnit makes a new instance per test, so each test gets its own server and preferences wrapper.
   */
  private val server = GraphqlServer()
  private val context = RuntimeEnvironment.getApplication()
  private val storage = SharedPreferencesWrapper(context)
  /**
   * Inside apply, storage would name the helper's own property, so the label picks the test's
   * field.
   */
  private val spHelper = CoreSPHelperImpl().apply { storage = this@GraphqlClientTest.storage }
  /**
   * These two values come back in the semantic-version and version headers as 5.1.0 and 510.
   */
  private val appConfig = AppConfig("5.1.0", 510)

  @After fun stop() = server.close()

  /** The app's client as GraphqlModule builds it, with the endpoint setting pointing at the stand-in. */
  private fun client(): ApolloClient {
    // The endpoint is stored before NetworkConfigDataImpl is built, so it reads the server's URL
    // whenever it reads the setting.
    storage.putString(NetworkConfigDataImpl.KEY_GRAPHQL_ENDPOINT, server.url())
    // This session manager's state stays SignedOut, and its other two members do nothing.
    val sessions = object : CoreFoundationSessionManager {
      override val sessionStateFlow = MutableStateFlow<SessionState>(SignedOut)
      override fun setSessionTimedOut(timedOut: Boolean) {}
      override fun init() {}
    }
    // The same OkHttp client goes to both the call factory and Apollo. The interceptor set
    // supplies the headers that the header test checks.
    val okHttp = GraphqlModule.graphQlOkHttpClient(
      OkHttpClient(), setOf(GraphqlHeadersInterceptor(appConfig, spHelper), BrandedExperienceInterceptor(appConfig)))
    val callFactory = GraphqlModule.graphQlCallFactory(
      okHttp, OtelProvider(storage, MainScope(), emptySet()), GraphQlAttributesExtractor(sessions))
    return GraphqlModule.provideApolloClient(context, NetworkConfigDataImpl(spHelper), okHttp, callFactory)
  }

  @Test
  fun queryGoesToTheConfiguredServerAndItsAnswerIsParsed() = runBlocking {
    // msg-7 maps to four conversations. msg-8 is left unset so the second query takes the error
    // path.
    server.conversationCounts["msg-7"] = 4
    val client = client()
    val response = client.query(GetConversationCountQuery("msg-7")).execute()
    assertEquals(4, response.data!!.getTotalDailyConversationCount)

    val unknown = client.query(GetConversationCountQuery("msg-8")).execute()
    // An unknown id yields no data and a single GraphQL error carrying the server's message,
    // rather than an exception.
    assertNull(unknown.data)
    assertEquals("No messaging account msg-8", unknown.errors!!.single().message)
  }

  @Test
  fun headersNameTheClientAndCarryTheStoredDeviceId() = runBlocking {
    // The stored device id is expected to travel in the baggage header.
    storage.putString("unique_identifier", "device-42")
    server.conversationCounts["msg-1"] = 1
    client().query(GetConversationCountQuery("msg-1")).execute()
    val headers = server.lastHeaders
    assertEquals("Android", headers["apollographql-client-name"])
    assertEquals("510", headers["apollographql-client-version"])
    assertEquals("5.1.0", headers["apollographql-client-semantic-version"])
    assertEquals("ld-device-id=device-42", headers["baggage"])
    assertEquals(BrandedExperienceInterceptor.DOD_BRANDED_VALUE, headers["branded-experience"])
    // Only presence is checked, since the value depends on the machine's time zone.
    assertTrue(headers.containsKey("x-timezone"))
  }

  @Test
  fun optionalInputIsSentOnlyWhenPresent() = runBlocking {
    // serializeVariables writes fields without an enclosing object, so the helper opens and closes
    // one. flush moves the writer's output into the buffer before it is read.
    fun variables(mutation: UpsertLatestAuthorizedBrandMutation) = Buffer().also { buffer ->
      BufferedSinkJsonWriter(buffer).apply { beginObject(); mutation.serializeVariables(this, CustomScalarAdapters.Empty); endObject(); flush() }
    }.readUtf8()
    // With the input absent, no input key is written at all, which leaves an empty object.
    assertEquals("{}", variables(UpsertLatestAuthorizedBrandMutation()))
    val upsert = UpsertLatestAuthorizedBrandMutation(Optional.Present(UpsertLatestAuthorizedBrandInput(UIBrand.IH)))
    assertEquals("{\"input\":{\"brand\":\"IH\"}}", variables(upsert))

    // The same mutation sent to the server returns the brand it stored.
    val stored = client().mutation(upsert).execute()
    assertEquals(UIBrand.IH, stored.data!!.upsertLatestAuthorizedBrand.latestAuthorizedBrand)
  }

  @Test
  fun fragmentFieldsAreReadFromTheFormObject() {
    val json = """{"me":{"member":{"requiresConsent":true,"consentForms":[{"__typename":"Form","id":"f1","name":"Privacy",
      "url":"https://forms.example/f1","requiresConsent":true,"acceptedAt":null,"acceptedMedium":null}]}}}"""
    // The JSON is parsed directly by the query's generated adapter, without the client or server.
    val data = ConsentFormForLoggedInUserQuery().adapter().fromJson(Buffer().writeUtf8(json).jsonReader(), CustomScalarAdapters.Empty)
    val form = data.me!!.member!!.consentForms.single()
    assertEquals("Form", form.__typename)
    // The fragment's fields come from the same JSON object as the form itself.
    assertEquals("Privacy", form.consentFormFragment.name)
    assertTrue(form.consentFormFragment.requiresConsent)
    assertNull(form.consentFormFragment.acceptedAt)
  }
}
