/*
 * Serializes an AllScreenData request input as JSON. Each of its eighteen per-screen fields is an
 * Optional holding a nullable screen object. For each field that was set, toJson writes its key
 * and hands the value to that screen's own input adapter, wrapped to unwrap the Optional, allow
 * null and open and close the nested JSON object. Fields that were never set produce no key at
 * all. Reading this type from JSON always throws.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.AccountAlreadyExistScreenData
import com.ralbevio.core.network.type.AllScreenData
import com.apollographql.apollo3.api.Optional.Present
import com.ralbevio.core.network.type.CondensedDemographicsScreenData
import com.ralbevio.core.network.type.CustomerSelectionScreenData
import com.ralbevio.core.network.type.DateOfBirthScreenData
import com.ralbevio.core.network.type.DependentSelectionScreenData
import com.ralbevio.core.network.type.EnrollmentPromptScreenData
import com.ralbevio.core.network.type.HealthQuestionsScreenData
import com.ralbevio.core.network.type.LocationScreenData
import com.ralbevio.core.network.type.NamesScreenData
import com.ralbevio.core.network.type.PhoneNumberScreenData
import com.ralbevio.core.network.type.PronounsScreenData
import com.ralbevio.core.network.type.QuestionnaireScreenData
import com.ralbevio.core.network.type.RetryVerificationScreenData
import com.ralbevio.core.network.type.SSOSignupScreenData
import com.ralbevio.core.network.type.ServiceSelectionScreenData
import com.ralbevio.core.network.type.SignMedicalReleaseScreenData
import com.ralbevio.core.network.type.UploadDocumentScreenData
import com.ralbevio.core.network.type.VerificationFieldsScreenData

@StabilityInferred(parameters = 1)
object AllScreenData_InputAdapter: Adapter<AllScreenData> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): AllScreenData {
        // Throws because an input object can be written into a request but never parsed from a
        // response.
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Writes only name/value pairs into an object the caller has already begun, and never calls
     * beginObject itself. The keys come out in the fixed order of the checks below, not the order
     * the fields were assigned. For example, if namesData = Present(x), pronounsData =
     * Present(null) and everything else is unset, the output is "namesData":{…x's
     * fields…},"pronounsData":null and nothing more.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AllScreenData
    ) {
        // The `is Present` test is what separates leaving a field out from sending null. Removing
        // it would emit every screen key, including ones the caller never set.
        if (value.namesData is Present) {
            // Each JSON key string must match the server's field name exactly. Changing it, or the
            // property name used beside it, changes what the server receives.
            writer.name("namesData")
            // The wrapper chain is read from the outside in. present() takes the value out of the
            // Optional, nullable() writes a JSON null when that value is null, and obj() wraps the
            // nested adapter's pairs in braces. The explicit cast gives the Present the element
            // type that this chain expects.
            com.ralbevio.core.network.type.adapter.NamesScreenData_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.namesData as Optional.Present<NamesScreenData?>)
        }
        if (value.pronounsData is Present) {
            writer.name("pronounsData")
            com.ralbevio.core.network.type.adapter.PronounsScreenData_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.pronounsData as Optional.Present<PronounsScreenData?>)
        }
        if (value.phoneNumberData is Present) {
            writer.name("phoneNumberData")
            com.ralbevio.core.network.type.adapter.PhoneNumberScreenData_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.phoneNumberData as Optional.Present<PhoneNumberScreenData?>)
        }
        if (value.dateOfBirthData is Present) {
            writer.name("dateOfBirthData")
            com.ralbevio.core.network.type.adapter.DateOfBirthScreenData_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.dateOfBirthData as Optional.Present<DateOfBirthScreenData?>)
        }
        if (value.condensedDemographicsData is Present) {
            writer.name("condensedDemographicsData")
            com.ralbevio.core.network.type.adapter.CondensedDemographicsScreenData_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.condensedDemographicsData as Optional.Present<CondensedDemographicsScreenData?>)
        }
        if (value.locationData is Present) {
            writer.name("locationData")
            com.ralbevio.core.network.type.adapter.LocationScreenData_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.locationData as Optional.Present<LocationScreenData?>)
        }
        if (value.customerSelectionData is Present) {
            writer.name("customerSelectionData")
            com.ralbevio.core.network.type.adapter.CustomerSelectionScreenData_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.customerSelectionData as Optional.Present<CustomerSelectionScreenData?>)
        }
        // This key keeps the uppercase "SSO" prefix exactly as the property is spelled, so it does
        // not follow the lower-camel pattern of its neighbours.
        if (value.SSOSignupData is Present) {
            writer.name("SSOSignupData")
            com.ralbevio.core.network.type.adapter.SSOSignupScreenData_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.SSOSignupData as Optional.Present<SSOSignupScreenData?>)
        }
        // Unlike most keys here, this one ends in "ScreenData" rather than "Data", because it
        // mirrors the property name as written.
        if (value.accountAlreadyExistScreenData is Present) {
            writer.name("accountAlreadyExistScreenData")
            com.ralbevio.core.network.type.adapter.AccountAlreadyExistScreenData_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.accountAlreadyExistScreenData as Optional.Present<AccountAlreadyExistScreenData?>)
        }
        if (value.enrollmentPromptData is Present) {
            writer.name("enrollmentPromptData")
            com.ralbevio.core.network.type.adapter.EnrollmentPromptScreenData_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.enrollmentPromptData as Optional.Present<EnrollmentPromptScreenData?>)
        }
        // Nested adapters such as this one write into the same writer in turn. A failure inside
        // one of them leaves the JSON for the outer object incomplete.
        if (value.verificationFieldsData is Present) {
            writer.name("verificationFieldsData")
            com.ralbevio.core.network.type.adapter.VerificationFieldsScreenData_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.verificationFieldsData as Optional.Present<VerificationFieldsScreenData?>)
        }
        if (value.retryVerificationData is Present) {
            writer.name("retryVerificationData")
            com.ralbevio.core.network.type.adapter.RetryVerificationScreenData_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.retryVerificationData as Optional.Present<RetryVerificationScreenData?>)
        }
        if (value.serviceSelectionData is Present) {
            writer.name("serviceSelectionData")
            com.ralbevio.core.network.type.adapter.ServiceSelectionScreenData_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.serviceSelectionData as Optional.Present<ServiceSelectionScreenData?>)
        }
        if (value.dependentSelectionData is Present) {
            writer.name("dependentSelectionData")
            com.ralbevio.core.network.type.adapter.DependentSelectionScreenData_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.dependentSelectionData as Optional.Present<DependentSelectionScreenData?>)
        }
        if (value.uploadDocumentData is Present) {
            writer.name("uploadDocumentData")
            com.ralbevio.core.network.type.adapter.UploadDocumentScreenData_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.uploadDocumentData as Optional.Present<UploadDocumentScreenData?>)
        }
        if (value.healthQuestionsData is Present) {
            writer.name("healthQuestionsData")
            com.ralbevio.core.network.type.adapter.HealthQuestionsScreenData_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.healthQuestionsData as Optional.Present<HealthQuestionsScreenData?>)
        }
        if (value.signMedicalReleaseData is Present) {
            writer.name("signMedicalReleaseData")
            com.ralbevio.core.network.type.adapter.SignMedicalReleaseScreenData_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.signMedicalReleaseData as Optional.Present<SignMedicalReleaseScreenData?>)
        }
        // This last block closes out the checks. Adding a screen type means adding its own block
        // with a matching key, adapter and cast, or that screen's data is silently left out of the
        // request.
        if (value.questionnaireData is Present) {
            writer.name("questionnaireData")
            com.ralbevio.core.network.type.adapter.QuestionnaireScreenData_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.questionnaireData as Optional.Present<QuestionnaireScreenData?>)
        }
    }
}
