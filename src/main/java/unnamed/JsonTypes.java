/*
 * Sorts Class objects into the categories JsonBeanParser uses to pick a parsing path. Every type
 * predicate returns false for a null class. Primitive is the union of the boolean, number and
 * string-like checks, and bean is any non-null class outside primitive, array, collection and map.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;

import org.json.JSONObject;

/**
 * JSON解析时用到的JAVA语言类型，我们会把这些类型和JSON字符串类型做匹配
 */
public class JsonTypes {

    /**
     * 判断是boolean类型吗？
     */
    public static boolean isBooleanType(Class clazz) {
        boolean ret = clazz != null;
        if (ret) {
            ret = boolean.class.isAssignableFrom(clazz) || Boolean.class.isAssignableFrom(clazz);
        }

        return ret;
    }

    /**
     * 判断是空值吗？
     */
    public static boolean isNullValue(Object value) {
        boolean ret = false;
        if (value != null) {
            // JSONObject.NULL is the object org.json uses for JSON null, so both it and a Java
            // null count as empty.
            ret = JSONObject.NULL.equals(value);
        } else {
            ret = value == null;
        }

        return ret;
    }

    /**
     * 判断是数值类型吗？
     */
    public static boolean isNumberType(Class clazz) {
        boolean ret = clazz != null;

        if (ret) {
            // Primitive class literals match only themselves, so wrapper types are covered by the
            // Number check, which also admits other Number subclasses such as BigDecimal.
            ret = byte.class.isAssignableFrom(clazz) || short.class.isAssignableFrom(clazz)
                    || int.class.isAssignableFrom(clazz) || long.class.isAssignableFrom(clazz)
                    || float.class.isAssignableFrom(clazz) || double.class.isAssignableFrom(clazz)
                    || Number.class.isAssignableFrom(clazz);
        }

        return ret;
    }

    /**
     * 判断是String类型吗？
     */
    public static boolean isStringType(Class clazz) {
        boolean ret = clazz != null;
        if (ret) {
            // char and Character count as string types here.
            ret = String.class.isAssignableFrom(clazz) || char.class.isAssignableFrom(clazz)
                    || Character.class.isAssignableFrom(clazz);
        }

        return ret;
    }

    /**
     * 判断是基本类型吗？
     */
    public static boolean isPrimitiveType(Class clazz) {
        return isBooleanType(clazz) || isNumberType(clazz) || isStringType(clazz);
    }

    /**
     * 判断是Bean类型吗？
     */
    public static boolean isBeanType(Class clazz) {
        boolean ret = clazz != null;

        if (ret) {
            // Map types are excluded, so fields declared as a Map are never classified as beans.
            ret = !isPrimitiveType(clazz) && !isArrayType(clazz) && !isCollectionType(clazz) && !isMapType(clazz);
        }

        return ret;
    }

    /**
     * 判断是JAVA数组类型吗？
     */
    public static boolean isArrayType(Class clazz) {
        boolean ret = clazz != null;
        if (ret) {
            ret = clazz.isArray();
        }

        return ret;
    }

    /**
     * 判断是JAVA集合类型吗？
     */
    public static boolean isCollectionType(Class clazz) {
        boolean ret = clazz != null;
        if (ret) {
            ret = Collection.class.isAssignableFrom(clazz);
        }

        return ret;
    }

    /**
     * 判断是JAVA映射类型吗？
     */
    public static boolean isMapType(Class clazz) {
        boolean ret = clazz != null;
        if (ret) {
            ret = Map.class.isAssignableFrom(clazz);
        }

        return ret;
    }

}
