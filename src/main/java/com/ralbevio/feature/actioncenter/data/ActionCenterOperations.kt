/*
 * Defines two hand-built Apollo operations for the action center: a query that fetches sections of
 * cards and a mutation that updates one card. Each returns its GraphQL text as both its id and its
 * document. Each decodes the response through GsonResponseAdapter into its nested Data classes and
 * builds its root field with the shared root helper.
 */
package com.ralbevio.feature.actioncenter.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNamedType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.Card as CardType
import com.ralbevio.core.network.type.ReasonForDismissal
import com.ralbevio.grandrounds.data.remote.util.GsonResponseAdapter
import com.ralbevio.core.network.type.Mutation as MutationRoot
import com.ralbevio.core.network.type.Query as QueryRoot

/** The member's action center: its sections and their cards. */
class ActionCenterCardsQuery : Query<ActionCenterCardsQuery.Data> {
  /**
   * The full document doubles as the id, so the id changes whenever the query text does.
   */
  override fun id(): String = DOCUMENT

  override fun document(): String = DOCUMENT

  override fun name(): String = "ActionCenterCards"

  /**
   * The query takes no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = Unit

  override fun adapter(): Adapter<Data> = GsonResponseAdapter(Data::class.java)

  override fun rootField(): CompiledField = root(QueryRoot.type, "actionCenterCards", CardType.type)

  /**
   * Every instance is equal because the query holds no state, and hashCode stays consistent by
   * hashing the constant document.
   */
  override fun equals(other: Any?): Boolean = other is ActionCenterCardsQuery

  override fun hashCode(): Int = DOCUMENT.hashCode()

  data class Data(val actionCenterCards: Cards?) : Query.Data

  data class Cards(val sections: List<Section>?)

  data class Section(val title: String?, val cards: List<Card>?)

  data class Card(
    val id: String,
    val title: String?,
    val body: String?,
    val buttonText: String?,
    val screenFlow: String?,
    val read: Boolean?,
    val remindMeLaterReminderTime: String?,
    val pairedWith: Card?,
  )

  private companion object {
    /**
     * The card fields are listed once and spliced into DOCUMENT twice, for a card and for its
     * pairedWith card, so the two selections stay identical. pairedWith is fetched only one level
     * deep.
     */
    const val CARD = "id title body buttonText screenFlow read remindMeLaterReminderTime"
    const val DOCUMENT = "query ActionCenterCards { actionCenterCards { sections { title cards { $CARD pairedWith { $CARD } } } } }"
  }
}

/** Changes one card: marks it read, dismisses it (with a reason) or snoozes it until [reminderTime]. */
data class UpdateActionCenterCardMutation(
  val cardId: String,
  val read: Boolean? = null,
  val dismiss: Boolean? = null,
  val reason: ReasonForDismissal? = null,
  val subReason: String? = null,
  val reminderTime: String? = null,
) : Mutation<UpdateActionCenterCardMutation.Data> {
  override fun id(): String = DOCUMENT

  override fun document(): String = DOCUMENT

  override fun name(): String = "UpdateActionCenterCard"

  /**
   * Writes one input object. cardId is always written, and each optional field only when it is
   * non-null, so a mark-read call sends just cardId and read:true and leaves the other fields out.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("input").beginObject()
    writer.name("cardId").value(cardId)
    read?.let { writer.name("read").value(it) }
    dismiss?.let { writer.name("dismiss").value(it) }
    reason?.let { writer.name("reason").value(it.rawValue) }
    subReason?.let { writer.name("subReason").value(it) }
    reminderTime?.let { writer.name("reminderTime").value(it) }
    writer.endObject()
  }

  override fun adapter(): Adapter<Data> = GsonResponseAdapter(Data::class.java)

  override fun rootField(): CompiledField = root(MutationRoot.type, "updateActionCenterCard", CardType.type)

  data class Data(val updateActionCenterCard: Result?) : Mutation.Data

  data class Result(val cardId: String?)

  private companion object {
    const val DOCUMENT = "mutation UpdateActionCenterCard(\$input: UpdateActionCenterCardInput!) { " +
      "updateActionCenterCard(input: \$input) { cardId } }"
  }
}

/**
 * Builds a root field named data of rootType with a single child field of the given name and type;
 * neither carries sub-selections.
 */
private fun root(rootType: CompiledNamedType, field: String, type: CompiledNamedType) =
  CompiledField.Builder("data", rootType).selections(listOf(CompiledField.Builder(field, type).build())).build()
