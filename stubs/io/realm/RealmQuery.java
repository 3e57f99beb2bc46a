/*
 * Stand-in for Realm's io.realm.RealmQuery over the in-memory Realm: the rows of one class,
 * filtered by field values.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E extends RealmModel> {
    private final List<E> mRows;

    RealmQuery(List<E> rows) {
        // The rows are copied when the query is made, so its results never update, unlike Realm's
        // auto-updating RealmResults.
        mRows = new ArrayList<>(rows);
    }

    public RealmQuery<E> equalTo(String fieldName, long value) {
        List<E> kept = new ArrayList<>();
        for (E row : mRows) {
            Object field = fieldValue(row, fieldName);
            if (field instanceof Number && ((Number) field).longValue() == value)
                kept.add(row);
        }
        mRows.retainAll(kept);
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(mRows);
    }

    public E findFirst() {
        return mRows.isEmpty() ? null : mRows.get(0);
    }

    private static Object fieldValue(Object row, String fieldName) {
        try {
            Field field = row.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            return field.get(row);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No field " + fieldName + " in " + row.getClass().getName(), e);
        }
    }
}
