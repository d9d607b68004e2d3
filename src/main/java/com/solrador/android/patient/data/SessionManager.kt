package com.solrador.android.patient.data

import android.content.Context
import android.content.SharedPreferences
import com.solrador.android.patient.model.LoginResponse
import com.solrador.android.patient.model.PricingSegment
import org.json.JSONException
import org.json.JSONObject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The signed-in member's session: the back end's session id and CSRF token (sent as cookies) and
 * who is signed in. It is kept in the app's preferences, so it outlives the process; the stored
 * form (storedSession) is what the start screen hands back to restoreSession. A member is signed
 * in while a session id is held.
 */
@Singleton
class SessionManager @Inject constructor(context: Context) {

    private val prefs: SharedPreferences = context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    private var state = JSONObject()

    /** The screens of one visit flow share these choices for as long as the process lives. */
    private var pricing: PricingSegment? = null
    var appointmentOrigin: Int = 0
        private set
    var providerId: Int = 0
        private set
    var unreadCount: Int = 0
        private set

    /** The first generation's flow under way (its steps: FlowHelper) and the child chosen or added for it. */
    var flow: com.solrador.android.patient.misc.FlowHelper.Flow = com.solrador.android.patient.misc.FlowHelper.Flow.NONE
    var custodialMemberId: Int = 0
    var pharmacyId: Int = 0

    // My Health's hub starts its flow (tracked by the flow's name)
    fun startFlow(flow: com.solrador.android.patient.misc.FlowHelper.Flow, mixpanel: com.mixpanel.android.mpmetrics.MixpanelAPI?) {
        this.flow = flow
        com.solrador.android.patient.misc.AnalyticsTracker.track(mixpanel, "FLOW START", com.solrador.android.patient.misc.AnalyticsTracker.param("Flow", flow.name))
    }

    /** The visit's organization (kind and id) and payer, which the pharmacy map filters by. */
    var organizationType: Int = 0
    var organizationId: Int = 0
    var payerId: Int = 0

    /** The flow's payment is taken (checkout) and, for therapy, its intake done; a guest goes through a flow unsigned. */
    var isCheckoutComplete: Boolean = false
    var isPsychIntakeComplete: Boolean = false
    var isGuest: Boolean = false

    /** The member's address on file, as the pharmacy search read it. */
    var isAddressSaved: Boolean = false
    private var address: com.solrador.android.patient.model.SaveAddressRequest? = null

    fun saveAddress(address: com.solrador.android.patient.model.SaveAddressRequest?) {
        this.address = address
    }

    // profile: the first generation's settings read the account as last fetched, and set the flow the screens they open run in
    @Volatile
    private var account: com.solrador.android.patient.model.account.AccountInfo? = null
    private var returnScreen: String? = null

    // the account as last read (the first generation's flow resources read its partner),
    // and the partner's info as last read
    fun getAccount(): com.solrador.android.patient.model.account.AccountInfo? = account
    var partnerInfo: com.solrador.android.patient.model.PartnerInfo? = null

    fun keepAccount(account: com.solrador.android.patient.model.account.AccountInfo?) {
        this.account = account
    }

    /** The member's name as the account gives it (the name signed in with until the account is read). */
    fun getDisplayName(): String = account?.getFullName()?.trim()?.ifEmpty { null } ?: getMemberName()
    fun getInsuranceName(): String? = account?.payerName
    fun getEmployerName(): String? = account?.employer

    /** A shared free visit is a coupon: no sharing for an account whose coupons are disabled. */
    fun isShareDisabled(): Boolean = account?.couponsDisabled == true

    /** The screen opened from [screen] runs in [flow] (the settings: it comes back there once saved). */
    fun setReturnFlow(flow: com.solrador.android.patient.misc.FlowHelper.Flow, screen: String?) {
        this.flow = flow
        returnScreen = screen
    }

