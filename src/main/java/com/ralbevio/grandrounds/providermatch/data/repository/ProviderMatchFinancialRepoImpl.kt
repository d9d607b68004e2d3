/*
 * Fetches cost and directions data for provider match and emails provider details. Two GraphQL
 * queries (fair price and price range) and one mutation go through the Apollo client. Each result
 * becomes a Success, or a Failure whose message falls back to a generic string. Directions come
 * from a REST call on the OkHttp client, bridged into a coroutine, and the JSON is read by the
 * private toDirection extension. The logged-in user and customer id held in appLevelData feed only
 * the fair price request.
 */
package com.ralbevio.grandrounds.providermatch.data.repository

import android.content.Context
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.solrador.android.patient.R
import com.google.android.gms.maps.model.LatLng
import com.ralbevio.core.foundation.logging.Logger
import com.ralbevio.core.network.rest.inject.RESTQualifier
import com.ralbevio.core.network.type.FairPriceInput
import com.ralbevio.core.network.type.LocationInput
import com.ralbevio.core.network.type.PriceRangeInput
import com.ralbevio.core.network.type.SendProviderInfoInput
import com.ralbevio.grandrounds.EmailProviderInformationMutation
import com.ralbevio.grandrounds.FairPriceQuery
import com.ralbevio.grandrounds.PriceRangeQuery
import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.data.model.CustomError
import com.ralbevio.grandrounds.data.model.Failure
import com.ralbevio.grandrounds.data.model.Result
import com.ralbevio.grandrounds.data.model.Success
import com.ralbevio.grandrounds.data.model.directions.Direction
import com.ralbevio.grandrounds.data.remote.util.handleApolloException
import com.ralbevio.grandrounds.extensions.getAvailableInsurancePlan
import com.ralbevio.grandrounds.extensions.getProfile
import com.ralbevio.grandrounds.extensions.handleExecution
import com.ralbevio.grandrounds.providermatch.data.mappers.toDomain
import com.ralbevio.grandrounds.providermatch.domain.model.PriceRangeDomainModel
import com.ralbevio.grandrounds.providermatch.domain.model.VisitPriceAssessmentDomainModel
import com.ralbevio.grandrounds.providermatch.domain.repository.ProviderMatchFinancialRepository
import com.ralbevio.grandrounds.data.model.providerSearch.Location
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import logging.LogAttributes
import logging.LoggerFactory
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ralbevio.grandrounds.data.model.directions.Info
import com.ralbevio.grandrounds.data.model.directions.Leg
import com.ralbevio.grandrounds.data.model.directions.Route
import com.ralbevio.grandrounds.data.model.directions.RoutePolyline
import com.ralbevio.grandrounds.data.model.directions.Step
import com.ralbevio.grandrounds.data.remote.util.getErrorMessage
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ProviderMatchFinancialRepoImpl @Inject constructor(
    val client: ApolloClient,
    @RESTQualifier private val okHttpClient: OkHttpClient,
    val appLevelData: AppLevelData,
    @ApplicationContext val appContext: Context,
) : ProviderMatchFinancialRepository {
    /**
     * Tagged with the implementation name; it is used only to log decode failures in
     * getDirections.
     */
    private val logger =
        LoggerFactory.withAttributes {
            set("implementation", "ProviderMatchFinancialRepoImpl")
        }

    /**
     * Resolved once at construction and reused as the fallback text when a response carries no
     * usable error message, or when an IOException has no message.
     */
    val genericErrorMsg: String = appContext.getString(R.string.generic_error_msg)

    /**
     * Errors are handled in two stages: an ApolloException thrown by execute returns at once
     * through handleApolloException, and then GraphQL errors or missing data become a Failure.
     */
    override suspend fun emailProviderInformation(
        email: String,
        providerUid: String,
        selectedInsurancePlanSlug: String?,
    ): Result<EmailProviderInformationMutation.Data> {
        val input =
            SendProviderInfoInput(
                email = email,
                providerUid = providerUid,
                selectedInsurancePlanSlug = Optional.presentIfNotNull(selectedInsurancePlanSlug),
            )

        val mutation = EmailProviderInformationMutation(input)
        val mutationStr = "emailProviderInformation mutation"

        val response =
            try {
                client.mutation(mutation).execute()
            } catch (e: ApolloException) {
                return handleApolloException(mutationStr, e)
            }

        return try {
            val data = response.data

            // Errors win even when data came back, so a partial result with errors is still
            // reported as a Failure.
            if (response.hasErrors() || data == null) {
                return Failure(
                    CustomError(
                        response.getErrorMessage(genericErrorMsg),
                    ),
                )
            }

            Success(data)
        } catch (e: ApolloException) {
            handleApolloException(mutationStr, e)
        }
    }

    /**
     * Sends a fair price query built from the location, the user's matching insurance plan and the
     * customer id, and maps the answer to the domain model.
     */
    override suspend fun fairPrice(
        location: Location,
        npi: String,
        insuranceId: String?,
        procedureUid: String?,
    ): Result<VisitPriceAssessmentDomainModel> {
        val profile = appLevelData.loggedInUser.getProfile()

        // Picks the first available plan whose slug equals insuranceId. A null insuranceId, a
        // missing plan list or no match all leave insurance null.
        val insurance =
            appLevelData.loggedInUser.getAvailableInsurancePlan()?.firstOrNull { it.slug == insuranceId }
        val insurancePayerId = insurance?.payerId
        val insuranceSlug = insurance?.slug
        val hashedCustomerId = appLevelData.customerId?.toString()

        // Payer id, plan slug and customer id are all required by FairPriceInput, so any missing
        // one ends the call here without a network request.
        if (hashedCustomerId == null || insurancePayerId == null || insuranceSlug == null) {
            return Failure(
                CustomError(
                    "The hashedCustomerId or insurance is null, failing query early.",
                ),
            )
        }

        val input =
            LocationInput(
                postalCode = Optional.Present(location.zip),
                city = Optional.Present(location.city),
                region = Optional.Present(location.state),
            )

        val data =
            FairPriceInput(
                customerId = hashedCustomerId,
                location = Optional.Present(input),
                memberId = profile?.member?.memberId.orEmpty(),
                npis = listOf(npi),
                payerId = insurancePayerId,
                planId = insuranceSlug,
                procedureUid = Optional.presentIfNotNull(procedureUid),
            )

        val query = FairPriceQuery(data)
        val queryStr = "fairPrice query"

        val response =
            try {
                client.query(query).handleExecution()
            } catch (e: ApolloException) {
                // reportError = true is passed here, unlike in emailProviderInformation.
                return handleApolloException(queryStr, e, reportError = true)
            }

        return try {
            // Null when the data or its fairPrice field is missing; otherwise the mapped domain
            // model.
            val fairPriceData = response.data?.fairPrice?.toDomain()

            if (response.hasErrors() || fairPriceData == null) {
                return Failure(
                    CustomError(
                        errorMessage = response.getErrorMessage(genericErrorMsg),
                    ),
                )
            }

            return Success(fairPriceData)
        } catch (e: ApolloException) {
            handleApolloException(queryStr, e, reportError = true)
        }
    }

    /**
     * suspendCoroutine turns the enqueued OkHttp call into a suspending result. Each callback path
     * resumes the continuation exactly once: onFailure once, and onResponse once in either its
     * early return or its final branch.
     */
    override suspend fun getDirections(
        origin: LatLng,
        destination: LatLng,
    ): Result<Direction> =
        suspendCoroutine { continuation ->
            val originParam = "origin=${origin.latitude},${origin.longitude}"
            // The leading ampersand joins this onto the origin parameter. The coordinates use
            // Kotlin's Double formatting, e.g. origin 40.7,-74.0 yields "origin=40.7,-74.0".
            val destinationParam = "&destination=${destination.latitude},${destination.longitude}"
            val url =
                "https://maps.googleapis.com/maps/api/directions/json?$originParam$destinationParam&key=YOUR_GOOGLE_MAPS_API_KEY"

            val request =
                Request
                    .Builder()
                    .url(url)
                    .build()

            val call = okHttpClient.newCall(request)

            call.enqueue(
                object : Callback {
                    // Network-level failures such as a timeout or no connection arrive here, and
                    // the exception is kept as the cause of the error.
                    override fun onFailure(
                        call: Call,
                        e: IOException,
                    ) {
                        val errorMessage =
                            Failure(
                                CustomError(
                                    e.localizedMessage ?: genericErrorMsg,
                                    cause = e,
                                ),
                            )

                        continuation.resume(errorMessage)
                    }

                    override fun onResponse(
                        call: Call,
                        response: Response,
                    ) {
                        // For a non-2xx status, the response is closed before resuming with the
                        // HTTP reason phrase as the error message.
                        if (!response.isSuccessful) {
                            response.close()
                            continuation.resume(Failure(CustomError(response.message)))
                            return
                        }

                        // runCatching captures both a null body (the !! assertion) and any JSON
                        // parse or shape error, so a decoding problem becomes a null result
                        // instead of an escaping exception.
                        val encoded =
                            runCatching {
                                val body = response.body!!.string()
                                JsonParser.parseString(body).asJsonObject.toDirection()
                            }

                        // This step only logs. Execution continues, and the null result from
                        // getOrNull leads to the Failure branch below.
                        if (encoded.exceptionOrNull() != null) {
                            val message = "Unexpected error when decoding Direction"
                            logger.error(message, Logger.ErrorException(message), LogAttributes())
                        }

                        val decoded = encoded.getOrNull()

                        // The status check ignores case. A parsed answer whose status is anything
                        // other than OK, or a missing status, still resumes with a Failure
                        // carrying the HTTP reason phrase.
                        if (decoded != null && decoded.status.equals("OK", ignoreCase = true)) {
                            continuation.resume(Success(decoded))
                        } else {
                            continuation.resume(Failure(CustomError(response.message)))
                        }
                    }
                },
            )
        }

    /**
     * Queries the estimated price range for the given NPIs and maps it to the domain model, along
     * with the insurance plan website URL.
     */
    override suspend fun getEstimatedCosts(
        npi: List<String>,
        medicalTermUid: String?,
        procedureUid: String?,
        userId: String?,
        insurancePlanId: Int?,
        currentYearPlan: Boolean,
    ): Result<PriceRangeDomainModel> {
        val input =
            PriceRangeInput(
                currentPlanYear = Optional.Present(currentYearPlan),
                insurancePlanId = Optional.Present(insurancePlanId),
                medicalTermUid = Optional.Present(medicalTermUid),
                npis = npi,
                procedureUid = Optional.Present(procedureUid),
                userId = Optional.Present(userId),
            )

        val query = PriceRangeQuery(input)
        val queryStr = "getEstimatedCosts query"

        val response =
            try {
                // Transport errors return at once; the reportError flag matches fairPrice.
                client.query(query).handleExecution()
            } catch (e: ApolloException) {
                return handleApolloException(queryStr, e, reportError = true)
            }

        return try {
            val priceRange =
                response.data?.priceRange?.toDomain(
                    response.data?.me?.member?.healthCard?.insurancePlan?.websiteUrl,
                )

            // As in the other requests, GraphQL errors turn even a mapped result into a Failure.
            if (response.hasErrors() || priceRange == null) {
                return Failure(
                    CustomError(
                        response.getErrorMessage(genericErrorMsg),
                    ),
                )
            }

            return Success(priceRange)
        } catch (e: ApolloException) {
            handleApolloException(queryStr, e, reportError = true)
        }
    }
}

/** A directions answer read by its JSON names (no kotlinx JSON format on the class path). */
private fun JsonObject.toDirection(): Direction {
    // Missing keys give null rather than an empty list. asJsonObject throws on a non-object
    // element, and runCatching in getDirections catches that.
    fun JsonObject.list(name: String) = getAsJsonArray(name)?.map { it.asJsonObject }
    // Reads a text and a numeric value pair, taking the value as a Long. A missing object gives a
    // null Info, and missing fields give null members.
    fun JsonObject.info(name: String) = getAsJsonObject(name)?.let { Info(it.get("text")?.asString, it.get("value")?.asLong) }
    // Builds routes, then their legs, then each leg's steps with duration and polyline points. The
    // top-level status is read last and is null when absent.
    return Direction(list("routes")?.map { route ->
        Route(route.list("legs")?.map { leg ->
            Leg(leg.info("duration"), leg.list("steps")?.map { step ->
                Step(step.info("duration"), step.getAsJsonObject("polyline")?.let { RoutePolyline(it.get("points")?.asString) })
            })
        })
    }, get("status")?.asString)
}
