package analytics

import com.google.gson.annotations.SerializedName

/** The member tapped a next-steps card's button. */
class DynamicCtaCard(
    @SerializedName("account_id") val accountId: String,
    @SerializedName("active_brand") val activeBrand: ActiveBrand,
    @SerializedName("cta_type") val ctaType: CtaType,
    @SerializedName("original_service_delivery_id") val originalServiceDeliveryId: String,
    @SerializedName("practitioner_id") val practitionerId: String?,
    @SerializedName("service_delivery_id") val serviceDeliveryId: String,
    @SerializedName("task_id") val taskId: String?,
) : AnalyticsEvent("Dynamic CTA Card") {
    /** The brand the member uses. */
    enum class ActiveBrand { IH }

    /** What a next-steps card's button does (the back end's names). */
    enum class CtaType { SCHEDULE_APPOINTMENT, SCHEDULE_FOLLOW_UP, MESSAGE_CARE_TEAM, VIEW_DOCUMENTS }
}

/** The visit summary page was shown. */
class ViewVisitSummaryPage(@SerializedName("Is Past Visit") val isPastVisit: Boolean) : AnalyticsEvent("View Visit Summary Page")
