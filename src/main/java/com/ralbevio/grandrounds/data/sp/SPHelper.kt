/*
 * Wraps a key-value store with typed getters and savers for the app's settings. Strings, booleans,
 * ints and longs go straight to localStorage, while lists, maps and find care objects become JSON
 * text through one shared Gson, and byte arrays become Base64 text, so every entry is stored as a
 * primitive. Each getter reads the store afresh and nothing is cached, so a value saved by one
 * caller is seen by the next read from any other. Logout removes a fixed list of keys and leaves
 * the rest in place.
 */
package com.ralbevio.grandrounds.data.sp

import android.util.Base64
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralbevio.grandrounds.ClientFeaturesQuery
import com.ralbevio.grandrounds.data.model.ConsentForm
import com.ralbevio.grandrounds.presentation.findcare.adapters.SearchItemResult
import com.ralbevio.grandrounds.presentation.findcare.adapters.CommonSearchModel
import com.ralbevio.grandrounds.presentation.findcare.InsurancePlan
import location.FindCareLocation
import storage.SpStorage

/**
 * The app's own stored settings (environment, sign-in, notifications, ratings), kept in
 * [localStorage]. Values stay until changed or cleared at logout, where only the signed-in
 * member's data goes.
 */
class SPHelper(val localStorage: SpStorage) {

    /** The web app's base URL (production unless the developer menu chose another). */
    val selectedGRUrl: String
        @JvmName("selectedGRUrlValue") get() = localStorage.getString(KEY_GR_URL, DEFAULT_GR_URL)

    fun getSelectedGRUrl(): String = selectedGRUrl
    fun saveSelectedGRUrl(url: String) = localStorage.putString(KEY_GR_URL, url)

    fun getSelectedGRAPIUrl(): String = localStorage.getString(KEY_GR_API_URL, DEFAULT_GR_API_URL)
    fun saveSelectedGRAPIUrl(url: String) = localStorage.putString(KEY_GR_API_URL, url)

    fun getUserId(): String? = localStorage.getString(KEY_USER_ID)

    // the member's id on the chat service (the user the chat client connected)
    val sendBirdUserId: String get() = com.sendbird.android.SendbirdChat.currentUser?.userId.orEmpty()
    /**
     * Writes the entry that getUserId reads, which is one of the keys removed at logout; the chat
     * id above instead comes from the chat client's current user and is empty when none is
     * connected.
     */
    fun saveUserId(userId: String?) = localStorage.putString(KEY_USER_ID, userId)

    /** Whether the member chose to sign in with the fingerprint. */
    fun getFPAuth(): Boolean = localStorage.getBoolean(KEY_FP_AUTH, false)
    fun saveFPAuth(enabled: Boolean) = localStorage.putBoolean(KEY_FP_AUTH, enabled)

    /**
     * The key is stored as Base64 text, so each read decodes it again through readBytes; it is
     * null until saveRealmKey has run.
     */
    val realmKey: ByteArray? get() = readBytes(KEY_REALM_KEY)
    fun saveRealmKey(key: ByteArray) = writeBytes(KEY_REALM_KEY, key)

    /**
     * Stored the same way as the realm key under its own entry; neither realm entry is among the
     * keys cleared at logout.
     */
    val encryptedRealmKey: ByteArray? get() = readBytes(KEY_ENCRYPTED_REALM_KEY)
    fun saveEncryptedRealmKey(key: ByteArray) = writeBytes(KEY_ENCRYPTED_REALM_KEY, key)

    /** The versionCode that last wrote the feedback file; 0 when none did. */
    val appVersionInFeedbackFile: Int get() = localStorage.getInt(0, KEY_FEEDBACK_FILE_VERSION)
    fun saveAppVersionInFeedbackFile(versionCode: Int) = localStorage.setInt(versionCode, KEY_FEEDBACK_FILE_VERSION)

    /**
     * Here 0 means no request was recorded. In this store the default comes before the key in
     * getInt and getLong, and the value comes before the key in setInt and putLong.
     */
    fun getLastAppRequestTime(): Long = localStorage.getLong(0L, KEY_LAST_APP_REQUEST_TIME)
    fun setLastAppRequestTime(time: Long) = localStorage.putLong(time, KEY_LAST_APP_REQUEST_TIME)

