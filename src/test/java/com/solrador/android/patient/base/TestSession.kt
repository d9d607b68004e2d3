package com.solrador.android.patient.base

import com.solrador.android.patient.model.LoginResponse

/** Signs member [memberId] ([uuid]) in on the running DoDApplication's own session. */
fun DoDApplication.signIn(memberId: Int, uuid: String, name: String) =
    userSession.startSession(LoginResponse(memberId, 34, uuid, "sid", "2020-01-01"), "csrf", "member@example.com", name)

/** The older app's screen tests: the JSON-RPC stand-in as the back end and its work run at once; afterwards the app's state goes. */
open class StandInRule : org.junit.rules.ExternalResource() {
    val server = com.solrador.stub.JsonRpcServer()

    override fun before() {
        com.solrador.android.patient.config.UrlConfig.configure("custom", server.url())
        io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler { io.reactivex.schedulers.Schedulers.trampoline() }
    }

    override fun after() {
        server.close()
        com.solrador.android.patient.config.UrlConfig.configure(null, null)
        OldAppState.clear()
    }
}
