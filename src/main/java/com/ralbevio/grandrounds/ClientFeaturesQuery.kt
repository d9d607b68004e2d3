/*
 * Describes the ClientFeatures GraphQL query for the Apollo client. Id, document and name come
 * from the companion, and there are no variables. The generated response adapter fills nested
 * classes that mirror the document's shape, from me and clientFeatures down to the find-care page
 * and the ngmeHome open-enrollment texts and future benefits.
 */
package com.ralbevio.grandrounds

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ralbevio.grandrounds.adapter.ClientFeaturesQuery_ResponseAdapter
import com.ralbevio.grandrounds.selections.ClientFeaturesQuerySelections
import com.ralbevio.core.network.type.Query as RootType

/** The client features and page texts that switch the app's screens. */
class ClientFeaturesQuery : Query<ClientFeaturesQuery.Data> {
  /**
   * With no variables, all instances are equal and share one hash code.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = ClientFeaturesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootType.type
  )
    .selections(selections = ClientFeaturesQuerySelections.__root)
    .build()

  data class Data(
    val me: Me?,
  ) : Query.Data

  data class Me(
    val clientFeatures: ClientFeatures?,
  )

  /**
   * Either part may be null independently, and callers reach both through the nullable me and
   * clientFeatures.
   */
  data class ClientFeatures(
    val findCarePage: FindCarePage?,
    val ngmeHome: NgmeHome?,
  )

  /**
   * showOpenEnrollmentPageAfterSignIn is required, while the enrollment texts and future benefits
   * may be absent.
   */
  data class NgmeHome(
    val showOpenEnrollmentPageAfterSignIn: Boolean,
    val openEnrollmentInfo: OpenEnrollmentInfo?,
    val futureBenefits: FutureBenefits?,
  )

  /**
   * availableAt is typed only as Any?, so its runtime type is left to the reader. descriptions is
   * a required list.
   */
  data class FutureBenefits(
    val availableAt: Any?,
    val descriptions: List<String>,
  )

  /**
   * When the enrollment info is present, both the main page and the care team page texts are
   * required.
   */
  data class OpenEnrollmentInfo(
    val mainPage: MainPage,
    val careTeamPage: CareTeamPage,
  )

  /**
   * faq and faqLink are the only optional texts of the care team page.
   */
  data class CareTeamPage(
    val header: String,
    val description: String,
    val faq: String?,
    val faqLink: String?,
  )

  data class MainPage(
    val header: String,
    val careTeamDescription: String,
    val providerMatchDescription: String,
    val providerLookupDescription: String,
    val notApplicableText: String,
  )

  /**
   * Both lookup flags and the patient option list are required, while each option's member may be
   * null.
   */
  data class FindCarePage(
    val hasPhysicianLookup: Boolean,
    val hasNonPhysicianAndFacilityLookup: Boolean,
    val patientOptions: List<PatientOption>,
  )

  data class PatientOption(
    val member: Member?,
  )

  data class Member(
    val id: String,
    val account: Account?,
  )

  /**
   * availableBenefits and each of its entries may be null, and a benefit carries only its id.
   */
  data class Account(
    val dateOfBirth: String?,
    val availableBenefits: List<AvailableBenefit?>?,
  )

  data class AvailableBenefit(
    val id: String,
  )

  companion object {
    const val OPERATION_ID: String = "d2a9b5d5d2c08280f2769d9e8ad7c0fc35b5a1c63f6552ddd97432124a94fea6"

    val OPERATION_DOCUMENT: String
      get() = "query ClientFeatures { me { clientFeatures { findCarePage { hasPhysicianLookup hasNonPhysicianAndFacilityLookup patientOptions { member { id account { dateOfBirth availableBenefits { id } } } } } ngmeHome { showOpenEnrollmentPageAfterSignIn openEnrollmentInfo { mainPage { header careTeamDescription providerMatchDescription providerLookupDescription notApplicableText } careTeamPage { header description faq faqLink } } futureBenefits { availableAt descriptions } } } } }"

    const val OPERATION_NAME: String = "ClientFeatures"
  }
}
