/*
 * Defines the wizard's GraphQL operations by hand on Apollo's Operation interfaces. WizardMutation
 * builds each of the three mutations from a name, an input object and that input's adapter. All
 * three share one selection of type, page, deeplink and serviceDeliveryId and decode into
 * WizardMutationData. NextFlowControlQuery asks which wizard follows a service delivery. Both
 * kinds use their document text as the operation id and hand the response to GsonResponseAdapter.
 */
package com.ralbevio.data.wizard

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.google.gson.JsonObject
import com.ralbevio.core.network.type.WizardAlign
import com.ralbevio.core.network.type.WizardLaunch
import com.ralbevio.core.network.type.WizardSubmit
import com.ralbevio.core.network.type.adapter.WizardAlign_InputAdapter
import com.ralbevio.core.network.type.adapter.WizardLaunch_InputAdapter
import com.ralbevio.core.network.type.adapter.WizardSubmit_InputAdapter
import com.ralbevio.grandrounds.data.remote.util.GsonResponseAdapter
import com.ralbevio.core.network.type.Mutation as MutationType
import com.ralbevio.core.network.type.Query as QueryType

/**
 * What the server answers a wizard step with ([type] is a `WizardResponseType`): the next [page]
 * (its JSON: "supportedPage", "wizardPageContext" and the page's own fields), a [deeplink] to open,
 * or the service delivery whose next flow follows.
 */
data class WizardResult(
    val type: String?,
    val page: JsonObject?,
    val deeplink: String?,
    val serviceDeliveryId: String?,
)

/** The answer of each wizard mutation: the one that ran is set. */
data class WizardMutationData(
    val wizardLaunch: WizardResult?,
    val wizardSubmit: WizardResult?,
    val wizardAlign: WizardResult?,
) : Mutation.Data

/** A wizard mutation that sends [input] as `$input` and reads the [WizardResult] of its field. */
sealed class WizardMutation<I : Any>(
    private val name: String,
    private val input: I,
    private val inputAdapter: Adapter<I>,
    inputType: String,
) : Mutation<WizardMutationData> {
    /**
     * For name "WizardLaunch" this reads: mutation WizardLaunch($input: WizardLaunch!) {
     * wizardLaunch(input: $input) { type page deeplink serviceDeliveryId } }. The lower-cased
     * field name must equal a WizardMutationData property so that the response key lands on
     * wizardLaunch, wizardSubmit or wizardAlign.
     */
    private val document = "mutation $name(\$input: $inputType!) { ${name.replaceFirstChar { it.lowercase() }}(input: \$input) " +
        "{ type page deeplink serviceDeliveryId } }"

    /**
     * The document text doubles as the id, so the id never reflects the input, and two mutations
     * of one kind with different inputs share one id.
     */
    override fun id(): String = document

    override fun document(): String = document

    override fun name(): String = name

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("input")
        // obj() makes the input adapter write the value as a JSON object under "input", matching
        // the $input variable that the document declares.
        inputAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    /**
     * GsonResponseAdapter gets WizardMutationData as its target type, and the response carries
     * only the one field that this document selects.
     */
    override fun adapter(): Adapter<WizardMutationData> = GsonResponseAdapter(WizardMutationData::class.java)

    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type).build()
}

/**
 * The name and the input type are the same string, so the document declares $input: WizardLaunch!
 * and selects wizardLaunch.
 */
class WizardLaunchMutation(input: WizardLaunch) :
    WizardMutation<WizardLaunch>("WizardLaunch", input, WizardLaunch_InputAdapter, "WizardLaunch")

class WizardSubmitMutation(input: WizardSubmit) :
    WizardMutation<WizardSubmit>("WizardSubmit", input, WizardSubmit_InputAdapter, "WizardSubmit")

/**
 * WizardRepository.alignWizard sends this mutation and reads only the page of its result.
 */
class WizardAlignMutation(input: WizardAlign) :
    WizardMutation<WizardAlign>("WizardAlign", input, WizardAlign_InputAdapter, "WizardAlign")

/** The flow that follows a service delivery: the wizard to run next. */
class NextFlowControlQuery(private val serviceDeliveryId: String, private val isDependent: Boolean) : Query<NextFlowControlQuery.Data> {
    /**
     * nextFlowControl is null when the response has none, and WizardRepository.getNextFlowControl
     * then throws.
     */
    data class Data(val nextFlowControl: NextFlow?) : Query.Data

    data class NextFlow(val wizardId: String, val serviceDeliveryId: String?, val taskId: String?)

    override fun id(): String = DOCUMENT

    override fun document(): String = DOCUMENT

    override fun name(): String = "NextFlowControl"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // These names must match $serviceDeliveryId and $isDependent in DOCUMENT, which declares
        // both as non-null (ID!, Boolean!).
        writer.name("serviceDeliveryId").value(serviceDeliveryId)
        writer.name("isDependent").value(isDependent)
    }

    override fun adapter(): Adapter<Data> = GsonResponseAdapter(Data::class.java)

    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type).build()

    private companion object {
        const val DOCUMENT = "query NextFlowControl(\$serviceDeliveryId: ID!, \$isDependent: Boolean!) { " +
            "nextFlowControl(serviceDeliveryId: \$serviceDeliveryId, isDependent: \$isDependent) { wizardId serviceDeliveryId taskId } }"
    }
}
