package com.ralbevio.grandrounds.data.remote

import android.net.Uri
import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.exception.ApolloException
import com.ralbevio.core.network.type.CoachingConversationInput
import com.ralbevio.core.network.type.ConsentMediumEnum
import com.ralbevio.core.network.type.CreateConsentInput
import com.ralbevio.core.network.type.CreateEditableFamilyMemberInput
import com.ralbevio.core.network.type.EditableFamilyCreationOrInviteStatusCode
import com.ralbevio.core.network.type.EditableFamilyPii
import com.ralbevio.data.familysettings.domain.model.FamilySettingsMember
import com.ralbevio.grandrounds.ClientFeaturesQuery
import com.ralbevio.grandrounds.CreateCoachingConversationMutation
import com.ralbevio.grandrounds.CreateConsentMutation
import com.ralbevio.grandrounds.data.model.ConsentForm
import com.ralbevio.grandrounds.data.model.CustomError
import com.ralbevio.grandrounds.data.model.Failure
import com.ralbevio.grandrounds.data.model.Result
import com.ralbevio.grandrounds.data.model.Success
import com.ralbevio.grandrounds.data.remote.util.handleApolloException
import com.ralbevio.grandrounds.data.repositories.RemoteRepo
import com.ralbevio.grandrounds.data.sp.SPHelper
import com.ralbevio.grandrounds.extensions.handleExecution
import com.ralbevio.grandrounds.helpers.Constants
import config.AppConfig
import family.CreateEditableFamilyMemberMutation
import javax.inject.Inject
import kotlin.coroutines.suspendCoroutine
import okhttp3.OkHttpClient
import okhttp3.Request

@StabilityInferred(parameters = 0)
class RemoteRepoImpl @Inject constructor(
    private val client: ApolloClient, private val spHelper: SPHelper, private val appConfig: AppConfig
) : RemoteRepo {
    /**
     * Used when the response has no error message to pass on.
     */
    private val genericErrorMsg = "An error occured in your request"

    companion object

    override suspend fun createCoachingConversation(
        memberUuid: String, focusAreas: List<String>
    ): Result<String> {
        val methodName = "createCoachingConversation"
        return try {
            val input = CoachingConversationInput(memberId = memberUuid, focusAreas = Optional.Present(focusAreas))
            val response = client.mutate(CreateCoachingConversationMutation(input)).execute()
            if (!response.hasErrors() && response.data != null) {
                // If data is present but the conversation id is missing, the result is still
                // Success, with an empty id.
                val conversationId = response.data?.createCoachingConversation?.conversation?.id ?: ""
                Success(conversationId)
            } else {
                // Only the first GraphQL error is logged and returned; any others are dropped.
                val msg = response.errors?.firstOrNull()?.message ?: genericErrorMsg
                logWarning(methodName, msg)
                Failure(CustomError(response.errors?.firstOrNull()?.message ?: genericErrorMsg, false))
            }
        } catch (e: ApolloException) {
            // Only ApolloException is mapped to a Result; any other exception reaches the caller.
            handleApolloException(methodName, e)
        }
    }

    override suspend fun createConsent(
        consentIds: List<String>,
        memberId: String?
    ): Result<List<ConsentForm>> {
        val methodName = "Create Consent forms failure"
        return try {
            val response = client.mutate(
                CreateConsentMutation(
                    CreateConsentInput(consentFormIds = consentIds, medium = Optional.Present(ConsentMediumEnum.android), memberId = Optional.Present(memberId))
                )
            ).execute()
            if (!response.hasErrors() && response.data?.createConsent?.consentForms != null) {
                // The !! operators cannot fail here because the condition above already checked
                // this path.
                val mapContent = response.data!!.createConsent!!.consentForms.map { consentForm ->
                    ConsentForm.fromApiData(consentForm)
                }
                // Forms are persisted only when the mutation succeeds, before the result is
                // returned.
                spHelper.saveConsentForms(mapContent)
                Success(mapContent)
            } else {
                val msg = response.errors?.firstOrNull()?.message ?: genericErrorMsg
                logWarning(methodName, msg)
                Failure(CustomError(response.errors?.firstOrNull()?.message ?: genericErrorMsg, false))
            }
        } catch (e: ApolloException) {
            handleApolloException(methodName, e)
        }
    }

    override suspend fun createEditableFamilyMember(
        accountId: String, member: FamilySettingsMember
    ): Result<EditableFamilyCreationOrInviteStatusCode> {
        val methodName = "createEditableFamilyMember"
        return try {
            val response = client
                .mutate(
                    CreateEditableFamilyMemberMutation(
                        CreateEditableFamilyMemberInput(
                            accountId = accountId,
                            relationType = member.relationType,
                            editableFamilyMemberPii = EditableFamilyPii(
                                firstName = member.firstName,
                                lastName = member.lastName,
                                initialsBirthMonth = member.initialsBirthMonth,
                                birthDay = member.birthDay?.let { Optional.Present(it) } ?: Optional.Absent,
                                birthYear = member.birthYear?.let { Optional.Present(it) } ?: Optional.Absent
                            )
                        )
                    )
                )
                .execute()

            // Callers must check the returned status code, not the Result type: GraphQL errors are
            // not inspected here, so a response without a status still returns Success, carrying
            // FAILURE_EDITABLE_FAMILY_CREATION.
            Success(
                response.data?.createEditableFamilyMember?.status
                    ?: EditableFamilyCreationOrInviteStatusCode.FAILURE_EDITABLE_FAMILY_CREATION
            )

        } catch (e: ApolloException) {
            handleApolloException(methodName, e)
        }
    }

    /**
     * The coroutine resumes only when PdfDownloadCallback completes the continuation; the call
     * runs on OkHttp's dispatcher, not on this coroutine.
     */
    @Suppress("BlockingMethodInNonBlockingContext")
    override suspend fun downloadIfPDF(
        url: String,
        accessToken: String,
        pathToSave: String,
        fileName: String
    ): Result<Uri> = suspendCoroutine { continuation ->
        val okHttpClient =
            OkHttpClient.Builder().apply {
                    addInterceptor { chain ->
                        chain.request().newBuilder().apply {
                            addHeader(
                                "User-Agent",
                                Constants.getUserAgentHeaderValue(appConfig.appVersion).plus("/webview")
                            )
                            // The access token goes in a cookie whose value carries the "Bearer "
                            // prefix, not in an Authorization header.
                            addHeader("Cookie", "user_auth0_token=Bearer $accessToken")
                        }.let {
                            chain.proceed(it.build())
                        }
                    }
                }

        // A fresh client is built on every download, so these headers apply only to this call.
        okHttpClient.build()
            .newCall(Request.Builder().url(url).build())
            .enqueue(PdfDownloadCallback(continuation, this, fileName))
    }

    override suspend fun fetchClientFeatures(): Result<ClientFeaturesQuery.ClientFeatures> {
        val methodName = "Client Feature fetch failure"
        return try {
            // With NetworkFirst, the network is tried first and the normalized cache is used only
            // when that request fails.
            val response = client.query(ClientFeaturesQuery()).fetchPolicy(FetchPolicy.NetworkFirst).handleExecution()

            if (!response.hasErrors() && response.data?.me?.clientFeatures != null) {
                Success(response.data?.me?.clientFeatures!!)
            } else {
                logWarning(methodName, response.errors?.firstOrNull()?.message ?: genericErrorMsg)
                Failure(CustomError(response.errors?.firstOrNull()?.message ?: genericErrorMsg, false))
            }
        } catch (e: ApolloException) {
            handleApolloException(methodName, e)
        }
    }
}
