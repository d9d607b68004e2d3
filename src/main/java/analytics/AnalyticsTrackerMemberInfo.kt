/*
 * Sets the member's ten attributes as Amplitude user properties under fixed snake_case keys, with
 * one setProperty call per key. trackMemberInfo is the same call under a clearer name.
 */
package analytics

// The member's analytics dimensions, set as user properties once the member's information is known.

fun AnalyticsTracker.track(
    analyticsId: String?,
    sponsorName: String?,
    planName: String?,
    availableBenefits: List<String>?,
    isAccountVerified: Boolean?,
    coverageType: String?,
    organizationName: String?,
    memberRelationship: String?,
    lassoMemberStatus: String?,
    memberId: String?,
) {
    // Returning early skips building the map; setProperty checks the flag again for each key.
    if (isTrackingDisabled) return
    // Null values are not filtered out, so every key is passed on each call, in the order listed
    // here.
    mapOf(
        "analytics_id" to analyticsId,
        "sponsor_name" to sponsorName,
        "plan_name" to planName,
        "available_benefits" to availableBenefits,
        "account_verified" to isAccountVerified,
        "coverage_type" to coverageType,
        "organization_name" to organizationName,
        "member_relationship" to memberRelationship,
        "lasso_member_status" to lassoMemberStatus,
        "member_id" to memberId,
    ).forEach { (key, value) -> setProperty(key, value) }
}

/**
 * Named arguments forward each value to the parameter with the same name, so reordering either
 * parameter list cannot swap values.
 */
fun AnalyticsTracker.trackMemberInfo(
    analyticsId: String?,
    sponsorName: String?,
    planName: String?,
    availableBenefits: List<String>?,
    isAccountVerified: Boolean?,
    coverageType: String?,
    organizationName: String?,
    memberRelationship: String?,
    lassoMemberStatus: String?,
    memberId: String?,
) = track(
    analyticsId = analyticsId,
    sponsorName = sponsorName,
    planName = planName,
    availableBenefits = availableBenefits,
    isAccountVerified = isAccountVerified,
    coverageType = coverageType,
    organizationName = organizationName,
    memberRelationship = memberRelationship,
    lassoMemberStatus = lassoMemberStatus,
    memberId = memberId,
)
