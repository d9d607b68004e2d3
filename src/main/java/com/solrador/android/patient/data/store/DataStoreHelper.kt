package com.solrador.android.patient.data.store

import android.content.Context
import android.content.SharedPreferences
import com.solrador.android.patient.model.patient.Member
import com.solrador.android.patient.model.response.Symptom
import org.json.JSONArray
import org.json.JSONObject
import app.core.common.lib.model.DataSection
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.patient.config.UrlConfig
import com.solrador.android.patient.misc.RemoteConfig
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The older screens' small settings kept on the device between runs: the last attribution
 * campaign whose deep link was opened, the member a visit is being booked for, and whether the
 * member must enter their password again before changing sign-in details.
 */
@Singleton
class DataStoreHelper @Inject constructor(context: Context) {

    private val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    // whether a member is signed in (the session kept by SessionManager)
    private val appContext = context.applicationContext

    fun isLoggedIn(): Boolean = com.solrador.android.patient.data.SessionManager(appContext).isLoggedIn

    /** The campaign whose deferred deep link was last opened; null before the first. */
    fun getCampaignId(): String? = prefs.getString(KEY_CAMPAIGN_ID, null)

    fun setCampaignId(campaignId: String?) = prefs.edit().putString(KEY_CAMPAIGN_ID, campaignId).apply()

    /** The member (the account holder or one of their children) a visit is for; 0 when none was chosen. */
    fun getSelectedMemberId(): Int = prefs.getInt(KEY_SELECTED_MEMBER_ID, 0)

    fun setSelectedMemberId(memberId: Int) = prefs.edit().putInt(KEY_SELECTED_MEMBER_ID, memberId).apply()

    /** Whether the password must be verified again before the sign-in details change. */
    fun setPasswordVerificationRequired(required: Boolean) =
        prefs.edit().putBoolean(KEY_PASSWORD_VERIFICATION, required).apply()

    // The appointment being booked: where the member is, the provider and slot chosen, the hold
    // that keeps the slot while the intake questions are answered, and how the visit is paid.

    /** The member's location as the back end takes it (decimal degrees as text); "" when unknown. */
    fun getLatitude(): String = prefs.getString("latitude", null) ?: ""

    fun getLongitude(): String = prefs.getString("longitude", null) ?: ""

    fun setLocation(latitude: String, longitude: String) =
        prefs.edit().putString("latitude", latitude).putString("longitude", longitude).apply()

    /** The back end's hold on the chosen slot; 0 before a slot is held. A later hold request names it to move it. */
    fun getAppointmentHoldId(): Long = prefs.getLong("appointment_hold_id", 0)

    fun setAppointmentHoldId(holdId: Long) = prefs.edit().putLong("appointment_hold_id", holdId).apply()

    /** The chosen slot's start (seconds since the epoch). */
    fun getAppointmentTimestamp(): Int = prefs.getInt("appointment_timestamp", 0)

    fun setAppointmentTimestamp(timestamp: Int) = prefs.edit().putInt("appointment_timestamp", timestamp).apply()

    /** The length of the session chosen for a behavioral health visit. */
    fun getSegmentLengthInMinutes(): Int = prefs.getInt("segment_length_minutes", 0)

    fun setSegmentLengthInMinutes(minutes: Int) = prefs.edit().putInt("segment_length_minutes", minutes).apply()

    /** The length the member chose (a pricing segment) for the visit. */
    fun selectSegment(segment: com.solrador.android.patient.model.PricingSegment) = setSegmentLengthInMinutes(segment.segmentLengthInMinutes ?: 0)

    fun setPricingSegment(segment: com.solrador.android.patient.model.PricingSegment) = selectSegment(segment)

    /** The lengths and prices of the visit's therapy sessions as the back end priced them (null: none kept). */
    fun pricingSegments(): List<com.solrador.android.patient.model.PricingSegment>? = prefs.getString("pricing_segments", null)?.let {
        com.solrador.android.patient.net.rpc.JsonRpcClient.objectMapper().readValue(it, Array<com.solrador.android.patient.model.PricingSegment>::class.java).toList()
    }

