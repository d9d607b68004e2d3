/*
 * Maps the raw status strings for family creation and invite results to enum constants, and each
 * constant's rawValue equals its name. The companion's type lists every known raw value except the
 * UNKNOWN__ fallback. safeValueOf turns any server string into a constant and returns UNKNOWN__
 * for unrecognized input.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

public enum class EditableFamilyCreationOrInviteStatusCode(
  public val rawValue: String,
) {
  SUCCESS_EDITABLE_FAMILY_CREATION("SUCCESS_EDITABLE_FAMILY_CREATION"),
  SUCCESS_MEMBER_HAS_EXISTING_ACCOUNT_SAME_EMAIL("SUCCESS_MEMBER_HAS_EXISTING_ACCOUNT_SAME_EMAIL"),
  FAILURE_EDITABLE_FAMILY_CREATION("FAILURE_EDITABLE_FAMILY_CREATION"),
  FAILURE_EMAIL_IN_USE("FAILURE_EMAIL_IN_USE"),
  FAILURE_MEMBER_HAS_EXISTING_ACCOUNT_DIFFERENT_EMAIL("FAILURE_MEMBER_HAS_EXISTING_ACCOUNT_DIFFERENT_EMAIL"),
  UNDEFINED_INTERNAL_ERROR("UNDEFINED_INTERNAL_ERROR"),
  UNKNOWN_CLIENT_ERROR("UNKNOWN_CLIENT_ERROR"),
  GENERIC_RELATIONSHIP_CREATION_FAILURE("GENERIC_RELATIONSHIP_CREATION_FAILURE"),
  JARVIS_RELATIONSHIP_CREATION_FAILURE("JARVIS_RELATIONSHIP_CREATION_FAILURE"),
  SUCCESS_SENT_INVITE("SUCCESS_SENT_INVITE"),
  FAILED_TO_SEND_INVITE("FAILED_TO_SEND_INVITE"),
  MEMBER_ALREADY_ACTIVATED_ACCOUNT("MEMBER_ALREADY_ACTIVATED_ACCOUNT"),
  /**
   * Fallback constant returned by safeValueOf for unrecognized strings; it is left out of
   * knownValues and therefore out of type.
   */
  UNKNOWN__("UNKNOWN__"),
  ;
  public companion object {
    public val type: EnumType = EnumType("EditableFamilyCreationOrInviteStatusCode", knownValues().map { it.rawValue })

    /**
     * Linear search over all constants, UNKNOWN__ included: "SUCCESS_SENT_INVITE" yields
     * SUCCESS_SENT_INVITE, while "foo" yields UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): EditableFamilyCreationOrInviteStatusCode =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__

    public fun knownValues(): Array<EditableFamilyCreationOrInviteStatusCode> = arrayOf(SUCCESS_EDITABLE_FAMILY_CREATION, SUCCESS_MEMBER_HAS_EXISTING_ACCOUNT_SAME_EMAIL, FAILURE_EDITABLE_FAMILY_CREATION, FAILURE_EMAIL_IN_USE, FAILURE_MEMBER_HAS_EXISTING_ACCOUNT_DIFFERENT_EMAIL, UNDEFINED_INTERNAL_ERROR, UNKNOWN_CLIENT_ERROR, GENERIC_RELATIONSHIP_CREATION_FAILURE, JARVIS_RELATIONSHIP_CREATION_FAILURE, SUCCESS_SENT_INVITE, FAILED_TO_SEND_INVITE, MEMBER_ALREADY_ACTIVATED_ACCOUNT)
  }
}
