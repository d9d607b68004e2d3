package usecase

import com.ralbevio.data.wizard.domain.model.PageData
import core.CoreFoundationSessionManager
import core.MemberSignedIn
import javax.inject.Inject

/** After sign-up, renews the member's session from the credentials sign-up stored; fails while no member is signed in. */
class PostSignUpTokenRefreshUseCase @Inject constructor(private val sessionManager: CoreFoundationSessionManager) {
    suspend operator fun invoke(page: PageData.TokenRefreshPageData): Result<MemberSignedIn> = runCatching {
        sessionManager.init()
        checkNotNull(sessionManager.getSignedInMember()) { "No member is signed in after sign-up" }
    }
}
