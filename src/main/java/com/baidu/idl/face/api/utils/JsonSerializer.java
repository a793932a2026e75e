/*
 * Converts Java values to JSON text with org.json's JSONStringer. writeValue chooses a writer by
 * runtime class. null becomes JSON null; arrays and Collections become arrays; Maps become
 * objects. Booleans, numbers, Strings and chars are written directly. Any other class is treated
 * as a bean and read through its getters. Writers call writeValue for each element, so nested
 * structures recurse. Exceptions are printed, not thrown, so a failure can leave the output
 * partial.
 */
package com.baidu.idl.face.api.utils;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public class JsonSerializer {
    /**
     * Matches by name only and ignores parameters, so any overload named str counts.
     */
    public static boolean hasMethod(Method[] methods, String str) {
        boolean exist = false;
        for (Method item : methods) {
            if (str.equals(item.getName())) {
                exist = true;
                break;
            }
        }
        return exist;
    }

    public static boolean isArrayType(Class<?> clz) {
        return clz != null && clz.isArray();
    }

    public static boolean isBooleanType(Class<?> clz) {
        if (clz == null) {
            return false;
        }

        if (boolean.class.isAssignableFrom(clz) || Boolean.class.isAssignableFrom(clz)) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isCollectionType(Class<?> clz) {
        return clz != null && Collection.class.isAssignableFrom(clz);
    }

    public static boolean isMapType(Class<?> clz) {
        return clz != null && Map.class.isAssignableFrom(clz);
    }

    private static boolean isNullValue(Object obj) {
        boolean isNull = true;
        if (obj instanceof JSONObject) {
            isNull = JSONObject.NULL.equals(obj);
        } else {
            isNull = obj == null;
        }
        return isNull;
    }

    /**
     * Covers the primitive number types and every Number subclass such as Integer or BigDecimal;
     * char counts as a string type instead.
     */
    public static boolean isNumberType(Class<?> clz) {
        if (clz == null) {
            return false;
        }

        if (byte.class.isAssignableFrom(clz) || short.class.isAssignableFrom(clz)
                || int.class.isAssignableFrom(clz) || long.class.isAssignableFrom(clz)
                || float.class.isAssignableFrom(clz) || double.class.isAssignableFrom(clz)
                || Number.class.isAssignableFrom(clz)) {
            return true;

        } else {
            return false;
        }
    }

    /**
     * Anything that is not simple, an array, a Collection or a Map counts as a bean, including
     * Date and enums, so these go through writeObject.
     */
    private static boolean isBean(Class<?> clz) {
        return clz != null && !isSimpleType(clz) && !isArrayType(clz)
                && !isCollectionType(clz) && !isMapType(clz);
    }

    private static boolean isSimpleType(Class<?> clz) {
        return isBooleanType(clz) || isNumberType(clz) || isStringType(clz);
    }

    public static boolean isStringType(Class<?> clz) {
        if (clz == null) {
            return false;
        }

        if (String.class.isAssignableFrom(clz) || char.class.isAssignableFrom(clz)
                || Character.class.isAssignableFrom(clz)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Builds prefix plus the name with its first letter upper-cased: "name" with "get" gives
     * "getName". A null or empty name gives null.
     */
    public static String toGetterName(String name, String prefix) {
        String var = null;
        if (name != null && !"".equals(name)) {
            var = prefix + name.substring(0, 1).toUpperCase() + name.substring(1);
        }
        return var;
    }

    /**
     * Simple values reach JSONStringer.value, which writes numbers and booleans bare and quotes
     * Strings and chars.
     */
    private static void writeValue(JSONStringer s, Object value) {
        if (isNullValue(value)) {
            try {
                s.value(null);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return;
        }
        Class<?> clz = value.getClass();
        if (isBean(clz)) {
            writeObject(s, value);
        } else if (isArrayType(clz)) {
            writeArray(s, value);
        } else if (isCollectionType(clz)) {
            writeCollection(s, (Collection<?>) value);
        } else if (isMapType(clz)) {
            writeMap(s, (Map<?, ?>) value);
        } else {
            try {
                s.value(value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private static void writeArray(JSONStringer s, Object array) {
        try {
            s.array();
            for (int i = 0; i < Array.getLength(array); i++) {
                Object value = Array.get(array, i);
                writeValue(s, value);
            }
            s.endArray();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void writeCollection(JSONStringer s, Collection<?> collection) {
        try {
            s.array();
            for (Object value : collection) {
                writeValue(s, value);
            }
            s.endArray();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keys are cast to String. A non-String key throws, the catch prints it, and writing of this
     * map stops at that entry. Entries follow the map's iteration order, which a HashMap does not
     * define.
     */
    private static void writeMap(JSONStringer s, Map<?, ?> map) {
        try {
            String key = null;
            Object val = null;
            s.object();
            for (Map.Entry<?, ?> item : map.entrySet()) {
                key = (String) item.getKey();
                val = item.getValue();
                s.key(key);
                writeValue(s, val);
            }
            s.endObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes one key for each declared field that has a public get-getter declared in the same
     * class, in getDeclaredFields order. Inherited fields and is-style boolean getters are
     * skipped. Every value is converted to a String first, so an int 5 becomes "5" and a nested
     * bean becomes its toString text.
     */
    private static void writeObject(JSONStringer s, Object value) {
        try {
            s.object();
            Field[] fs = null;
            Method[] ms = null;

            Class<?> clz = value.getClass();
            ms = clz.getDeclaredMethods();
            fs = clz.getDeclaredFields();

            for (Field field : fs) {
                try {
                    Object val = null;
                    String typeName = null;
                    String methodName = null;
                    typeName = field.getType().getSimpleName();
                    methodName = toGetterName(field.getName(), "get");
                    if (hasMethod(ms, methodName)) {
                        // A getter that is not public, or that throws, skips only this field. The
                        // key is written only after the value is obtained, so no key is left
                        // without a value.
                        Method method = clz.getMethod(methodName);
                        val = method.invoke(value);
                        String v = null;
                        // Dates are formatted in the default time zone; five past two in the
                        // afternoon ends in "14:05:00". A null getter result is written as JSON
                        // null.
                        if ("Date".equals(typeName) && val != null) {
                            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                                    Locale.US);
                            v = fmt.format((Date) val);
                        } else if (val != null) {
                            v = String.valueOf(val);
                        }
                        s.key(field.getName());
                        writeValue(s, v);
                    }
                } catch (Exception e) {
                }
            }
            s.endObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String toJson(Object value) {
        JSONStringer jsonStringer = new JSONStringer();
        writeValue(jsonStringer, value);
        // Example: a map of "a" to 1 and "b" to an array holding "x" gives {"a":1,"b":["x"]}, with
        // keys in map order.
        return jsonStringer.toString();
    }
}