    /** The kept segment of the length chosen, or null. */
    fun getPricingSegment(): com.solrador.android.patient.model.PricingSegment? = pricingSegments()?.firstOrNull { it.segmentLengthInMinutes == getSegmentLengthInMinutes() }

    /** Whether the calendar shows its times as a list only (the calendar hidden). */
    fun isListOnly(): Boolean = prefs.getBoolean("appointment_list_only", false)

    fun setPricingSegments(segments: List<com.solrador.android.patient.model.PricingSegment>?) = prefs.edit().putString("pricing_segments", segments?.let { list ->
        JSONArray(list.map { JSONObject().put("segment_id", it.segment_id).put("length", it.length).put("display_price", it.display_price)
            .put("price", it.price).put("max_price", it.max_price).put("member_coupon", it.member_coupon).put("identifier", it.identifier) }).toString()
    }).apply()

    /** The pharmacy the visit's prescriptions go to (0: none chosen). */
    fun setSelectedPharmacyId(pharmacyId: Int) = prefs.edit().putInt("selected_pharmacy_id", pharmacyId).apply()

    fun savePharmacyId(pharmacyId: Int) = setSelectedPharmacyId(pharmacyId)

    /** The payment method chosen for the visit, kept apart for a child's visit and the holder's own; 0 when none. */
    fun getPaymentMethodId(forChild: Boolean): Int = prefs.getInt(if (forChild) "child_payment_method_id" else "payment_method_id", 0)

    fun setPaymentMethodId(forChild: Boolean, id: Int) =
        prefs.edit().putInt(if (forChild) "child_payment_method_id" else "payment_method_id", id).apply()

    /** The provider chosen for the visit, and whether a psychiatrist (rather than a psychologist) was chosen. */
    fun getProviderName(): String = prefs.getString("provider_name", null) ?: ""

    fun isPsychiatristSelected(): Boolean = prefs.getBoolean("psychiatrist_selected", false)

    fun setSelectedProvider(name: String, psychiatrist: Boolean) =
        prefs.edit().putString("provider_name", name).putBoolean("psychiatrist_selected", psychiatrist).apply()

    /** A provider the member already sees, kept for the appointment (0: none); null forgets it. */
    fun getExistingProviderId(): Int = prefs.getInt("existing_provider_id", 0)

    fun setExistingProvider(provider: com.solrador.android.patient.model.Provider?) =
        if (provider == null) prefs.edit().remove("existing_provider_id").apply()
        else prefs.edit().putInt("existing_provider_id", provider.id).apply()

    /** The psychiatrist the member last saw; a visit with them again is a follow-up. 0 when none. */
    fun getLastPsychiatristId(): Int = prefs.getInt("last_psychiatrist_id", 0)

    fun setLastPsychiatristId(id: Int) = prefs.edit().putInt("last_psychiatrist_id", id).apply()

    // The visit flow: the patient, the symptoms and duration the member gave, the visit under way.
    fun currentMemberId(): Int = getSelectedMemberId()

    val storedMemberId: Int
        get() = getSelectedMemberId()

    /** The patient chosen for the visit (its id and uuid; the name is the repositories'). */
    fun currentMember(): Member = Member(getSelectedMemberId(), "", getMemberUuid(), false)

    fun getMemberUuid(): String? = prefs.getString("member_uuid", null)

    fun saveMemberUuid(uuid: String?) = prefs.edit().putString("member_uuid", uuid).apply()

    /** The date of birth kept for member [memberId] (a child added for a visit), or null. */
    fun dateOfBirth(memberId: Int): String? = prefs.getString("dob_$memberId", null)

    fun setDateOfBirth(memberId: Int, dateOfBirth: String?) = prefs.edit().putString("dob_$memberId", dateOfBirth).apply()

    fun getMedicalSymptoms(): List<Symptom> = readSymptoms("medical_symptoms")

    fun saveMedicalSymptoms(symptoms: List<Symptom>) = writeSymptoms("medical_symptoms", symptoms)

    fun getPsychiatrySymptoms(): List<Symptom> = readSymptoms("psychiatry_symptoms")

