package com.ralbevio.grandrounds.data.remote

import analytics.AnalyticsTracker
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.exception.ApolloException
import com.ralbevio.grandrounds.InsuranceFormsQuery
import com.ralbevio.grandrounds.MemberInfoQuery
import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.data.model.CustomError
import com.ralbevio.grandrounds.data.model.Failure
import com.ralbevio.grandrounds.data.model.Result
import com.ralbevio.grandrounds.data.model.Section
import com.ralbevio.grandrounds.data.model.Success
import com.ralbevio.grandrounds.data.model.toSection
import com.ralbevio.grandrounds.data.remote.util.handleApolloException
import com.ralbevio.grandrounds.data.repositories.RemoteRepo
import com.ralbevio.grandrounds.data.sp.SPHelper
import com.ralbevio.grandrounds.extensions.handleExecution
import com.ralbevio.grandrounds.extensions.serializedAndSetAccount
import com.ralbevio.grandrounds.extensions.serializedAndSetProfile
import com.ralbevio.grandrounds.presentation.findcare.InsurancePlan
import location.FindCareLocation
import snowplow.SnowplowHelper
import text.CharFilter
import text.StringUtils

class RemoteRepoImpl(
    private val client: ApolloClient,
    private val snowplowHelper: SnowplowHelper,
    private val spHelper: SPHelper,
    private val appLevelData: AppLevelData,
    private val genericErrorMsg: String
) : RemoteRepo {

    override suspend fun getMemberInfo(): Result<MemberInfoQuery.Data> {
        val opName = "MemberInfo API call"
        return try {
            // Fetch member info from the server, reading from the network first and falling back to the cache
            val response = client.query(
                MemberInfoQuery()
            ).fetchPolicy(FetchPolicy.NetworkFirst).handleExecution()

            val data = response.data
            val meData = data?.me
            val accData = data?.account
            // Success needs data, me and account all present; otherwise the first GraphQL error
            // message, or the generic message, becomes a failure even when some data came back.
            if (data != null && meData != null && accData != null) {
                // Null benefits are dropped here, and an empty result is sent to the tracker as
                // null rather than an empty list.
                val availableBenefits = accData.availableBenefits?.filterNotNull()
                // Track user dimensions for analytics, unless the tracker is already initialized
                if (!AnalyticsTracker.isInitialized) {
                    // Tracking runs only while the tracker is uninitialized, so later refreshes do
                    // not resend these dimensions.
                    AnalyticsTracker.track(
                        analyticsId = meData.analyticsId,
                        sponsorName = meData.member?.coverage?.sponsor?.name,
                        planName = meData.member?.coverage?.sponsor?.plan?.name,
                        availableBenefits = availableBenefits?.takeIf { it.isNotEmpty() }?.map { it.id },
                        isAccountVerified = meData.accountVerified,
                        coverageType = meData.member?.coverage?.type?.rawValue?.let {
                            StringUtils.format(StringUtils.regex.replace(it, CharFilter(0)))
                        },
                        organizationName = meData.member?.coverage?.sponsor?.organization,
                        memberRelationship = accData.beneficiaryPopulationMemberships?.firstOrNull()?.relationship?.name.toString(),
                        lassoMemberStatus = accData.lassoStatus?.status?.name,
                        memberId = accData.id
                    )
                }
                // Pass the analytics id to Snowplow
                snowplowHelper.analyticsId = meData.analyticsId

                val loggedInUser = appLevelData.loggedInUser
                // Profile and account must both be set on the user before it is persisted below,
                // or the saved user would lack them.
                loggedInUser.serializedAndSetProfile(meData)
                loggedInUser.serializedAndSetAccount(accData)

                // Save user details and save userId
                appLevelData.saveLoggedInUser(loggedInUser)
                // The member id may be null and is passed through unchanged.
                spHelper.saveUserId(meData.member?.id)

                val me = meData.member
                if (me != null) {
                    // Save FindCare insurance preference from the enrolled insurance plan
                    val enrolledIn = me.enrolledInsurancePlan
                    // Name and id are required to save a plan; a missing carrier is stored as "-".
                    if (enrolledIn != null && enrolledIn.name != null && enrolledIn.id != null) {
                        spHelper.saveFindCareInsurancePreference(
                            plan = InsurancePlan(
                                name = enrolledIn.name,
                                carrier = enrolledIn.carrier ?: "-",
                                id = enrolledIn.id,
                                slug = enrolledIn.slug,
                                payerId = enrolledIn.payerId
                            )
                        )
                    }
                    // Save FindCare location preference
                    val defAddress = me.defaultSearchAddress
                    // The location is saved only with coordinates; zip may still be null.
                    if (defAddress != null && defAddress.coordinates != null) {
                        spHelper.saveFindCareLocationPreference(
                            location = FindCareLocation(
                                latitude = defAddress.coordinates.latitude,
                                longitude = defAddress.coordinates.longitude,
                                zip = defAddress.zip,
                                formattedAddress = defAddress.formattedAddress!!,
                                name = defAddress.formattedAddress
                            )
                        )
                    }
                    // Save recent addresses
                    val addresses = me.addresses
                        ?.filter { (it?.coordinates != null) }
                    // Entries without coordinates were filtered out above, which is what lets the
                    // coordinates be unwrapped below; an empty list is still saved, and only a
                    // null list skips the save.
                    if (addresses != null) {
                        appLevelData.saveRecentAddresses(
                            addresses.map { FindCareLocation(
                                latitude = it!!.coordinates!!.latitude,
                                longitude = it.coordinates!!.longitude,
                                zip = it.zip,
                                formattedAddress = it.formattedAddress!!,
                                name = it.formattedAddress,
                            ) }
                        )
                    }
                }
                // The fetched data is returned even when member is null and no FindCare
                // preferences were saved.
                Success(data)
            } else response.errors?.let { err ->
                // Member or account is missing and errors are present, return failure
                val errMsg = err.firstOrNull()?.message ?: genericErrorMsg
                logWarning(opName, errMsg)
                Failure(CustomError(errMsg, isApolloExp = false))
            } ?: Failure(CustomError(genericErrorMsg, isApolloExp = false))
        } catch (e: ApolloException) {
            // Only ApolloException is caught; any other exception propagates to the caller.
            logWarning(opName, e.localizedMessage ?: genericErrorMsg)

            Failure(
                CustomError(
                    e.localizedMessage ?: genericErrorMsg,
                    isApolloExp = true,
                    cause = e
                )
            )
        }
    }

    override suspend fun getMemberInsuranceForms(): Result<List<Section>> {
        val opName = "getMemberInsuranceForms"
        return try {
            // No fetch policy is set here, so the client's default policy applies, unlike the
            // NetworkFirst member info query.
            val response = client.query(InsuranceFormsQuery()).handleExecution()

            // Any GraphQL error fails the whole call, even with partial data, which is stricter
            // than getMemberInfo where errors are ignored once me and account are present.
            if (response.hasErrors() || response.data == null) {
                // Error in the response, return failure
                val errMsg = response.errors?.firstOrNull()?.message ?: genericErrorMsg
                logWarning(opName, errMsg)
                Failure(CustomError(errMsg, isApolloExp = false))
            } else
                Success(
                    response.data!!.account?.insuranceFormsDirectory?.sections?.map {
                        it.toSection()
                    } ?: emptyList())

        } catch (e: ApolloException) {
            // Unlike getMemberInfo, failure construction is left to the shared handler.
            return handleApolloException(opName, e)
        }
    }
}
