// Stand-in for the app's GraphQL back end (not reachable here): a JDK HttpServer on 127.0.0.1 that answers the
// operations below from the data it keeps (conversation counts per messaging account, each account's brand,
// the member's insurance plans and dependents, each member's registered push tokens, the account's care team, claims support cases and
// the member's self-described answers).
package com.ralbevio.stub

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap

class GraphqlServer : AutoCloseable {
  /** Today's conversation count per messaging account id. */
  val conversationCounts = ConcurrentHashMap<String, Int>()
  /** The last authorized brand that each caller (by its device id header) stored. */
  val latestBrands = ConcurrentHashMap<String, String>()
  /** The member's available insurance plans (field name to value); null while the caller has no member. */
  @Volatile var availableInsurancePlans: List<Map<String, String?>>? = null
  /** The push tokens registered per member (account id), in the order they arrived; unregister removes one. */
  val pushTokens = ConcurrentHashMap<String, List<String>>()
  /** The account's care team (each participant's id, displayName, imageUrl, role); null while the caller has no account. */
  @Volatile var careTeam: List<Map<String, String?>>? = null
  /** The member's dependents (each one's fhirPatientId, firstName, lastName, userId); null while the caller has no member. */
  @Volatile var dependents: List<Map<String, String?>>? = null
  /** The wizards and their runs (WizardBackend.kt). */
  val wizard = WizardBackend()
  /** The post-visit screens' data (lab orders and results). */
  val postVisit = PostVisitBackend()
  /** The visits and video visit parts: members, visits, cost estimates; calls, screen flows. */
  val visits = VisitsBackend()
  val videoCalls = VideoCallBackend()
  /** The profile's account and member. */
  val profile = ProfileBackend()
  /** The member's health cards and plan benefits (insurance). */
  val insurance = InsuranceBackend()
  /** The server-driven workflows: each type's steps, the runs and their answers. */
  val workflows = WorkflowBackend()
  /** The home's care services, claims advocacy deliveries, open enrollment and vitals. */
  val home = HomeBackend()
  /** The account's family (family settings). */
  val family = FamilyBackend()
  /** The member's notification preferences (notification settings). */
  val notificationPreferences = NotificationPreferencesBackend()
  /** Provider choice's open enrollment: the account's population and its current providers. */
  val openEnrollment = OpenEnrollmentBackend()
  // each member's vitals readings
  val vitals = VitalsBackend()
  /** Headers of the last request, names in lower case. */
  @Volatile var lastHeaders: Map<String, String> = emptyMap()

