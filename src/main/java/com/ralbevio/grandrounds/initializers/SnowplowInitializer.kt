package com.ralbevio.grandrounds.initializers

import af.SessionManagerImpl
import android.net.Uri
import snowplow.SnowplowHelper
import core.AppInitializer
import o70.s_2
import o70.x_2
import qy.ServiceProvider
import qy.r
import ty.a_2
import xy.f
import preferences.CoreSPHelperImpl
import zy.LogLevel

class SnowplowInitializer @javax.inject.Inject constructor(
    private val snowplowHelper: SnowplowHelper,
) : AppInitializer {
    override fun init() {
        val endpoint = "https://" +
            if ((snowplowHelper.coreSpHelper as CoreSPHelperImpl).isUatEnvironment()) "c.uat.medportal.example" else "c.medportal.example"
        val defaultProtocol = f.HTTPS
        val networkConfig = ty.d()
        networkConfig.f_2 = xy.b_2.POST
        val scheme = Uri.parse(endpoint).scheme
        // A missing or unknown scheme falls back to HTTPS with the prefix added; only "http" keeps
        // plain HTTP.
        when (scheme) {
            null -> {
                networkConfig.g = defaultProtocol
                networkConfig.e = "https://$endpoint"
            }
            "https" -> {
                networkConfig.g = defaultProtocol
                networkConfig.e = endpoint
            }
            "http" -> {
                networkConfig.g = f.HTTP
                networkConfig.e = endpoint
            }
            else -> {
                networkConfig.g = defaultProtocol
                networkConfig.e = "https://$endpoint"
            }
        }

        val trackerConfig = ty.h()
        trackerConfig.d = "member_app_android"
        trackerConfig.f = LogLevel.OFF
        val emitterConfig = ty.b_2()
        emitterConfig.e = k7.c_2(snowplowHelper, 16)
        val context = snowplowHelper.context
        val configurations = arrayOf<a_2>(trackerConfig, emitterConfig)

        // Providers are keyed by namespace; "GR" is reused across repeated init calls.
        val namespaces = sy.a_2.b
        var serviceProvider = namespaces["GR"] as ServiceProvider?
        if (serviceProvider != null) {
            // Tear down the services of the existing namespace before applying the new configuration.
            val configurationList = ArrayList(listOf(*configurations))
            // The network config joins the tracker and emitter configs only on this path; a new
            // provider takes it as a separate argument.
            configurationList.add(networkConfig)
            // A running tracker is stopped before the new configuration is applied.
            val tracker = serviceProvider.b
            if (tracker != null) {
                ry.c_2.c(tracker.H)
                ry.c_2.c(tracker.F)
                ry.c_2.c(tracker.E)
                ry.c_2.c(tracker.G)
                ry.c_2.c(tracker.I)
                tracker.b()
                tracker.h_2.e()
            }
            serviceProvider.c?.e()
            serviceProvider.f().e = null
            serviceProvider.i.d = null
            serviceProvider.a().d = null
            serviceProvider.e().d = null
            serviceProvider.l.d = null
            // Cached controllers and the tracker are cleared after applying, so they are rebuilt
            // from the new configuration.
            serviceProvider.g(configurationList)
            serviceProvider.c = null
            serviceProvider.d = null
            serviceProvider.b = null
            serviceProvider.d()
        } else {
            serviceProvider = ServiceProvider(context, networkConfig, listOf(*configurations))
            // Registration happens under a lock, and the first provider registered becomes the
            // default.
            synchronized(sy.a_2::class.java) {
                namespaces["GR"] = serviceProvider
                if (sy.a_2.a == null) {
                    sy.a_2.a = serviceProvider
                }
            }
        }

        // The tracker controller is created once and cached on the provider.
        var trackerController = serviceProvider.e
        if (trackerController == null) {
            trackerController = r(serviceProvider)
            serviceProvider.e = trackerController
        }
        snowplowHelper.trackerController = trackerController

        // Session changes are collected in the helper's scope for as long as that scope lives.
        s_2.w(
            x_2(
                (snowplowHelper.sessionManager as SessionManagerImpl).sessionFlow,
                4,
                a2.c_2(28, snowplowHelper, null),
            ),
            snowplowHelper.scope,
        )
    }
}
