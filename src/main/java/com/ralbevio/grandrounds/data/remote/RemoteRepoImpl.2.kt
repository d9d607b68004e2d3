package com.ralbevio.grandrounds.data.remote

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.apolloStore
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.exception.ApolloException
import com.auth0.android.authentication.storage.CredentialsManagerException
import com.auth0.android.authentication.storage.SecureCredentialsManager
import com.auth0.android.result.Credentials
import com.ralbevio.core.network.type.ResourceLink
import com.ralbevio.core.network.type.ResourceType
import com.ralbevio.grandrounds.SimplifiedMemberInfoAccountCoverageQuery
import com.ralbevio.grandrounds.SimplifiedMemberInfoCoverageQuery
import com.ralbevio.grandrounds.SimplifiedMemberInfoFeatureQuery
import com.ralbevio.grandrounds.SimplifiedMemberInfoProfileQuery
import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.data.model.CustomError
import com.ralbevio.grandrounds.data.model.Failure
import com.ralbevio.grandrounds.data.model.Result
import com.ralbevio.grandrounds.data.model.Success
import com.ralbevio.grandrounds.data.model.documentStore.DocumentStoreUploadMetadata
import com.ralbevio.grandrounds.data.remote.util.handleApolloException
import com.ralbevio.grandrounds.data.repositories.RemoteRepo
import com.ralbevio.grandrounds.extensions.handleExecution
import com.ralbevio.grandrounds.helpers.RefreshTokenWorker
import logging.LogAttributes
import logging.LoggerFactory
import logwriter.FieldFactory
import okhttp3.OkHttpClient
import okhttp3.internal.deleteContents
import session.SessionDataRepository
import session.SessionDataRepositoryImpl
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit

