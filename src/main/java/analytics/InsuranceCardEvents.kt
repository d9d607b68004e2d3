/*
 * Builds the insurance card and primary care provider events as plain BaseEvents with fixed names
 * and sends them through the app's Ampli. The private helper sets the type and turns the pairs
 * into the property map. Keys are sent exactly as written: the card events use spaced capitalized
 * keys, while the PCP events use customer_id and userId.
 */
package analytics

import com.amplitude.core.events.BaseEvent

// The insurance card screen's events (insurance).

private fun Ampli.trackEvent(type: String, vararg properties: Pair<String, Any?>) =
    track(BaseEvent().apply { eventType = type; eventProperties = mutableMapOf(*properties) })

/** A member's full card was shown ([isPending]: no member id yet). */
fun Ampli.viewFullInsuranceCard(userId: String?, isPending: Boolean, source: String) =
    trackEvent("View Full Insurance Card", "User Id" to userId, "Is Pending" to isPending, "Source" to source)

/**
 * A null accountId is still sent as a pair with a null value, because mutableMapOf keeps every
 * pair.
 */
fun Ampli.viewInsuranceCardOonBanner(accountId: String?) =
    trackEvent("View Insurance Card OON Banner", "Account Id" to accountId)

fun Ampli.clickInsuranceCardOonBanner(href: String, accountId: String?) =
    trackEvent("Click Insurance Card OON Banner", "Href" to href, "Account Id" to accountId)

/**
 * customerId is always present here, while userId may be null.
 */
fun Ampli.clickPcpFaqButton(source: String, customerId: Int, userId: String?) =
    trackEvent("Click PCP FAQ Button", "Source" to source, "customer_id" to customerId, "userId" to userId)

/**
 * The NPI goes under the key providerNpi.
 */
fun Ampli.clickChangePcpButton(customerId: Int, npi: String?, source: String, userId: String?) =
    trackEvent("Click Change PCP Button", "customer_id" to customerId, "providerNpi" to npi, "Source" to source, "userId" to userId)

fun Ampli.viewNoInfoAboutPcpErrorState(customerId: Int, source: String, userId: String?) =
    trackEvent("View No Info About PCP Error State", "customer_id" to customerId, "Source" to source, "userId" to userId)
