/*
 * Turns each wizard start or page submission into a repository call and returns the repository's
 * AnimatedClickListener, with any failure turned into a generic error page by orErrorPage. Every
 * launch use case builds a WizardLaunch through the private launch helper. Each one picks a
 * parameters type (care-flow task, selected benefit or service request) and fills only the
 * matching field of WizardLaunchParameters. Submission instead sends a WizardSubmit that carries
 * the page context's wizard and execution ids.
 */
package dk

import com.apollographql.apollo3.api.Optional
import com.ralbevio.core.network.type.WizardActionType
import com.ralbevio.core.network.type.WizardLaunch
import com.ralbevio.core.network.type.WizardLaunchCareFlowTaskParameters
import com.ralbevio.core.network.type.WizardLaunchParameters
import com.ralbevio.core.network.type.WizardLaunchParametersType
import com.ralbevio.core.network.type.WizardLaunchSelectedBenefitParameters
import com.ralbevio.core.network.type.WizardLaunchServiceRequestParameters
import com.ralbevio.core.network.type.WizardLaunchServiceType
import com.ralbevio.core.network.type.WizardSubmit
import com.ralbevio.data.wizard.WizardRepository
import com.ralbevio.data.wizard.domain.model.PageData
import com.ralbevio.data.wizard.domain.model.WizardPageContext
import com.ralbevio.data.wizard.domain.model.genericerrorpage.GenericErrorPageContext
import ic.PageType
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import tj.AnimatedClickListener

/** A step that fails (server error, no connection) shows the app's own error page. */
private suspend fun orErrorPage(step: suspend () -> AnimatedClickListener): AnimatedClickListener =
    runCatching { step() }.getOrElse { error ->
        if (error is CancellationException) throw error
        // Cancellation was rethrown just above, so the coroutine still stops; any other failure
        // becomes a ShowPage result, so callers get a page to display rather than an exception. A
        // throwable with a null message yields an empty messages list.
        AnimatedClickListener.ShowPage(
            PageData.GenericErrorPageData(null, GenericErrorPageContext(messages = listOfNotNull(error.message))),
        )
    }

/**
 * Wraps the nullable type and parameters with presentIfNotNull, so a null leaves that field absent
 * from the request; launch(wizardId) alone sends just the wizard id.
 */
private fun launch(wizardId: String, type: WizardLaunchParametersType? = null, parameters: WizardLaunchParameters? = null) =
    WizardLaunch(wizardId, Optional.presentIfNotNull(type), Optional.presentIfNotNull(parameters))

/** Starts the wizard [wizardId], for a task of a service delivery when both are given. */
class StartWizardUseCase @Inject constructor(val repository: WizardRepository) {
    suspend operator fun invoke(wizardId: String, taskId: String?, serviceDeliveryId: String?): AnimatedClickListener = orErrorPage {
        // The care-flow task form is used only when both ids are present; for example taskId "t1"
        // with a null serviceDeliveryId falls through to the plain launch below.
        if (taskId != null && serviceDeliveryId != null) {
            val task = WizardLaunchCareFlowTaskParameters(serviceDeliveryId, taskId)
            repository.launch(launch(wizardId, WizardLaunchParametersType.CAREFLOW_TASK,
                WizardLaunchParameters(careFlowTask = Optional.present(task))))
        } else {
            repository.launch(launch(wizardId))
        }
    }
}

/** Starts the wizard [wizardId] for a benefit the member chose (its healthcare service). */
class StartBenefitsWizardUseCase @Inject constructor(val repository: WizardRepository) {
    suspend operator fun invoke(
        wizardId: String,
        healthcareServiceId: String?,
        serviceType: WizardLaunchServiceType?,
        taskId: String?,
        serviceDeliveryId: String?,
    ): AnimatedClickListener = orErrorPage {
        // Only the healthcare service id goes into the selected-benefit parameters, and it is
        // absent when null.
        val benefit = WizardLaunchSelectedBenefitParameters(healthcareServiceID = Optional.presentIfNotNull(healthcareServiceId))
        repository.launch(launch(wizardId, WizardLaunchParametersType.SELECTED_BENEFIT,
            WizardLaunchParameters(selectedBenefit = Optional.present(benefit))))
    }
}

/** Starts the wizard [wizardId] that requests a service (of the first of [serviceTypes]). */
class StartWizardLaunchUseCase @Inject constructor(val repository: WizardRepository) {
    suspend operator fun invoke(
        wizardId: String,
        healthcareServiceId: String?,
        serviceTypes: List<WizardLaunchServiceType>?,
        taskId: String?,
        serviceDeliveryId: String?,
    ): AnimatedClickListener = orErrorPage {
        // Only the first service type is sent: a null or empty list leaves serviceType absent, and
        // [A, B] sends A alone.
        val request = WizardLaunchServiceRequestParameters(
            healthcareServiceID = Optional.presentIfNotNull(healthcareServiceId),
            serviceType = Optional.presentIfNotNull(serviceTypes?.firstOrNull()),
        )
        repository.launch(launch(wizardId, WizardLaunchParametersType.SERVICE_REQUEST,
            WizardLaunchParameters(serviceRequest = Optional.present(request))))
    }
}

/** Starts the wizard [wizardId] that requests a service for a patient from a practitioner (empty ids are left out). */
class StartWizardProtoUseCase @Inject constructor(val repository: WizardRepository) {
    suspend operator fun invoke(wizardId: String, patientId: String, healthcareServiceId: String, practitionerId: String): AnimatedClickListener =
        orErrorPage {
            // Empty strings count as missing, because ifEmpty maps "" to null and presentIfNotNull
            // then drops that id. For example, patientId "" with practitionerId "p1" sends no
            // patient id but does send the practitioner.
            val request = WizardLaunchServiceRequestParameters(
                patientID = Optional.presentIfNotNull(patientId.ifEmpty { null }),
                healthcareServiceID = Optional.presentIfNotNull(healthcareServiceId.ifEmpty { null }),
                practitionerID = Optional.presentIfNotNull(practitionerId.ifEmpty { null }),
            )
            repository.launch(launch(wizardId, WizardLaunchParametersType.SERVICE_REQUEST,
                WizardLaunchParameters(serviceRequest = Optional.present(request))))
        }
}

/** Sends the answer [form] (JSON) of the page [stepName] in the run that [context] names. */
class CompleteWizardStepUseCase @Inject constructor(val repository: WizardRepository) {
    suspend operator fun invoke(stepName: PageType, context: WizardPageContext, form: String): AnimatedClickListener = orErrorPage {
        // The step is named by the PageType constant's name and the action is always SUBMIT. The
        // wizard and execution ids come from context, so it must be the context of the page being
        // answered.
        repository.submit(
            WizardSubmit(Optional.present(WizardActionType.SUBMIT), context.wizardId, Optional.present(stepName.name),
                context.executionId, form),
        )
    }
}

/** Goes back to an earlier page of a run. */
class AlignWizardUseCase @Inject constructor(val repository: WizardRepository)
