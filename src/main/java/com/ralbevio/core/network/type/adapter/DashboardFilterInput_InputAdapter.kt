package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.ralbevio.core.network.type.DashboardFilterInput

object DashboardFilterInput_InputAdapter : Adapter<DashboardFilterInput> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DashboardFilterInput = throw IllegalStateException("Input type used in output position")

    /**
     * Each field is written only when it is an Optional.Present. Any other value leaves its key out of the
     * JSON entirely, so the server sees it as absent, not null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DashboardFilterInput) {
    if (value.healthcareServiceIds is Optional.Present) {
      writer.name("healthcareServiceIds")
      StringAdapter.list().present().toJson(writer, customScalarAdapters, value.healthcareServiceIds)
    }
    if (value.statuses is Optional.Present) {
      writer.name("statuses")
      // statuses, priorities and milestones share the same present(), nullable() and list() nesting around
      // their enum adapter, so keep the three in step.
      PxServiceDeliveryStatus_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.statuses)
    }
    if (value.priorities is Optional.Present) {
      writer.name("priorities")
      PxServiceDeliveryPriority_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.priorities)
    }
    if (value.milestones is Optional.Present) {
      writer.name("milestones")
      PxServiceDeliveryMilestone_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.milestones)
    }
    if (value.selectedTaskIds is Optional.Present) {
      writer.name("selectedTaskIds")
      StringAdapter.list().present().toJson(writer, customScalarAdapters, value.selectedTaskIds)
    }
    if (value.selectedAssigneeIds is Optional.Present) {
      writer.name("selectedAssigneeIds")
      StringAdapter.list().present().toJson(writer, customScalarAdapters, value.selectedAssigneeIds)
    }
    if (value.sortByField is Optional.Present) {
      writer.name("sortByField")
      // sortByField has one fewer wrapper than statuses, priorities or milestones: there is no
      // list() layer around its adapter.
      PxTaskSortByField_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.sortByField)
    }
    if (value.isAscending is Optional.Present) {
      writer.name("isAscending")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isAscending)
    }
  }
}
