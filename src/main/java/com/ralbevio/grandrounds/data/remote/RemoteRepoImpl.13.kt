package com.ralbevio.grandrounds.data.remote

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.exception.ApolloException
import com.ralbevio.core.network.type.ArchivedWizardSequence
import com.ralbevio.core.network.type.CreateArchivedWizardSequenceInput
import com.ralbevio.core.network.type.GenderIdentityInfoInput
import com.ralbevio.core.network.type.GenderIdentityInfoInputOption
import com.ralbevio.core.network.type.PreferredSpokenLanguageInfoInput
import com.ralbevio.core.network.type.PreferredSpokenLanguageInfoInputOption
import com.ralbevio.core.network.type.PreferredWrittenLanguageInfoInput
import com.ralbevio.core.network.type.PreferredWrittenLanguageInfoInputOption
import com.ralbevio.core.network.type.PronounInfoInput
import com.ralbevio.core.network.type.PronounInfoInputOption
import com.ralbevio.core.network.type.Question
import com.ralbevio.core.network.type.RaceEthnicityInfoInput
import com.ralbevio.core.network.type.RaceEthnicityInfoInputOption
import com.ralbevio.core.network.type.SequenceAttributes
import com.ralbevio.core.network.type.SexualOrientationInfoInput
import com.ralbevio.core.network.type.SexualOrientationInfoInputOption
import com.ralbevio.core.network.type.UpdateAccountInput
import com.ralbevio.grandrounds.CreateArchivedWizardSequenceMutation
import com.ralbevio.grandrounds.UpdateAccountMutation
import com.ralbevio.grandrounds.data.model.CustomError
import com.ralbevio.grandrounds.data.model.Failure
import com.ralbevio.grandrounds.data.model.Result
import com.ralbevio.grandrounds.data.model.StatusCodeData
import com.ralbevio.grandrounds.data.model.Success
import com.ralbevio.grandrounds.data.model.UpdateAccountData
import com.ralbevio.grandrounds.data.remote.util.handleApolloException
import com.ralbevio.grandrounds.data.repositories.RemoteRepo

/**
 * Runs the account GraphQL mutations and turns each outcome into a Result; genericErrorMsg is the
 * fallback text whenever the server gives no usable message.
 */
