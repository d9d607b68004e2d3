/*
 * Holds in its companion a single GraphQL object type descriptor, built from three empty lists.
 */
package com.ralbevio.core.network.type

import graphql.ObjectTypeDescriptor

class GeneratePractitionerTOSDocumentOutput
{
    companion object
    {
        val type = ObjectTypeDescriptor("GeneratePractitionerTOSDocumentOutput", emptyList(), emptyList(), emptyList())
    }
}