    fun savePsychiatrySymptoms(symptoms: List<Symptom>) = writeSymptoms("psychiatry_symptoms", symptoms)

    private fun readSymptoms(key: String): List<Symptom> {
        val array = JSONArray(prefs.getString(key, null) ?: return emptyList())
        return (0 until array.length()).map { array.getJSONObject(it) }.map {
            Symptom(it.optString("category").ifEmpty { null }, if (it.has("id")) it.getInt("id") else null, it.optString("name").ifEmpty { null })
        }
    }

    private fun writeSymptoms(key: String, symptoms: List<Symptom>) {
        val array = JSONArray()
        symptoms.forEach { array.put(JSONObject().put("category", it.category).put("id", it.id).put("name", it.name)) }
        prefs.edit().putString(key, array.toString()).apply()
    }

    /** How long the symptoms have lasted ("3 days"). */
    fun getDuration(): String? = prefs.getString("duration", null)

    fun setDuration(duration: String?) = prefs.edit().putString("duration", duration).apply()

    /** The duration's seekbar position and period ("2 days"), to show it again. */
    fun getDurationProgress(): String? = prefs.getString("duration_progress", null)

    fun setDurationProgress(progress: String?) = prefs.edit().putString("duration_progress", progress).apply()

    /** The visit under way (its call id), 0 when none. */
    fun getActiveVisitId(): Int = prefs.getInt("active_visit_id", 0)

    fun setActiveVisitId(callId: Int) = prefs.edit().putInt("active_visit_id", callId).apply()

    fun isDemoMode(): Boolean = prefs.getBoolean("demo_mode", false)

    /** Whether a change of the member's email is still to be made. */
    fun setEmailUpdatePending(pending: Boolean) = prefs.edit().putBoolean("email_update_pending", pending).apply()

    fun setDemoMode(demo: Boolean) = prefs.edit().putBoolean("demo_mode", demo).apply()

    /** How many times the member was asked to sync Google Fit before the symptoms. */
    fun getPreSyncCount(): Int = prefs.getInt("google_fit_pre_sync_count", 0)

    fun setPreSyncCount(count: Int) = prefs.edit().putInt("google_fit_pre_sync_count", count).apply()

    /** Forgets the visit flow's choices once a visit is booked or left. */
    fun clearVisitFlow() = prefs.edit().remove("medical_symptoms").remove("psychiatry_symptoms").remove("duration")
        .remove("duration_progress").remove("member_uuid").apply()
    // the start screen's and sign-in's settings, and the chosen back end

    init {
        // The back end chosen on the developer options screen outlives the process.
        prefs.getString("environment", null)?.let { UrlConfig.configure(it, prefs.getString("custom_hostname", null)) }
    }

    /** The back end environment (UrlConfig's key) the app talks to from now on. */
    fun setEnvironment(key: String) {
        prefs.edit().putString("environment", key).apply()
        UrlConfig.configure(key, prefs.getString("custom_hostname", null))
    }

    /** The host (or full address) of the CUSTOM environment. */
    fun setCustomHostname(hostname: String?) {
        prefs.edit().putString("custom_hostname", hostname).apply()
        UrlConfig.configure(prefs.getString("environment", null) ?: UrlConfig.getEnvironment().key, hostname)
    }

    /** Set once a member signed in on this device: a signed-out member then starts at sign-in. */
    fun getSignInToken(): String? = prefs.getString("sign_in_token", null)

    fun setSignInToken(token: String?) = prefs.edit().putString("sign_in_token", token).apply()

    /** A session kept aside to be taken up by the next start (SessionManager.storedSession); "" when none. */
    fun getStoredSession(): String = prefs.getString("stored_session", null) ?: ""

    fun clearStoredSession() = prefs.edit().remove("stored_session").apply()

    fun hasLaunchedBefore(): Boolean = prefs.getBoolean("launched_before", false)

    fun setHasLaunchedBefore(launched: Boolean) = prefs.edit().putBoolean("launched_before", launched).apply()

    /** The part of the app the member went on to (from the walkthrough: sign-in or sign-up); also told to analytics. */
    fun setSection(section: DataSection, mixpanel: MixpanelAPI?) {
        prefs.edit().putString("section", section.name).apply()
        mixpanel?.registerSuperProperties(org.json.JSONObject().put("SECTION", section.name))
    }

