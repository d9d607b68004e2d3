package com.ralbevio.grandrounds.data.remote

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.ralbevio.core.network.type.Coordinates
import com.ralbevio.core.network.type.MedicalTermSearchInput
import com.ralbevio.core.network.type.MedicalTermTierEnum
import com.ralbevio.core.network.type.ProviderSearchInput
import com.ralbevio.core.network.type.SendDocumentSignatureInput
import com.ralbevio.core.network.type.SignatureFormType
import com.ralbevio.core.network.type.SignatureResponseType
import com.ralbevio.core.network.type.SpecialtyMedicalTerms
import com.ralbevio.grandrounds.FindCareSuggestionsQuery
import com.ralbevio.grandrounds.HomePagePersonalizedRecommendationsQuery
import com.ralbevio.grandrounds.SendDocumentSignatureMutation
import com.ralbevio.grandrounds.data.model.CustomError
import com.ralbevio.grandrounds.data.model.Failure
import com.ralbevio.grandrounds.data.model.Result
import com.ralbevio.grandrounds.data.model.Success
import com.ralbevio.grandrounds.data.remote.util.handleApolloException
import com.ralbevio.grandrounds.data.repositories.RemoteRepo
import com.ralbevio.grandrounds.extensions.handleExecution
import com.ralbevio.grandrounds.homePage.data.mappers.toDomain
import com.ralbevio.grandrounds.homePage.domain.model.HomepageRecommendations

/**
 * Every call returns a Result instead of throwing. genericErrorMsg stands in whenever the server
 * sends no error message.
 */
class RemoteRepoImpl(
    private val client: ApolloClient,
    val genericErrorMsg: String
) : RemoteRepo {

    override suspend fun getFindCareSuggestions(
        searchTerm: String,
        latitude: Double,
        longitude: Double,
        useSemanticSimilarity: Boolean,
    ): Result<FindCareSuggestionsQuery.Data> {

        val context = "getFindCareSuggestions API call"
        try {
            // All three searches share searchTerm and the same coordinates, and each is capped at
            // 6 results. nonPhysicianProviders also requests the physician type.
            val response = client.query(
                FindCareSuggestionsQuery(
                    medicalTerms = MedicalTermSearchInput(
                        limit = Optional.Present(6),
                        query = searchTerm,
                        useSemanticSimilarity = Optional.Present(useSemanticSimilarity),
                    ),
                    nonPhysicianProviders = ProviderSearchInput(
                        coordinates = Coordinates(latitude, longitude),
                        limit = Optional.Present(6),
                        query = searchTerm,
                        providerTypes = arrayListOf(
                            "nonPhysician",
                            "physician"
                        )
                    ),
                    facilities = ProviderSearchInput(
                        coordinates = Coordinates(latitude, longitude),
                        limit = Optional.Present(6),
                        query = searchTerm,
                        providerTypes = arrayListOf("facility")
                    ),
                    semanticMedicalTerms = SpecialtyMedicalTerms(
                        exists = Optional.Present(true),
                        tier = Optional.Present(MedicalTermTierEnum.patient)
                    ),
                )
            ).handleExecution()

            // Errors are checked before data, so a partial response carrying both data and errors
            // becomes a Failure. That order also means the non-null assertion in the last branch
            // only sees non-null data.
            return when {
                // **GraphQL errors**
                response.hasErrors() -> {
                    // Only the first GraphQL error reaches the caller; any others are dropped.
                    val message = response.errors?.firstOrNull()?.message ?: genericErrorMsg
                    logWarning(context, message)
                    Failure(CustomError(response.errors?.firstOrNull()?.message ?: genericErrorMsg, false))
                }

                // **Null data**
                response.data == null -> {
                    // This branch runs only when hasErrors() was false, so errors is null or empty
                    // and the message is always genericErrorMsg.
                    val message = response.errors?.firstOrNull()?.message ?: genericErrorMsg
                    logWarning(context, message)
                    Failure(CustomError(response.errors?.firstOrNull()?.message ?: genericErrorMsg, false))
                }

                // **Successful response**
                else -> Success(response.data!!)
            }
        } catch (ex: ApolloException) {
            // Network and parse failures arrive as ApolloException rather than as response errors.
            // Here they are turned into a Result for the caller.
            return handleApolloException(context, ex)
        }
    }

    @Deprecated("To remove later")
    override suspend fun getHomepageRecommendations(): Result<List<HomepageRecommendations>> {

        val context = "getHomepageRecommendations query"
        try {
            val response = client.query(
                HomePagePersonalizedRecommendationsQuery()
            ).handleExecution()

            return when {
                // **GraphQL errors**
                response.hasErrors() -> {
                    val message = response.errors?.firstOrNull()?.message ?: genericErrorMsg
                    logWarning(context, message)
                    Failure(CustomError(response.errors?.firstOrNull()?.message ?: genericErrorMsg, false))
                }

                // **Successful response; missing data gives an empty list**
                else -> {
                    // A missing account or recommendations field gives Success with an empty list,
                    // so callers cannot tell an absent payload from having no recommendations.
                    val data = response.data?.account?.homePagePersonalizedRecommendations
                        ?.map { it.toDomain() }
                        ?: emptyList()
                    Success(data)
                }
            }
        } catch (ex: ApolloException) {
            return handleApolloException(context, ex)
        }
    }

    override suspend fun getMedicalReleaseUrl(signerId: String,subjectId: String,serviceDeliveryId: String): Result<String> {
        val context = "getMedicalReleaseUrl"

        try {

            // The form type and URL response type are fixed. Only the signer, subject and service
            // delivery vary per call.
            val subjectInfo = SendDocumentSignatureInput(signerId = Optional.Present(signerId), subjectId = subjectId , serviceDeliveryId =serviceDeliveryId, signatureFormType =  SignatureFormType.CLAIMS_MEDICAL_RELEASE_FORM, responseType = SignatureResponseType.URL )
            val response = client.mutation(SendDocumentSignatureMutation(subjectInfo)).execute()


            // When the response has no embedded signature URL, this still returns Success carrying
            // an empty string, so callers must check the value.
            return when {
                // **GraphQL errors**
                response.hasErrors() -> {
                    val message = response.errors?.firstOrNull()?.message ?: genericErrorMsg
                    logWarning(context, message)
                    Failure(CustomError(response.errors?.firstOrNull()?.message ?: genericErrorMsg, false))
                }

                // **Null data**
                response.data == null -> {
                    val message = response.errors?.firstOrNull()?.message ?: genericErrorMsg
                    logWarning(context, message)
                    Failure(CustomError(response.errors?.firstOrNull()?.message ?: genericErrorMsg, false))
                }

                // **Successful response**
                else ->
                    Success(response.data!!.sendDocumentSignature.onEmbeddedSignatureURL?.url  ?: "")
            }
        } catch (ex: ApolloException) {
            return handleApolloException(context, ex)
        }
    }

}
