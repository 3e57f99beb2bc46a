/*
 * Stand-in for Realm's io.realm.Realm. Realm's database engine is native Android code that
 * cannot load on the JVM here, so this keeps the app's RealmModel objects in memory, one table a
 * class: copyToRealm stores a deep copy, copyFromRealm hands out deep copies, where() queries
 * the stored rows. Only the members the app's RealmHelper calls.
 */
package io.realm;

import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Realm {
    private static final Map<Class<?>, List<RealmModel>> sTables = new HashMap<>();
    private static final Realm sInstance = new Realm();

    private Realm() {
    }

    public static void init(Context context) {
    }

    public static Realm getDefaultInstance() {
        return sInstance;
    }

    /**
     * No transaction is kept here, so writes succeed with or without one and nothing can be rolled
     * back, whereas Realm throws IllegalStateException for a write outside a transaction.
     */
    public void beginTransaction() {
    }

    public void commitTransaction() {
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        E row = deepCopy(object);
        synchronized (sTables) {
            table(object.getClass()).add(row);
        }
        return row;
    }

    /**
     * Any object is copied here, stored or not, whereas Realm's copyFromRealm accepts only managed
     * objects.
     */
    public <E extends RealmModel> E copyFromRealm(E object) {
        return deepCopy(object);
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects)
            copies.add(deepCopy(object));
        return copies;
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        synchronized (sTables) {
            return new RealmQuery<>((List<E>) table(clazz));
        }
    }

    public void delete(Class<? extends RealmModel> clazz) {
        synchronized (sTables) {
            table(clazz).clear();
        }
    }

    public void deleteAll() {
        synchronized (sTables) {
            sTables.clear();
        }
    }

    private static List<RealmModel> table(Class<?> clazz) {
        List<RealmModel> table = sTables.get(clazz);
        if (table == null) {
            table = new ArrayList<>();
            sTables.put(clazz, table);
        }
        return table;
    }

    @SuppressWarnings("unchecked")
    private static <T> T deepCopy(T value) {
        if (value instanceof Date)
            return (T) new Date(((Date) value).getTime());
        if (value instanceof RealmList) {
            RealmList<Object> copy = new RealmList<>();
            for (Object item : (RealmList<?>) value)
                copy.add(deepCopy(item));
            return (T) copy;
        }
        if (!(value instanceof RealmModel))
            return value;
        try {
            T copy = (T) value.getClass().getDeclaredConstructor().newInstance();
            for (Class<?> c = value.getClass(); c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers()))
                        continue;
                    field.setAccessible(true);
                    field.set(copy, deepCopy(field.get(value)));
                }
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot copy " + value.getClass().getName(), e);
        }
    }
}
