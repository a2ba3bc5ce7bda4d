/* Part of the Firebase Realtime Database stand-in (firebase-database is not served here): value conversion and ordering. */
package com.google.firebase.database;

import java.util.Collection;
import java.util.Map;
import java.util.TreeMap;

final class Values {
    static Object convert(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) return value;
        if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Number) {
            double d = ((Number) value).doubleValue();
            return d == Math.rint(d) && !Double.isInfinite(d) ? (Object) (long) d : (Object) d;
        }
        if (value instanceof Map) {
            Map<?, ?> m = (Map<?, ?>) value;
            TreeMap<String, Object> out = new TreeMap<>();
            for (Map.Entry<?, ?> e : m.entrySet()) {
                Object v = convert(e.getValue());
                if (v != null) out.put(String.valueOf(e.getKey()), v);
            }
            return out.isEmpty() ? null : out;
        }
        if (value instanceof Collection) {
            TreeMap<String, Object> out = new TreeMap<>();
            int i = 0;
            for (Object o : (Collection<?>) value) {
                Object v = convert(o);
                if (v != null) out.put(String.valueOf(i), v);
                i++;
            }
            return out.isEmpty() ? null : out;
        }
        // The real library maps plain Java objects through their getters and public fields into
        // child values; here any other class throws.
        throw new DatabaseException("The database stand-in stores maps, lists, strings, numbers and booleans; got "
                + value.getClass().getName());
    }

    /** Deep copy, so snapshots do not change with later writes. */
    static Object copy(Object value) {
        if (value instanceof Map) {
            TreeMap<String, Object> out = new TreeMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) out.put(String.valueOf(e.getKey()), copy(e.getValue()));
            return out;
        }
        return value;
    }

    /** Firebase's order: null, false, true, numbers, strings, objects. */
    static int compare(Object a, Object b) {
        int ra = rank(a), rb = rank(b);
        if (ra != rb) return Integer.compare(ra, rb);
        if (a instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (a instanceof String) return ((String) a).compareTo((String) b);
        return 0;
    }

    private static int rank(Object o) {
        if (o == null) return 0;
        if (o instanceof Boolean) return (Boolean) o ? 2 : 1;
        if (o instanceof Number) return 3;
        if (o instanceof String) return 4;
        return 5;
    }
}
