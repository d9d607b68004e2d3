/*
 * Writes a role-based permission entry as a role followed by a list of permissions, and rejects
 * deserialization with IllegalStateException.
 */
package com.ralbevio.core.network.type.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.ralbevio.core.network.type.DocumentRoleBasedPermissionObject

@StabilityInferred(parameters = 1)
object DocumentRoleBasedPermissionObject_InputAdapter :
    Adapter<DocumentRoleBasedPermissionObject> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): DocumentRoleBasedPermissionObject {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: DocumentRoleBasedPermissionObject,
    ) {
        writer.name("role")
        // role is typed as DocumentEntityType, so it is serialized by that enum's adapter as a raw
        // string.
        DocumentEntityType_ResponseAdapter.toJson(writer, customScalarAdapters, value.role)
        writer.name("permission")
        // list() wraps the per-element permission adapter so the whole collection goes out as a
        // JSON array of raw strings. The key is always written, so an empty list yields
        // "permission":[].
        DocumentPermission_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.permission)
    }
}
