// The view ids under the name some screens use for them: the app's R.id.
package com.solrador.android.patient

typealias ViewIds = R.id
