/*
 * Stand-in for Realm's io.realm.RealmList: the list type of a RealmModel's to-many fields. Here
 * it is always a plain (unmanaged) list; the in-memory Realm stores copies of it.
 */
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
    public RealmList() {
    }
}