internal class RemoteRepoImpl(
    val client: ApolloClient,
    val okHttpClient: OkHttpClient,
    val uploadClient: OkHttpClient,
    val appContext: Context,
    val appLevelData: AppLevelData,
    val apiUrl: String,
    val proxyApiUrl: String,
    val sessionDataRepository: SessionDataRepository,
    val tagTokenReminder: String = "WorkManager-tag",
    val genericErrorMsg: String = "Something went wrong",
) : RemoteRepo {

    private suspend fun getAccountCoverage(): Result<SimplifiedMemberInfoAccountCoverageQuery.Data> {
        val headerTag: String = "SimplifiedMemberInfoAccountCoverage"
        // A response with GraphQL errors counts as a failure even if partial data came back. The
        // first error message is used, or genericErrorMsg when there is none. Transport errors
        // surface as ApolloException and are mapped by handleApolloException.
        return try {
            val query = client.query(SimplifiedMemberInfoAccountCoverageQuery())
            val response = query.execute()
            val data = response.data
            (if (response.hasErrors() || data == null) {
                val errMessage = response.errors?.firstOrNull()?.message ?: genericErrorMsg
                logWarning(headerTag, errMessage)
                Failure(CustomError(errMessage, false))
            } else {
                Success(data)
            }
                    as Result<SimplifiedMemberInfoAccountCoverageQuery.Data>)
        } catch (apolloException: ApolloException) {
            handleApolloException(headerTag, apolloException)
        }
    }

    /**
     * Each message is followed by a newline, so errors "a" and "b" give "a\nb\n". No errors gives
     * an empty string.
     */
    private fun getAllErrors(response: ApolloResponse<*>): String {
        val result = StringBuilder()
        response.errors?.forEach { gqlError ->
            result.append(gqlError.message)
            result.appendLine()
        }
        return result.toString()
    }

    private suspend fun getCoverage(): Result<SimplifiedMemberInfoCoverageQuery.Data> {
        val headerTag: String = "SimplifiedMemberInfoCoverage"
        return try {
            val query = client.query(SimplifiedMemberInfoCoverageQuery())
            val response = query.handleExecution()
            val data = response.data
            (if (response.hasErrors() || data == null) {
                val errMessage = response.errors?.firstOrNull()?.message ?: genericErrorMsg
                logWarning(headerTag, errMessage)
                Failure(CustomError(errMessage, false))
            } else {
                Success(data)
            }
                    as Result<SimplifiedMemberInfoCoverageQuery.Data>)
        } catch (apolloException: ApolloException) {
            handleApolloException(headerTag, apolloException)
        }
    }

    private suspend fun getFeature(): Result<SimplifiedMemberInfoFeatureQuery.Data> {
        val headerTag: String = "SimplifiedMemberInfoFeature"
        return try {
            val query = client.query(SimplifiedMemberInfoFeatureQuery())
            query.fetchPolicy(FetchPolicy.NetworkOnly)
            val response = query.handleExecution()
            val data = response.data
            (if (response.hasErrors() || data == null) {
                val errMessage = response.errors?.firstOrNull()?.message ?: genericErrorMsg
                logWarning(headerTag, errMessage)
                Failure(CustomError(errMessage, false))
            } else {
                Success(data)
            }
                    as Result<SimplifiedMemberInfoFeatureQuery.Data>)
        } catch (apolloException: ApolloException) {
            handleApolloException(headerTag, apolloException)
        }
    }

    private suspend fun getProfile(): Result<SimplifiedMemberInfoProfileQuery.Data> {
        val headerTag: String = "SimplifiedMemberInfoProfile"
        return try {
            val query = client.query(SimplifiedMemberInfoProfileQuery())
            val response = query.handleExecution()
            val data = response.data
            (if (response.hasErrors() || data == null) {
                val errMessage = response.errors?.firstOrNull()?.message ?: genericErrorMsg
                logWarning(headerTag, errMessage)
                Failure(CustomError(errMessage, false))
            } else {
                Success(data)
            }
                    as Result<SimplifiedMemberInfoProfileQuery.Data>)
        } catch (apolloException: ApolloException) {
            handleApolloException(headerTag, apolloException)
        }
    }

    @Throws(CredentialsManagerException::class)
    private fun handleCredentials(
        scm: SecureCredentialsManager,
        credentials: Credentials,
    ) {
        // Cancels the pending reminder before rescheduling, because the KEEP policy in
        // setTimerToRemindTokenRefresh would otherwise keep the old request.
        WorkManager.getInstance(appContext).cancelAllWorkByTag(tagTokenReminder)
        // The cast requires the SessionDataRepositoryImpl implementation and throws
        // ClassCastException for any other. When the stored token equals the new access token,
        // nothing is saved and another check is scheduled 60 000 ms from now.
        if (
            (sessionDataRepository as SessionDataRepositoryImpl).sessionToken ==
                credentials.accessToken
        ) {
            val timeToCheckAgain = 1000L * 60 // 1 minutes
            setTimerToRemindTokenRefresh(Date().time + timeToCheckAgain)
            return
        }
        // Order matters. The credentials are stored before the session token, and the timer is
        // only set once both writes succeed. A failure is logged and rethrown, so the remaining
        // steps are skipped.
        try {
            scm.saveCredentials(credentials)
            sessionDataRepository.saveSessionToken(credentials.accessToken)
            setTimerToRemindTokenRefresh(credentials.expiresAt.time)
        } catch (e: CredentialsManagerException) {
            logWarning("Auth0 save credentials", e.toString())
            throw e
        }
        // Reached only after a successful save, so a fresh random value marks each change of
        // credentials.
        appLevelData.sessionToken = UUID.randomUUID().toString()
    }

    private fun handlePersistingCredentials(
        scm: SecureCredentialsManager,
        credentials: Credentials,
    ): Pair<Boolean, CredentialsManagerException?> {
        // Makes at most two attempts. The pair is (true, null) on success, or (false, the second
        // exception) when both fail. Each attempt cancels and reschedules the reminder again.
        return try {
            handleCredentials(scm, credentials)
            Pair(true, null)
        } catch (e: CredentialsManagerException) {
            // Retry once before reporting the failure
            try {
                handleCredentials(scm, credentials)
                Pair(true, null)
            } catch (e: CredentialsManagerException) {
                Pair(false, e)
            }
        }
    }

    private fun logWarning(context: String, message: String) {
        // Passes the logger's own configured level as the level of this entry.
        val logger = LoggerFactory.defaultLogger
        FieldFactory.log(
            "Error from RemoteRepoImpl",
            null,
            logger.settings.level,
            LogAttributes().apply {
                put("context", context)
                put("message", message)
            },
            logger,
        )
    }

    private fun resourceLink(
        memberInfo: String,
        documentStoreUploadMetadata: DocumentStoreUploadMetadata,
    ): List<ResourceLink>? {
        // Returns a list only when all three ids are present, in the order member, questionnaire,
        // service request, service delivery. Otherwise it returns null.
        return when (documentStoreUploadMetadata) {
            is DocumentStoreUploadMetadata.ClaimsSupport ->
                if (
                    documentStoreUploadMetadata.questionnaireId != null &&
                        documentStoreUploadMetadata.serviceRequestId != null &&
                        documentStoreUploadMetadata.serviceDeliveryId != null
                ) {
                    listOf(
                        ResourceLink(
                            resourceType = ResourceType.MEMBER,
                            resourceId = memberInfo,
                        ),
                        ResourceLink(
                            resourceType = ResourceType.QUESTIONNAIRE,
                            resourceId = documentStoreUploadMetadata.questionnaireId,
                        ),
                        ResourceLink(
                            resourceType = ResourceType.SERVICE_REQUEST,
                            resourceId = documentStoreUploadMetadata.serviceRequestId,
                        ),
                        ResourceLink(
                            resourceType = ResourceType.SERVICE_DELIVERY,
                            resourceId = documentStoreUploadMetadata.serviceDeliveryId,
                        ),
                    )
                } else {
                    null
                }
        }
    }

    /**
     * Expects expiration as epoch milliseconds and schedules the refresh 5 minutes before it, or
     * at once when less than 5 minutes remain. For example, 20 minutes left gives 1200 s, so the
     * delay is 900 s, while 3 minutes left gives a delay of 0. An expiration already in the past
     * leaves the delay negative.
     */
    private fun setTimerToRemindTokenRefresh(expiration: Long) {
        // Both values are in seconds
        val timeBeforeTokenExpiration = 5 * 60L
        var timeToRefreshToken = (expiration - Date().time) / 1000L
        if (timeToRefreshToken > timeBeforeTokenExpiration) {
            timeToRefreshToken -= timeBeforeTokenExpiration
        } else if (timeToRefreshToken > 0) {
            timeToRefreshToken = 0
        }

        val refreshTokenWorker = OneTimeWorkRequest.Builder(RefreshTokenWorker::class.java)
            .setInitialDelay(timeToRefreshToken, TimeUnit.SECONDS)
            .addTag(tagTokenReminder)
            .build()

        // Only short delays, under 5 minutes, are logged, together with the local time they should
        // fire.
        if (timeToRefreshToken < timeBeforeTokenExpiration) {
            logWarning(
                tagTokenReminder,
                "refresh set on: $timeToRefreshToken (${SimpleDateFormat("EEE, MMM dd 'at' hh:mm a z", Locale.US).format(Date((timeToRefreshToken * 1000) + Date().time))})"
            )
        }
        // KEEP leaves any pending "tokenRefresh" work in place and drops this request. Callers
        // cancel the tagged work first so the new timing takes effect.
        WorkManager.getInstance(appContext)
            .enqueueUniqueWork(
                "tokenRefresh",
                ExistingWorkPolicy.KEEP,
                refreshTokenWorker
            )
    }

    // Wipes the OkHttp disk cache files and the Apollo normalized cache
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    override fun clearNetworkCache() {
        try {
            // Flushes pending writes and closes the cache before deleting its files in the cache
            // directory. If any of these steps throws IOException, the Apollo store below is not
            // cleared.
            okHttpClient.cache?.run {
                flush()
                cache.close()
                cache.fileSystem.deleteContents(cache.directory)
            }
            client.apolloStore.clearAll()
        } catch (e: IOException) {
            // An exception without a message is swallowed without logging.
            e.localizedMessage?.let {
                logWarning("Clear network cache", it)
            }
        }
    }
}
