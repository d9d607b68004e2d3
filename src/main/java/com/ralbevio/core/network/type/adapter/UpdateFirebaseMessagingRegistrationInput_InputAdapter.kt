/*
 * Serializes an UpdateFirebaseMessagingRegistrationInput into the name/value pairs of a GraphQL
 * input object, and reading one back is rejected. The caller owns the enclosing object's begin and
 * end. Absent optionals are left out, whereas a Present holding null is written as JSON null, so
 * the server can tell an unset field from a cleared one.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.UpdateFirebaseMessagingRegistrationInput

/**
 * @see [UpdateFirebaseMessagingRegistrationInput]
 */
@StabilityInferred(parameters = 1)
public object UpdateFirebaseMessagingRegistrationInput_InputAdapter :
	Adapter<UpdateFirebaseMessagingRegistrationInput> {
	/**
	 * Any attempt to parse this input type throws IllegalStateException.
	 */
	public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
		UpdateFirebaseMessagingRegistrationInput = throw
		IllegalStateException("Input type used in output position")

	public override fun toJson(
		writer: JsonWriter,
		customScalarAdapters: CustomScalarAdapters,
		`value`: UpdateFirebaseMessagingRegistrationInput,
	) {
		// token is the only key that is always written. Each of the six after it is skipped
		// entirely unless its field is an Optional.Present.
		writer.name("token")
		// token is a non-null String written directly, so it can never be omitted or null.
		StringAdapter.toJson(writer, customScalarAdapters, value.token)
		if (value.accountId is Optional.Present) {
			writer.name("accountId")
			NullableStringAdapter.present().toJson(writer,
					customScalarAdapters, value.accountId)
		}
		if (value.deviceId is Optional.Present) {
			writer.name("deviceId")
			NullableStringAdapter.present().toJson(writer,
					customScalarAdapters, value.deviceId)
		}
		if (value.brandName is Optional.Present) {
			writer.name("brandName")
			// brandName, platform and firebaseConfiguration reuse the _ResponseAdapter objects for
			// their types, wrapped in nullable() so that Present(null) writes null.
			AppBrandingType_ResponseAdapter.nullable().present().toJson(writer,
					customScalarAdapters, value.brandName)
		}
		if (value.platform is Optional.Present) {
			writer.name("platform")
			PlatformType_ResponseAdapter.nullable().present().toJson(writer,
					customScalarAdapters, value.platform)
		}
		if (value.unregister is Optional.Present) {
			writer.name("unregister")
			// unregister is a nullable Boolean. Present(true), Present(false) and Present(null)
			// produce true, false and null, while Absent produces no key.
			NullableBooleanAdapter.present().toJson(writer,
					customScalarAdapters, value.unregister)
		}
		if (value.firebaseConfiguration is Optional.Present) {
			writer.name("firebaseConfiguration")
			FirebaseConfigurationType_ResponseAdapter.nullable().present().toJson(writer,
					customScalarAdapters, value.firebaseConfiguration)
		}
	}
}
