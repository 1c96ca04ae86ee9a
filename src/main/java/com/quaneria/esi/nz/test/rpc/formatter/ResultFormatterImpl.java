/*
 * Renders an RPC result as readable text by recursion. Nulls, strings, characters, booleans and
 * numbers print as their toString. Any other object is read as a JavaBean through Commons
 * BeanUtils, and each property becomes a line of the form name = value. The value is formatted by
 * the same method under three more spaces of indentation. A failure to read the properties is
 * logged and rethrown as RPCException.
 */
package com.quaneria.esi.nz.test.rpc.formatter;

import com.quaneria.esi.nz.test.rpc.RPCException;

import java.lang.reflect.InvocationTargetException;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ResultFormatterImpl implements ResultFormatter {

    private static final Log log = LogFactory.getLog(ResultFormatterImpl.class);

    /**
     * The interface method starts the recursion at zero indentation.
     */
    public String formatResult(Object result) throws RPCException {
        return formatResult("", result);
    }

    public String formatResult(String indentation, Object result) throws RPCException {
        if (result == null) {
            return "null";
        }
        if (result instanceof String) {
            return result.toString();
        }
        if (result instanceof Short) {
            return result.toString();
        }
        if (result instanceof Byte) {
            return result.toString();
        }
        if (result instanceof Integer) {
            return result.toString();
        }
        if (result instanceof Long) {
            return result.toString();
        }
        if (result instanceof Character) {
            return result.toString();
        }
        if (result instanceof Float) {
            return result.toString();
        }
        if (result instanceof Double) {
            return result.toString();
        }
        if (result instanceof Boolean) {
            return result.toString();
        }
        // Catches any other Number subclass, such as BigDecimal, after the common wrapper types.
        if (result instanceof Number) {
            return result.toString();
        }
        Class<?> resultClass = result.getClass();
        if (resultClass.equals(Object.class)) {
            return result.toString();
        }
        // Arrays are printed by their own toString and are not expanded element by element.
        if (resultClass.isArray()) {
            return result.toString();
        }
        if (resultClass.isPrimitive()) {
            return result.toString();
        }
        Map properties;
        try {
            // describe builds a map from each readable property name to its value; each of the
            // three reflective failures below is logged at warn and wrapped with the same message.
            properties = BeanUtils.describe(result);
        } catch (IllegalAccessException e) {
            log.warn("Could not get property map", e);
            throw new RPCException("Could not get property map", e);
        } catch (InvocationTargetException e) {
            log.warn("Could not get property map", e);
            throw new RPCException("Could not get property map", e);
        } catch (NoSuchMethodException e) {
            log.warn("Could not get property map", e);
            throw new RPCException("Could not get property map", e);
        }
        StringBuffer formattedResult = new StringBuffer();

        // one line per bean property, nested values indented further
        for (Iterator propertyEntryIter = properties.entrySet().iterator(); propertyEntryIter
            .hasNext();) {
                // Each property line begins with a newline, so a non-empty result starts with one
                // and an empty property map yields an empty string; lines follow the map's
                // iteration order.
                formattedResult.append("\n");
                Map.Entry propertyEntry = (Map.Entry) propertyEntryIter.next();
                String name = (String) propertyEntry.getKey();
                Object value = propertyEntry.getValue();
                // Example: at indentation "" a property id holding 5 adds "id = 5", and the value
                // itself is formatted at an indentation of three spaces.
                formattedResult.append(indentation + name + " = "
                    + formatResult(indentation + "   ", value));

            }

        return formattedResult.toString();

    }

}
