/*
 * Defines a GraphQL query with no variables that fetches the account's benefit directory and each
 * directory's service items for an Apollo client. The client sends the operation id, name and
 * document text from the companion object. It parses the JSON response into Data through the
 * response adapter, and walks the root selections built by rootField.
 */
package com.ralbevio.grandrounds

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ralbevio.core.network.type.Query
import com.ralbevio.grandrounds.adapter.ViewAllServicesQuery_ResponseAdapter
import com.ralbevio.grandrounds.selections.ViewAllServicesQuerySelections
import l2.l

@StabilityInferred(parameters = 1)
class ViewAllServicesQuery : com.apollographql.apollo3.api.Query<ViewAllServicesQuery.Data> {
  /**
   * The account can be null, so a response without an account still parses to Data(account =
   * null).
   */
  data class Data(
    val account: Account?,
  ) : com.apollographql.apollo3.api.Query.Data

  data class Account(
    @Deprecated("Deprecated")
    val benefitDirectory: List<BenefitDirectory>,
  )

  data class BenefitDirectory(
    val id: String,
    val name: String,
    val title: String,
    val items: List<Item>,
  )

  @StabilityInferred(parameters = 1)
  data class Item(
    @Deprecated("Deprecated")
    val id: String,
    @Deprecated("Deprecated")
    val healthcareServiceId: String?,
    @Deprecated("Deprecated")
    val name: String,
    @Deprecated("Deprecated")
    val isExternalLink: Boolean,
    @Deprecated("Deprecated")
    val tagline: String,
    @Deprecated("Deprecated")
    val summary: String,
    @Deprecated("Deprecated")
    val logoUrl: String,
    @Deprecated("Deprecated")
    val linkUrl: String?,
    @Deprecated("Deprecated")
    val leavingSiteMessage: String?,
    @Deprecated("Deprecated")
    val leavingSiteActionText: String?,
    @Deprecated("Deprecated")
    val leavingSiteSubtext: String?,
  )

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> =
      ViewAllServicesQuery_ResponseAdapter.Data.obj()

  /**
   * Starts the selection tree at the root Query type; ViewAllServicesQuerySelections must mirror
   * the fields in OPERATION_DOCUMENT.
   */
  override fun rootField(): l = l(
      "data",
      Query.type,
      emptyList(),
      emptyList(),
      ViewAllServicesQuerySelections.__root,
  )

  /**
   * Writes nothing, because the query takes no arguments.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * Compares by class only, so any two instances are equal; hashCode also uses only the class,
   * which keeps the two consistent.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  companion object {
    // Identifies this operation and must change whenever the document text changes.
    const val OPERATION_ID: String =
        "54fb2a5f0fede9b0ea756a67bb0a6f6a60db41a9a5e436dc2e4b27ec1a362b04"

    const val OPERATION_NAME: String = "ViewAllServices"

    // Every field named here must match a property of the data classes, since the adapter reads
    // the response by these names.
    val OPERATION_DOCUMENT: String
      get() = "query ViewAllServices { account { benefitDirectory { id name title items { id healthcareServiceId name isExternalLink tagline summary logoUrl linkUrl leavingSiteMessage leavingSiteActionText leavingSiteSubtext } } } }"
  }
}