    fun isShowingInsuranceTab(): Boolean = localStorage.getBoolean(KEY_SHOW_INSURANCE_TAB, false)
    fun saveIsShowingInsuranceTab(showing: Boolean) = localStorage.putBoolean(KEY_SHOW_INSURANCE_TAB, showing)

    /** Whether Find Care starts from the device's location rather than a saved one. */
    fun getCurrentLocationPreference(): Boolean = localStorage.getBoolean(KEY_CURRENT_LOCATION, false)
    fun saveCurrentLocationPreference(useCurrent: Boolean) = localStorage.putBoolean(KEY_CURRENT_LOCATION, useCurrent)

    fun saveCoachingConsent(isCoaching: Boolean) = localStorage.putBoolean(KEY_COACHING_CONSENT, isCoaching)

    /**
     * Stays false until setFiveStarRatingSelected runs; nothing in this class sets it back, and it
     * is not cleared at logout.
     */
    fun wasFiveStarRatingSelected(): Boolean = localStorage.getBoolean(KEY_FIVE_STAR_RATING, false)
    fun setFiveStarRatingSelected() = localStorage.putBoolean(KEY_FIVE_STAR_RATING, true)

    /** The legal forms last saved (the defaults at start, then the member's own); null before any. */
    val consentForms: List<ConsentForm>?
        @JvmName("consentFormsValue") get() = localStorage.getString(KEY_CONSENT_FORMS)?.let { gson.fromJson(it, consentFormsType) }

    /**
     * Parses the stored JSON on each call using consentFormsType, the type token that makes Gson
     * build ConsentForm elements instead of generic maps.
     */
    fun getConsentForms(): List<ConsentForm>? = consentForms
    fun saveConsentForms(forms: List<ConsentForm>) = localStorage.putString(KEY_CONSENT_FORMS, gson.toJson(forms))

    /**
     * Once set, the flag stays true and is not among the logout keys, so it outlives a sign-out.
     */
    fun hasResetConsentForms(): Boolean = localStorage.getBoolean(KEY_RESET_CONSENT_FORMS, false)
    fun setHasResetConsentForms() = localStorage.putBoolean(KEY_RESET_CONSENT_FORMS, true)

    /** Whether the app may still ask for the notification permission (off on an ineligible device). */
    fun shouldShowNotificationPermissions(): Boolean = localStorage.getBoolean(KEY_NOTIFICATION_ENABLED, true)
    /**
     * Saving false makes shouldShowNotificationPermissions stop returning its default of true.
     */
    fun saveNotificationEnabled(enabled: Boolean) = localStorage.putBoolean(KEY_NOTIFICATION_ENABLED, enabled)

    /** When the member last deferred or denied the notification permission; 0 when never. */
    val notificationPermissionsTimeStamp: Long
        @JvmName("notificationPermissionsTimeStampValue") get() = localStorage.getLong(0L, KEY_NOTIFICATION_PERMISSIONS_TIME)

    fun getNotificationPermissionsTimeStamp(): Long = notificationPermissionsTimeStamp
    fun saveNotificationPermissionsTimeStamp(time: Long) = localStorage.putLong(time, KEY_NOTIFICATION_PERMISSIONS_TIME)

    val lastNotificationModalTimeStamp: Long get() = localStorage.getLong(0L, KEY_NOTIFICATION_MODAL_TIME)

    /** The permission status last reported; null before the first report. */
    val lastKnownNotificationPermissionsStatus: Boolean?
        get() = if (localStorage.contains(KEY_NOTIFICATION_STATUS)) localStorage.getBoolean(KEY_NOTIFICATION_STATUS, false) else null

    /**
     * The contains check in the getter above is what separates "never reported" (null) from
     * "denied" (false), because getBoolean alone returns false for both.
     */
    fun saveLastKnownNotificationPermissionsStatus(granted: Boolean) = localStorage.putBoolean(KEY_NOTIFICATION_STATUS, granted)

    /** A new id for each posted notification, counting up from 1. */
    @Synchronized
    fun getNotificationId(): Int {
        // Reads the last id, or 0 when none is stored, and adds 1: with 4 stored, the call returns
        // 5 and stores 5. @Synchronized locks this SPHelper, so two callers on it cannot both read
        // 4 and hand out 5. Past Int.MAX_VALUE the sum wraps to Int.MIN_VALUE.
        val id = localStorage.getInt(0, KEY_NOTIFICATION_ID) + 1
        // The id is stored before it is returned, so the next call continues from this id.
        localStorage.setInt(id, KEY_NOTIFICATION_ID)
        return id
    }

