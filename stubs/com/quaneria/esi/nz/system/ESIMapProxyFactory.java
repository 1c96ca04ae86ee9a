/*
 * Stand-in for the ESI NZ server's client library, which can not be had here: only the members
 * that the samplers and the player server stand-in call.
 */
package com.quaneria.esi.nz.system;

import java.beans.Introspector;
import java.io.Serializable;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Makes value objects of the value interfaces: each one is a proxy backed by a map of property
 * name to value. setX stores, getX and isX read back what was stored, and an unset primitive reads
 * as 0 or false. toString, equals and hashCode come from the map.
 */
public class ESIMapProxyFactory {

    public static <T> T newInstance(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(),
                new Class<?>[] {type, Serializable.class}, new MapHandler()));
    }

    /**
     * The live map behind a value object made by newInstance.
     */
    public static Map<String, Object> valuesOf(Object valueObject) {
        return ((MapHandler) Proxy.getInvocationHandler(valueObject)).values;
    }

    private static class MapHandler implements InvocationHandler, Serializable {
        private static final long serialVersionUID = 1L;

        private final Map<String, Object> values = new LinkedHashMap<String, Object>();

        public Object invoke(Object proxy, Method method, Object[] args) {
            String name = method.getName();
            int count = args == null ? 0 : args.length;
            if (count == 0 && name.equals("toString")) {
                return values.toString();
            }
            if (count == 0 && name.equals("hashCode")) {
                return values.hashCode();
            }
            if (count == 1 && name.equals("equals")) {
                return args[0] != null && Proxy.isProxyClass(args[0].getClass())
                        && Proxy.getInvocationHandler(args[0]) instanceof MapHandler
                        && values.equals(valuesOf(args[0]));
            }
            if (count == 1 && name.startsWith("set")) {
                values.put(Introspector.decapitalize(name.substring(3)), args[0]);
                return null;
            }
            if (count == 0 && (name.startsWith("get") || name.startsWith("is"))) {
                Object value = values.get(Introspector.decapitalize(name.substring(name.startsWith("is") ? 2 : 3)));
                Class<?> type = method.getReturnType();
                if (value == null && type.isPrimitive()) {
                    // the default of the primitive type: 0, or false
                    return Array.get(Array.newInstance(type, 1), 0);
                }
                return value;
            }
            throw new UnsupportedOperationException(method.toString());
        }
    }
}
