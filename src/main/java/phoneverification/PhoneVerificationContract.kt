package phoneverification

import com.ralbevio.data.wizard.domain.model.PageData

/** The phone verification page: the page, and the number the code went to. */
data class PhoneVerificationPageState(val page: PageData.PhoneVerificationPageData?, val phoneNumber: String)

sealed interface PhoneVerificationEvent {
    data class PageLoaded(val page: PageData.PhoneVerificationPageData) : PhoneVerificationEvent
}
