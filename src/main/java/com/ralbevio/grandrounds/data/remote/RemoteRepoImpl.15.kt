package com.ralbevio.grandrounds.data.remote

import android.content.ContentResolver

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.ralbevio.core.network.type.UpdatePersonalInformation
import com.ralbevio.core.network.type.UpdatePersonalInformationInput
import com.ralbevio.grandrounds.UpdatePersonalInformationMutation
import com.ralbevio.grandrounds.data.model.CustomError
import com.ralbevio.grandrounds.data.model.Failure
import com.ralbevio.grandrounds.data.model.MemberProfileInfo
import com.ralbevio.grandrounds.data.model.Result
import com.ralbevio.grandrounds.data.model.Success
import com.ralbevio.grandrounds.data.model.documentStore.DocumentStoreRequestBody
import com.ralbevio.grandrounds.data.model.documentStore.DocumentStoreUploadFile
import com.ralbevio.grandrounds.data.model.documentStore.DocumentStoreUploadMetadata
import com.ralbevio.grandrounds.data.remote.util.handleApolloException
import com.ralbevio.grandrounds.data.repositories.RemoteRepo

import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * A [RemoteRepo] implementation using Apollo-kotlin for GraphQL client.
 */
class RemoteRepoImpl(private val client: ApolloClient, private val genericErrorMsg: String) : RemoteRepo {

    companion object {
        const val PHONE_NUM_REQUIRED_ERROR_MSG = "Phone number must be provided"
    }

    /**
     * Update the member profile info data of a member.
     *
     * @return [Success] if the operation is successful, [Failure] otherwise.
     */
    override suspend fun updateMemberProfileInfo(memberProfileInfo: MemberProfileInfo): Result<UpdatePersonalInformationMutation.Data> {
        // Optional.Absent leaves a field out of the request, so the server only receives the
        // preferences that were actually set. Optional.Present always wraps a non-null value here.
        val info = memberProfileInfo.personalInformation?.run {
            if (this.marketingEmailAllowed != null || this.notificationPhoneType != null) {
                UpdatePersonalInformation(
                    marketingEmailAllowed = if (this.marketingEmailAllowed != null) Optional.Present(this.marketingEmailAllowed) else Optional.Absent,
                    notificationPhoneType = if (this.notificationPhoneType != null) Optional.Present(this.notificationPhoneType) else Optional.Absent,
                )
            } else {
                // Both preferences are null, so this falls through to the no-argument
                // UpdatePersonalInformation below, as a null personalInformation does.
                null
            }
        } ?: run {
            UpdatePersonalInformation()
        }

        val method = "updateMemberProfileInfo"
        return try {
            val res = client.mutation(
                UpdatePersonalInformationMutation(
                    input = UpdatePersonalInformationInput(
                        userID = memberProfileInfo.userID.toString(),
                        personalInformation = info,
                    )
                )
            ).execute()
            val data = res.data

            // A response with no errors but null data still counts as a failure. When the error
            // list is null or empty, the message falls back to genericErrorMsg.
            val failure = if (res.hasErrors() || data == null) {
                val errorMsg = res.errors?.firstOrNull()?.message ?: genericErrorMsg

                // special rule: the phone number required error is not logged
                if (!errorMsg.contains(PHONE_NUM_REQUIRED_ERROR_MSG)) {
                    logWarning(context = method, message = errorMsg)
                }

                Failure(CustomError(errorMessage = errorMsg, isApolloExp = false))
            } else {
                Success(data)
            }

            failure
        } catch (e: ApolloException) {
            handleApolloException(method, e)
        }
    }

    override suspend fun upload(
        resolver: ContentResolver,
        file: DocumentStoreUploadFile,
        authorId: String,
        subjectId: String,
        metadata: DocumentStoreUploadMetadata
    ): Result<Unit> {
        val method = "DocumentStoreUploadFile for domain: ${metadata.domainName}"
        // A null mutation returns a Failure before any network call is made.
        val mutation = generateUploadURLMutation(file, authorId, subjectId, metadata)
            ?: return Failure(CustomError("DocumentStoreUploadFile: Missing required parameters", false))

        return try {
            val res = client.mutation(mutation).execute()
            val data = res.data

            if (res.hasErrors() || data == null) {
                val errorMsg = res.errors?.firstOrNull()?.message ?: genericErrorMsg
                logWarning(context = method, message = errorMsg)
                Failure(CustomError(errorMessage = errorMsg, isApolloExp = false))
            } else {
                val requestBody = DocumentStoreRequestBody(resolver, file = file)

                // This return leaves upload directly with a Failure and logs no warning.
                val url = data.generateUploadURL?.url
                    ?: return Failure(CustomError("DocumentStoreUploadFile: Failed to retrieve upload URL", false))

                val request = Request.Builder()
                    .url(url)
                    .put(requestBody)
                    .build()

                // use closes the response once its status is read. Any status outside 2xx becomes
                // a Failure, and the response body is never inspected.
                OkHttpClient().newCall(request).execute().use { response ->
                    if (response.isSuccessful) {
                        Success(Unit)
                    } else {
                        Failure(CustomError("DocumentStoreUploadFile: File upload failed", false))
                    }
                }
            }
        } catch (e: ApolloException) {
            handleApolloException(method, e)
        }
    }
}
