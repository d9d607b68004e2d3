/*
 * Holds only a schema descriptor naming BoardCertificationType, with every list passed to it left
 * empty.
 */
package com.ralbevio.core.network.type

import schema.ObjectTypeDescriptor

class BoardCertificationType {
    companion object {
        val type = ObjectTypeDescriptor(
            "BoardCertificationType",
            emptyList(),
            emptyList(),
            emptyList(),
        )
    }
}