  private val gson = Gson()
  private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
    createContext("/graphql") { exchange ->
      lastHeaders = exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.joinToString(",") }
      val request = gson.fromJson(exchange.requestBody.reader().readText(), JsonObject::class.java)
      val variables = request.getAsJsonObject("variables") ?: JsonObject()
      val answer = answer(request.get("operationName")?.asString, variables, lastHeaders["baggage"].orEmpty())
      val bytes = gson.toJson(answer).toByteArray()
      exchange.responseHeaders.add("Content-Type", "application/json")
      exchange.sendResponseHeaders(200, bytes.size.toLong())
      exchange.responseBody.use { it.write(bytes) }
    }
    // Downloads: the stored files under their addresses (PostVisitBackend.files).
    createContext("/files/") { exchange ->
      val bytes = postVisit.files[exchange.requestURI.path.removePrefix("/files/")]
      if (bytes == null) exchange.sendResponseHeaders(404, -1) else {
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
      }
      exchange.close()
    }
    // Uploads: a document PUT to the address GenerateUploadURL gave (WorkflowBackend.uploads).
    createContext("/uploads/") { exchange ->
      val kept = workflows.receive(exchange.requestURI.path.removePrefix("/uploads/"), exchange.requestBody.readBytes())
      exchange.sendResponseHeaders(if (kept) 200 else 404, -1)
      exchange.close()
    }
    start()
    workflows.uploadsBase = "http://127.0.0.1:${address.port}/uploads/"
    postVisit.filesBase = "http://127.0.0.1:${address.port}/files/"
  }

  /** The GraphQL endpoint's address. */
  fun url(): String = "http://127.0.0.1:${server.address.port}/graphql"

  private fun answer(operation: String?, variables: JsonObject, caller: String): Map<String, Any?> = when (operation) {
    "GetConversationCount" -> {
      val account = variables.get("getAccountId")?.asString
      val count = account?.let { conversationCounts[it] }
      if (count == null) error("No messaging account $account") else mapOf("data" to mapOf("getTotalDailyConversationCount" to count))
    }
    "UpsertLatestAuthorizedBrand" -> {
      variables.getAsJsonObject("input")?.get("brand")?.asString?.let { latestBrands[caller] = it }
      val brand = latestBrands[caller]
      if (brand == null) error("No brand stored") else
        mapOf("data" to mapOf("upsertLatestAuthorizedBrand" to mapOf("latestAuthorizedBrand" to brand)))
    }
    "AvailableInsurancePlans" -> {
      val plans = availableInsurancePlans
      if (plans == null) error("No member for this user") else
        mapOf("data" to mapOf("me" to mapOf("member" to mapOf("availableInsurancePlans" to plans))))
    }
    "UpdateFirebaseMessagingRegistration" -> {
      val input = variables.getAsJsonObject("input")
      val member = input?.get("accountId")?.takeIf { !it.isJsonNull }?.asString
      val token = input?.get("token")?.asString
      if (member == null || token == null) error("A registration needs a member and a token") else {
        val unregister = input.get("unregister")?.takeIf { !it.isJsonNull }?.asBoolean == true
        pushTokens.compute(member) { _, tokens ->
          val others = tokens.orEmpty() - token
          if (unregister) others else others + token
        }
        mapOf("data" to mapOf("updateFirebaseMessagingRegistration" to mapOf("__typename" to "UpdateFirebaseMessagingRegistrationResponse")))
      }
    }
    "GetCareTeamMembers" -> {
      val team = careTeam
      if (team == null) error("No account for this user") else
        mapOf("data" to mapOf("account" to mapOf("id" to "account-1", "gpNurseAgentRelationship" to mapOf("participants" to team))))
    }
    "FindDependents" -> {
      val found = dependents
      if (found == null) error("No member for this user") else
        mapOf("data" to mapOf("me" to mapOf("name" to "Ana", "member" to mapOf("id" to "m1", "firstName" to "Ana", "lastName" to null, "dependents" to found))))
    }
    "FindCareSuggestions" -> findCareSuggestions(variables)
    "ProductRecommendation" -> findCare.answer(variables)
    "SearchProviders" -> providerSearch.answer(variables)
    "LandingPage", "SendDocumentSignature" -> claims(operation, variables)
    "UpdateAccount" -> updateAccount(variables)
    "CheckOrContinueMigration" -> checkOrContinueMigration(variables)
    "WizardLaunch", "WizardSubmit", "WizardAlign", "NextFlowControl" -> wizard.answer(operation, variables)
    in VisitsBackend.OPERATIONS -> visits.answer(operation!!, variables)
    in VideoCallBackend.OPERATIONS -> videoCalls.answer(operation!!, variables)
    in ProfileBackend.OPERATIONS -> profile.answer(operation!!, variables)
    in InsuranceBackend.OPERATIONS -> insurance.answer(operation!!, variables)
    in WorkflowBackend.OPERATIONS -> workflows.answer(operation!!, variables)
    in HomeBackend.OPERATIONS -> home.answer(operation!!, variables)
    in FamilyBackend.OPERATIONS -> family.answer(operation!!, variables)
    in NotificationPreferencesBackend.OPERATIONS -> notificationPreferences.answer(operation!!, variables)
    in OpenEnrollmentBackend.OPERATIONS -> openEnrollment.answer(operation!!, variables)
    in ProviderFinanceBackend.OPERATIONS -> providerFinance.answer(operation!!, variables)
    in VitalsBackend.OPERATIONS -> vitals.answer(operation!!, variables)
    else -> postVisit.answer(operation, variables) ?: error("Unknown operation $operation")
  }

  // ---- find care (search suggestions) ----
  /** A medical term that searches can suggest. */
  data class MedicalTerm(val uid: String, val providerDescription: String?, val providerType: String?, val sourceType: String?)
  /** A provider: [type] "physician", "nonPhysician" or "facility"; found by name or specialty near its coordinates. */
  data class CareProvider(
    val uid: String, val displayName: String, val type: String, val latitude: Double, val longitude: Double,
    val streetAddress: String? = null, val specialty: String? = null, val gender: String? = null,
  )
  val medicalTerms = java.util.concurrent.CopyOnWriteArrayList<MedicalTerm>()
  val careProviders = java.util.concurrent.CopyOnWriteArrayList<CareProvider>()
  /** The care interview's questions, common searches and product cards (FindCareBackend.kt). */
  val findCare = FindCareBackend(medicalTerms)
  /** Provider searches over [careProviders] (ProviderSearchBackend.kt). */
  val providerSearch = ProviderSearchBackend(careProviders, medicalTerms) { availableInsurancePlans }
  /** Prices, fair prices and e-mailed details of the kept providers (ProviderFinanceBackend.kt). */
  val providerFinance = ProviderFinanceBackend(careProviders)

  /**
   * Terms whose description holds the search text, and for each provider search the providers of its
   * types whose name or specialty holds it, nearest first; each list is cut at its limit. A provider
   * search that found more than its limit offers the rest through additionalSearchValue.
   */
  private fun findCareSuggestions(variables: JsonObject): Map<String, Any?> {
    val termInput = variables.getAsJsonObject("medicalTerms")
    val text = termInput.get("search").asString.trim().lowercase()
    val terms = medicalTerms.filter { it.providerDescription.orEmpty().lowercase().contains(text) }
      .take(termInput.get("limit")?.asInt ?: Int.MAX_VALUE)
      .map { mapOf("score" to 1.0, "value" to mapOf("medicalTerm" to mapOf("uid" to it.uid)), "medicalTerm" to mapOf(
        "providerDescription" to it.providerDescription, "providerType" to it.providerType, "sourceType" to it.sourceType, "uid" to it.uid)) }
    fun providers(input: JsonObject, typed: Boolean): Map<String, Any?> {
      val types = input.getAsJsonArray("types").map { it.asString }
      val at = input.getAsJsonObject("coordinates")
      val lat = at.get("latitude").asDouble
      val lon = at.get("longitude").asDouble
      val limit = input.get("limit")?.asInt ?: Int.MAX_VALUE
      val found = careProviders.filter { it.type in types &&
          (it.displayName.lowercase().contains(text) || it.specialty.orEmpty().lowercase().contains(text)) }
        .sortedBy { (it.latitude - lat) * (it.latitude - lat) + (it.longitude - lon) * (it.longitude - lon) }
      val results = found.take(limit).map { p ->
        val provider = linkedMapOf<String, Any?>()
        if (typed) {
          provider["__typename"] = if (p.type == "physician") "Physician" else "NonPhysician"
          provider["gender"] = p.gender
        }
        provider["locations"] = listOf(mapOf("city" to null, "postalCode" to null, "region" to null,
          "streetAddressLine1" to p.streetAddress, "streetAddressLine2" to null))
        provider["specialties"] = p.specialty?.let { listOf(mapOf("displayName" to it, "isPrimary" to true, "isVerified" to true, "medicalTerms" to emptyList<Any>())) } ?: emptyList<Any>()
        provider["displayName"] = p.displayName
        provider["type"] = p.type
        provider["uid"] = p.uid
        mapOf("score" to 1, "value" to mapOf("provider" to mapOf("uid" to p.uid)), "provider" to provider)
      }
      val more = if (found.size > limit) mapOf("search" to text, "providerTypes" to types) else null
      return mapOf("additionalSearchValue" to more, "results" to results)
    }
    return mapOf("data" to mapOf("me" to mapOf(
      "medicalTermSearch" to mapOf("results" to terms),
      "peopleSearch" to providers(variables.getAsJsonObject("nonPhysicianProviders"), true),
      "placesSearch" to providers(variables.getAsJsonObject("facilities"), false),
    )))
  }
  // ---- end find care ----

  // ---- claims support ----
  /**
   * A claims support case, by its service delivery id: the landing page's heading lines and the request whose details
   * its "View request details" opens (a CASE_DETAILS action with that id; none: no action).
   */
  data class ClaimsCase(val title: String, val subtitle: String, val topic: String = "Billing", val subject: String = "Claim",
    val detailsId: String? = null)
  val claimsCases = ConcurrentHashMap<String, ClaimsCase>()
  /** The medical release forms sent, one "signer/subject/serviceDelivery" line each, in order. */
  val medicalReleases = java.util.concurrent.CopyOnWriteArrayList<String>()

  /** The landing page of a kept case; a release form for a kept case, answered with a signing address. */
  private fun claims(operation: String, variables: JsonObject): Map<String, Any?> {
    if (operation == "LandingPage") {
      val id = variables.get("serviceDeliveryId").asString
      val case = claimsCases[id] ?: return error("No claims case $id")
      val page = mapOf("title" to case.title, "subtitle" to case.subtitle,
        "billingAndClaimsSupport" to mapOf("title" to case.title, "claimsCaseSubject" to case.subject, "topic" to case.topic,
          "action" to (case.detailsId?.let { mapOf("__typename" to "ClaimsViewAction", "page" to "CASE_DETAILS",
            "routeParams" to listOf(mapOf("key" to "id", "value" to it))) } ?: mapOf("__typename" to "ClaimsNoAction"))),
        "whatToExpect" to null, "recommendedSteps" to null,
        "manageYourRequest" to mapOf("title" to "Manage your request", "items" to emptyList<Any>()))
      return mapOf("data" to mapOf("account" to mapOf("id" to "account-1",
        "claimsAdvocacyDelivery" to mapOf("landingPage" to page))))
    }
    val input = variables.getAsJsonObject("input")
    val delivery = input.get("serviceDeliveryID").asString
    if (!claimsCases.containsKey(delivery)) return error("No claims case $delivery")
    val signer = input.get("signerID")?.takeIf { !it.isJsonNull }?.asString
    val line = "$signer/${input.get("accountID").asString}/$delivery"
    medicalReleases += line
    return mapOf("data" to mapOf("SendDocumentSignature" to mapOf("__typename" to "EmbeddedSignatureURL",
      "envelopeID" to "envelope-${medicalReleases.size}", "url" to "https://sign.example/${medicalReleases.size}")))
  }

  /** The member's self-described answers (the UpdateAccount input, as JSON), latest last; null while the caller has no account. */
  @Volatile var accountAnswers: MutableList<String>? = null

  private fun updateAccount(variables: JsonObject): Map<String, Any?> {
    val answers = accountAnswers ?: return error("No account for this user")
    answers += gson.toJson(variables.getAsJsonObject("input"))
    return mapOf("data" to mapOf("updateAccount" to mapOf("status" to mapOf("statusCode" to "SUCCESS"))))
  }
  // ---- end claims support ----

  // ---- account migration (launcher) ----
  /** Each account's migration state (a MigrationState name) and whether its session must refresh its token first. */
  data class Migration(val state: String, val requiresTokenRefresh: Boolean = false)
  val migrations = ConcurrentHashMap<String, Migration>()

  private fun checkOrContinueMigration(variables: JsonObject): Map<String, Any?> {
    val account = variables.getAsJsonObject("input")?.get("accountID")?.takeIf { !it.isJsonNull }?.asString
    val migration = account?.let { migrations[it] } ?: return error("No migration check for account $account")
    return mapOf("data" to mapOf("checkOrContinueMigration" to
      mapOf("migrationState" to migration.state, "requiresTokenRefresh" to migration.requiresTokenRefresh)))
  }
  // ---- end account migration ----

  private fun error(message: String) = mapOf("data" to null, "errors" to listOf(mapOf("message" to message)))

  override fun close() = server.stop(0)
}
