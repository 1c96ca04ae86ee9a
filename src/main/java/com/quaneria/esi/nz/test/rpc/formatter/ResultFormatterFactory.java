/*
 * Hands out a new ResultFormatterImpl on every call, with no caching.
 */
package com.quaneria.esi.nz.test.rpc.formatter;

public class ResultFormatterFactory {

    public static ResultFormatter getResultFormatter() {
        return new ResultFormatterImpl();
    }

}
