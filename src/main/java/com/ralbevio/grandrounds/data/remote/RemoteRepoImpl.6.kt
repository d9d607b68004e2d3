package com.ralbevio.grandrounds.data.remote

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.auth0.android.authentication.storage.CredentialsManagerException
import com.auth0.android.authentication.storage.SecureCredentialsManager
import com.auth0.android.callback.Callback
import com.auth0.android.result.Credentials
import com.ralbevio.core.network.type.PriceRangeInput
import com.ralbevio.grandrounds.ConsentFormForLoggedInUserQuery
import com.ralbevio.grandrounds.FindDependentsQuery
import com.ralbevio.grandrounds.PriceRangeQuery
import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.data.model.ConsentForm
import com.ralbevio.grandrounds.data.model.CustomError
import com.ralbevio.grandrounds.data.model.Failure
import com.ralbevio.grandrounds.data.model.Result
import com.ralbevio.grandrounds.data.model.Success
import com.ralbevio.grandrounds.data.remote.util.handleApolloException
import com.ralbevio.grandrounds.data.repositories.RemoteRepo
import com.ralbevio.grandrounds.data.sp.SPHelper
import com.ralbevio.grandrounds.extensions.handleExecution
import com.ralbevio.grandrounds.extensions.serializeAndSetDependentsList
import com.ralbevio.grandrounds.presentation.findcare.Dependent
import com.ralbevio.grandrounds.providermatch.data.mappers.toDomain
import com.ralbevio.grandrounds.providermatch.domain.model.PriceRangeDomainModel

/**
 * Fetches data through Apollo and, on success, caches some of it locally through spHelper or
 * appLevelData. genericErrorMsg is the fallback text whenever the server sends no error message.
 */
class RemoteRepoImpl(
    private val client: ApolloClient,
    private val spHelper: SPHelper,
    private val appLevelData: AppLevelData,
    val genericErrorMsg: String,
) : RemoteRepo {

    companion object



    /* **************************************** MISC ****************************************  */
    override suspend fun getConsentFormsForLoggedInUser(): Result<List<ConsentForm>> {
        val query = ConsentFormForLoggedInUserQuery()
        val message = "Consent forms fetch failure"
        // A network failure returns early here, so the second try only covers reading the
        // response.
        val response = try {
            client.query(query).handleExecution()
        } catch (e: ApolloException) {
            return handleApolloException(message, e)
        }

        return try {
            // A null consentForms list counts as a failure, but an empty list is a success and is
            // saved as empty.
            if (!response.hasErrors() && response.data?.me?.member?.consentForms != null) {
                val consentForms = response.data!!.me!!.member!!.consentForms!!.map {
                    ConsentForm.fromApiData(it)
                }
                // Forms are cached only after every entry has mapped, so a failure leaves the
                // previous cache untouched.
                spHelper.saveConsentForms(consentForms)
                Success(consentForms)
            } else {
                val safeMessage = response.errors?.firstOrNull()?.message ?: genericErrorMsg
                logWarning(message, safeMessage)
                Failure(CustomError(safeMessage, false))
            }
        } catch (e: ApolloException) {
            handleApolloException(message, e)
        }
    }

    override fun getCredentials(
        scm: SecureCredentialsManager, onSuccess: (String) -> Unit, onError: (String) -> Unit
    ) {
        // Callers get only the string from result.a(), and only after the credentials have been
        // handed on for persisting.
        scm.b(null, mapOf(), false, object : Callback<Credentials, CredentialsManagerException> {
            override fun onSuccess(result: Credentials) {
                handlePersistingCredentials(scm, result)
                onSuccess.invoke(result.a())
            }
            override fun onFailure(error: CredentialsManagerException) {
                onError(error.localizedMessage ?: genericErrorMsg)
            }

        })
    }

    private fun handlePersistingCredentials(scm: SecureCredentialsManager, result: Credentials?) : Pair<Boolean, CredentialsManagerException?> {
        // Persisting is skipped while stored credentials are still valid, unless
        // AppConstants.USE_AUTH0 forces it. The skipped case reports (true, null).
        val (persisted, exception) = if (!scm.hasValidCredentials() || AppConstants.USE_AUTH0) {
            scm.b(result, null, false)
        } else Pair(true, null)
        // A failed persist is only logged, and getCredentials calls onSuccess either way.
        if (!persisted) {
            logWarning(
                "getCredentials lambda",
                "Result obtained but not persisted. Exception: ${exception?.localizedMessage}"
            )
        }
        return Pair(persisted, exception)
    }

    override suspend fun getDependents(
        onSuccess: (FindDependentsQuery.Data) -> Unit, onError: (String) -> Unit
    ) {
        val query = FindDependentsQuery()
        val functionName = "getDependents API call"
        try {
            val response = client.query(query).handleExecution()
            if (!response.hasErrors() && response.data != null) {
                // A null dependents list leaves the stored user unchanged and calls neither
                // callback.
                response.data!!.me?.member?.dependents?.let { dependents ->
                    val dependentList = dependents.filter {
                        it!!.firstName != null && it.userId != null
                    }.map {
                        Dependent(it!!.firstName!!, it.lastName ?: "", it.userId!!, fhirPatientId = it.fhirPatientId)
                    }
                    // The logged-in user is read, changed and saved back, so its other fields are
                    // kept.
                    val loggedInUser = appLevelData.getLoggedInUser()
                    loggedInUser.serializeAndSetDependentsList(dependentList)
                    appLevelData.saveLoggedInUser(loggedInUser)
                }
            } else {
                val message = response.errors?.firstOrNull()?.message ?: genericErrorMsg
                logWarning(functionName, message)
                onError(message)
            }
        } catch (e: ApolloException) {
            handleApolloException(functionName, e)
            onError("ApolloException: ${e.localizedMessage}")
        }
    }

    override suspend fun getEstimatedCosts(
        npi: List<String>,
        serviceId: Int,
        userId: String?,
        insurancePlanId: Int?,
        currentYearPlan: Boolean
    ): Result<PriceRangeDomainModel> {
        // Optional.Present sends a null insurancePlanId or userId as an explicit null instead of
        // leaving the field out.
        val query = PriceRangeQuery(
            input = PriceRangeInput(
                currentYearPlan = Optional.Present(currentYearPlan),
                insurancePlanId = Optional.Present(insurancePlanId),
                serviceId = Optional.Present(serviceId),
                npi = npi,
                userId = Optional.Present(userId)
            )
        )

        val functionName = "getEstimatedCosts query"
        val response = try {
            client.query(query).handleExecution()
        } catch (e: ApolloException) {
            // Cost lookup failures are marked retriable, unlike the other queries here.
            return handleApolloException(functionName, e, isRetriable = true)
        }

        return try {
            if (!response.hasErrors() && response.data != null) {
                val priceRange = response.data!!.priceRange
                val pricingWebsiteUrl = response.data?.me?.member?.enrolledInsurancePlan?.websiteUrl
                Success(priceRange.toDomain(trackWebsiteUrl = pricingWebsiteUrl))
            } else {
                val safeMessage = response.errors?.firstOrNull()?.message ?: genericErrorMsg
                logWarning(functionName, safeMessage)
                Failure(CustomError(response.errors?.firstOrNull()?.message ?: genericErrorMsg, false))
                Failure(CustomError(genericErrorMsg, false))
            }
        } catch (e: ApolloException) {
            handleApolloException(functionName, e, isRetriable = true)
        }
    }

}
