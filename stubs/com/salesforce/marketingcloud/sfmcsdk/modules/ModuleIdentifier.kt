// Stand-in for the marketing cloud push SDK's module names (see SFMCSdk.kt).
package com.salesforce.marketingcloud.sfmcsdk.modules

enum class ModuleIdentifier { PUSH, CDP }
