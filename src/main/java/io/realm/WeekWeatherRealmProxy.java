package io.realm;

import garbedor.golfapp.api.beans.DailyWeather;
import garbedor.golfapp.api.beans.WeekWeather;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.LinkView;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy for WeekWeather: every access reads or writes the underlying row through
 * proxyState instead of the plain fields, so an instance is only usable while its Realm is open
 * and on the Realm's thread.
 */
public class WeekWeatherRealmProxy extends WeekWeather
    implements RealmObjectProxy, WeekWeatherRealmProxyInterface {

    /**
     * Caches the column index of each field for one table layout; indices are resolved once in
     * validateTable and then reused on every access.
     */
    static final class WeekWeatherColumnInfo extends ColumnInfo
        implements Cloneable {

        public long weatherListIndex;

        WeekWeatherColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(1);
            // Throws if the table has no "weatherList" column, so a constructed instance always
            // holds a valid index.
            this.weatherListIndex = getValidColumnIndex(path, table, "WeekWeather", "weatherList");
            indicesMap.put("weatherList", this.weatherListIndex);

            setIndicesMap(indicesMap);
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // The cast assumes other was built for the same class; passing info for another table
            // fails with ClassCastException.
            final WeekWeatherColumnInfo otherInfo = (WeekWeatherColumnInfo) other;
            this.weatherListIndex = otherInfo.weatherListIndex;

            // The indices map is shared with other, not copied.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        @Override
        public final WeekWeatherColumnInfo clone() {
            return (WeekWeatherColumnInfo) super.clone();
        }

    }
    private WeekWeatherColumnInfo columnInfo;
    private ProxyState proxyState;
    /**
     * Lazily built wrapper around the row's link list, reused on later reads so callers get the
     * same RealmList instance.
     */
    private RealmList<DailyWeather> weatherListRealmList;

    /**
     * Read-only so callers of getFieldNames cannot change the schema field list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("weatherList");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    WeekWeatherRealmProxy() {
        // proxyState may already be set if a field initializer in WeekWeather called a realmGet or
        // realmSet accessor first, which would have injected the context early.
        if (this.proxyState == null) {
            injectObjectContext();
        }
        // Ends the construction phase; after this, realmSet$weatherList no longer copies unmanaged
        // items and writes straight to the row.
        this.proxyState.setConstructionFinished();
    }

    private void injectObjectContext() {
        // The context is a thread-local prepared by the Realm just before creating this proxy, so
        // the proxy must be constructed on that thread right after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (WeekWeatherColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<WeekWeather>(WeekWeather.class, this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public RealmList<DailyWeather> realmGet$weatherList() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Throws if the Realm is closed or used from another thread, before any row access.
        proxyState.getRealm$realm().checkIfValid();
        if (weatherListRealmList != null) {
            return weatherListRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.weatherListIndex);
            weatherListRealmList = new RealmList<DailyWeather>(DailyWeather.class, linkView, proxyState.getRealm$realm());
            return weatherListRealmList;
        }
    }

    public void realmSet$weatherList(RealmList<DailyWeather> value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // During construction, default values assigned in WeekWeather's field initializers arrive
        // here; they are dropped unless defaults are accepted and the field is not excluded.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("weatherList")) {
                return;
            }
            // Unmanaged items are copied into the Realm so the list can link them; null and
            // already managed items are added as they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<DailyWeather> original = value;
                value = new RealmList<DailyWeather>();
                for (DailyWeather item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.weatherListIndex);
        // The old links are always cleared first, so passing null leaves the list empty rather
        // than unchanged.
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            // A list link can only point at a live row, so unmanaged or deleted objects are
            // rejected. Links already cleared stay cleared if this throws partway.
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))){
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Rows from a different Realm instance have indices that mean nothing in this table.
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Creates the DailyWeather schema first when absent, because the list property needs the
     * target class to exist.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("WeekWeather")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("WeekWeather");
            if (!realmSchema.contains("DailyWeather")) {
                DailyWeatherRealmProxy.createRealmObjectSchema(realmSchema);
            }
            // weatherList is a LIST property pointing to the DailyWeather class.
            realmObjectSchema.add(new Property("weatherList", RealmFieldType.LIST, realmSchema.get("DailyWeather")));
            return realmObjectSchema;
        }
        return realmSchema.get("WeekWeather");
    }

    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.hasTable("class_WeekWeather")) {
            Table table = sharedRealm.getTable("class_WeekWeather");
            // The link column needs its target table, so class_DailyWeather is created before the
            // column is added.
            if (!sharedRealm.hasTable("class_DailyWeather")) {
                DailyWeatherRealmProxy.initTable(sharedRealm);
            }
            table.addColumnLink(RealmFieldType.LIST, "weatherList", sharedRealm.getTable("class_DailyWeather"));
            // An empty name sets no primary key, so rows are added without key lookup and never
            // matched for update.
            table.setPrimaryKey("");
            return table;
        }
        return sharedRealm.getTable("class_WeekWeather");
    }

    /**
     * Checks that the stored table matches this class's layout and returns the resolved column
     * indices. Any mismatch throws RealmMigrationNeededException instead of reading columns with
     * the wrong type.
     */
    public static WeekWeatherColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_WeekWeather")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'WeekWeather' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_WeekWeather");
        final long expectedColumnCount = 1;
        long foundColumnCount = table.getColumnCount();

        // Fewer columns always fail; extra columns are allowed only when allowExtraColumns is
        // true, and then they are only logged.
        if (foundColumnCount != expectedColumnCount) {
            if (foundColumnCount < expectedColumnCount) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected " + expectedColumnCount + " but was " + foundColumnCount);
            }
            if (!allowExtraColumns) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected " + expectedColumnCount + " but was " + foundColumnCount);
            }
            RealmLog.debug("Field count is more than expected - expected %1$d but was %2$d", expectedColumnCount, foundColumnCount);
        }

        // Check the column data types
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < foundColumnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the field checks; its constructor throws if "weatherList" is absent.
        final WeekWeatherColumnInfo columnInfo = new WeekWeatherColumnInfo(sharedRealm.getPath(), table);

        if (!columnTypes.containsKey("weatherList")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'weatherList'");
        } else if (columnTypes.get("weatherList") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'DailyWeather' for field 'weatherList'");
        } else if (!sharedRealm.hasTable("class_DailyWeather")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_DailyWeather' for field 'weatherList'");
        }
        Table table_1 = sharedRealm.getTable("class_DailyWeather");
        // The column's link target must have the same schema as class_DailyWeather, otherwise the
        // list would hold rows of another type.
        if (!table.getLinkTarget(columnInfo.weatherListIndex).hasSameSchema(table_1)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'weatherList': '" + table.getLinkTarget(columnInfo.weatherListIndex).getName() + "' expected - was '" + table_1.getName() + "'");
        }

        return columnInfo;
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static WeekWeather createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Excluding weatherList at creation keeps field-initializer defaults from being written
        // when the JSON supplies its own value.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("weatherList")) {
            excludeFields.add("weatherList");
        }
        // true means default values from field initializers are accepted for fields not in
        // excludeFields.
        WeekWeather obj = realm.createObjectInternal(WeekWeather.class, true, excludeFields);
        if (json.has("weatherList")) {
            // A JSON null clears the list; a missing key leaves the default value alone.
            if (json.isNull("weatherList")) {
                ((WeekWeatherRealmProxyInterface) obj).realmSet$weatherList(null);
            } else {
                ((WeekWeatherRealmProxyInterface) obj).realmGet$weatherList().clear();
                JSONArray array = json.getJSONArray("weatherList");
                for (int i = 0; i < array.length(); i++) {
                    // Each element is created or updated through DailyWeather's own JSON logic,
                    // passing the same update flag.
                    DailyWeather item = DailyWeatherRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((WeekWeatherRealmProxyInterface) obj).realmGet$weatherList().add(item);
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static WeekWeather createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Builds an unmanaged object first and copies it into the Realm only after the whole JSON
        // object is read.
        WeekWeather obj = new WeekWeather();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("weatherList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((WeekWeatherRealmProxyInterface) obj).realmSet$weatherList(null);
                } else {
                    ((WeekWeatherRealmProxyInterface) obj).realmSet$weatherList(new RealmList<DailyWeather>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        DailyWeather item = DailyWeatherRealmProxy.createUsingJsonStream(realm, reader);
                        ((WeekWeatherRealmProxyInterface) obj).realmGet$weatherList().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped so extra JSON fields do not fail parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed WeekWeather for object: the object itself if it already belongs to this
     * Realm file, a cached copy if seen in this run, or a new copy.
     */
    public static WeekWeather copyOrUpdate(Realm realm, WeekWeather object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                // Managed objects cannot cross threads, so a proxy from a Realm on another thread
                // is rejected.
                if (objectProxy.realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
            }
        }
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                // Same file path means the object is already stored here and needs no copy.
                if (objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (WeekWeather) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row and fills it from newObject. The cache maps source objects to their copies
     * so shared or cyclic references are copied once.
     */
    public static WeekWeather copy(Realm realm, WeekWeather newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (WeekWeather) cachedRealmObject;
        } else {
            WeekWeather realmObject = realm.createObjectInternal(WeekWeather.class, false, Collections.<String>emptyList());
            // Put into the cache before the list is copied so a cycle back to this object resolves
            // to the new row instead of recursing forever.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            RealmList<DailyWeather> weatherListList = ((WeekWeatherRealmProxyInterface) newObject).realmGet$weatherList();
            if (weatherListList != null) {
                RealmList<DailyWeather> weatherListRealmList = ((WeekWeatherRealmProxyInterface) realmObject).realmGet$weatherList();
                for (int i = 0; i < weatherListList.size(); i++) {
                    DailyWeather weatherListItem = weatherListList.get(i);
                    DailyWeather cacheweatherList = (DailyWeather) cache.get(weatherListItem);
                    if (cacheweatherList != null) {
                        weatherListRealmList.add(cacheweatherList);
                    } else {
                        weatherListRealmList.add(DailyWeatherRealmProxy.copyOrUpdate(realm, weatherListList.get(i), update, cache));
                    }
                }
            }
            return realmObject;
        }
    }

    /**
     * Writes object as a new row without returning a managed object, and returns its row index.
     * The cache maps objects to row indices so items shared in a graph are inserted once.
     */
    public static long insert(Realm realm, WeekWeather object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                if (objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return objectProxy.realmGet$proxyState().getRow$realm().getIndex();
                }
            }
        }
        Table table = realm.getTable(WeekWeather.class);
        long tableNativePtr = table.getNativeTablePointer();
        WeekWeatherColumnInfo columnInfo = (WeekWeatherColumnInfo) realm.schema.getColumnInfo(WeekWeather.class);
        // Adds one empty row; its index is returned and used for the link list.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        RealmList<DailyWeather> weatherListList = ((WeekWeatherRealmProxyInterface) object).realmGet$weatherList();
        if (weatherListList != null) {
            long weatherListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.weatherListIndex, rowIndex);
            for (DailyWeather weatherListItem : weatherListList) {
                Long cacheItemIndexweatherList = cache.get(weatherListItem);
                if (cacheItemIndexweatherList == null) {
                    cacheItemIndexweatherList = DailyWeatherRealmProxy.insert(realm, weatherListItem, cache);
                }
                LinkView.nativeAdd(weatherListNativeLinkViewPtr, cacheItemIndexweatherList);
            }
            // Releases the native link view handle; it must run once per nativeGetLinkView call.
            LinkView.nativeClose(weatherListNativeLinkViewPtr);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert; objects already in the cache are skipped, and managed objects from
     * this Realm just record their existing row index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(WeekWeather.class);
        long tableNativePtr = table.getNativeTablePointer();
        WeekWeatherColumnInfo columnInfo = (WeekWeatherColumnInfo) realm.schema.getColumnInfo(WeekWeather.class);
        WeekWeather object = null;
        while (objects.hasNext()) {
            object = (WeekWeather) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                        if (objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getIndex());
                            continue;
                        }
                    }
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                RealmList<DailyWeather> weatherListList = ((WeekWeatherRealmProxyInterface) object).realmGet$weatherList();
                if (weatherListList != null) {
                    long weatherListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.weatherListIndex, rowIndex);
                    for (DailyWeather weatherListItem : weatherListList) {
                        Long cacheItemIndexweatherList = cache.get(weatherListItem);
                        if (cacheItemIndexweatherList == null) {
                            cacheItemIndexweatherList = DailyWeatherRealmProxy.insert(realm, weatherListItem, cache);
                        }
                        LinkView.nativeAdd(weatherListNativeLinkViewPtr, cacheItemIndexweatherList);
                    }
                    LinkView.nativeClose(weatherListNativeLinkViewPtr);
                }
            }
        }
    }

    /**
     * No primary key exists, so "update" cannot match an existing row; every unmanaged object gets
     * a new row here too.
     */
    public static long insertOrUpdate(Realm realm, WeekWeather object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                if (objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return objectProxy.realmGet$proxyState().getRow$realm().getIndex();
                }
            }
        }
        Table table = realm.getTable(WeekWeather.class);
        long tableNativePtr = table.getNativeTablePointer();
        WeekWeatherColumnInfo columnInfo = (WeekWeatherColumnInfo) realm.schema.getColumnInfo(WeekWeather.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        long weatherListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.weatherListIndex, rowIndex);
        // Cleared even when the source list is null, so the new row's list ends up empty.
        LinkView.nativeClear(weatherListNativeLinkViewPtr);
        RealmList<DailyWeather> weatherListList = ((WeekWeatherRealmProxyInterface) object).realmGet$weatherList();
        if (weatherListList != null) {
            for (DailyWeather weatherListItem : weatherListList) {
                Long cacheItemIndexweatherList = cache.get(weatherListItem);
                if (cacheItemIndexweatherList == null) {
                    cacheItemIndexweatherList = DailyWeatherRealmProxy.insertOrUpdate(realm, weatherListItem, cache);
                }
                LinkView.nativeAdd(weatherListNativeLinkViewPtr, cacheItemIndexweatherList);
            }
        }
        LinkView.nativeClose(weatherListNativeLinkViewPtr);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same cache and skip rules as the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(WeekWeather.class);
        long tableNativePtr = table.getNativeTablePointer();
        WeekWeatherColumnInfo columnInfo = (WeekWeatherColumnInfo) realm.schema.getColumnInfo(WeekWeather.class);
        WeekWeather object = null;
        while (objects.hasNext()) {
            object = (WeekWeather) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                        if (objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getIndex());
                            continue;
                        }
                    }
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                long weatherListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.weatherListIndex, rowIndex);
                LinkView.nativeClear(weatherListNativeLinkViewPtr);
                RealmList<DailyWeather> weatherListList = ((WeekWeatherRealmProxyInterface) object).realmGet$weatherList();
                if (weatherListList != null) {
                    for (DailyWeather weatherListItem : weatherListList) {
                        Long cacheItemIndexweatherList = cache.get(weatherListItem);
                        if (cacheItemIndexweatherList == null) {
                            cacheItemIndexweatherList = DailyWeatherRealmProxy.insertOrUpdate(realm, weatherListItem, cache);
                        }
                        LinkView.nativeAdd(weatherListNativeLinkViewPtr, cacheItemIndexweatherList);
                    }
                }
                LinkView.nativeClose(weatherListNativeLinkViewPtr);
            }
        }
    }

    /**
     * Builds an unmanaged copy up to maxDepth levels of links. The cache records the shallowest
     * depth each object was copied at, so an object met again nearer the root is filled in deeper.
     */
    public static WeekWeather createDetachedCopy(WeekWeather realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Objects past maxDepth, and null items, become null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        WeekWeather unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (WeekWeather)cachedObject.object;
            }
            unmanagedObject = (WeekWeather)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new WeekWeather();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        // At the depth limit the list is not followed and is set to null; for example, maxDepth 0
        // gives a WeekWeather with a null weatherList.
        if (currentDepth == maxDepth) {
            ((WeekWeatherRealmProxyInterface) unmanagedObject).realmSet$weatherList(null);
        } else {
            RealmList<DailyWeather> managedweatherListList = ((WeekWeatherRealmProxyInterface) realmObject).realmGet$weatherList();
            RealmList<DailyWeather> weatherListList = new RealmList<DailyWeather>();
            ((WeekWeatherRealmProxyInterface) unmanagedObject).realmSet$weatherList(weatherListList);
            int nextDepth = currentDepth + 1;
            int size = managedweatherListList.size();
            for (int i = 0; i < size; i++) {
                DailyWeather item = DailyWeatherRealmProxy.createDetachedCopy(managedweatherListList.get(i), nextDepth, maxDepth, cache);
                weatherListList.add(item);
            }
        }
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Reading fields of a deleted or closed object would throw, so a fixed text is returned
        // instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("WeekWeather = [");
        stringBuilder.append("{weatherList:");
        // Only the list size is printed, not its items.
        stringBuilder.append("RealmList<DailyWeather>[").append(realmGet$weatherList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Identity is Realm path plus table name plus row index, matching equals. It changes if the
     * row index changes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR of its high and low halves.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        WeekWeatherRealmProxy aWeekWeather = (WeekWeatherRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aWeekWeather.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aWeekWeather.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aWeekWeather.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    public static String getTableName() {
        return "class_WeekWeather";
    }

}
