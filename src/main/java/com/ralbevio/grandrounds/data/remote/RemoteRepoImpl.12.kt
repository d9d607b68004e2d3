package com.ralbevio.grandrounds.data.remote

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.google.gson.Gson
import com.ralbevio.core.network.UpsertLatestAuthorizedBrandMutation
import com.ralbevio.core.network.type.AppBrandingType
import com.ralbevio.core.network.type.ChannelType
import com.ralbevio.core.network.type.CreateCaregiverRelationshipInputV2
import com.ralbevio.core.network.type.EditableFamilyCreationOrInviteStatusCode
import com.ralbevio.core.network.type.EventType
import com.ralbevio.core.network.type.InviteMemberInput
import com.ralbevio.core.network.type.PlatformType
import com.ralbevio.core.network.type.SendResetPasswordEmailInput
import com.ralbevio.core.network.type.UIBrand
import com.ralbevio.core.network.type.UpsertLatestAuthorizedBrandInput
import com.ralbevio.grandrounds.FeaturedServiceTilesQuery
import com.ralbevio.grandrounds.SendResetPasswordEmailMutation
import com.ralbevio.grandrounds.data.model.CustomError
import com.ralbevio.grandrounds.data.model.Failure
import com.ralbevio.grandrounds.data.model.ResetPasswordEmail
import com.ralbevio.grandrounds.data.model.Result
import com.ralbevio.grandrounds.data.model.Success
import com.ralbevio.grandrounds.data.remote.util.handleApolloException
import com.ralbevio.grandrounds.data.repositories.RemoteRepo
import com.ralbevio.grandrounds.data.sp.SPHelper
import com.ralbevio.grandrounds.extensions.handleExecution
import com.ralbevio.grandrounds.extensions.onNonCancelFailureForResult
import com.ralbevio.grandrounds.restJsonRpc.data.remote.model.APISendClientNotificationEventRequest
import config.AppConfig
import graphql.CaregiverRelationshipResponse
import graphql.CreateCaregiverRelationshipV2Mutation
import graphql.InviteMemberMutation
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Wraps the Apollo and OkHttp calls and turns their outcomes into Result values. genericErrorMsg
 * is used whenever the server gives no message of its own.
 */
