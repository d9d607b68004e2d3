package com.ralbevio.grandrounds.data.remote

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.exception.ApolloException
import com.ralbevio.grandrounds.ProfileDataQuery
import com.ralbevio.grandrounds.data.model.CustomError
import com.ralbevio.grandrounds.data.model.Failure
import com.ralbevio.grandrounds.data.model.ProfileDataResult
import com.ralbevio.grandrounds.data.model.Result
import com.ralbevio.grandrounds.data.model.Success
import com.ralbevio.grandrounds.data.remote.util.handleApolloException
import com.ralbevio.grandrounds.data.repositories.RemoteRepo
import com.ralbevio.grandrounds.data.sp.SPHelper
import com.ralbevio.grandrounds.extensions.handleExecution
import snowplow.SnowplowHelper

class RemoteRepoImpl(
    private val client: ApolloClient,
    val snowplowHelper: SnowplowHelper,
    val spHelper: SPHelper,
): RemoteRepo {

    companion object

    private val genericErrorMsg: String

    override suspend fun getProfileData(allowCache: Boolean): Result<ProfileDataResult> {
        // allowCache true lets the normalized cache answer first and only goes to the network on a
        // miss; false always queries the network.
        val fetchPolicy = if (allowCache) FetchPolicy.CacheFirst else FetchPolicy.NetworkOnly
        val query = ProfileDataQuery()
        val context = "getProfileData"
        return try {
            val call = client.query(query)
            call.fetchPolicy(fetchPolicy)
            val response = call.handleExecution()
            val data = response.data
            // A response carrying GraphQL errors counts as a failure even when partial data came
            // back; success needs both no errors and non-null data.
            if (!response.hasErrors() && data != null) {
                Success(ProfileDataResult.from(data))
            } else {
                // The first error message is used for both the log and the failure, falling back
                // to genericErrorMsg when the errors list is null or empty.
                logWarning(context, response.errors?.firstOrNull()?.message ?: genericErrorMsg)
                Failure(CustomError(response.errors?.firstOrNull()?.message ?: genericErrorMsg, false))
            }
        } catch (e: ApolloException) {
            // Only ApolloException is turned into a Result here; any other exception reaches the
            // caller.
            handleApolloException(context, e)
        }
    }

    /**
     * The five lookups run one after another, each awaited before the next starts.
     */
    override suspend fun getSimplifiedMemberInfo(): Result<String> {
        val profileResult = getProfile()
        // A Failure casts to null here, so a failed lookup reads the same as missing data.
        val profile = (profileResult as? Success)?.data
        val featureResult = getFeature()
        val feature = (featureResult as? Success)?.data
        val coverageResult = getCoverage()
        val coverage = (coverageResult as? Success)?.data
        val accountResult = getAccount()
        val account = (accountResult as? Success)?.data
        val accountCoverageResult = getAccountCoverage()
        val accountCoverage = (accountCoverageResult as? Success)?.data

        // accountCoverage is not required; it is passed on even when null.
        return if(profile == null || feature == null || coverage == null || account == null) {
            val profileErrMsg: String? = (profileResult as? Failure)?.error?.errorMessage
            val featureErrMsg: String? = (featureResult as? Failure)?.error?.errorMessage
            val coverageErrMsg: String? = (coverageResult as? Failure)?.error?.errorMessage
            val accountErrMsg: String? = (accountResult as? Failure)?.error?.errorMessage
            val acctCvrgErrMsg: String? = (accountCoverageResult as? Failure)?.error?.errorMessage
            // Summarises the state of each member info query together with its error message
            Failure(
                error = CustomError(
                    """
                    Profile(${profileErrMsg != null}):$profileErrMsg
                    Feature:(${feature != null}):$featureErrMsg
                    Coverage(${coverage != null}):$coverageErrMsg
                    Account(${account == null}):$accountErrMsg
                    AcctCvrg(${accountCoverage == null}):$acctCvrgErrMsg
                    """.trimIndent(),
                    false
                )
            )
        } else {
            compileMemberInfo(profile, feature, coverage, account, accountCoverage)
        }
    }

}
