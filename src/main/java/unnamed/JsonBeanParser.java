/*
 * Builds Java objects from org.json values by reflection. parseObject creates the target with
 * createInstance, then either copies a JSON object's entries into a Map or fills bean fields,
 * superclass fields first. Each field's declared type picks how its value is read, with arrays and
 * collections recursing through parseArray and nested beans through parseObject. Most errors are
 * caught per field or per element and printed only when JsonUtil.a is true, so a failed field
 * keeps its default value and a failed element ends its array early.
 */
package unnamed;

import com.baidu.android.pay.util.JsonUtil;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 把JSON解析为JAVA对象。
 */
public class JsonBeanParser {

    /**
     * 根据JAVA类的类型，实例化一个JAVA Object. 异常处理：中断运行，抛出JSONException。
     */
    private static Object createInstance(Class clazz) throws JSONException {
        Object ret = null;

        // A null class gives a null result, which parseObject treats as nothing to fill.
        if (clazz != null) {
            // Only the Map, List and Set interfaces themselves are accepted; any other interface,
            // such as Collection, stops parsing with a JSONException.
            if (clazz.isInterface()) {
                // 如果传入的clazz是接口类型，则直接实现一个基于接口的内置类型
                if (clazz.equals(Map.class)) {
                    ret = new HashMap();
                } else if (clazz.equals(List.class)) {
                    ret = new ArrayList();
                } else if (clazz.equals(Set.class)) {
                    ret = new HashSet();
                } else {
                    // 碰到不可识别的类型，则直接抛出异常中断解析
                    throw new JSONException("unknown interface: " + clazz);
                }
            } else {
                // Concrete classes need a no-argument constructor that newInstance can reach; an
                // abstract class or a class without one lands in the catch and becomes a
                // JSONException.
                try {
                    ret = clazz.newInstance();
                } catch (Exception e) {
                    // 碰到不可识别的类型，则直接抛出异常中断解析
                    throw new JSONException("unknown class type: " + clazz);
                }
            }
        }

        return ret;
    }

    /**
     * 已知JAVA对应的类型，解析JSON数组中的一个元素。
     */
    private static Object parseElement(JSONArray jsonArray, int index, Class clazz, boolean isArray)
            throws JSONException {
        // 先实现JSON数组中的每个元素的反解
        return isArray ? parseArray(jsonArray.getJSONArray(index), clazz) : parseObject(
                jsonArray.getJSONObject(index), clazz);

    }

    /**
     * 把JSON数组的字符串解析为JAVA对应的数组对象。
     */
    public static Object parseArray(JSONArray jsonArray, Class clazz) throws JSONException {
        Object ret = null;

        // Returns null for a null class, for a Java null or JSONObject.NULL array, and for a class
        // that is neither an array nor a Collection, so fillField then leaves the field untouched.
        if (clazz != null && !JsonTypes.isNullValue(jsonArray)) {
            // An array class is parsed element by element into its component type, e.g. Foo[] is
            // filled with Foo elements.
            if (JsonTypes.isArrayType(clazz)) {
                // 问题简化成：先实现数组每个元素的反解
                ret = parseObjectArray(jsonArray, clazz.getComponentType());
            } else if (JsonTypes.isCollectionType(clazz)) {
                ret = parseCollection(jsonArray, clazz);
            }
        }

        return ret;
    }

    /**
     * 把 JSON 对象的字符串解析为JAVA对应的Object对象。
     */
    public static Object parseObject(JSONObject jsonObject, Class clazz) throws JSONException {
        Object ret = null;
        // A null or JSONObject.NULL input yields null instead of an empty instance.
        if (clazz != null && !JsonTypes.isNullValue(jsonObject)) {
            ret = createInstance(clazz);
            if (ret != null) {
                // Map types receive the raw JSON values; every other class is treated as a bean,
                // whose declared fields are matched to JSON keys by field name.
                if (JsonTypes.isMapType(clazz)) {
                    // 实例化可能的映射对象
                    fillMap((Map) ret, jsonObject);
                } else {
                    // 实例化Bean对象的属性字段
                    fillFields(jsonObject, clazz, ret);
                }
            }
        }

        return ret;
    }

