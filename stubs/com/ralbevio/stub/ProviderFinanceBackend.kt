// The provider details' money part of the GraphQL back end stand-in (GraphqlServer hands it PriceRange, FairPrice and
// EmailProviderInformation): it keeps the services each medical term maps to, each provider's (by NPI) price range per
// service in and out of network, fair-price ratings and the plan's site, and answers from them; e-mails asked are kept.
package com.ralbevio.stub

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class ProviderFinanceBackend(private val providers: List<GraphqlServer.CareProvider>) {
    /** A service a visit can be for, and the medical terms that lead to it. */
    data class Service(val id: Int, val name: String, val termUids: List<String>)
    /** A price range in dollars: the total, what insurance pays and what the member pays. */
    data class Costs(val min: Double, val max: Double, val insuranceMin: Double, val insuranceMax: Double, val yourMin: Double, val yourMax: Double)
    /** A provider's prices for a service, and its network status for them. */
    data class Price(val networkStatus: String, val inNetwork: Costs?, val outOfNetwork: Costs?)
    /** A fair-price verdict for a provider (NPI) and procedure. */
    data class FairPrice(val isFair: Boolean, val rating: Int, val serviceId: String, val source: String)

    val services = CopyOnWriteArrayList<Service>()
    /** Prices by "npi/serviceId". */
    val prices = ConcurrentHashMap<String, Price>()
    /** Fair prices by "npi/procedureUid". */
    val fairPrices = ConcurrentHashMap<String, FairPrice>()
    @Volatile var planWebsiteUrl: String? = null
    /** The e-mails asked: (address, provider uid, plan slug). */
    val emails = CopyOnWriteArrayList<Triple<String, String, String?>>()

    fun answer(operation: String, variables: JsonObject): Map<String, Any?> {
        val input = variables.getAsJsonObject("input")
        fun str(name: String) = input.get(name)?.takeIf { !it.isJsonNull }?.asString
        val npis = input.get("npis")?.takeIf { it.isJsonArray }?.asJsonArray?.map(JsonElement::getAsString).orEmpty()
        return when (operation) {
            "PriceRange" -> {
                val serviceId = str("serviceId")?.toInt()
                val term = str("medicalTermUid")
                // A term asks which services it maps to (and the price of the only one); a service asks its price.
                val mapped = if (serviceId != null) services.filter { it.id == serviceId } else services.filter { term in it.termUids }
                val price = mapped.singleOrNull()?.let { s -> npis.firstNotNullOfOrNull { prices["$it/${s.id}"] } }
                val site = mapOf("websiteUrl" to planWebsiteUrl)
                data("me" to mapOf("member" to mapOf("enrolledInsurancePlan" to site, "healthCard" to mapOf("insurancePlan" to site))),
                    "priceRange" to mapOf(
                        "providerDisplayName" to null,
                        "errorMessage" to if (price == null) "No cost estimate is available for this service." else null,
                        "networkStatus" to price?.networkStatus,
                        "costEstimates" to price?.let { mapOf("inNetwork" to it.inNetwork?.json(true), "outOfNetwork" to it.outOfNetwork?.json(false)) },
                        "priceRangeCosts" to null,
                        "mappedServices" to mapped.map { mapOf("serviceId" to it.id, "serviceName" to it.name) },
                    ))
            }
            "FairPrice" -> {
                val fair = npis.firstNotNullOfOrNull { fairPrices["$it/${str("procedureUid")}"] }
                    ?: return error("No fair price for this provider.")
                data("fairPrice" to mapOf("isFairPrice" to fair.isFair, "priceRating" to fair.rating, "serviceId" to fair.serviceId, "source" to fair.source))
            }
            else -> {
                val email = str("email").orEmpty()
                val uid = str("providerUid").orEmpty()
                if (!email.contains("@")) return error("Enter a valid e-mail address.")
                if (providers.none { it.uid == uid }) return error("Unknown provider.")
                emails += Triple(email, uid, str("selectedInsurancePlanSlug"))
                data("sendProviderInfo" to mapOf("email" to email))
            }
        }
    }

    private fun Costs.json(inNetwork: Boolean) = mapOf("averageCost" to (min + max) / 2, "costMax" to max, "costMin" to min,
        "insuranceAmountMax" to insuranceMax, "insuranceAmountMin" to insuranceMin, "yourCostMax" to yourMax, "yourCostMin" to yourMin) +
        (if (inNetwork) mapOf("bundledCodes" to emptyList<String>(), "negotiationArrangement" to "ffs") else emptyMap())

    private fun data(vararg fields: Pair<String, Any?>) = mapOf("data" to mapOf(*fields))
    private fun error(message: String) = mapOf("data" to null, "errors" to listOf(mapOf("message" to message)))

    companion object {
        val OPERATIONS = setOf("PriceRange", "FairPrice", "EmailProviderInformation")
    }
}
