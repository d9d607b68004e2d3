// Stand-in for the GraphQL back end's family operations: the signed-in account's family members as kept
// here; a member created through the add-member screen joins the family (digital, not under care) and is read back;
// a caregiver attestation makes the account the member's primary caregiver.
package com.ralbevio.stub

import com.google.gson.JsonObject
import java.util.concurrent.CopyOnWriteArrayList

class FamilyBackend {
  /** The family's members, each as FamilySettingsMembers selects it (careStatus ACTIVE: under the account's care). */
  val members = CopyOnWriteArrayList<Map<String, Any?>>()

  fun answer(operation: String, variables: JsonObject): Map<String, Any?> = when (operation) {
    "FamilySettingsMembers" -> mapOf("data" to mapOf("familySettingsMembers" to members.toList()))
    // The signed-in account attests it is the caregiver of the member with toAccountID.
    "CreateCaregiverRelationshipV2" -> {
      val account = variables.getAsJsonObject("input").get("toAccountID").asString
      val index = members.indexOfFirst { it["accountId"] == account }
      val code = when {
        index < 0 -> "INVALID_INPUT"
        members[index]["primaryCaregiver"] == true -> "RELATIONSHIP_ALREADY_EXISTS"
        else -> "SUCCESS".also { members[index] = members[index] + ("primaryCaregiver" to true) }
      }
      mapOf("data" to mapOf("caregiverRelationshipResponse" to mapOf("resultCode" to code)))
    }
    else -> {
      val input = variables.getAsJsonObject("input")
      val pii = input.getAsJsonObject("toAccountInput")
      fun text(name: String) = pii.get(name)?.takeIf { !it.isJsonNull }?.asString
      val email = text("email")
      val status = if (email != null && members.any { it["email"] == email }) "FAILURE_EMAIL_IN_USE" else {
        members += mapOf(
          "memberId" to "member-${members.size + 1}", "firstName" to text("firstName"), "lastName" to text("lastName"),
          "email" to email, "dob" to text("dateOfBirth"), "ss4" to text("lastSS4"), "creationOrInviteStatusCode" to 0,
          "memberRelationCode" to input.get("relationshipType")?.asString, "careStatus" to "INACTIVE",
        )
        "SUCCESS_EDITABLE_FAMILY_CREATION"
      }
      mapOf("data" to mapOf("createEditableFamilyMember" to mapOf("status" to status)))
    }
  }

  companion object {
    val OPERATIONS = setOf("FamilySettingsMembers", "CreateEditableFamilyMember", "CreateCaregiverRelationshipV2")
  }
}
