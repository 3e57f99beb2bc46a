/*
 * Stand-in for Realm's io.realm.RealmResults: the objects a RealmQuery found, as the rows the
 * in-memory Realm holds (not copies: Realm.copyFromRealm makes those).
 */
package io.realm;

import java.util.ArrayList;
import java.util.Collection;

public class RealmResults<E extends RealmModel> extends ArrayList<E> {
    /**
     * Fixed at the query, unlike Realm's live results.
     */
    RealmResults(Collection<E> rows) {
        super(rows);
    }
}
