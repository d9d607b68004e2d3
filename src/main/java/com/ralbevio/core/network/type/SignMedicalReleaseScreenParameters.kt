/*
 * Its companion type holds an ObjectTypeDescriptor named SignMedicalReleaseScreenParameters, built
 * from three empty lists.
 */
package com.ralbevio.core.network.type

import schema.ObjectTypeDescriptor

class SignMedicalReleaseScreenParameters {
    companion object {
        val type = ObjectTypeDescriptor(
      "SignMedicalReleaseScreenParameters",
      emptyList(),
      emptyList(),
      emptyList()
    )
    }
}
