// Stand-in for the LitePal ORM: base class of stored models. Each subclass gets a table named
// after it, with an auto id and one column per stored field.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;
import org.litepal.annotation.Column;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LitePalSupport {

    private static final Map<Class<?>, String> TYPES = new HashMap<>();

    static {
        TYPES.put(String.class, "text");
        for (Class<?> c : new Class<?>[]{int.class, Integer.class, long.class, Long.class, short.class, Short.class, boolean.class, Boolean.class})
            TYPES.put(c, "integer");
        for (Class<?> c : new Class<?>[]{float.class, Float.class, double.class, Double.class})
            TYPES.put(c, "real");
    }

    private long baseObjId;

    /**
     * Inserts the row, or updates it when this object already has one.
     */
    public boolean save() {
        SQLiteDatabase db = openTable(getClass());
        ContentValues values = new ContentValues();
        try {
            for (Field f : columns(getClass())) {
                Object v = f.get(this);
                if (v == null) values.putNull(f.getName());
                else if (v instanceof Boolean) values.put(f.getName(), (Boolean) v ? 1 : 0);
                else if (v instanceof Float || v instanceof Double) values.put(f.getName(), ((Number) v).doubleValue());
                else if (v instanceof Number) values.put(f.getName(), ((Number) v).longValue());
                else values.put(f.getName(), (String) v);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        String table = getClass().getSimpleName();
        if (baseObjId > 0 && db.update(table, values, "id = ?", new String[]{String.valueOf(baseObjId)}) > 0)
            return true;
        long id = db.insert(table, null, values);
        if (id == -1) return false;
        baseObjId = id;
        return true;
    }

    public int delete() {
        if (baseObjId <= 0) return 0;
        int rows = openTable(getClass()).delete(getClass().getSimpleName(), "id = ?", new String[]{String.valueOf(baseObjId)});
        baseObjId = 0;
        return rows;
    }

    static SQLiteDatabase openTable(Class<?> modelClass) {
        // A table that already exists is kept as it is, so a field added to a model afterwards
        // gets no column. LitePal instead alters its tables to match the models when the version
        // in litepal.xml is raised.
        StringBuilder sql = new StringBuilder("create table if not exists ").append(modelClass.getSimpleName())
                .append(" (id integer primary key autoincrement");
        for (Field f : columns(modelClass))
            sql.append(", ").append(f.getName()).append(' ').append(TYPES.get(f.getType()));
        SQLiteDatabase db = LitePal.getDatabase();
        db.execSQL(sql.append(')').toString());
        return db;
    }

    /**
     * Non-static, non-transient fields of a storable type, except @Column(ignore = true).
     */
    private static List<Field> columns(Class<?> c) {
        List<Field> list = new ArrayList<>();
        for (; c != LitePalSupport.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                Column column = f.getAnnotation(Column.class);
                int m = f.getModifiers();
                // Fields of any other type, such as java.util.Date or byte[], are skipped here,
                // while LitePal stores those too.
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()
                        || (column != null && column.ignore()) || !TYPES.containsKey(f.getType()))
                    continue;
                f.setAccessible(true);
                list.add(f);
            }
        }
        return list;
    }

    static <T> T fromCursor(Class<T> modelClass, Cursor cursor) {
        try {
            T model = newInstance(modelClass);
            for (Field f : columns(modelClass)) {
                int i = cursor.getColumnIndex(f.getName());
                if (i < 0) continue;
                Class<?> t = f.getType();
                if (cursor.isNull(i)) {
                    if (!t.isPrimitive()) f.set(model, null);
                } else if (t == String.class) f.set(model, cursor.getString(i));
                else if (t == boolean.class || t == Boolean.class) f.set(model, cursor.getInt(i) != 0);
                else if (t == int.class || t == Integer.class) f.set(model, cursor.getInt(i));
                else if (t == long.class || t == Long.class) f.set(model, cursor.getLong(i));
                else if (t == short.class || t == Short.class) f.set(model, cursor.getShort(i));
                else if (t == float.class || t == Float.class) f.set(model, cursor.getFloat(i));
                else f.set(model, cursor.getDouble(i));
            }
            ((LitePalSupport) model).baseObjId = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
            return model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Uses the constructor with the fewest parameters, fed with "" for strings and default
     * values for everything else; the stored fields are filled in afterwards.
     */
    private static <T> T newInstance(Class<T> modelClass) throws ReflectiveOperationException {
        Constructor<?> best = null;
        for (Constructor<?> k : modelClass.getDeclaredConstructors())
            if (best == null || k.getParameterTypes().length < best.getParameterTypes().length) best = k;
        Class<?>[] types = best.getParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++)
            args[i] = types[i] == String.class ? "" : types[i].isPrimitive() ? Array.get(Array.newInstance(types[i], 1), 0) : null;
        best.setAccessible(true);
        return modelClass.cast(best.newInstance(args));
    }
}
