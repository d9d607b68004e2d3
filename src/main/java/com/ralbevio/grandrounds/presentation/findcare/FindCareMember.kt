package com.ralbevio.grandrounds.presentation.findcare

import com.google.gson.JsonParser
import com.ralbevio.grandrounds.data.AppLevelData

/** The signed-in member's customer (employer) id, read from the stored profile; null when it has none. */
fun AppLevelData.getCustomerId(): Int? = runCatching {
    JsonParser.parseString(loggedInUser.profile).asJsonObject.getAsJsonObject("member")
        ?.getAsJsonObject("coverage")?.getAsJsonObject("customer")?.get("id")?.asInt
}.getOrNull()
