package com.ralbevio.grandrounds.data.remote

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.exception.ApolloException
import com.ralbevio.core.network.type.ProductRecommendationQuestionInput
import com.ralbevio.grandrounds.GetPhoneNumberDataQuery
import com.ralbevio.grandrounds.MemberCasesListQuery
import com.ralbevio.grandrounds.ProductRecommendationQuery
import com.ralbevio.grandrounds.care.data.mappers.toDomain
import com.ralbevio.grandrounds.care.domain.model.Interaction
import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.data.model.CustomError
import com.ralbevio.grandrounds.data.model.Failure
import com.ralbevio.grandrounds.data.model.Result
import com.ralbevio.grandrounds.data.model.Success
import com.ralbevio.grandrounds.data.remote.util.handleApolloException
import com.ralbevio.grandrounds.data.repositories.RemoteRepo
import com.ralbevio.grandrounds.extensions.getAccount
import com.ralbevio.grandrounds.extensions.getProfile
import com.ralbevio.grandrounds.extensions.handleExecution
import com.ralbevio.grandrounds.extensions.serializeAndSetInteractionList
import config.AppConfig
import f80.a_2
import k2.b_2
import pb.d
import r2.h

/**
 * Every ApolloException caught in this class becomes a Failure through handleApolloException, so
 * callers get a Result rather than an exception.
 */
@StabilityInferred(parameters = 0)
class RemoteRepoImpl(
    private val client: b_2,
    private val appLevelData: AppLevelData,
    private val appConfig: AppConfig,
    private val genericErrorMsg: String
) : RemoteRepo {

    @Deprecated("Use ServiceRepository.fetchServices() for merged catalog+benefits")
    override suspend fun getMemberInteractions(): Result<List<Interaction>> {
        val context = "CaseList API call"
        return try {
            val query = MemberCasesListQuery()
            val apolloCall = client.d(query)
            a_2.n(apolloCall, h.NetworkFirst)
            val response = apolloCall.handleExecution()
            try {
                if (response.b()) {
                    logWarning(
                        context,
                        response.d?.firstOrNull()?.a ?: genericErrorMsg
                    )
                    Failure(
                        CustomError(
                            response.d?.firstOrNull()?.a
                                ?: genericErrorMsg,
                            false
                        )
                    )

                } else {
                    val interactionsDomains = mutableListOf<Interaction>()
                    // If interactions is null, the first error message is used; if there are no
                    // errors either, this is the only failure here that passes true to
                    // CustomError.
                    response.c?.me?.member?.interactions?.let { interactions ->
                        val memberId = appLevelData.loggedInUser.getProfile()?.member?.memberId ?: ""
                        interactions.forEach {
                            val interactionDomain = it.toDomain(memberId)
                            interactionsDomains.add(interactionDomain)
                        }
                        // The mapped list is stored on the logged-in user and saved before Success
                        // is returned. An empty interactions list still replaces the stored list
                        // with an empty one.
                        val tempUser = appLevelData.loggedInUser
                        tempUser.serializeAndSetInteractionList(interactionsDomains)
                        appLevelData.saveLoggedInUser(tempUser)
                        Success(interactionsDomains)
                    } ?: response.d?.let { errors ->
                        val message = errors.firstOrNull()?.a ?: genericErrorMsg
                        logWarning(context, message)
                        Failure(CustomError(message, false))
                    } ?: Failure(CustomError(genericErrorMsg, true))
                }
            } catch (e: ApolloException) {
                handleApolloException(context, e, isRetryable = true)
            }
        } catch (e: ApolloException) {
            // Both catch blocks mark the failure retryable, unlike the other two calls, which
            // leave isRetryable at its default.
            handleApolloException(context, e, isRetryable = true)
        }
    }

    override suspend fun getPhoneNumberData(): Result<String> {
        val context = "getPhoneNumberData"
        var localNumber = ""

        return try {
            // The cached account is checked first; the server is only asked when it has no number
            val phoneNumberFromAccount = appLevelData.loggedInUser.getAccount()?.availableBenefits
                ?.firstOrNull { it?.id?.contains("urn:grandrounds:service:slug:triage") == true }
                ?.defaultRoutingConfiguration?.featureOptions
                ?.firstOrNull {
                    // DoD builds read a different feature option name; the server lookup below
                    // uses the same rule.
                    it?.name == if (appConfig.isDod) "DodLocalPhoneNumber" else "LocalPhoneNumber"
                }?.value ?: ""

            if (d.i(phoneNumberFromAccount)) {
                Success(phoneNumberFromAccount)
            } else {
                // Unlike the other two queries, no fetch policy is set on this call.
                val response = client.d(GetPhoneNumberDataQuery()).handleExecution()
                val data = response.c
                if (!response.b() && data != null) {
                    localNumber = data.account?.availableBenefits?.firstOrNull {
                        it?.id?.contains("urn:grandrounds:service:slug:triage") == true
                    }?.defaultRoutingConfiguration?.featureOptions?.firstOrNull {
                        it?.name == if (appConfig.isDod) "DodLocalPhoneNumber" else "LocalPhoneNumber"
                    }?.value ?: ""

                    // Success is returned even when no triage benefit or phone option matches, and
                    // then carries an empty string.
                    Success(localNumber)
                } else {
                    logWarning(context, response.d?.firstOrNull()?.a ?: genericErrorMsg)
                    Failure(CustomError(response.d?.firstOrNull()?.a ?: genericErrorMsg, false))
                }
            }
        } catch (e: ApolloException) {
            handleApolloException(context, e)
        }
    }

    override suspend fun getProductRecommendation(questionInputList: List<ProductRecommendationQuestionInput>): Result<ProductRecommendationQuery.ProductRecommendation> {
        val context = "Product Recommendation Query"
        return try {
            val apolloCall = client.d(ProductRecommendationQuery(questionInputList))
            a_2.n(apolloCall, h.NetworkOnly)

            val response = apolloCall.handleExecution()
            try {
                if (!response.b() && response.c?.productRecommendation != null)
                    // The non-null assertion rests on the check on the line above.
                    Success(response.c?.productRecommendation!!)
                else {
                    // The log records all errors, while the returned Failure carries only the
                    // first one's message.
                    logWarning(context, getAllErrors(response))
                    Failure(CustomError(response.d?.firstOrNull()?.a ?: genericErrorMsg, false))
                }
            } catch (e: ApolloException) {
                handleApolloException(context, e)
            }
        } catch (e: ApolloException) {
            handleApolloException(context, e)
        }
    }
}
