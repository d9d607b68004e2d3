/*
 * Runs the wizard's GraphQL calls through one ApolloClient and turns each response into what the
 * wizard acts on. launch and submit map the server's WizardResult to an AnimatedClickListener
 * step, alignWizard reads one page back as PageData, and getNextFlowControl returns the wizard
 * that follows. All four calls pass through dataOrThrow, so GraphQL errors and missing data
 * surface as IllegalStateException.
 */
package com.ralbevio.data.wizard

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.ralbevio.core.network.type.WizardAlign
import com.ralbevio.core.network.type.WizardLaunch
import com.ralbevio.core.network.type.WizardSubmit
import com.ralbevio.data.shared.ScreenFlowControl
import com.ralbevio.data.shared.WizardScreenFlow
import com.ralbevio.data.wizard.domain.model.PageData
import javax.inject.Inject
import tj.AnimatedClickListener

/** The wizard's server calls: start a run, send a page's answer, go back to a page, the flow that follows. */
class WizardRepository @Inject constructor(private val apolloClient: ApolloClient) {

    /**
     * A result whose type is unhandled, or which lacks the field for its type, ends as Close
     * rather than as an error.
     */
    suspend fun launch(input: WizardLaunch): AnimatedClickListener =
        apolloClient.mutation(WizardLaunchMutation(input)).execute().dataOrThrow().wizardLaunch.toFlowControl()

    suspend fun submit(input: WizardSubmit): AnimatedClickListener =
        apolloClient.mutation(WizardSubmitMutation(input)).execute().dataOrThrow().wizardSubmit.toFlowControl()

    /** The page [pageNumber] of the run [executionId], as it was answered. */
    suspend fun alignWizard(pageNumber: Int, executionId: String): PageData {
        val result = apolloClient.mutation(WizardAlignMutation(WizardAlign(executionId, pageNumber))).execute().dataOrThrow().wizardAlign
        // result.type is ignored here; a missing result or page throws IllegalStateException with
        // this message, and an unknown page kind throws from PageData.fromJson.
        return PageData.fromJson(checkNotNull(result?.page) { "No page $pageNumber in $executionId" })
    }

    /** The flow control that follows the service delivery [serviceDeliveryId]. */
    suspend fun getNextFlowControl(serviceDeliveryId: String, isDependent: Boolean): ScreenFlowControl {
        val next = apolloClient.query(NextFlowControlQuery(serviceDeliveryId, isDependent)).execute().dataOrThrow().nextFlowControl
            ?: error("No flow follows $serviceDeliveryId")
        // Missing ids become empty strings, so callers get "" rather than null for them.
        return WizardScreenFlow.Wizard(next.wizardId, next.serviceDeliveryId.orEmpty(), next.taskId.orEmpty())
    }

    private fun <D : Operation.Data> ApolloResponse<D>.dataOrThrow(): D {
        val message = errors?.firstOrNull()?.message
        // Only the first error's message is reported, and any data that came back alongside errors
        // is dropped.
        return if (message == null) checkNotNull(data) { "No data" } else error(message)
    }

    /**
     * Example: type "PAGE" with page null makes let return null, so the elvis yields Close; a null
     * result or an unknown type ends the same way.
     */
    private fun WizardResult?.toFlowControl(): AnimatedClickListener = when (this?.type) {
        "PAGE" -> page?.let { AnimatedClickListener.ShowPage(PageData.fromJson(it)) }
        "DEEPLINK" -> deeplink?.let { AnimatedClickListener.OpenPath(it) }
        "SCREENFLOW" -> serviceDeliveryId?.let { AnimatedClickListener.FetchNextFlow(it) }
        else -> null
    } ?: AnimatedClickListener.Close
}