    /**
     * 把value，设置到JAVA对应Field字段上。
     */
    private static void setFieldValue(Object obj, Field field, Object value) {
        // Null and empty-string values are skipped, so a missing or blank JSON value leaves the
        // field at whatever the constructor set.
        if (obj != null && field != null && value != null && !"".equals(value)) {
            try {
                Class clazz = field.getType();
                // setAccessible lets private fields be written.
                field.setAccessible(true);
                // Date fields take the value's text parsed with the pattern yyyy-MM-dd HH:mm:ss;
                // text in any other form fails to parse and the field is left unset.
                if (Date.class.isAssignableFrom(clazz)) {
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                    Date date = df.parse(value.toString());

                    field.set(obj, date);
                } else {
                    // Other values go in as read; boxed numbers unbox into matching primitive
                    // fields, and a type mismatch throws IllegalArgumentException, which the catch
                    // below swallows.
                    field.set(obj, value);
                }
            } catch (Exception e) {
                if (JsonUtil.a) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * 用JSON对象的键值，填充映射对象。
     */
    private static void fillMap(Map rawMap, JSONObject jsonObject) {
        try {
            // Values are stored as org.json returns them, so nested objects and arrays stay
            // JSONObject and JSONArray rather than being converted.
            Iterator keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = (String) keys.next();
                Object value = jsonObject.get(key);

                rawMap.put(key, value);
            }

        } catch (JSONException e) {
            // A JSONException ends the loop; entries put before it stay in the map.
            if (JsonUtil.a) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 递归地填充各个字段。
     */
    private static void fillFields(JSONObject jsonObject, Class clazz, Object rawObj) {
        // Recursion ends when getSuperclass returns null above Object, so fields are filled from
        // the topmost class down to clazz itself.
        if (clazz != null) {
            // 先填充父类的字段
            fillFields(jsonObject, clazz.getSuperclass(), rawObj);

            // getDeclaredFields returns only this class's own fields, private and static ones
            // included, which is why the superclass walk above is needed.
            Field[] fields = clazz.getDeclaredFields();
            for (Field field : fields) {
                fillField(jsonObject, rawObj, field);
            }
        }
    }

    /**
     * 填充一个字段。
     */
    private static void fillField(JSONObject jsonObject, Object rawObj, Field field) {
        Class clazz = field.getType();
        // The field name is used verbatim as the JSON key, e.g. a field orderNo reads the key
        // "orderNo".
        String fName = field.getName();

        try {
            Object value = null;
            // Primitive here also covers boxed numbers, Boolean, String and char, as
            // JsonTypes.isPrimitiveType defines it.
            if (JsonTypes.isPrimitiveType(clazz)) {
                // 基本类型，重点关注数值类型字段的解析
                if (int.class.isAssignableFrom(clazz)) {
                    try {
                        // A missing key or non-numeric value throws, leaving value null so the
                        // field is not set.
                        value = jsonObject.getInt(fName);
                    } catch (JSONException e) {
                        if (JsonUtil.a) {
                            e.printStackTrace();
                        }
                    }
                } else if (long.class.isAssignableFrom(clazz)) {
                    try {
                        value = jsonObject.getLong(fName);
                    } catch (JSONException e) {
                        if (JsonUtil.a) {
                            e.printStackTrace();
                        }
                    }
                } else if (float.class.isAssignableFrom(clazz) || double.class.isAssignableFrom(clazz)) {
                    try {
                        // Float fields are read as double and narrowed, e.g. 2.5 becomes 2.5f.
                        value = jsonObject.getDouble(fName);
                        if (float.class.isAssignableFrom(clazz)) {
                            value = ((Double) value).floatValue();
                        }
                    } catch (JSONException e) {
                        if (JsonUtil.a) {
                            e.printStackTrace();
                        }
                    }
                } else if (JsonTypes.isBooleanType(clazz)) {
                    try {
                        value = jsonObject.getBoolean(fName);
                    } catch (JSONException e) {
                        if (JsonUtil.a) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // Remaining types, including String and boxed numbers, take the raw value from
                    // opt, which is null for a missing key.
                    value = jsonObject.opt(fName);
                }
            } else if (JsonTypes.isArrayType(clazz) || JsonTypes.isCollectionType(clazz)) {
                // 数组或集合类型
                JSONArray jsonArray = jsonObject.optJSONArray(fName);
                // optJSONArray gives null for a missing or non-array key, and parseArray then
                // returns null.
                value = parseArray(jsonArray, clazz);
            } else if (JsonTypes.isBeanType(clazz)) {
                // Bean 类型
                JSONObject subObj = jsonObject.optJSONObject(fName);
                // Any non-null class that is not primitive, array, collection or map counts as a
                // bean, so the nested object is parsed with the same rules.
                value = parseObject(subObj, clazz);
            } else {
                // 暂时不识别JAVA类型，抛出异常
                throw new Exception("unknow type!");
            }

            // Map-typed fields reach the throw above, since JsonTypes.isBeanType rejects maps, so
            // they are never filled; the exception is caught and only that field is skipped.
            setFieldValue(rawObj, field, value);
        } catch (Exception e) {
            if (JsonUtil.a) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 把JSON数组的字符串，解析为JAVA的对应数组对象。
     * 
     * @return 异常情况下，中止执行，并把之前解析成功的结果返回
     */
    private static Object[] parseObjectArray(JSONArray jsonArray, Class clazz) {
        Object[] ret = null;

        // Returns null for a null or JSONObject.NULL array; otherwise the result always has the
        // JSON array's length.
        if (!JsonTypes.isNullValue(jsonArray) && clazz != null) {
            int length = jsonArray.length();
            ret = (Object[]) Array.newInstance(clazz, length);
            // Components that are arrays or collections are read with getJSONArray and all others
            // with getJSONObject, so scalar elements such as strings or numbers throw.
            boolean isArray = JsonTypes.isArrayType(clazz) || JsonTypes.isCollectionType(clazz);

            int index = 0;
            try {
                for (index = 0; index < length; index++) {
                    Object element = null;
                    element = parseElement(jsonArray, index, clazz, isArray);

                    // The first failing element ends the loop; e.g. with three elements where the
                    // second fails, the result is [first, null, null].
                    ret[index] = element;
                }
            } catch (JSONException e) {
                // 中断
                if (JsonUtil.a) {
                    e.printStackTrace();
                }
            }
        }

        return ret;
    }

    /**
     * 把JSON数组的字符串，解析为JAVA对应集合对象。
     * 
     * @return 异常时，终止执行逻辑，返回之前解析成功的结果
     */
    @SuppressWarnings("unchecked")
    private static Object parseCollection(JSONArray jsonArray, Class clazz) throws JSONException {
        Collection collection = null;
        if (!JsonTypes.isNullValue(jsonArray) && JsonTypes.isCollectionType(clazz)) {
            // The element type comes from clazz's own generic superclass, so it is found for a
            // class like FooList extends ArrayList<Foo>, giving Foo, but never from a field's
            // generic declaration.
            Type superClazz = clazz.getGenericSuperclass();
            Class argClass = null;
            if (superClazz instanceof ParameterizedType) {
                ParameterizedType paramType = (ParameterizedType) superClazz;
                Type[] types = paramType.getActualTypeArguments();
                if (types != null && types.length > 0 && types[0] instanceof Class) {
                    argClass = (Class) types[0];
                }
            }

            // With no such class argument, as with a field declared as plain List or ArrayList,
            // nothing is created and null is returned.
            if (argClass != null) {
                // A JSONException from createInstance here propagates out of parseArray instead of
                // being caught.
                collection = (Collection) createInstance(clazz);
                boolean isArray = JsonTypes.isArrayType(argClass) || JsonTypes.isCollectionType(argClass);
                for (int index = 0; index < jsonArray.length(); index++) {
                    Object element = null;

                    try {
                        element = parseElement(jsonArray, index, argClass, isArray);
                    } catch (JSONException e) {
                        if (JsonUtil.a) {
                            e.printStackTrace();
                        }

                        // 异常退出
                        return collection;
                    }

                    // A failure at one index returns the elements added so far, e.g. two of five.
                    collection.add(element);
                }
            }
        }

        return collection;
    }
}
