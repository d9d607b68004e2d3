package com.ralbevio.core.network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.ralbevio.core.network.type.DashboardFilterInput
import l2.c_2

object DashboardFilterInput_InputAdapter : Adapter<DashboardFilterInput> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DashboardFilterInput = throw IllegalStateException("Input type used in output position")

    /**
     * Each field is written only when it is an Optional.Present. Any other value leaves its key out of the
     * JSON entirely, so the server sees it as absent, not null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DashboardFilterInput) {
    if (value.healthcareServiceIds is Optional.Present) {
      writer.a0("healthcareServiceIds")
      l2.c_2.d(l2.c_2.a(c_2.a)).c(writer, customScalarAdapters, value.healthcareServiceIds)
    }
    if (value.statuses is Optional.Present) {
      writer.a0("statuses")
      // statuses, priorities and milestones share the same c_2.d, c_2.b and c_2.a nesting around
      // their enum adapter, so keep the three in step.
      c_2.d(c_2.b(c_2.a(PxServiceDeliveryStatus_ResponseAdapter))).c(writer, customScalarAdapters, value.statuses)
    }
    if (value.priorities is Optional.Present) {
      writer.a0("priorities")
      c_2.d(c_2.b(c_2.a(PxServiceDeliveryPriority_ResponseAdapter))).c(writer, customScalarAdapters, value.priorities)
    }
    if (value.milestones is Optional.Present) {
      writer.a0("milestones")
      c_2.d(c_2.b(c_2.a(PxServiceDeliveryMilestone_ResponseAdapter))).c(writer, customScalarAdapters, value.milestones)
    }
    if (value.selectedTaskIds is Optional.Present) {
      writer.a0("selectedTaskIds")
      l2.c_2.d(l2.c_2.a(c_2.a)).c(writer, customScalarAdapters, value.selectedTaskIds)
    }
    if (value.selectedAssigneeIds is Optional.Present) {
      writer.a0("selectedAssigneeIds")
      l2.c_2.d(l2.c_2.a(c_2.a)).c(writer, customScalarAdapters, value.selectedAssigneeIds)
    }
    if (value.sortByField is Optional.Present) {
      writer.a0("sortByField")
      // sortByField has one fewer wrapper than statuses, priorities or milestones: there is no
      // c_2.a layer around its adapter.
      c_2.d(c_2.b(PxTaskSortByField_ResponseAdapter)).c(writer, customScalarAdapters, value.sortByField)
    }
    if (value.isAscending is Optional.Present) {
      writer.a0("isAscending")
      c_2.d(c_2.l).c(writer, customScalarAdapters, value.isAscending)
    }
  }
}
