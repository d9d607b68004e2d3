/*
 * Holds in a companion field an ObjectTypeDescriptor named HealthQuestionsScreenParameters, built
 * with three empty lists and nothing more.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class HealthQuestionsScreenParameters {
    companion object {
        val type = ObjectTypeDescriptor(
            "HealthQuestionsScreenParameters",
            emptyList(),
            emptyList(),
            emptyList(),
        )
    }
}
