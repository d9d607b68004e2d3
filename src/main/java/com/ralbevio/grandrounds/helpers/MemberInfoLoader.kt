/*
 * Fetches simplified member info from the remote repo and returns it as a string. A failure is
 * retried after a half-second pause until three attempts have been made. An empty payload, or a
 * final failure, becomes an error string that starts with COMMON_ERROR.
 */
package com.ralbevio.grandrounds.helpers

import android.content.Context
import androidx.lifecycle.ViewModel
import com.solrador.android.patient.R
import com.ralbevio.grandrounds.data.model.Failure
import com.ralbevio.grandrounds.data.model.Result
import com.ralbevio.grandrounds.data.model.Success
import com.ralbevio.grandrounds.data.repositories.RemoteRepo
import kotlinx.coroutines.delay

/**
 * Callers normally leave count at 1; it is the attempt number passed along the recursion.
 */
suspend fun ViewModel.fetchMemberInfo(context: Context, remoteRepo: RemoteRepo, count: Int = 1): String {
    return when (val result = remoteRepo.getSimplifiedMemberInfo()) {
        is Success -> if (result.data.isEmpty()) {
            "COMMON_ERROR: ${context.getString(R.string.unavailable_member_id)}"
        } else {
            result.data
        }

        is Failure -> {
            // Retry after a short pause until the third attempt has failed
            if (count < 3) {
                delay(500L)
                // The recursive result is returned directly, so with the default count the
                // attempts run at counts 1, 2 and 3 before the error text is produced.
                return fetchMemberInfo(context, remoteRepo, count + 1)
            } else {
                "COMMON_ERROR: ${result.error.errorMessage}"
            }
        }
    }
}
