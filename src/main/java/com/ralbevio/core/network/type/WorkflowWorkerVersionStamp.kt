/*
 * Declares no instance members; its companion only exposes a type descriptor named
 * WorkflowWorkerVersionStamp, built with three empty lists.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.ObjectTypeDescriptor

@StabilityInferred(parameters = 1)
class WorkflowWorkerVersionStamp {
    companion object {
        val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
            "WorkflowWorkerVersionStamp",
            emptyList(),
            emptyList(),
            emptyList()
        )
    }
}
