package com.solrador.android.patient.misc

import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.patient.data.SessionManager
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Brings the session up to date: reads it back from storage and, while a member is signed in,
 * fetches the account again (a refused session ends through the app's auth-error hook).
 */
@Singleton
class SessionRefresher @Inject constructor(
    private val sessionManager: SessionManager,
    private val accountRepository: AccountRepository
) {
    fun refresh() {
        sessionManager.refresh()
        if (sessionManager.isLoggedIn) {
            accountRepository.getAccountInfo(true).subscribeOn(Schedulers.io()).subscribe({}, {})
        }
    }
}