class RemoteRepoImpl(
    private val client: ApolloClient,
    private val genericErrorMsg: String,
) : RemoteRepo {

    companion object

    override suspend fun sendWizardSequenceCall(
        questionAttributes: List<Question>,
        uuid: String
    ): Result<Unit> {
        // Label passed both to the warning log and to handleApolloException, so both name this
        // call.
        val operation = "WizardSequence failure"

        val mutation = CreateArchivedWizardSequenceMutation(
            CreateArchivedWizardSequenceInput(
                ArchivedWizardSequence(
                    SequenceAttributes(Optional.Present(questionAttributes)),
                    uuid
                )
            )
        )

        try {
            // NetworkOnly sends the mutation to the server and skips the normalized cache.
            val response = client.mutation(mutation).fetchPolicy(FetchPolicy.NetworkOnly).execute()
            // Success needs both an error-free response and non-null data; partial data that comes
            // with errors falls through to the failure path below.
            if (response.hasErrors().not() &&
                response.data != null
            ) {
                val archivedWizardSequence = (response.data as CreateArchivedWizardSequenceMutation.Data)
                    .createArchivedWizardSequence?.archivedWizardSequence
                // A response with no errors but a null archivedWizardSequence still counts as a
                // failure, reported with the generic message.
                return if (archivedWizardSequence != null) {
                    Success(Unit)
                } else {
                    Failure(CustomError(genericErrorMsg))
                }
            }
            // Logs every returned error, but only the first message (or the generic one when the
            // list is null or empty) reaches the caller.
            logWarning(operation, getAllErrors(response))
            val errorMsg = response.errors?.firstOrNull()?.message ?: genericErrorMsg
            return Failure(CustomError(errorMsg, false))
        } catch (e: ApolloException) {
            return handleApolloException(
                errorMsg = operation,
                exception = e
            )
        }
    }

    override suspend fun updateAccount(
        accountData: UpdateAccountData
    ): Result<StatusCodeData> {
        var operation = "updateAccount"

        // Each category is wrapped in Optional.Present even when its value is null, so a missing
        // category is sent as an explicit null instead of being left out of the input.
        val mutation = UpdateAccountMutation(
            input = UpdateAccountInput(
                raceEthnicityInfo = Optional.Present(accountData.raceEthnicityInfo?.let { raceEthnicityInfo ->
                    RaceEthnicityInfoInputOption(
                        Optional.Present(RaceEthnicityInfoInput(
                            raceEthnicityInfo.raceEthnicity,
                            Optional.Present(raceEthnicityInfo.selfDescribed),
                            raceEthnicityInfo.preferNotToSay
                        ))
                    )
                }),
                sexualOrientationInfo = Optional.Present(accountData.sexualOrientationInfo?.let { sexualOrientationInfo ->
                    SexualOrientationInfoInputOption(
                        Optional.Present(SexualOrientationInfoInput(
                            sexualOrientationInfo.sexualOrientations,
                            Optional.Present(sexualOrientationInfo.selfDescribed),
                            sexualOrientationInfo.preferNotToSay
                        ))
                    )
                }),
                pronounInfo = Optional.Present(accountData.pronounInfo?.let { pronounInfo ->
                    PronounInfoInputOption(
                        Optional.Present(PronounInfoInput(
                            pronounInfo.pronouns,
                            Optional.Present(pronounInfo.selfDescribed),
                            pronounInfo.preferNotToSay
                        ))
                    )
                }),
                genderIdentityInfo = Optional.Present(
                    GenderIdentityInfoInputOption(
                        Optional.Present(GenderIdentityInfoInput(
                            genderIdentity = Optional.Present(accountData.genderIdentityInfo?.genderIdentity),
                            preferNotToSay = accountData.genderIdentityInfo?.preferNotToSay ?: false
                        ))
                    )
                ),
                preferredLanguagesSpeaking = Optional.Present(accountData.preferredLanguagesSpeaking?.let { preferredLanguagesSpeaking ->
                    PreferredSpokenLanguageInfoInputOption(
                        Optional.Present(PreferredSpokenLanguageInfoInput(
                            preferredLanguagesSpeaking.preferredLanguages,
                            preferredLanguagesSpeaking.other,
                            preferredLanguagesSpeaking.preferNotToSay
                        ))
                    )
                }),
                preferredLanguagesWriting = Optional.Present(accountData.preferredLanguagesWriting?.let { preferredLanguagesWriting ->
                    PreferredWrittenLanguageInfoInputOption(
                        Optional.Present(PreferredWrittenLanguageInfoInput(
                            preferredLanguagesWriting.preferredLanguages,
                            preferredLanguagesWriting.other,
                            preferredLanguagesWriting.preferNotToSay
                        ))
                    )
                }),
            )
        )

        try {
            // No fetch policy is set here, so the client's default applies.
            val response = client.mutation(mutation).execute()
            return if (response.hasErrors().not() &&
                response.data != null
            ) {
                // If data is present but updateAccount is null, the !! throws a
                // NullPointerException, which the ApolloException catch below does not handle.
                val parseData = (response.data as UpdateAccountMutation.Data).updateAccount!!
                Success(StatusCodeData.map(parseData.status))
            } else {
                val errorMsg = response.errors?.firstOrNull()?.message ?: genericErrorMsg
                // Only the first error message is logged here, unlike the wizard call, which logs
                // all of them.
                logWarning(operation, errorMsg)
                Failure(CustomError(errorMsg, false))
            }
        } catch (e: ApolloException) {
            return handleApolloException(
                errorMsg = operation,
                exception = e
            )
        }
    }
}
