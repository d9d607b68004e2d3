/*
 * Upgrades an existing Realm database schema step by step. migrate passes a version number through
 * one private step per target version. Each step acts only when the number equals its own value,
 * and all but the last then increment it, so the next step runs in the same call. The version 1
 * step also moves the signed-in user's data from the SPHelper's preferences into a new
 * LoggedInUserLocal table and deletes those preference keys. The companion helpers fill in each
 * existing row when a field is added.
 */
package com.ralbevio.grandrounds.data

import com.ralbevio.grandrounds.data.sp.SPHelper
import io.realm.DynamicRealm
import io.realm.DynamicRealmObject
import io.realm.FieldAttribute
import io.realm.RealmMigration
import storage.SharedPreferencesWrapper

/**
 * spHelper is read only by the version 1 step, and its localStorage must be a
 * SharedPreferencesWrapper or that step's cast fails.
 */
class RealmDBMigration(val spHelper: SPHelper) : RealmMigration {

    private companion object {
        fun initUserImageURL(obj: DynamicRealmObject) = setEmptyString(
            name = "userImageURL",
            obj = obj
        )

        fun initSpendingInfo(obj: DynamicRealmObject) = setEmptyString(
            name = "spendingInfo",
            obj = obj
        )

        /**
         * Existing channels start with no first-message id, so the field is added as nullable and
         * each row is set to null.
         */
        fun removeVeryFirstMessageId(obj: DynamicRealmObject) {
            obj.setNull("veryFirstMessageId")
        }

        fun initAccount(obj: DynamicRealmObject) = setEmptyString(
            name = "account",
            obj = obj
        )

        /**
         * Gives each existing row a non-null empty string in a newly added string field, so fields
         * added with setRequired(true) in steps 2 and 3 have a value in old rows.
         */
        private fun setEmptyString(name: String, obj: DynamicRealmObject) {
            obj.setString(
                name, ""
            )
        }
    }

    /**
     * Steps must run in ascending order so a database several versions behind is brought fully up
     * to date. For example, with oldVersion 3, steps 1 and 2 skip, step 3 adds account and returns
     * 4, step 4 adds userImageURL and returns 5, and step 5 drops the four tables. An oldVersion
     * outside 1 to 5 matches no step and leaves the schema unchanged.
     */
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        var version = oldVersion

        version = migrateToVersion1(realm, version)
        version = migrateToVersion2(realm, version)
        version = migrateToVersion3(realm, version)
        version = migrateToVersion4(realm, version)
        version = migrateToVersion5(realm, version)
    }

    private fun migrateToVersion5(realm: DynamicRealm, versionStart: Long): Long {
        var version = versionStart

        // Removes these four classes from the schema, along with their stored rows.
        if (version == 5L) {
            realm.schema.remove("ChannelLocal")
            realm.schema.remove("HiddenUserLocal")
            realm.schema.remove("MessageLocal")
            realm.schema.remove("UserLocal")
            // Do not increment version
        }

        return version
    }

    private fun migrateToVersion4(realm: DynamicRealm, versionStart: Long): Long {
        var version = versionStart
        if (version == 4L) {
            // If UserLocal is absent or already has the field, nothing is added, but the version
            // still advances to 5.
            realm.schema.get("UserLocal")?.let { user ->
                if (!user.hasField("userImageURL")) {
                    user.addField("userImageURL", String::class.java)
                        .transform { initUserImageURL(it) }
                }
            }
            version++
        }

        return version
    }

    private fun migrateToVersion3(realm: DynamicRealm, versionStart: Long): Long {
        var version = versionStart

        if (version == 3L) {
            val schema = realm.schema.get("LoggedInUserLocal")
            if (schema != null) {
                // The hasField check means a schema that already has the column is left as it is
                // instead of getting the field added twice.
                if (!schema.hasField("account")) {
                    // The field is required, and existing rows receive an empty account through
                    // the transform.
                    schema.addField("account", String::class.java)
                        .setRequired("account", true)
                        .transform { initAccount(it) }
                }
            }
            version++
        }

        return version
    }

    private fun migrateToVersion2(realm: DynamicRealm, versionStart: Long): Long {
        var version = versionStart

        if (version == 2L) {
            val schema = realm.schema.get("LoggedInUserLocal")
            if (schema != null) {
                if (!schema.hasField("spendingInfo")) {
                    // The field is required, and existing rows receive an empty spendingInfo
                    // through the transform.
                    schema.addField("spendingInfo", String::class.java)
                        .setRequired("spendingInfo", true)
                        .transform { initSpendingInfo(it) }
                }
            }
            version++
        }

        return version
    }

    private fun migrateToVersion1(realm: DynamicRealm, versionStart: Long): Long {
        var version = versionStart

        if (version == 1L) {
            // The new table is keyed by id, and the single migrated user row below is created with
            // key 0.
            realm.schema.create("LoggedInUserLocal")
                .addField("id", Long::class.java, FieldAttribute.PRIMARY_KEY)
                .addField("email", String::class.java)
                .setRequired("email", true)
                .addField("profile", String::class.java)
                .setRequired("profile", true)
                .addField("cases", String::class.java)
                .setRequired("cases", true)
                .addField("insuranceCard", String::class.java)
                .setRequired("insuranceCard", true)
                .addField("areDependentsPresent", Boolean::class.java)
                .addField("dependentList", String::class.java)
                .setRequired("dependentList", true)
                .addField("availableInsurancePlans", String::class.java)
                .setRequired("availableInsurancePlans", true)

            // Move the stored user data from the preferences into the new table
            realm.createObject("LoggedInUserLocal", 0L).let {
                // The cast gives access to getString, getBoolean and remove. Missing string keys
                // default to an empty string, so the required columns are never null.
                with(spHelper.localStorage as SharedPreferencesWrapper) {
                    it.setString(
                        "email",
                        getString("user_email", "")
                    )
                    it.setString(
                        "profile",
                        getString("user_profile", "")
                    )
                    it.setString(
                        "cases",
                        getString("user_cases", "")
                    )
                    it.setString(
                        "insuranceCard",
                        getString("user_insurance_card", "")
                    )
                    it.setBoolean(
                        "areDependentsPresent",
                        getBoolean("are_dependents_present")
                    )
                    it.setString(
                        "dependentList",
                        getString("list_of_dependents", "")
                    )
                    it.setString(
                        "availableInsurancePlans",
                        getString("available_insurance_plans", "")
                    )
                    // The keys are removed only after every value has been copied into the row.
                    // user_spending_info is removed too, although no column is filled from it
                    // here; spendingInfo is only added in step 2, with an empty value.
                    remove("user_email")
                    remove("user_profile")
                    remove("user_cases")
                    remove("user_spending_info")
                    remove("user_insurance_card")
                    remove("are_dependents_present")
                    remove("list_of_dependents")
                    remove("available_insurance_plans")
                }
            }

            // ChannelLocal is changed only if it already exists in the schema.
            realm.schema.get("ChannelLocal")?.let {
                if (!it.hasField("veryFirstMessageId")) {
                    it.addField("veryFirstMessageId", Long::class.java)
                        .setRequired("veryFirstMessageId", false)
                        .transform { obj -> removeVeryFirstMessageId(obj) }
                }
            }

            // Returns 2, so migrateToVersion2 runs next in the same migrate call.
            version++
        }

        return version
    }
}
