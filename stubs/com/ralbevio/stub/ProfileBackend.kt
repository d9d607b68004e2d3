// Stand-in for the GraphQL back end's profile operations: the signed-in account and its member, as kept
// here; the profile's updates change them and the next ProfileData query reads them back.
package com.ralbevio.stub

import com.google.gson.Gson
import com.google.gson.JsonObject

class ProfileBackend {
  /** The account's fields as ProfileData selects them (address and identity answers as nested maps); null while the caller has none. */
  @Volatile var account: MutableMap<String, Any?>? = null
  /** The account's member: chosenName, gender (F, M, SD, ...), marketingEmailAllowed, notificationPhoneType, avatarImage. */
  val member: MutableMap<String, Any?> = java.util.concurrent.ConcurrentHashMap()
  /** The reset-password e-mails asked for, by the request's clientMutationId (the app sends the patient id), in order. */
  val resetPasswordEmails = java.util.concurrent.CopyOnWriteArrayList<String>()

  private val gson = Gson()

  fun answer(operation: String, variables: JsonObject): Map<String, Any?> {
    val account = account ?: return error("No account for this user")
    val input = variables.getAsJsonObject("input")
    return when (operation) {
      // The account also holds its insurance forms directory ("insuranceFormsDirectory": sections of titled forms)
      // and its benefits ("availableBenefits": the nurse line's number among their feature options; "benefitDirectory")
      "ProfileData", "InsuranceForms", "GetPhoneNumberData", "ViewAllServices" -> mapOf("data" to mapOf("account" to account, "me" to mapOf("member" to member)))
      "UpdateAccountProfileInfo" -> {
        input.entrySet().forEach { (key, option) ->
          val value = gson.fromJson(option.asJsonObject.get("value"), Any::class.java)
          when (key) {
            "chosenName" -> member["chosenName"] = value
            "biologicalSex" -> member["gender"] = when (value) { "FEMALE" -> "F"; "MALE" -> "M"; else -> "SD" }
            else -> account[key] = value
          }
        }
        // The status's errorMsg is a non-null String: a success carries an empty one
        mapOf("data" to mapOf("updateAccount" to mapOf("status" to mapOf("statusCode" to "SUCCESS", "errorMsg" to ""))))
      }
      "updatePersonalInformation" -> {
        input.getAsJsonObject("personalInformation")?.entrySet()?.forEach { (key, value) ->
          member[key] = gson.fromJson(value, Any::class.java)
        }
        mapOf("data" to mapOf("updatePersonalInformation" to mapOf("id" to input.get("id").asString)))
      }
      else -> {
        resetPasswordEmails += input.get("clientMutationId")?.asString.orEmpty()
        mapOf("data" to mapOf("sendResetPasswordEmail" to mapOf("success" to true)))
      }
    }
  }

  private fun error(message: String) = mapOf("data" to null, "errors" to listOf(mapOf("message" to message)))

  companion object {
    val OPERATIONS = setOf("ProfileData", "InsuranceForms", "GetPhoneNumberData", "ViewAllServices",
      "UpdateAccountProfileInfo", "updatePersonalInformation", "sendResetPasswordEmail")
  }
}
