package com.ralbevio.grandrounds.data.remote

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Optional.Present
import com.apollographql.apollo3.exception.ApolloException
import com.ralbevio.core.network.type.AddressInput
import com.ralbevio.core.network.type.AddressInputOption
import com.ralbevio.core.network.type.BiologicalSexOption
import com.ralbevio.core.network.type.GenderIdentityInfoInput
import com.ralbevio.core.network.type.GenderIdentityInfoInputOption
import com.ralbevio.core.network.type.PronounInfoInput
import com.ralbevio.core.network.type.PronounInfoInputOption
import com.ralbevio.core.network.type.RaceEthnicityInfoInput
import com.ralbevio.core.network.type.RaceEthnicityInfoInputOption
import com.ralbevio.core.network.type.SexualOrientationInfoInput
import com.ralbevio.core.network.type.SexualOrientationInfoInputOption
import com.ralbevio.core.network.type.StringOption
import com.ralbevio.core.network.type.UpdateAccountInput
import com.ralbevio.grandrounds.UpdateAccountMutation
import com.ralbevio.grandrounds.UpdateAccountProfileInfoMutation
import com.ralbevio.grandrounds.data.model.AccountProfileInfo
import com.ralbevio.grandrounds.data.model.CustomError
import com.ralbevio.grandrounds.data.model.Failure
import com.ralbevio.grandrounds.data.model.Result
import com.ralbevio.grandrounds.data.model.StatusCodeData
import com.ralbevio.grandrounds.data.model.StatusCodeUpdateAccountInfoData
import com.ralbevio.grandrounds.data.model.Success
import com.ralbevio.grandrounds.data.remote.util.handleApolloException
import com.ralbevio.grandrounds.data.repositories.RemoteRepo

/*
 * Repository that talks to the remote API.
 * The account update calls build mutation inputs from the profile data, run the
 * mutation, and map the response to a success or failure result.
 */
class RemoteRepoImpl : RemoteRepo {

    private val client: ApolloClient = getApolloClient()

    private val genericErrorMsg = "Please Try Again"

    /**
     * A null chosenName still sends a StringOption, with its inner value as an explicit null. That
     * differs from updateAccountProfileInfo, where a null chosenName leaves the field out of the
     * input.
     */
    override suspend fun updateAccountChosenName(accId: String, chosenName: String?): Result<StatusCodeData> {
        val methodName = "updateAccount"
        val input = UpdateAccountInput(
            accountId = Present(accId),
            chosenName = Present(StringOption(Present(chosenName))), // handles nullable string
        )
        val updateAccountMutation = UpdateAccountMutation(input)

        // A transport or parse failure ends the call here with the handled result, so the code
        // below only ever sees a received response.
        val response = try {
            client.mutation(updateAccountMutation).execute()
        } catch (e: ApolloException) {
            return handleApolloException(methodName, e)
        }

        return try {
            // Any GraphQL error counts as a failure, even if some data also came back. Only the
            // first error's message is surfaced, and genericErrorMsg is used when the server gave
            // none.
            if (response.hasErrors() || response.data == null) {
                val message = response.errors?.firstOrNull()?.message ?: genericErrorMsg
                logWarning(methodName, message)
                Failure(CustomError(response.errors?.firstOrNull()?.message ?: genericErrorMsg, false))
            } else {
                // Reaching this branch means data is non-null, so only updateAccount's status is
                // read and mapped.
                val data = response.data!!.updateAccount!!.status
                Success(StatusCodeData.map(data))
            }
        } catch (e: ApolloException) {
            handleApolloException(methodName, e)
        }
    }