    // the card form's session state: the card saved in this flow (its last four digits and
    // expiry), whether the flow still asks for a payment, and the priced segments a flow's visit is offered at
    var cardSaved: Boolean = false
    var cardLastFour: String? = null
    var cardExpiryMonth: String? = null
    var cardExpiryYear: String? = null
    var isPaymentRequired: Boolean = false
    var scheduleSegment: com.solrador.android.patient.model.CallSegment? = null
    var psychSegment: com.solrador.android.patient.model.CallSegment? = null
    var defaultSegment: com.solrador.android.patient.model.CallSegment? = null

    // the first generation's contact and insurance screens: the member's name and phone
    // as the account was last read, the address kept (none or one), the conversation a message flow is for, whether the
    // flow under way has steps, the visit's work-related injury answer and the flow's insurance state
    fun getFirstName(): String? = account?.firstName
    fun getLastName(): String? = account?.lastName
    fun getPhoneNumber(): String? = account?.phoneNumber
    fun getPhoneNumberType(): Int = account?.phoneNumberType ?: 0
    fun getAddress(): com.solrador.android.patient.model.SaveAddressRequest? = address
    fun getAddressCount(): Int = if (address == null) 0 else 1
    var conversationId: Int = 0
    fun hasPendingSteps(): Boolean = com.solrador.android.patient.misc.FlowHelper.getFlowSteps(flow).isNotEmpty()
    var workRelatedInjury: Boolean? = null
    val insuranceSession = com.solrador.android.patient.misc.InsuranceSession(this)

    // the first generation's agreements as last read (DataLoader.loadSession): their
    // addresses (the app config's terms address among them) and the member's consent to the education and health ones
    var agreementUrls: com.solrador.android.patient.model.GetTermsResponse? = null
    var consentInfo: com.solrador.android.patient.model.ConsentInfo? = null
    fun getAppConfig(): com.solrador.android.patient.model.GetTermsResponse? = agreementUrls

    // the first generation's intake steps' answers (allergies; medications as "name" and
    // "length") by step key, kept in the session's state and stored with it once flushed; the kind of flow under way
    fun getFlowType(): com.solrador.android.patient.misc.FlowHelper.Flow = flow

    fun getAllergies(key: String): List<String>? =
        stepAnswers().optJSONArray("allergies_$key")?.let { list -> (0 until list.length()).map { list.optString(it) } }

    fun setAllergies(allergies: List<String>, key: String) {
        stepAnswers().put("allergies_$key", org.json.JSONArray(allergies))
    }

    fun getMedications(key: String): List<Map<String, String>>? = stepAnswers().optJSONArray("medications_$key")?.let { list ->
        (0 until list.length()).map { i -> list.getJSONObject(i).let { m -> m.keys().asSequence().associateWith { m.optString(it) } } }
    }

    fun setMedications(medications: List<Map<String, String>>, key: String) {
        stepAnswers().put("medications_$key", org.json.JSONArray(medications.map { JSONObject(it) }))
    }

    /** Stores the session as it stands now (the steps' answers with it). */
    fun flush() = save(state)

    private fun stepAnswers(): JSONObject = state.optJSONObject("step_answers") ?: JSONObject().also { state.put("step_answers", it) }

    init {
        refresh()
    }

    /** Reads the session back from storage, as another part of the app may have changed it. */
    fun refresh() {
        state = parse(prefs.getString(KEY_SESSION, null)) ?: JSONObject()
    }

    /** Starts a session for a member who signed in (or signed up). */
    fun startSession(login: LoginResponse, csrfToken: String?, email: String?, name: String?) {
        val json = JSONObject()
            .put(SESSION_ID, login.session_id ?: "")
            .put(CSRF_TOKEN, csrfToken ?: "")
            .put(MEMBER_ID, login.member_id)
            .put(USER_ID, login.user_id)
            .put(USER_UUID, login.user_uuid)
            .put(EMAIL, email ?: "")
            .put(NAME, name ?: "")
        save(json)
    }

    /** Takes up a session stored earlier (storedSession); text that is no session is ignored. */
    fun restoreSession(stored: String) {
        parse(stored)?.takeIf { it.optString(SESSION_ID).isNotEmpty() }?.let { save(it) }
    }

