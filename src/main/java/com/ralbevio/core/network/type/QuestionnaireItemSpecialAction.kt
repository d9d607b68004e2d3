/*
 * Maps GraphQL enum strings for questionnaire item special actions to Kotlin constants. UNKNOWN__
 * catches any string not listed. safeValueOf turns a raw string into a constant, while the type
 * descriptor and knownValues both list only the nine real actions.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

public enum class QuestionnaireItemSpecialAction(
  public val rawValue: String,
) {
  fetchRecommendations("fetchRecommendations"),
  showRecommendations("showRecommendations"),
  emailRecommendations("emailRecommendations"),
  scheduleHlciAppointment("scheduleHlciAppointment"),
  bookHlciAppointment("bookHlciAppointment"),
  showHlciAppointment("showHlciAppointment"),
  submitQuestionnaireResponse("submitQuestionnaireResponse"),
  setAppointmentSmsNotifications("setAppointmentSmsNotifications"),
  memberDependentListing("memberDependentListing"),
  /**
   * Left out of type and knownValues; safeValueOf returns it for any unmatched string, so bad
   * input gives a constant rather than an exception.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType(
        "QuestionnaireItemSpecialAction",
        listOf(
          "fetchRecommendations",
          "showRecommendations",
          "emailRecommendations",
          "scheduleHlciAppointment",
          "bookHlciAppointment",
          "showHlciAppointment",
          "submitQuestionnaireResponse",
          "setAppointmentSmsNotifications",
          "memberDependentListing",
        )
    )

    public fun knownValues(): Array<QuestionnaireItemSpecialAction> = arrayOf(
        fetchRecommendations,
        showRecommendations,
        emailRecommendations,
        scheduleHlciAppointment,
        bookHlciAppointment,
        showHlciAppointment,
        submitQuestionnaireResponse,
        setAppointmentSmsNotifications,
        memberDependentListing,
    )

    /**
     * Scans values() for an exact, case-sensitive rawValue match: "showRecommendations" gives
     * showRecommendations, while "ShowRecommendations" gives UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): QuestionnaireItemSpecialAction =
        QuestionnaireItemSpecialAction.values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
