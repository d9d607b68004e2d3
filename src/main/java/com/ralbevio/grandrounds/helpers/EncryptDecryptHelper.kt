package com.ralbevio.grandrounds.helpers

import androidx.security.crypto.MasterKeys

import com.google.crypto.tink.integration.android.AndroidKeystoreAesGcm
import com.ralbevio.grandrounds.data.sp.SPHelper

import java.security.SecureRandom

import logging.LogAttributes
import logging.LogEvent
import logging.LoggerFactory

object EncryptDecryptHelper {

    /**
     * The stored encrypted key takes priority over a plain one. A plain key, when present, is
     * returned as is.
     */
    fun loadRealmKey(spHelper: SPHelper): ByteArray {
        return try {
            val keyGenParameterSpec = MasterKeys.AES256_GCM_SPEC
            val keyAlias = MasterKeys.getOrCreate(keyGenParameterSpec)
            val aead = AndroidKeystoreAesGcm(keyAlias)
            val encryptedKey = spHelper.encryptedRealmKey
            val plainTextKey = spHelper.realmKey
            if (encryptedKey != null) {
                // The associated data is empty on both encrypt and decrypt. Both sides must pass
                // the same value or decryption fails.
                aead.decrypt(encryptedKey, byteArrayOf())
            } else if (plainTextKey == null) {
                // The key is 64 random bytes.
                val key = ByteArray(64)
                SecureRandom().nextBytes(key)

                // if we are here, we need to generate a key, encrypt it and save that encrypted data in prefs
                spHelper.saveEncryptedRealmKey(aead.encrypt(key, byteArrayOf()))
                key
            } else {
                plainTextKey
            }
        } catch (e: Exception) {
            val logger = LoggerFactory.storageLogger
            logger.log(LogEvent("Realm encryption key loading failure", e, logger.config.tag, LogAttributes()))
            // the keystore key could not be used, so a new random key is saved unencrypted
            val key = ByteArray(64)
            SecureRandom().nextBytes(key)
            spHelper.saveRealmKey(key)

            return key
        }
    }
}