    /** The ids of the posted notifications, by chat channel URL; null when none were saved. */
    fun getVisibleNotificationsMap(): Map<String, MutableList<Int>>? =
        localStorage.getString(KEY_VISIBLE_NOTIFICATIONS)?.let { gson.fromJson(it, notificationsMapType) }

    /**
     * Writes the whole map as JSON and replaces what was there, so an id survives only if it is in
     * the map passed here.
     */
    fun saveVisibleNotificationsMap(map: Map<String, MutableList<Int>>) =
        localStorage.putString(KEY_VISIBLE_NOTIFICATIONS, gson.toJson(map))

    // Find care: the search location, the client's features and the default search suggestions.
    fun getFindCareLocationPreference(): FindCareLocation? =
        localStorage.getString(KEY_FIND_CARE_LOCATION)?.let { gson.fromJson(it, FindCareLocation::class.java) }
    /**
     * The property only calls the function above, so each read parses the stored JSON again.
     */
    @get:JvmName("findCareLocationPreferenceValue")
    val findCareLocationPreference: FindCareLocation? get() = getFindCareLocationPreference()
    fun saveCommonSearchTerms(terms: List<CommonSearchModel>) =
        localStorage.putString(KEY_COMMON_SEARCH_TERMS, gson.toJson(terms))
    /**
     * Returns an empty list instead of null when no terms are saved; the inline TypeToken keeps
     * the elements as CommonSearchModel objects.
     */
    fun getCommonSearchList(): List<CommonSearchModel> =
        localStorage.getString(KEY_COMMON_SEARCH_TERMS)?.let {
            gson.fromJson<List<CommonSearchModel>>(it, object : TypeToken<List<CommonSearchModel>>() {}.type)
        }.orEmpty()
    @get:JvmName("commonSearchListValue")
    val commonSearchList: List<CommonSearchModel> get() = getCommonSearchList()
    @get:JvmName("clientFeaturesValue")
    val clientFeatures: ClientFeaturesQuery.ClientFeatures? get() = getClientFeatures()
    /**
     * A null location is passed to putString as null, and a non-null one is stored as JSON that
     * getFindCareLocationPreference reads back.
     */
    fun saveFindCareLocationPreference(location: FindCareLocation?) =
        localStorage.putString(KEY_FIND_CARE_LOCATION, location?.let { gson.toJson(it) })
    /** The insurance plan last chosen on find care's pill box; null before any. */
    val findCareInsurancePreference: InsurancePlan?
        get() = localStorage.getString(KEY_FIND_CARE_INSURANCE)?.let { gson.fromJson(it, InsurancePlan::class.java) }
    /**
     * This entry, under KEY_FIND_CARE_INSURANCE, is separate from the one
     * saveFindCareInsurancePreference writes, and findCareInsurancePreference reads only this one.
     */
    fun saveFindCareLastSelectedInsurance(plan: InsurancePlan) = localStorage.putString(KEY_FIND_CARE_INSURANCE, gson.toJson(plan))

    fun getClientFeatures(): ClientFeaturesQuery.ClientFeatures? =
        localStorage.getString(KEY_CLIENT_FEATURES)?.let { gson.fromJson(it, ClientFeaturesQuery.ClientFeatures::class.java) }
    fun saveClientFeatures(features: ClientFeaturesQuery.ClientFeatures?) =
        localStorage.putString(KEY_CLIENT_FEATURES, features?.let { gson.toJson(it) })

    /**
     * Null when none were saved; an empty list saved as JSON comes back as an empty list, not
     * null.
     */
    val defaultSearchSuggestions: List<SearchItemResult>?
        get() = localStorage.getString(KEY_DEFAULT_SEARCH_SUGGESTIONS)?.let { gson.fromJson(it, searchSuggestionsType) }
    fun saveDefaultSearchSuggestions(suggestions: List<SearchItemResult>) =
        localStorage.putString(KEY_DEFAULT_SEARCH_SUGGESTIONS, gson.toJson(suggestions))

