// The provider search part of the GraphQL back end stand-in (GraphqlServer hands it SearchProviders): it searches the
// server's kept providers (careProviders) with what it keeps per provider (NPI, network status, languages, the
// medical terms each is matched for) and the ads, and answers from them, nearest first after the best matches.
package com.ralbevio.stub

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class ProviderSearchBackend(
    private val providers: List<GraphqlServer.CareProvider>,
    private val medicalTerms: List<GraphqlServer.MedicalTerm>,
    private val plans: () -> List<Map<String, String?>>?,
) {
    /** What the search knows of a provider beyond its name, place and specialty. */
    data class Details(
        val npi: String? = null,
        val networkStatus: String = "inNetwork",
        val languages: List<String> = emptyList(),
        val termUids: List<String> = emptyList(),
        val telehealth: Boolean = false,
        val lgbtqAffirming: Boolean = false,
        /** The plan's premium designation: its text and level (PPGOLD, QCDEI, ...). */
        val premium: Pair<String, String>? = null,
    )
    /** An ad offered with every search: its uid, title, body and links (type, label, address). */
    data class Ad(val uid: String, val title: String, val body: String, val links: List<Triple<String, String, String?>>)

    val details = ConcurrentHashMap<String, Details>()
    val ads = CopyOnWriteArrayList<Ad>()
    /** The inputs of the searches asked, in order. */
    val searches = CopyOnWriteArrayList<JsonObject>()

    fun answer(variables: JsonObject): Map<String, Any?> {
        val input = variables.getAsJsonObject("input")
        searches += input
        fun str(name: String) = input.get(name)?.takeIf { !it.isJsonNull }?.asString
        fun list(name: String) = input.get(name)?.takeIf { it.isJsonArray }?.asJsonArray?.map(JsonElement::getAsString)
        val at = input.get("coordinates")?.takeIf { it.isJsonObject }?.asJsonObject
        val lat = at?.get("latitude")?.asDouble
        val lon = at?.get("longitude")?.asDouble
        val type = str("searchType")
        val uids = list("uids").orEmpty()
        val termNames = medicalTerms.filter { it.uid in uids }.mapNotNull { it.providerDescription }
        val terms = termNames.map { it.lowercase() }
        val types = list("types")
        val found = providers.filter { p ->
            val d = details[p.uid] ?: Details()
            when (type) {
                "provider_lookup" -> p.uid == str("uid") || (str("npi") != null && d.npi == str("npi"))
                "provider_name_search" -> (types == null || p.type in types) && p.displayName.lowercase().contains(str("query").orEmpty().lowercase())
                else -> (types == null || p.type in types) && (d.termUids.any { it in uids } ||
                    terms.any { t -> p.specialty.orEmpty().lowercase().let { it.isNotEmpty() && (t.contains(it) || it.contains(t)) } })
            }
        }
        fun miles(p: GraphqlServer.CareProvider) = if (lat == null || lon == null) null else distance(lat, lon, p.latitude, p.longitude)
        // Providers kept for the searched terms are the best matches (rank 1); then nearest first.
        val ranked = found.map { p -> Triple(p, if ((details[p.uid] ?: Details()).termUids.any { it in uids }) 1 else 2, miles(p)) }
            .sortedWith(compareBy({ it.second }, { it.third ?: 0.0 }))
        val planId = input.get("insurancePlanId")?.takeIf { !it.isJsonNull }?.asString
        val plan = plans()?.firstOrNull { it["id"] == planId }
        val results = ranked.map { (p, rank, miles) ->
            val d = details[p.uid] ?: Details()
            mapOf("rank" to rank, "score" to 1.0 / rank, "distance" to miles, "provider" to mapOf(
                "__typename" to when (p.type) { "physician" -> "Physician"; "nonPhysician" -> "NonPhysician"; else -> "Facility" },
                "uid" to p.uid, "npi" to d.npi, "displayName" to p.displayName, "type" to p.type, "subtype" to null, "gender" to p.gender,
                "term" to termNames.firstOrNull(), "imageUrl" to null, "averageRating" to null, "averageScore" to null,
                "certifications" to emptyList<String>(), "lgbtqAffirming" to d.lgbtqAffirming, "networkStatus" to d.networkStatus,
                "unitedPremium" to d.premium?.let { mapOf("designationText" to it.first, "designationLevel" to it.second) },
                "specialties" to listOfNotNull(p.specialty?.let { mapOf("displayName" to it, "isPrimary" to true) }),
                "locations" to listOf(mapOf("uid" to "${p.uid}-1", "streetAddressLine1" to p.streetAddress,
                    "streetAddressLine2" to null, "city" to null, "region" to null, "postalCode" to null,
                    "latitude" to p.latitude, "longitude" to p.longitude, "distance" to miles, "phone" to null,
                    "languages" to d.languages, "telehealthOffered" to d.telehealth, "virtualCareOffered" to d.telehealth,
                    "isPrimary" to true, "isPreferred" to false, "networkStatus" to d.networkStatus,
                    "insurancePlans" to listOfNotNull(planId?.let { mapOf("planId" to it, "networkStatus" to d.networkStatus) }))),
            ))
        }
        val communities = if (results.isNotEmpty() && found.any { details[it.uid]?.lgbtqAffirming == true }) listOf("lgbtq") else emptyList()
        return mapOf("data" to mapOf("providerSearches" to mapOf(
            "requestUid" to "request-${searches.size}", "readyToBook" to false, "displayUnitedPremium" to found.any { details[it.uid]?.premium != null },
            "displayBlueDistinction" to false, "isTiered" to found.any { details[it.uid]?.networkStatus?.startsWith("tier") == true },
            "openEnrollmentActive" to false, "communitySlugs" to communities, "customerId" to null, "userId" to str("jarvisUserId"),
            "selectedInsurancePlan" to plan?.let { mapOf("id" to it["id"], "name" to it["name"], "carrier" to it["carrier"],
                "slug" to it["slug"], "payerId" to it["payerId"]) },
            "ads" to ads.map { ad -> mapOf("uid" to ad.uid, "title" to ad.title, "body" to ad.body, "additionalBenefits" to null,
                "contentText" to null, "imageUrl" to null, "instructions" to null, "matchedPcp" to false,
                "links" to ad.links.map { mapOf("type" to it.first, "label" to it.second, "address" to it.third) }) },
            "results" to results,
        )))
    }

    /** Great-circle distance in miles. */
    private fun distance(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val r = Math.toRadians(1.0)
        val a = sin((lat2 - lat1) * r / 2).pow(2) + cos(lat1 * r) * cos(lat2 * r) * sin((lon2 - lon1) * r / 2).pow(2)
        return 2 * 3958.8 * asin(sqrt(a))
    }
}