    override suspend fun updateAccountProfileInfo(accountProfileInfo: AccountProfileInfo): Result<StatusCodeUpdateAccountInfoData> {
        // A null section leaves raceEthnicityInfo out of the input. A present section always sends
        // selfDescribed, as an explicit null when it has no value.
        val raceEthnicityInfo = accountProfileInfo.raceEthnicityInfo?.let {
            Present(
                RaceEthnicityInfoInputOption(
                    Present(
                        RaceEthnicityInfoInput(
                            raceEthnicity = it.raceEthnicity,
                            preferNotToSay = it.preferNotToSay,
                            selfDescribed = Present(it.selfDescribed)
                        )
                    )
                )
            )
        } ?: Optional.Absent

        val sexualOrientationInfo = accountProfileInfo.sexualOrientationInfo?.let {
            Present(
                SexualOrientationInfoInputOption(
                    Present(
                        SexualOrientationInfoInput(
                            sexualOrientations = it.sexualOrientations,
                            preferNotToSay = it.preferNotToSay,
                            selfDescribed = Present(it.selfDescribed)
                        )
                    )

                )
            )
        } ?: Optional.Absent

        val pronounInfo = accountProfileInfo.pronounInfo?.let {
            Present(
                PronounInfoInputOption(
                    Present(
                        PronounInfoInput(
                            pronouns = it.pronouns,
                            preferNotToSay = it.preferNotToSay,
                            selfDescribed = Present(it.selfDescribed)
                        )
                    )

                )
            )
        } ?: Optional.Absent

        // genderIdentity is left out when null, while selfDescribed is still sent as an explicit
        // null.
        val genderIdentityInfo = accountProfileInfo.genderIdentityInfo?.let {
            Present(
                GenderIdentityInfoInputOption(
                    Present(
                        GenderIdentityInfoInput(
                            genderIdentity = it.genderIdentity?.let { identity -> Present(identity) } ?: Optional.Absent,
                            preferNotToSay = it.preferNotToSay,
                            selfDescribed = Present(it.selfDescribed)
                        )
                    )

                )
            )
        } ?: Optional.Absent

        val addressProfile = accountProfileInfo.address
        // Each address field is included only when it is non-null, so unset parts are left out
        // rather than sent as null.
        val addressInput = if (accountProfileInfo.address != null) {
            Present(
                AddressInput(
                    addressLine1 = addressProfile!!.addressLine1?.let { Present(it) } ?: Optional.Absent,
                    addressLine2 = addressProfile.addressLine2?.let { Present(it) } ?: Optional.Absent,
                    city = addressProfile.city?.let { Present(it) } ?: Optional.Absent,
                    state = addressProfile.state?.let { Present(it) } ?: Optional.Absent,
                    country = addressProfile.country?.let { Present(it) } ?: Optional.Absent,
                    zip = addressProfile.zip?.let { Present(it) } ?: Optional.Absent,
                )
            )
        } else {
            Optional.Absent
        }
        // This wrapper is built even without an address, but it is only used when addressInput is
        // Present.
        val addressOption = AddressInputOption(addressInput)

        // A null phone number leaves the field out of the input. A non-null one is wrapped twice,
        // once for the field and once for the StringOption value.
        val phoneNumber = accountProfileInfo.phoneNumber?.let {
            Present(StringOption(Present(accountProfileInfo.phoneNumber)))
        } ?: Optional.Absent

        // A null biologicalSex leaves the field out of the input.
        val biologicalSex = accountProfileInfo.biologicalSex?.let {
            Present(BiologicalSexOption(Present(accountProfileInfo.biologicalSex)))
        } ?: Optional.Absent

        // The address is only sent when an address input was built
        val address = if (addressInput is Optional.Absent) Optional.Absent else Present(addressOption)

        val chosenName = accountProfileInfo.chosenName?.let {
            Present(StringOption(Present(accountProfileInfo.chosenName)))
        } ?: Optional.Absent

        // Every field that was not given stays Absent and is left out of the request. For example,
        // a profile with only chosenName set sends just that one field.
        val input = UpdateAccountInput(
            phoneNumber = phoneNumber,
            raceEthnicityInfo = raceEthnicityInfo,
            sexualOrientationInfo = sexualOrientationInfo,
            pronountInfo = pronounInfo,
            address = address,
            genderIdentityInfo = genderIdentityInfo,
            chosenName = chosenName,
            biologicalSex = biologicalSex
        )
        val updateAccountProfileInfoMutation = UpdateAccountProfileInfoMutation(input)
        val methodName = "updateAccountProfileInfo"

        val response =
            try {
                client.mutation(updateAccountProfileInfoMutation).execute()
            } catch (e: ApolloException) {
                return handleApolloException(methodName, e)
            }

        return try {
            // This branch follows the same failure rules as updateAccountChosenName, but maps the
            // status to StatusCodeUpdateAccountInfoData.
            if (response.hasErrors() || response.data == null) {
                val message = response.errors?.firstOrNull()?.message ?: genericErrorMsg
                logWarning(methodName, message)
                Failure(CustomError(response.errors?.firstOrNull()?.message ?: genericErrorMsg, false))
            } else {
                val data = response.data!!.updateAccount!!.status
                Success(StatusCodeUpdateAccountInfoData.map(data))
            }
        } catch (e: ApolloException) {
            handleApolloException(methodName, e)
        }
    }

    companion object
}
