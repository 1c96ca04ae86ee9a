/*
 * Contract for turning an RPC result object into display text.
 */
package com.quaneria.esi.nz.test.rpc.formatter;

import com.quaneria.esi.nz.test.rpc.RPCException;

public interface ResultFormatter {

    String formatResult(Object result) throws RPCException;

}