    // payment: the co-brand screen's reads: the member chosen for the visit and the price of the
    // length chosen
    fun getSelectedMember(): Int = getSelectedMemberId()

    fun getPricing(): com.solrador.android.patient.model.PricingSegment? = getPricingSegment()

    /** The flow a link started the member in (its analytics name); also told to analytics. */
    fun setFlow(flow: String, mixpanel: MixpanelAPI?) {
        prefs.edit().putString("flow", flow).apply()
        mixpanel?.registerSuperProperties(org.json.JSONObject().put("FLOW", flow))
    }

    /** A link opened the visit flow for a child. */
    fun setPediatrics(pediatrics: Boolean) = prefs.edit().putBoolean("pediatrics", pediatrics).apply()

    /** The walkthrough was left for sign-in or sign-up once (a section was chosen). */
    fun hasSeenWalkthrough(): Boolean = prefs.contains("section")

    /** Whether signing in through the member's insurer (SSO) is offered. */
    fun isSsoEnabled(): Boolean = RemoteConfig.instance.isFeatureEnabled("Android_SSO")

    fun isFingerprintEnabled(): Boolean = prefs.getBoolean("fingerprint_enabled", false)

    fun setFingerprintEnabled(enabled: Boolean) = prefs.edit().putBoolean("fingerprint_enabled", enabled).apply()

    /** The account and password that the member's fingerprint unlocks; null when none is kept. */
    fun getFingerprintUsername(): String? = prefs.getString("fingerprint_username", null)

    fun getFingerprintPassword(): String? = prefs.getString("fingerprint_password", null)

    fun setFingerprintCredentials(username: String?, password: String?) =
        prefs.edit().putString("fingerprint_username", username).putString("fingerprint_password", password).apply()

    // medical questions

    /** The member opened [section] (its new-content mark goes). */
    fun markSectionSeen(section: DataSection, context: android.content.Context) =
        prefs.edit().putBoolean("section_seen_" + section.name, true).apply()

    /** A question the member typed and has not sent yet (kept through sign-in); null when none. */
    fun getSavedQuestion(): String? = prefs.getString("saved_question", null)

    fun setSavedQuestion(text: String?) = prefs.edit().putString("saved_question", text).apply()

    /** The member answered the employer-cover question (their employer does not cover them). */
    fun setCoverSeen(seen: Boolean) = prefs.edit().putBoolean("cover_seen", seen).apply()

    fun isCoverSeen(): Boolean = prefs.getBoolean("cover_seen", false)

    // pushes

    /** Whether the push sent at [timestamp] was handled already; the first call marks it handled. */
    fun isNotificationProcessed(timestamp: Double): Boolean {
        val seen = prefs.getStringSet("processed_notifications", emptySet()).orEmpty()
        if (timestamp.toString() in seen) return true
        prefs.edit().putStringSet("processed_notifications", seen + timestamp.toString()).apply()
        return false
    }

    // the home

    /** Nothing to load first: each setting is read from the preferences when asked for. */
    fun initialize() = Unit

    /** Answers to the member's medical questions not read yet (the My Health badge counts them). */
    fun unreadCount(): Int = prefs.getInt("unread_count", 0)

    fun setUnreadCount(count: Int) = prefs.edit().putInt("unread_count", count).apply()

    /** Calls waiting for the member (the My Health badge counts them). */
    fun pendingCallCount(): Int = prefs.getInt("pending_call_count", 0)

    fun setPendingCount(count: Int) = prefs.edit().putInt("pending_call_count", count).apply()

    fun setCallInProgress(inProgress: Boolean) = prefs.edit().putBoolean("call_in_progress", inProgress).apply()

    fun setLastCallId(callId: Int?) = prefs.edit().putInt("last_call_id", callId ?: 0).apply()

    fun setIntakeComplete(complete: Boolean) = prefs.edit().putBoolean("intake_complete", complete).apply()

    fun setVisitCount(count: Int) = prefs.edit().putInt("visit_count", count).apply()

