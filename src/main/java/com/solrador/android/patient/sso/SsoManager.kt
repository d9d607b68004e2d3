package com.solrador.android.patient.sso

import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.patient.data.SessionManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Signs in a member whom their insurer's identity provider vouched for: the provider's access and
 * id tokens go to the back end (member.sso_login), which starts the member's session.
 */
class SsoManager @Inject constructor(
    private val accountRepository: AccountRepository
) {
    fun signIn(accessToken: String, idToken: String, sessionManager: SessionManager,
               onSuccess: () -> Unit, onError: (Throwable) -> Unit) {
        accountRepository.ssoLogin(accessToken, idToken)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                sessionManager.refresh()
                onSuccess()
            }, onError)
    }

    /** The tokens of an authorization this app ran itself (OAuthActivity): the same sign-in. */
    fun authenticate(accessToken: String, idToken: String, sessionManager: SessionManager,
                     onSuccess: () -> Unit, onError: (Throwable) -> Unit) =
        signIn(accessToken, idToken, sessionManager, onSuccess, onError)
}
