/*
 * Its companion type holds an ObjectTypeDescriptor named SignupCustomerAlias, built from three
 * empty lists.
 */
package com.ralbevio.core.network.type

import schema.ObjectTypeDescriptor

class SignupCustomerAlias {
    companion object {
        val type = ObjectTypeDescriptor(
      "SignupCustomerAlias",
      emptyList(),
      emptyList(),
      emptyList()
    )
    }
}