    // the waiting room asks a member with earlier visits before cancelling
    fun getVisitCount(): Int = prefs.getInt("visit_count", 0)

    fun setMinutesLeft(minutes: Int) = prefs.edit().putInt("minutes_left", minutes).apply()

    fun setGoogleFitEnabled(enabled: Boolean) = prefs.edit().putBoolean("google_fit_enabled", enabled).apply()

    /** The device data that goes with a payment (fraud checks); null when none was collected. */
    fun getDeviceData(): String? = prefs.getString("device_data", null)

    fun setDeviceData(deviceData: String?) = prefs.edit().putString("device_data", deviceData).apply()
    // profile: adding an insurance

    /** When the insurance search was last shown (epoch seconds). */
    var lastPromptTime: Int
        get() = prefs.getInt("insurance_last_prompt", 0)
        set(value) = prefs.edit().putInt("insurance_last_prompt", value).apply()

    /** Whether the member's insurance entry opens within the search's own screen (else as a screen of its own). */
    var isInsuranceSet: Boolean
        get() = prefs.getBoolean("insurance_set", false)
        set(value) = prefs.edit().putBoolean("insurance_set", value).apply()

    /** The section the member was last in (null: none chosen yet). */
    fun currentSection(): DataSection? = prefs.getString("section", null)?.let { name -> DataSection.values().firstOrNull { it.name == name } }

    // profile: the account and the insurance web page
    /** Forgets what the visit flow kept (as clearVisitFlow), when the account screen is left. */
    fun clear() = clearVisitFlow()

    fun getSection(): DataSection? = currentSection()

    /** The lab orders of [memberId] are read afresh next time (a visit about the results was started). */
    fun refreshLabs(memberId: Int) = prefs.edit().putInt("labs_refresh_member", memberId).apply()

    /** The member went on without the employer eligibility check. */
    fun setEligibilitySkipped(skipped: Boolean) = prefs.edit().putBoolean("eligibility_skipped", skipped).apply()

    // the bios' names
    /** The segment of the length chosen (as getPricingSegment), or null. */
    fun currentSegment(): com.solrador.android.patient.model.PricingSegment? = getPricingSegment()

    /** The provider chosen for the visit, by name (null forgets it). */
    fun setProviderName(name: String?) = prefs.edit().putString("provider_name", name).apply()

    // the follow-up landings clear what an earlier booking left
    /** Data kept for a booking under way (null: none). */
    fun setPendingData(data: String?) = prefs.edit().putString("pending_data", data).apply()

    /** The therapist or psychiatrist chosen for the visit (as setSelectedProvider); null: none chosen. */
    fun setSelectedPsychProvider(provider: com.solrador.android.patient.model.Provider?) =
        if (provider == null) prefs.edit().remove("provider_name").remove("psychiatrist_selected").apply()
        else setSelectedProvider(provider.bio?.name ?: "", provider.bio?.is_psychiatrist == true)

    /** A booked call's patient kept for its pricing: the child of [custodialUuid] when the call is a child's (else the member kept already). */
    fun fetchCustodialMember(custodialUuid: String?, onError: (Throwable) -> Unit) {
        if (custodialUuid != null) saveMemberUuid(custodialUuid)
    }

    // the visit a new health profile is made for
    fun setProfileCareType(careType: String) = prefs.edit().putString("profile_care_type", careType).apply()

    // the health system found at the member's location, as the visit's patient step keeps it
    // (its membership page shows it); null when none is kept
    fun getOrganizationByLocation(): com.solrador.android.patient.model.response.GetOrganizationByLocationResponse? =
        prefs.getString("organization_by_location", null)?.let {
            com.solrador.android.patient.net.rpc.JsonRpcClient.objectMapper()
                .readValue(it, com.solrador.android.patient.model.response.GetOrganizationByLocationResponse::class.java)
        }

    private companion object {
        const val PREFS = "data_store"
        const val KEY_CAMPAIGN_ID = "campaign_id"
        const val KEY_SELECTED_MEMBER_ID = "selected_member_id"
        const val KEY_PASSWORD_VERIFICATION = "password_verification_required"
    }
}
