// Stand-in for Realm Java's io.realm.RealmModel (see Realm.kt): the type of objects a Realm keeps.
package io.realm

interface RealmModel
