/*
 * Sends a HostRecord that holds only the ProcessHostMessageCmd class name under "commandName",
 * with no host message output attached, and returns that same record; it extends RPCRequest
 * directly, so it has no subclass hooks.
 */
package com.quaneria.esi.nz.test.rpc.host;

import com.quaneria.connector.HostRecord;
import com.quaneria.dgf.nz.command.ProcessHostMessageCmd;
import com.quaneria.esi.nz.test.rpc.RPCRequest;
import com.quaneria.esi.nz.test.rpc.RPCTestException;

import org.apache.jmeter.protocol.java.sampler.JavaSamplerContext;

public class NullHostRPCRequest extends RPCRequest {
	private static final String COMMAND_NAME_KEY = "commandName";
	private static final String COMMAND_NAME_VALUE = ProcessHostMessageCmd.class.getName();

	protected Object test(JavaSamplerContext context) throws RPCTestException {

		HostRecord message = new HostRecord();
		message.put(COMMAND_NAME_KEY, COMMAND_NAME_VALUE);

		sendObjectMessage(message);
		return message;
	}
}
