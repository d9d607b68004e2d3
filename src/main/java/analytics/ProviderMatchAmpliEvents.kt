/*
 * Builds the find care results' events inline as BaseEvents with fixed names and sends each
 * through Ampli.track, setting eventType and then eventProperties inside apply.
 */
package analytics

import com.amplitude.core.events.BaseEvent

/** Find care results' Amplitude events, through the app's [Ampli]. */
fun Ampli.clickProviderMatchAd(userId: String, providerType: String?, slug: String, tpMedicalTermUid: String?) =
    track(BaseEvent().apply {
        // This event keys the member as User ID and names the ad by slug; the next one uses Member
        // ID and the ad's UID.
        eventType = "Click Provider Match Ad"
        eventProperties = mutableMapOf("User ID" to userId, "Provider Type" to providerType, "Slug" to slug,
            "Tp Medical Term UID" to tpMedicalTermUid)
    })

fun Ampli.providerMatchAdClicked(memberId: String, customerId: Int?, providerMatchAdUid: String) =
    track(BaseEvent().apply {
        eventType = "Provider Match Ad Clicked"
        eventProperties = mutableMapOf("Member ID" to memberId, "Customer ID" to customerId, "Provider Match Ad UID" to providerMatchAdUid)
    })

/**
 * Only the type is set; the event carries no properties.
 */
fun Ampli.conciergeReferralsStartReferralButtonClicked() =
    track(BaseEvent().apply { eventType = "Concierge Referrals Start Referral Button Clicked" })
