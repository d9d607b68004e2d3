/*
 * Describes a GraphQL query with no variables that reads the current user's member record: whether
 * consent is required, and its consent forms, each decoded through ConsentFormFragment. Apollo
 * sends document(), id() and name(), then adapter() turns the JSON reply into the nested Data, Me,
 * Member and ConsentForm classes.
 */
package com.ralbevio.grandrounds

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ralbevio.core.network.type.Query
import com.ralbevio.grandrounds.adapter.ConsentFormForLoggedInUserQuery_ResponseAdapter
import com.ralbevio.grandrounds.fragment.ConsentFormFragment
import com.ralbevio.grandrounds.selections.ConsentFormForLoggedInUserQuerySelections
import l2.CompiledField

class ConsentFormForLoggedInUserQuery :
  com.apollographql.apollo3.api.Query<ConsentFormForLoggedInUserQuery.Data> {
  /**
   * With no variables, every instance asks for the same data, so any two instances are equal, and
   * hashCode below stays consistent by hashing the class alone.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == ConsentFormForLoggedInUserQuery::class

  override fun hashCode(): Int = ConsentFormForLoggedInUserQuery::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * The name of the operation.
   */
  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = ConsentFormForLoggedInUserQuery_ResponseAdapter.Data.obj(false)


  override fun rootField(): CompiledField = CompiledField(
      "data",
      Query.type,
      emptyList(),
      emptyList(),
      ConsentFormForLoggedInUserQuerySelections.__root
  )

  /**
   * Nothing is written because the operation declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = Unit

  data class Data(
    val me: Me?
  ) : com.apollographql.apollo3.api.Query.Data

  data class Me(
    val member: Member?
  )

  data class Member(
    val requiresConsent: Boolean,
    val consentForms: List<ConsentForm>
  )

  data class ConsentForm(
    val __typename: String,
    val consentFormFragment: ConsentFormFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "c5babb6ba070462ffc52b724d54828f4c165bff33ce94cef89b3c11bec7daa32"

    /**
     * The fragment definition follows the query in the same string so that the
     * ...ConsentFormFragment spread can be resolved when the text is sent.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query ConsentFormForLoggedInUser { me { member { requiresConsent consentForms { __typename ...ConsentFormFragment } } } }  fragment ConsentFormFragment on Form { id name url requiresConsent acceptedAt acceptedMedium }"

    const val OPERATION_NAME: String = "ConsentFormForLoggedInUser"
  }
}