internal class RemoteRepoImpl(
    private val client: ApolloClient,
    private val okHttpClient: OkHttpClient,
    private val spHelper: SPHelper,
    private val appConfig: AppConfig,
    private val genericErrorMsg: String
) : RemoteRepo {

    companion object

    override suspend fun requestCaregiverPermissionV2(fromAccountID: String?, toAccountID: String): Result<CaregiverRelationshipResponse> {
        val input = CreateCaregiverRelationshipInputV2(
            fromAccountID = if (fromAccountID == null) Optional.Absent else Optional.Present(fromAccountID),
            toAccountID = toAccountID,
        )

        // Any thrown error is captured and reported through onNonCancelFailureForResult
        return runCatching {
            // Reported errors take priority over data: any entry in errors yields a Failure with
            // the first message, even if data came back too.
            val remoteResult = client.mutation(CreateCaregiverRelationshipV2Mutation(input)).execute()

            if (remoteResult.hasErrors()) {
                val errorMessage = remoteResult.errors?.firstOrNull()?.message ?: genericErrorMsg
                Failure(CustomError(errorMessage = errorMessage))
            } else {
                val result = remoteResult.data?.caregiverRelationshipResponse
                // A response with no errors but no relationship payload is still a Failure, using
                // the generic message.
                if (result != null) Success(result) else Failure(CustomError(errorMessage = genericErrorMsg))
            }
        }.onNonCancelFailureForResult { onCaregiverPermissionError("requestCaregiverPermissionV2", this@RemoteRepoImpl, it) }
    }

    override suspend fun retrieveFeaturedServiceTiles(): Result<FeaturedServiceTilesQuery.Data> {
        return try {
            val config = FeaturedServiceTilesQuery(null)

            val remoteResult = client.query(config).handleExecution()

            val data = remoteResult.data

            // A null data payload counts as a failure even when errors is empty; in that case the
            // generic message is used.
            if(remoteResult.hasErrors() || data == null) {
                val errorMessage = remoteResult.errors?.firstOrNull()?.message ?: genericErrorMsg
                logWarning("retrieveFeaturedServiceTiles", errorMessage)
                return Failure(CustomError(remoteResult.errors?.firstOrNull()?.message ?: genericErrorMsg, false))
            }

            Success(data)

        } catch (e: ApolloException) {
            handleApolloException(
                source = "retrieveFeaturedServiceTiles",
                cause = e
            )
        }
    }

    override suspend fun saveAuthorizedBrand() {
        try {
            // The same isDoD flag picks the brand for notification events, so both places must
            // stay in step.
            val branding = when(appConfig.isDoD) {
                true -> UIBrand.DOD
                false -> UIBrand.IH
            }

            val input = UpsertLatestAuthorizedBrandInput(
                brand = branding
            )

            val mutation = UpsertLatestAuthorizedBrandMutation(Optional.Present(input))
            // The response is never inspected, so GraphQL errors pass silently. Only a thrown
            // ApolloException reaches the handler, and its returned Result is discarded because
            // this function returns Unit.
            client.mutation(mutation).execute()

        } catch (e: ApolloException) {
            handleApolloException(
                source = "saveAuthorizedBrand",
                cause = e
            )
        }
    }

    override suspend fun sendClientNotificationEvent(
        accountId: String,
        deviceId: String?,
        sfmcDeviceId: String?,
        devicePushToken: String?,
        eventType: EventType
    ) {
        // Failures are ignored on purpose: the event is sent on a best-effort basis
        try {
            val channelType = ChannelType.CHANNEL_MOBILE_PUSH
            val platformType = PlatformType.ANDROID
            val brand = if(appConfig.isDoD) AppBrandingType.DOD else AppBrandingType.IH

            val requestBody = APISendClientNotificationEventRequest(
                accountId = accountId,
                deviceNotificationId = deviceId,
                sfmcDeviceId = sfmcDeviceId,
                devicePushToken = devicePushToken,
                platformType = platformType,
                type = eventType,
                channelType = channelType,
                appBranding = brand
            )

            val bodyJson = Gson().toJson(requestBody)

            val requestMediaType = "application/json".toMediaType()
            val requestBodyBuilder = bodyJson.toRequestBody(requestMediaType)

            val request = Request.Builder()

            // The base URL is read from spHelper on every call, so a change in the selected API
            // takes effect on the next event.
            request.url("${spHelper.getSelectedGRAPIUrl()}/notification/device-event")

            request.header("Content-Type", "application/json")

            request.post(requestBodyBuilder)

            val httpRequest = request.build()

            val client = okHttpClient.newCall(httpRequest)
            // The body is never read and the status is ignored, but the response must still be
            // closed so OkHttp can release the connection.
            client.execute().close()
        } catch (e: Exception) {}
    }

    override suspend fun sendMemberInvite(inviter: String?, invitee: String): Result<EditableFamilyCreationOrInviteStatusCode> {
        return try {
            val input = InviteMemberInput(
                inviterAccountID = if (inviter == null) Optional.Absent else Optional.Present(inviter),
                inviteeEmail = invitee
            )
            val result = client.mutation(InviteMemberMutation(input)).execute()
            // Missing data or status becomes FAILED_TO_SEND_INVITE but is still wrapped in
            // Success, so callers must check the status code, not just the Result type. GraphQL
            // errors in the response are never turned into a Failure here.
            Success(result.data?.inviteMember?.status ?: EditableFamilyCreationOrInviteStatusCode.FAILED_TO_SEND_INVITE)
        } catch (e: ApolloException) {
            handleApolloException(
                source = "sendMemberInvite",
                cause = e
            )
        }
    }

    override suspend fun sendResetPasswordEmail(resetPasswordEmail: ResetPasswordEmail): Result<Boolean> {
        try {
            val input = SendResetPasswordEmailInput(Optional.Present(resetPasswordEmail.clientMutationId))
            val request = SendResetPasswordEmailMutation(input)
            val response = client.mutation(request).execute()

            val data = response.data
            if (!response.hasErrors() && data != null) {
                // When data is present but the success flag is null, the result is Success(false),
                // not a Failure.
                return Success(data.sendResetPasswordEmail?.success ?: false)
            }
            val errorMessage = response.errors?.firstOrNull()?.message ?: genericErrorMsg
            logWarning("sendResetPasswordEmail", errorMessage)
            return Failure(CustomError(response.errors?.firstOrNull()?.message ?: genericErrorMsg, false))
        } catch (e: ApolloException) {
            return handleApolloException(
                source = "sendResetPasswordEmail",
                cause = e
            )
        }
    }

}
