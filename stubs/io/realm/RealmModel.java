/*
 * Stand-in for Realm's io.realm.RealmModel (Realm's database engine is native Android code that
 * cannot load on the JVM here): the marker interface of the classes the store keeps.
 */
package io.realm;

public interface RealmModel {
}
