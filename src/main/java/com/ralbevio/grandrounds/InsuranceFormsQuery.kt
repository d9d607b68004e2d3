/*
 * Apollo 3 query with no variables that reads the account's insurance forms directory as titled
 * sections. Each section holds a list of forms giving url, file and title. The response adapter
 * fills Data, and rootField() takes the tree from InsuranceFormsQuerySelections.
 */
package com.ralbevio.grandrounds

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ralbevio.grandrounds.adapter.InsuranceFormsQuery_ResponseAdapter
import com.ralbevio.grandrounds.selections.InsuranceFormsQuerySelections
import com.ralbevio.core.network.type.Query as RootType

/** The sections of the member's insurance forms. */
class InsuranceFormsQuery : Query<InsuranceFormsQuery.Data> {
  /**
   * With no state, every instance equals every other, and hashCode below uses the class hash to
   * agree.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * There are no variables, so the writer receives nothing.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = InsuranceFormsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootType.type
  )
    .selections(selections = InsuranceFormsQuerySelections.__root)
    .build()

  data class Data(
    val account: Account?,
  ) : Query.Data

  data class Account(
    val insuranceFormsDirectory: InsuranceFormsDirectory?,
  )

  /**
   * sections may be null as well as an empty list, so callers must handle both.
   */
  data class InsuranceFormsDirectory(
    val sections: List<Section>?,
  )

  /**
   * Inside a present section, title and the forms list are non-null.
   */
  data class Section(
    val title: String,
    val forms: List<Form>,
  )

  /**
   * All three form fields are non-null strings.
   */
  data class Form(
    val url: String,
    val file: String,
    val title: String,
  )

  companion object {
    const val OPERATION_ID: String = "c54b07f20a861bffbd9b7ddc06f4fa25ddb116251bb30d555f7b21e7a8dc6025"

    val OPERATION_DOCUMENT: String
      get() = "query InsuranceForms { account { insuranceFormsDirectory { sections { title forms { url file title } } } } }"

    const val OPERATION_NAME: String = "InsuranceForms"
  }
}
