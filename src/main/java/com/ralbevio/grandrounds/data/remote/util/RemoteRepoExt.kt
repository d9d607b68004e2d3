/*
 * Extensions on RemoteRepo that send a client notification event for the current account and
 * device. Each one launches on a new scope over the given dispatcher, so the caller returns
 * without waiting. One variant first asks the SFMC SDK for the push module's installation id and
 * sends it along with the push token. The other sends both of these as null.
 */
package com.ralbevio.grandrounds.data.remote.util

import com.ralbevio.core.network.type.EventType
import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.data.repositories.RemoteRepo
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.components.identity.ModuleIdentity
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleIdentifier
import core.DeviceInfo
import core.DeviceInfoImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun RemoteRepo.sendClientNotificationEvent(
    eventType: EventType,
    devicePushToken: String? = null,
    appLevelData: AppLevelData,
    coroutineDispatcher: CoroutineDispatcher,
    deviceInfo: DeviceInfo,
) {
    CoroutineScope(coroutineDispatcher).launch {
        // The SFMC installation id is only available once the SDK is ready.
        SFMCSdk.requestSdk { sdk ->
            val moduleIdentity =
                sdk.identity.moduleIdentities[ModuleIdentifier.PUSH] as ModuleIdentity?
            val sfmcDeviceId = moduleIdentity?.installationId

            // The send runs in its own coroutine launched from inside the SDK callback;
            // sfmcDeviceId is null when no push module identity exists.
            CoroutineScope(coroutineDispatcher).launch {
                // The qualified this selects RemoteRepo's five-argument member rather than this
                // extension of the same name.
                this@sendClientNotificationEvent.sendClientNotificationEvent(
                    appLevelData.accountId,
                    (deviceInfo as DeviceInfoImpl).deviceId,
                    sfmcDeviceId,
                    devicePushToken,
                    eventType,
                )
            }
        }
    }
}

fun RemoteRepo.sendClientNotificationEventWithoutSDK(
    eventType: EventType,
    appLevelData: AppLevelData,
    coroutineDispatcher: CoroutineDispatcher,
    deviceInfo: DeviceInfo,
) {
    CoroutineScope(coroutineDispatcher).launch {
        // The cast throws ClassCastException if deviceInfo is any DeviceInfo other than
        // DeviceInfoImpl.
        val identifier = (deviceInfo as DeviceInfoImpl).deviceId
        // This calls the same five-argument member as the SDK variant, passing account id, device
        // id and event type, with SFMC id and push token both null.
        sendClientNotificationEvent(
            appLevelData.accountId,
            identifier,
            null,
            null,
            eventType,
        )
    }
}
