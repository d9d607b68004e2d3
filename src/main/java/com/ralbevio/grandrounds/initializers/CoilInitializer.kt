package com.ralbevio.grandrounds.initializers

import android.content.Context
import com.braintreepayments.api.b1_2
import com.google.firebase.messaging.p_2
import com.ralbevio.core.network.common.inject.DefaultOkHttp
import f00.e_2
import h0.j
import l0.i
import core.AppInitializer
import n80.k0_2
import q0.b_2
import wr.a_2
import x.c_2
import x.n_2
import x.s_2
import x.u
import x.v_2
import x.x_2
import x.y_2

class CoilInitializer @javax.inject.Inject constructor(
    private val appContext: Context,
    @DefaultOkHttp private val okHttpClient: k0_2,
) : AppInitializer {

    override fun init() {
        val factory = u { context -> createImageLoader(context) }
        // Registers the factory only while no singleton image loader has been created yet
        val loaderReference = v_2.a
        val current = loaderReference.get()
        // A loader that already exists is kept; the factory is never installed in that case.
        if (current is n_2) {
            val extras = (current as s_2).a.b.n
            if (extras.a.get(x_2.b) != null) {
                throw IllegalStateException("The singleton image loader has already been created. This indicates that 'setSafe' is being called after the first 'get' call. Ensure that 'setSafe' is called before any Coil API usages (e.g. `load`, `AsyncImage`, `rememberAsyncImagePainter`, etc.).")
            }
        } else {
            // Retries only while the reference still holds the value read above; if another thread
            // replaced it first, the loop stops without overwriting it.
            while (!loaderReference.compareAndSet(current, factory) && loaderReference.get() === current) {
            }
        }
    }

    private fun createImageLoader(context: Context): n_2 {
        val builder = p_2(appContext, 22)
        val cacheSetting = b_2(200)
        val extras = builder.h as x.i
        extras.a.put(i.a, cacheSetting)
        // Only the fetcher and decoder lists receive entries; the other three are passed empty.
        val interceptors = ArrayList<Any>()
        val mappers = ArrayList<Any>()
        val keyers = ArrayList<Any>()
        val fetcherFactories = ArrayList<Any>()
        val decoderFactories = ArrayList<Any>()
        // Network fetches go through the injected okHttpClient, so its configuration applies to
        // image requests.
        val networkFetcherFactory = j(e_2(okHttpClient, 17))
        fetcherFactories.add(a_2(1, networkFetcherFactory, y_2::class))
        decoderFactories.add(c_2(n0.d(), 0))
        builder.g = x.e_2(
            b1_2.G(interceptors),
            b1_2.G(mappers),
            b1_2.G(keyers),
            b1_2.G(fetcherFactories),
            b1_2.G(decoderFactories)
        )
        return builder.a()
    }
}
