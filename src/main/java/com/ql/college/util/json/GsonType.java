package com.ql.college.util.json;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/**
 * A hand-made parameterized type such as List&lt;Bean&gt;, for Gson to parse json arrays of a
 * class known only at run time.
 */
public class GsonType implements ParameterizedType {

    private final Type rawType;
    private final Type[] typeArguments;

    private GsonType(Type rawType, Type... typeArguments) {
        this.rawType = rawType;
        this.typeArguments = typeArguments;
    }

    /**
     * @return the type List&lt;elementClass&gt;
     */
    public static Type getSuperclassTypeParameter(Class<?> elementClass) {
        return new GsonType(List.class, elementClass);
    }

    @Override
    public Type[] getActualTypeArguments() {
        return typeArguments.clone();
    }

    @Override
    public Type getRawType() {
        return rawType;
    }

    @Override
    public Type getOwnerType() {
        return null;
    }
}
