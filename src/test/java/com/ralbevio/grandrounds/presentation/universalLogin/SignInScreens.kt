package com.ralbevio.grandrounds.presentation.universalLogin

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.security.keystore.KeyGenParameterSpec
import androidx.browser.customtabs.CustomTabsService
import auth0core.Auth0CoreModule
import com.auth0.android.provider.AuthenticationActivity
import com.auth0.android.provider.RedirectActivity
import com.ralbevio.core.network.common.model.NetworkConfigDataImpl
import com.ralbevio.feature.wizard.presentation.WizardScreens
import com.ralbevio.grandrounds.Hilt_RootApplication
import com.ralbevio.grandrounds.presentation.nativeHome.HomeScreens
import com.ralbevio.stub.SignInServer
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyPairGeneratorSpi
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Security
import java.security.SignatureException
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import storage.SharedPreferencesWrapper

/**
 * The web sign-in as a member meets it: the app's Auth0 account pointed (by its setting) at the sign-in stand-in, whose
 * self-signed certificate the test trusts; the device's key store and browser played by the test.
 */
object SignInScreens {
    val server = SignInServer()

    /** The app with its GraphQL endpoint and its sign-in domain set to the stand-ins before it starts. */
    class SignInApplication : Hilt_RootApplication() {
        override fun hiltInternalInject() {}

        override fun onCreate() {
            DeviceKeyStore.install()
            trust(server.certificate)
            SharedPreferencesWrapper(this).putString(NetworkConfigDataImpl.KEY_GRAPHQL_ENDPOINT, WizardScreens.server.url())
            SharedPreferencesWrapper(this).putString(Auth0CoreModule.KEY_AUTH0_DOMAIN, server.domain())
            installBrowser(this)
            super.onCreate()
        }
    }

    /** The device trusts the stand-in's certificate (the default trust store, read when a TLS client is made). */
    private fun trust(certificate: Certificate) {
        val file = File.createTempFile("signin-trust", ".p12").apply { deleteOnExit() }
        val store = KeyStore.getInstance("PKCS12").apply { load(null, null); setCertificateEntry("signin", certificate) }
        file.outputStream().use { store.store(it, TRUST_PASSWORD.toCharArray()) }
        System.setProperty("javax.net.ssl.trustStore", file.path)
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        System.setProperty("javax.net.ssl.trustStorePassword", TRUST_PASSWORD)
    }

    /** A browser on the device, without a Custom Tabs service. */
    private fun installBrowser(app: Application) {
        val browser = ResolveInfo().apply {
            activityInfo = ActivityInfo().apply {
                packageName = BROWSER
                name = "$BROWSER.Browser"
                applicationInfo = ApplicationInfo().apply { packageName = BROWSER }
            }
        }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com")), browser)
        shadowOf(app).declareActionUnbindable(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION)
    }

    /** The browser: it follows the sign-in service's redirects itself only up to the app's address. */
    private val browser: OkHttpClient by lazy {
        val trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply {
            init(KeyStore.getInstance("PKCS12").apply { load(null, null); setCertificateEntry("signin", server.certificate) })
        }.trustManagers.single() as X509TrustManager
        val tls = SSLContext.getInstance("TLS").apply { init(null, arrayOf(trust), null) }
        OkHttpClient.Builder().sslSocketFactory(tls.socketFactory, trust).followRedirects(false).build()
    }

    /**
     * The browser's part of a web sign-in or logout the app started: the SDK's page host opens the page in the browser,
     * which loads it from the sign-in service; the service answers with the app's redirect, which the browser hands to
     * the SDK's redirect activity; that brings it back to the page host.
     */
    fun browse() {
        val host = Robolectric.buildActivity(AuthenticationActivity::class.java, HomeScreens.nextStarted(AuthenticationActivity::class.java)).setup()
        var page: Intent? = null
        WizardScreens.waitUntil { page = shadowOf(host.get()).nextStartedActivity; page != null }
        val redirect = browser.newCall(Request.Builder().url(page!!.dataString!!).build()).execute().use { it.header("Location")!! }
        val back = Robolectric.buildActivity(RedirectActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(redirect))).setup().get()
        host.pause().newIntent(shadowOf(back).nextStartedActivity).resume()
    }

    /** Opens the screen [intent] names, as the app started it. */
    fun <T : Activity> open(type: Class<T>, intent: Intent): T = Robolectric.buildActivity(type, intent).setup().get()

    private const val BROWSER = "org.example.browser"
    private const val TRUST_PASSWORD = "trust"
}

/**
 * The device's "AndroidKeyStore", which Robolectric lacks: RSA key pairs generated for an alias (as the Auth0 credentials
 * manager asks for its key) are kept in memory, each with a certificate of its public key.
 */
object DeviceKeyStore {
    private const val NAME = "AndroidKeyStore"
    private val keys = ConcurrentHashMap<String, KeyPair>()

    /** Registers the key store afresh (a provider left by an earlier sandbox holds that sandbox's classes). */
    fun install() {
        keys.clear()
        Security.removeProvider(NAME)
        @Suppress("DEPRECATION")
        Security.addProvider(object : Provider(NAME, 1.0, "the device key store, in memory") {
            init {
                put("KeyStore.$NAME", Store::class.java.name)
                put("KeyPairGenerator.RSA", Generator::class.java.name)
            }
        })
    }

    class Generator : KeyPairGeneratorSpi() {
        private var alias = ""
        private var size = 2048

        override fun initialize(keysize: Int, random: SecureRandom?) {
            size = keysize
        }

        override fun initialize(params: AlgorithmParameterSpec, random: SecureRandom?) {
            val spec = params as KeyGenParameterSpec
            alias = spec.keystoreAlias
            if (spec.keySize > 0) size = spec.keySize
        }

        override fun generateKeyPair(): KeyPair =
            KeyPairGenerator.getInstance("RSA").apply { initialize(size) }.generateKeyPair().also { keys[alias] = it }
    }

    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]?.private
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = engineGetCertificate(alias)?.let { arrayOf(it) }
        override fun engineGetCertificate(alias: String): Certificate? = keys[alias]?.let { PublicKeyCertificate(it.public) }
        override fun engineGetCreationDate(alias: String): Date? = if (keys.containsKey(alias)) Date() else null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<Certificate>?) {
            throw KeyStoreException("Keys are made by the key pair generator")
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<Certificate>?) {
            throw KeyStoreException("Keys are made by the key pair generator")
        }
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) {
            throw KeyStoreException("Keys are made by the key pair generator")
        }
        override fun engineDeleteEntry(alias: String) {
            keys.remove(alias)
        }
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String): Boolean = keys.containsKey(alias)
        override fun engineSize(): Int = keys.size
        override fun engineIsKeyEntry(alias: String): Boolean = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String): Boolean = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = keys.entries.firstOrNull { it.value.public == cert.publicKey }?.key
        override fun engineStore(stream: OutputStream?, password: CharArray?) {
            throw UnsupportedOperationException("The device key store is not written out")
        }
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
    }

    /** A key pair's certificate: its public key, which a cipher reads from it. */
    private class PublicKeyCertificate(private val key: PublicKey) : Certificate("X.509") {
        override fun getEncoded(): ByteArray = key.encoded
        override fun verify(key: PublicKey) {
            if (key != this.key) throw SignatureException("Not this key's certificate")
        }
        override fun verify(key: PublicKey, sigProvider: String?) = verify(key)
        override fun toString() = "certificate of $key"
        override fun getPublicKey(): PublicKey = key
    }
}
