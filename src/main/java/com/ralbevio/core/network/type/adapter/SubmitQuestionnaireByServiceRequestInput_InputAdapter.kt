/*
 * Serializes SubmitQuestionnaireByServiceRequestInput, whose two fields are both required and so
 * are always written. The second field is a nested input object delegated to
 * CareApiQuestionnaireResponseInput_InputAdapter. Reading throws because the type is input-only.
 */
package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.ralbevio.core.network.type.SubmitQuestionnaireByServiceRequestInput

public object SubmitQuestionnaireByServiceRequestInput_InputAdapter :
    Adapter<SubmitQuestionnaireByServiceRequestInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SubmitQuestionnaireByServiceRequestInput = throw
      IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SubmitQuestionnaireByServiceRequestInput,
  ) {
    writer.name("serviceRequestID")
    StringAdapter.toJson(writer, customScalarAdapters, value.serviceRequestID)
    writer.name("questionnaireResponseParams")
    // obj() writes the nested object's braces around the keys that the delegated adapter writes;
    // with no nullable() or present(), a value must always be supplied.
    CareApiQuestionnaireResponseInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.questionnaireResponseParams)
  }
}
