/*
 * Stand-in for the ESI NZ player server, which can not be had here. It keeps no state and decides
 * nothing: each command answers with what it was sent.
 */
package com.quaneria.esi.nz.player.stub;

import com.quaneria.esi.nz.player.ejb.PlayerEJB;
import com.quaneria.esi.nz.player.ejb.PlayerEJBHome;
import com.quaneria.esi.nz.system.ESIMapProxyFactory;

import java.beans.Introspector;
import java.lang.invoke.MethodType;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;

/**
 * The player bean home that the naming stand-in binds as "PlayerEJB". Its bean answers each
 * command with a value object of the command's return type: every property of the input that the
 * output has, under the same name and a compatible type, is copied over, and each list of value
 * objects gets one element, filled the same way. A command with no input answers with an empty
 * output, and a void command returns nothing.
 */
public class PlayerServerHome implements PlayerEJBHome {

    public PlayerEJB create() {
        return (PlayerEJB) Proxy.newProxyInstance(PlayerEJB.class.getClassLoader(),
                new Class<?>[] {PlayerEJB.class}, new InvocationHandler() {
                    public Object invoke(Object proxy, Method command, Object[] args) {
                        if (command.getReturnType() == void.class) {
                            return null;
                        }
                        if (args == null) {
                            return ESIMapProxyFactory.newInstance(command.getReturnType());
                        }
                        return answer(command.getReturnType(), ESIMapProxyFactory.valuesOf(args[0]));
                    }
                });
    }

    private static Object answer(Class<?> type, Map<String, Object> input) {
        Object output = ESIMapProxyFactory.newInstance(type);
        Map<String, Object> values = ESIMapProxyFactory.valuesOf(output);
        for (Method getter : type.getMethods()) {
            if (getter.getParameterTypes().length > 0) {
                continue;
            }
            String name = getter.getName();
            String property = Introspector.decapitalize(name.substring(name.startsWith("is") ? 2 : 3));
            Object value = input.get(property);
            Class<?> propertyType = MethodType.methodType(getter.getReturnType()).wrap().returnType();
            if (value != null && propertyType.isInstance(value)) {
                values.put(property, value);
            } else if (Collection.class.isAssignableFrom(propertyType)) {
                Type element = ((ParameterizedType) getter.getGenericReturnType()).getActualTypeArguments()[0];
                if (element instanceof Class && ((Class<?>) element).getName().startsWith("com.quaneria.esi.nz.value.")) {
                    values.put(property, new ArrayList<Object>(Collections.singletonList(answer((Class<?>) element, input))));
                }
            }
        }
        return output;
    }
}
