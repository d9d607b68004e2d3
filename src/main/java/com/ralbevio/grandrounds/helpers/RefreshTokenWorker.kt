package com.ralbevio.grandrounds.helpers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.ralbevio.grandrounds.data.repositories.RemoteRepo
import kotlinx.coroutines.CompletableDeferred

/**
 * Scheduled by the repository shortly before the access token expires: asks for fresh credentials,
 * which the repository stores and schedules the next reminder for.
 */
class RefreshTokenWorker(
    appContext: Context,
    params: WorkerParameters,
    private val remoteRepo: RemoteRepo,
) : CoroutineWorker(appContext, params) {
    override suspend fun doWork(): Result {
        val outcome = CompletableDeferred<Result>()
        remoteRepo.forceRefreshToken(
            onSuccess = { outcome.complete(Result.success()) },
            onError = { outcome.complete(Result.failure()) },
        )
        return outcome.await()
    }
}