    /** Forgets the signed-in member's data; the environment and device settings stay. */
    fun clearAllUserDataForLogout() {
        // Removes each key in USER_KEYS in turn. Keys outside that list, such as the consent
        // forms, notification id and common search terms, keep their values.
        USER_KEYS.forEach(localStorage::remove)
    }

    /**
     * Decodes with NO_WRAP to match writeBytes; text that is not valid Base64 makes Base64.decode
     * throw IllegalArgumentException.
     */
    private fun readBytes(key: String): ByteArray? =
        localStorage.getString(key)?.let { Base64.decode(it, Base64.NO_WRAP) }

    /**
     * NO_WRAP keeps the encoded text on a single line with no inserted line breaks.
     */
    private fun writeBytes(key: String, value: ByteArray) =
        localStorage.putString(key, Base64.encodeToString(value, Base64.NO_WRAP))

    companion object {
        // These are the defaults until saveSelectedGRUrl or saveSelectedGRAPIUrl stores another
        // value.
        const val DEFAULT_GR_URL = "https://app.example"
        const val DEFAULT_GR_API_URL = "https://api.memberportal.example/graphql"
        // These strings are the names of the stored entries, so renaming one leaves any value
        // saved under the old name unread.
        private const val KEY_GR_URL = "grand_round_url"
        private const val KEY_GR_API_URL = "grand_round_api_url"
        private const val KEY_USER_ID = "user_id"
        private const val KEY_FP_AUTH = "fp_auth"
        private const val KEY_REALM_KEY = "realm_key"
        private const val KEY_ENCRYPTED_REALM_KEY = "encrypted_realm_key"
        private const val KEY_FEEDBACK_FILE_VERSION = "app_version_in_feedback_file"
        private const val KEY_LAST_APP_REQUEST_TIME = "last_app_request_time"
        private const val KEY_SHOW_INSURANCE_TAB = "is_showing_insurance_tab"
        private const val KEY_CURRENT_LOCATION = "find_care_current_location"
        private const val KEY_COACHING_CONSENT = "coaching_consent"
        private const val KEY_FIVE_STAR_RATING = "five_star_rating_selected"
        private const val KEY_CONSENT_FORMS = "consent_forms"
        private const val KEY_RESET_CONSENT_FORMS = "has_reset_consent_forms"
        private const val KEY_NOTIFICATION_ENABLED = "notification_enabled"
        private const val KEY_NOTIFICATION_PERMISSIONS_TIME = "notification_permissions_time_stamp"
        private const val KEY_NOTIFICATION_MODAL_TIME = "last_notification_modal_time_stamp"
        private const val KEY_NOTIFICATION_STATUS = "last_known_notification_permissions_status"
        private const val KEY_NOTIFICATION_ID = "notification_id"
        private const val KEY_VISIBLE_NOTIFICATIONS = "visible_notifications"
        private const val KEY_COMMON_SEARCH_TERMS = "find_care_common_search_terms"
        private const val KEY_FIND_CARE_LOCATION = "find_care_location"
        private const val KEY_FIND_CARE_INSURANCE = "find_care_insurance"
        private const val KEY_CLIENT_FEATURES = "client_features"
        private const val KEY_DEFAULT_SEARCH_SUGGESTIONS = "default_search_suggestions"

        // The nine entries forgotten at logout; the environment URLs and both realm keys are not
        // among them.
        private val USER_KEYS = listOf(
            KEY_USER_ID, KEY_FP_AUTH, KEY_COACHING_CONSENT, KEY_SHOW_INSURANCE_TAB, KEY_VISIBLE_NOTIFICATIONS,
            KEY_FIND_CARE_INSURANCE, KEY_CLIENT_FEATURES, KEY_FIND_CARE_LOCATION, KEY_DEFAULT_SEARCH_SUGGESTIONS,
        )

        // A single Gson serves every read and write here. The type tokens below carry the full
        // generic types Gson needs, because a plain List class would yield map elements.
        private val gson = Gson()
        private val consentFormsType = object : TypeToken<List<ConsentForm>>() {}.type
        private val searchSuggestionsType = object : TypeToken<List<SearchItemResult>>() {}.type
        private val notificationsMapType = object : TypeToken<Map<String, MutableList<Int>>>() {}.type
    }
}
