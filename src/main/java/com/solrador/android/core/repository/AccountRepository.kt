package com.solrador.android.core.repository

import android.content.Context
import com.solrador.android.patient.data.SessionManager
import com.solrador.android.patient.model.account.AccountInfo
import com.solrador.android.patient.model.request.Base2Request
import com.solrador.android.patient.net.service.MemberService
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The signed-in member's account as the back end keeps it (members.get_account_info): fetched
 * once and kept until a refresh asks for it again or the member signs out. Until it is fetched,
 * the email is the one the session was started with.
 */
@Singleton
class AccountRepository @Inject constructor(
    private val memberService: MemberService,
    private val sessionManager: SessionManager
) {
    @Volatile
    private var account: AccountInfo? = null

    /** The account: the one kept unless [refresh] or none was fetched yet. */
    fun getAccountInfo(refresh: Boolean): Single<AccountInfo> {
        val kept = account
        if (!refresh && kept != null) return Single.just(kept)
        return memberService.getAccountInfo(Base2Request()).doOnSuccess { account = it; sessionManager.keepAccount(it) }
    }

    val email: String?
        get() = account?.email ?: sessionManager.email().ifEmpty { null }

    // the member's practice as the account last read gives it ("multicare_yes", ...)
    fun getMulticarePracticeValue(): String? = account?.practice

    // the email changed on the first generation's account screen, kept until the next read
    fun setEmail(email: String?) {
        account?.email = email
    }

    val firstName: String?
        get() = account?.firstName

    val lastName: String?
        get() = account?.lastName

    val phoneNumber: String?
        get() = account?.phoneNumber

    /** The number the member calls for support. */
    val supportPhoneNumber: String?
        get() = account?.supportPhoneNumber

    /** The member's virtual primary care plan, when they have one. */
    val virtualPrimary: com.solrador.android.patient.model.account.VirtualPrimary?
        get() = account?.virtualPrimary

    // settings: the contact information and legal documents screens

    /** The member's legal documents as last fetched (member.get_legal_documents). */
    @Volatile
    private var legalDocuments: List<com.solrador.android.patient.model.LegalAgreementVersion> = emptyList()

    /** Whether the name may no longer be changed here: once the member had a visit, it is on their records. */
    fun isNameReadOnly(): Boolean = account?.hadSuccessfulVisit?.member?.run { had_any_successful_visit == true || md == true || psychology == true || psychiatry == true } == true

    /** Whether inviting friends (sharing the member's coupon) is off for the account. */
    /** Whether the account has the details a pharmacy needs (date of birth and phone number). */
    /** The member's primary care provider (the first of the account's), or null. */
    fun getPrimaryCareProvider(): com.solrador.android.patient.model.PrimaryCareProvider? = account?.primaryCareProviders?.firstOrNull()

    fun isProfileComplete(): Boolean = !account?.dob.isNullOrEmpty() && !account?.phoneNumber.isNullOrEmpty()

    fun isInvitesHidden(): Boolean = account?.couponsDisabled == true

    /** The member's legal documents, fetched and kept for the agreements the screens link to. */
    fun getLegalDocuments(): Single<List<com.solrador.android.patient.model.LegalAgreementVersion>> =
        memberService.getLegalDocuments(Base2Request()).doOnSuccess { legalDocuments = it }

    /** The member's mailing address as the back end keeps it. */
    fun getAddress(): Single<com.solrador.android.patient.model.SaveAddressRequest> =
        memberService.getAddress(com.solrador.android.patient.model.request.GetAddressRequest())

    /** Applies the promotion to the member's account; the answer is the promotion as it stands then. */
    fun applyPromotion(promotionId: Int?): Single<com.solrador.android.patient.model.PromotionV2> =
        memberService.applyPromotion(com.solrador.android.patient.model.request.ApplyPromotionRequest(promotionId))

    /** The agreements the member must accept before going on. */
    fun getForcedLegalAgreements(): Single<List<com.solrador.android.patient.model.LegalAgreementDetails>> =
        memberService.getForcedLegalAgreements(Base2Request())

    /** Accepts or declines (opts out of) one agreement version. */
    fun respondLegalAgreement(request: com.solrador.android.patient.model.request.RespondLegalAgreementRequest): Single<Boolean> =
        memberService.respondLegalAgreement(request)

    /** The version of the text-message terms the member was given (among the kept documents), if any. */
    fun getSmsLegalAgreementVersion(): com.solrador.android.patient.model.LegalAgreementVersion? = legalDocuments.firstOrNull {
        it.legal_agreement_version_detail.legal_agreement?.name == com.solrador.android.patient.model.Agreement.SMS_AGREEMENT_NAME
    }

    /**
     * Signs the member out: the kept account and the session go, and the back end is told (in
     * the background; the back end may already have ended the session).
     */
    fun logout(context: Context?) {
        account = null
        sessionManager.endSession()
        memberService.logout(Base2Request()).subscribeOn(Schedulers.io()).onErrorReturnItem(false).subscribe()
    }

    // The visit flow: the account holder's details as its screens read them.
    fun firstName(): String? = firstName

    fun lastName(): String? = lastName

    fun email(): String? = email

    fun phone(): String? = phoneNumber

    /** "First Last", or the session's name before the account is fetched. */
    fun fullName(): String? = listOfNotNull(firstName, lastName).joinToString(" ").ifEmpty { sessionManager.getMemberName() }

    val name: String?
        get() = firstName ?: sessionManager.getMemberName()

    fun dateOfBirth(): String? = account?.dob

    fun insuranceName(): String? = account?.payerName

    fun employerName(): String? = account?.employer

    /**
     * Whether the member has had a successful visit of [callType] (a doctor, therapist or
     * psychiatrist); unknown before the account is fetched, which counts as a first visit.
     */
    fun hadSuccessfulVisit(callType: com.solrador.android.patient.model.CallType?): Boolean {
        val visits = account?.hadSuccessfulVisit?.member ?: return false
        return when (callType) {
            com.solrador.android.patient.model.CallType.MD -> visits.md == true
            com.solrador.android.patient.model.CallType.PSYCH -> visits.psychology == true
            com.solrador.android.patient.model.CallType.PSYCHIATRIST -> visits.psychiatry == true
            else -> visits.had_any_successful_visit == true
        }
    }

    /** Leaves the account (a new one is made for someone else's visit). */
    fun clearAccount(context: Context?) = logout(context)

    /** Forgets the kept account (it is fetched again when next asked for). */
    fun clear() {
        account = null
    }

    /**
     * Signs the member in with [email] and [password]; the session starts once the back end agrees,
     * and takes the member's name from the account read then (none when that read fails).
     */
    fun login(email: String, password: String): Single<com.solrador.android.patient.model.LoginResponse> =
        memberService.login(com.solrador.android.patient.model.LoginRequest(email, password, null))
            .doOnSuccess { account = null; sessionManager.startSession(it, null, email, null) }
            .flatMap { login -> getAccountInfo(true).map { sessionManager.startSession(login, null, email, it.getFullName().trim()); login }.onErrorReturnItem(login) }

    /** Signs in the member whom an identity provider vouched for with these tokens. */
    fun ssoLogin(accessToken: String, idToken: String): Single<com.solrador.android.patient.model.LoginResponse> =
        memberService.ssoLogin(com.solrador.android.patient.model.request.SsoLoginRequest(accessToken, idToken))
            .doOnSuccess { account = null; sessionManager.startSession(it, null, null, null) }

    /** Creates the member's account, then signs them in with it. */
    fun register(email: String, password: String, dateOfBirth: String): Single<com.solrador.android.patient.model.LoginResponse> =
        memberService.register(com.solrador.android.patient.model.RegisterRequest(email, password, dateOfBirth))
            .flatMap { login(email, password) }
    // myhealth: the My Health and profile screens' calls

    /** Signs the member out (as logout). */
    fun signOut() = logout(null)

    /** Whether the member's session ended while a screen was open (it is signed out on leaving). */
    fun isSignOutPending(): Boolean = !sessionManager.hasSession()

    /** The external physician each visit (by call id) was shared with, this session. */
    val externalPhysicians: MutableMap<Int, com.solrador.android.patient.provider.model.ExternalPhysician?> = java.util.Collections.synchronizedMap(HashMap())

    /** The visits (by call id) whose record was asked for (shared with an external physician). */
    fun recordRequests(): Map<Int, Any?> = externalPhysicians

    /** An appointment was moved: the account's next fetch comes from the back end. */
    fun onAppointmentRescheduled() {
        account = null
    }

    /** The member's primary care provider changed: the account's next fetch comes from the back end. */
    fun refreshPatient() {
        account = null
    }

    /** Marks the member's documents as seen (or not). */
    fun setDocumentsViewed(viewed: Boolean): Single<Boolean> =
        memberService.setDocumentsViewed(com.solrador.android.patient.model.request.DocumentsViewedRequest(viewed))

    /** The name the member is addressed by (the first name), for the questions' automatic replies. */
    val preferredName: String?
        get() = firstName

    val fullName: String?
        get() = fullName()

    /** The signed-in member's id (a question's messages of the member are theirs). */
    val memberId: Int
        get() = sessionManager.memberId

    // the member's pricing screen

    /** The member's price of a visit of [callType] (the back end's NOT_FOUND error: none). */
    fun visitPricing(callType: com.solrador.android.patient.model.CallType): Single<com.solrador.android.patient.model.PricingSegment> =
        memberService.getVisitPricing(com.solrador.android.patient.flow.visitation.shared.ConfirmVisitPresenterMD.VisitPricingRequest(callType.value(), null))

    /** 1 when the member's visits are priced through a payer or an employer (out of network shows then), else 0. */
    fun pricingDisplayInfo(): Int = if (account?.payerName.isNullOrEmpty() && account?.employer.isNullOrEmpty()) 0 else 1

    /** Whether the member had a visit of [visitType]. */
    fun hasVisitOfType(visitType: com.solrador.android.patient.model.VisitType): Boolean = hadSuccessfulVisit(when (visitType) {
        com.solrador.android.patient.model.VisitType.Psychology -> com.solrador.android.patient.model.CallType.PSYCH
        com.solrador.android.patient.model.VisitType.Psychiatry -> com.solrador.android.patient.model.CallType.PSYCHIATRIST
        else -> com.solrador.android.patient.model.CallType.MD
    })

    // the follow-up landings' pricing rows
    /** Whether the member has pricing of their own to see (visits priced through a payer or an employer). */
    fun isPricingAvailable(): Boolean = pricingDisplayInfo() == 1

    fun isPricingEnabled(): Boolean = isPricingAvailable()

    /** The kind of organisation the member's visits are covered through (the account's organization_type; 0: none). */
    fun getInsuranceCoverageType(): Int = account?.organizationType ?: 0

    // the home: what the My Health badge counts

    @Volatile private var pendingVisits = 0
    @Volatile private var pendingLabs = 0

    fun pendingVisitCount(): Int = pendingVisits
    fun setPendingVisitCount(count: Int) { pendingVisits = count }
    fun pendingLabCount(): Int = pendingLabs
    fun setPendingLabCount(count: Int) { pendingLabs = count }
    /** Forms the member has to fill in: the tree names no operation that lists them, so none are counted. */
    fun pendingFormCount(): Int = 0
    // profile: adding an insurance

    /** The payer of the member's insurance on file (0: none). */
    val lastPayerId: Int
        get() = account?.payerId ?: 0

    // payment: the co-brand screen's logo (the account's home logo, as last read)
    fun getCobrandLogoUrl(): String? = account?.cobrandingLogoHome

    /** The insurance changed: the account's next fetch comes from the back end. */
    fun refreshAccount() {
        account = null
    }

    // the promotions offered at the end of registration
    fun getRegistrationPromotions(request: com.solrador.android.patient.model.request.RegistrationPromotionRequest): Single<List<com.solrador.android.patient.model.PromotionV2>> =
        memberService.getRegistrationPromotions(request)
}
