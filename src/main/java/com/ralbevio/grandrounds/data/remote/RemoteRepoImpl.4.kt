package com.ralbevio.grandrounds.data.remote

import android.content.Context
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.exception.ApolloException
import com.ralbevio.grandrounds.AvailableInsurancePlansQuery
import com.ralbevio.grandrounds.CommonSearchTermsQuery
import com.ralbevio.grandrounds.ViewAllServicesQuery
import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.data.model.CustomError
import com.ralbevio.grandrounds.data.model.Failure
import com.ralbevio.grandrounds.data.model.Result
import com.ralbevio.grandrounds.data.model.Success
import com.ralbevio.grandrounds.data.remote.util.handleApolloException
import com.ralbevio.grandrounds.data.repositories.RemoteRepo
import com.ralbevio.grandrounds.data.sp.SPHelper
import com.ralbevio.grandrounds.extensions.serializeAndSetAvailableInsurancePlans
import com.ralbevio.grandrounds.extensions.handleExecution
import com.ralbevio.grandrounds.presentation.findcare.InsurancePlan
import com.ralbevio.grandrounds.presentation.findcare.adapters.CommonSearchModel

/**
 * Each call turns GraphQL errors and ApolloException into a Failure or an onError call instead of
 * throwing.
 */
class RemoteRepoImpl(
    private val client: ApolloClient,
    val auth0: a3.a,
    private val spHelper: SPHelper,
    val appContext: Context,
    val appLevelData: AppLevelData,
    private val scm: c3.f,
    private val genericErrorMsg: String
) : RemoteRepo {

    companion object {
        private const val KEY_TIME_OUT = "X-APOLLO-EXPIRE-TIMEOUT"
        /**
         * 60 * 60 * 1000 = 3,600,000 ms, so the cache header asks to keep the response for one
         * hour.
         */
        private const val HEADER_EXPIRE_TIME_IN_MILLIS = 60 * 60 * 1000L
    }

    override suspend fun fetchCommonSearchTerms(): Result<List<CommonSearchModel>> {
        val operationName = "GraphQl Common search term query"
        return try {
            val response = client.query(CommonSearchTermsQuery()).handleExecution()
            val data = response.data
            // Any GraphQL error counts as failure even when partial data came back.
            if (!response.hasErrors() && data != null) {
                val commonSearchTermsList = data.me?.member?.commonSearchTerms?.map {
                    CommonSearchModel(
                        it!!.displayName,
                        it.uid,
                        it.baseUrl
                    )
                }
                // The cached list is only replaced when the server sent one; a null list returns
                // empty but keeps the old cache.
                commonSearchTermsList?.let {
                    spHelper.saveCommonSearchList(it)
                }
                Success(commonSearchTermsList ?: listOf())
            } else {
                // Only the first error message is surfaced; the generic message covers a missing
                // one.
                val exLog = response.errors?.firstOrNull()?.message ?: genericErrorMsg
                logWarning(operationName, exLog)
                Failure(CustomError(exLog, false))
            }
        } catch (apolloEx: ApolloException) {
            handleApolloException(operationName, apolloEx)
        }
    }

    override suspend fun getBenefitsInfo(): Result<List<ViewAllServicesQuery.BenefitDirectory>> {
        val operationName = "getBenefitsInfo"
        return try {
            val response = client.query(ViewAllServicesQuery())
                .handleExecution()

            val data = response.data
            if (!response.hasErrors() && data != null) {
                // A missing account or directory is a success with an empty list, not a failure.
                Success(data.account?.benefitDirectory ?: emptyList())
            } else {
                val exLog = response.errors?.firstOrNull()?.message ?: genericErrorMsg
                logWarning(operationName, exLog)
                val ex = response.errors?.firstOrNull()?.message ?: genericErrorMsg
                Failure(CustomError(ex, false))
            }
        } catch (apolloEx: ApolloException) {
            handleApolloException(operationName, apolloEx)
        }
    }

    override suspend fun forceRefreshToken(onSuccess: (String) -> Unit, onError: (String) -> Unit) {
        postSignUpTokenRefresh(scm, onSuccess, onError)
    }

    override suspend fun getAvailableInsurancePlans(
        onSuccess: (AvailableInsurancePlansQuery.Data) -> Unit,
        onError: (String) -> Unit
    ) {
        val operationName = "getAvailableInsurancePlans API call"
        val response = try {
            // Header that sets how long the HTTP cache keeps this response
            val expireTime = HEADER_EXPIRE_TIME_IN_MILLIS.toString()
            val apolloCall =
                client.query(AvailableInsurancePlansQuery())
                    .addHttpHeader(KEY_TIME_OUT, expireTime)
            apolloCall.handleExecution()
        } catch (apolloEx: ApolloException) {
            // Log, report through onError and return early, so response below is always a
            // completed call.
            handleApolloException(operationName, apolloEx)
            onError(apolloEx.message ?: genericErrorMsg)
            return
        }
        try {
            val data = response.data
            when {
                !response.hasErrors() && data != null -> {
                    // Entries with a null name or id are dropped, so the name and id unwraps in
                    // the map below cannot fail.
                    val insurancePlans =
                        data.me?.member?.availableInsurancePlans?.filter { it!!.name != null && it.id != null }
                            ?.map {
                                InsurancePlan(
                                    (it!!.name)!!,
                                    it.carrier ?: "-",
                                    it.id!!,
                                    it.slug,
                                    it.payerId
                                )
                            }
                    // Without a member or plan list, the stored user is left unchanged; an empty
                    // list still overwrites the saved plans.
                    if (insurancePlans != null) {
                        val loggedInUser = appLevelData.getLoggedInUser()
                        loggedInUser.serializeAndSetAvailableInsurancePlans(insurancePlans)
                        // The user must be saved back after the plans are set, or the change is
                        // not kept.
                        appLevelData.saveLoggedInUser(loggedInUser)
                    }

                    onSuccess(data)
                }
                else -> {
                    val exLog = response.errors?.firstOrNull()?.message ?: genericErrorMsg
                    logWarning(operationName, exLog)
                    val ex =
                        response.errors?.firstOrNull()?.message ?: genericErrorMsg
                    onError(ex)
                }
            }
        } catch (apolloEx: ApolloException) {
            handleApolloException(operationName, apolloEx)
            onError(apolloEx.message ?: genericErrorMsg)
        }
    }
}
