// Stand-in for the marketing cloud push SDK's identity (see SFMCSdk.kt): each module's installation id and the
// profile id the app sets for the signed-in member.
package com.salesforce.marketingcloud.sfmcsdk.components.identity

import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleIdentifier

class ModuleIdentity(val moduleIdentifier: ModuleIdentifier, val installationId: String)

class Identity(val moduleIdentities: Map<ModuleIdentifier, ModuleIdentity>) {
  @Volatile var profileId: String? = null
    private set

  fun setProfileId(id: String) {
    profileId = id
  }
}
