/*
 * Declares the Apollo union TaskPerformer with members Account, Practitioner and
 * TaskSystemPerformer.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.UnionType

class TaskPerformer {
    companion object {
        val type: UnionType = UnionType("TaskPerformer", Account.type, Practitioner.type, TaskSystemPerformer.type)
    }
}