    /** This session as text to store, or "" when there is none. */
    val storedSession: String
        get() = if (hasSession()) state.toString() else ""

    /** Ends the session (sign-out, or the back end refusing it); the email stays for the next sign-in. */
    fun endSession() {
        val email = email()
        pricing = null
        account = null
        address = null
        isAddressSaved = false
        cardSaved = false
        cardLastFour = null
        cardExpiryMonth = null
        cardExpiryYear = null
        partnerInfo = null
        consentInfo = null
        flow = com.solrador.android.patient.misc.FlowHelper.Flow.NONE
        returnScreen = null
        custodialMemberId = 0
        isCheckoutComplete = false
        isPsychIntakeComplete = false
        isPaymentRequired = false
        save(JSONObject())
        prefs.edit().putString(KEY_SAVED_EMAIL, email).apply()
    }

    /** Drops the session at once (switching back ends): the same as ending it. */
    fun invalidate() = endSession()

    fun hasSession(): Boolean = state.optString(SESSION_ID).isNotEmpty()

    val isLoggedIn: Boolean
        get() = hasSession()

    fun getSessionId(): String = state.optString(SESSION_ID)
    fun getCsrfToken(): String = state.optString(CSRF_TOKEN)
    val authToken: String
        get() = getSessionId()

    val memberId: Int
        get() = state.optInt(MEMBER_ID)
    val userId: Int
        get() = state.optInt(USER_ID)
    val uuid: String
        get() = state.optString(USER_UUID)

    fun getAccountMemberId(): Int = memberId
    fun getAccountHolderId(): Int = memberId
    // payment: the co-brand screen's name for the account holder
    fun getPrimaryMember(): Int = memberId
    fun currentUserId(): Int = memberId
    fun getCurrentUser(): Int = memberId // the first generation's question thread's name for it
    fun getUserUuid(): String = uuid
    fun currentUserUuid(): String = uuid

    fun email(): String = state.optString(EMAIL).ifEmpty { getSavedEmail() }
    /** The email of the last member signed in on this device, for the sign-in form. */
    fun getSavedEmail(): String = prefs.getString(KEY_SAVED_EMAIL, null) ?: ""
    fun getPatientName(): String = state.optString(NAME)
    fun getMemberName(): String = state.optString(NAME)

    fun getPricing(): PricingSegment? = pricing
    fun setPricing(pricing: PricingSegment?) {
        this.pricing = pricing
    }

    fun setAppointmentOrigin(origin: Int) {
        appointmentOrigin = origin
    }

    fun setProviderId(providerId: Int) {
        this.providerId = providerId
    }

    fun setUnreadCount(count: Int) {
        unreadCount = count
    }

    private fun save(json: JSONObject) {
        state = json
        val editor = prefs.edit().putString(KEY_SESSION, json.toString())
        json.optString(EMAIL).takeIf { it.isNotEmpty() }?.let { editor.putString(KEY_SAVED_EMAIL, it) }
        editor.apply()
    }

    private fun parse(text: String?): JSONObject? =
        if (text.isNullOrEmpty()) null else try { JSONObject(text) } catch (e: JSONException) { null }

    companion object {
        private const val PREFS = "dod_session"
        private const val KEY_SESSION = "session"
        private const val KEY_SAVED_EMAIL = "saved_email"
        private const val SESSION_ID = "session_id"
        private const val CSRF_TOKEN = "csrf_token"
        private const val MEMBER_ID = "member_id"
        private const val USER_ID = "user_id"
        private const val USER_UUID = "user_uuid"
        private const val EMAIL = "email"
        private const val NAME = "name"

        @Volatile
        private var instance: SessionManager? = null

        /** The one session of the app, for the classes that are not injected. */
        @JvmStatic
        fun getInstance(context: Context): SessionManager =
            instance ?: synchronized(this) { instance ?: SessionManager(context).also { instance = it } }
    }
}
