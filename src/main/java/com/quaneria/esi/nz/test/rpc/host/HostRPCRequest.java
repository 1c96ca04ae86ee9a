/*
 * Builds a HostRecord tagged with the ProcessHostMessageCmd class name under "commandName" and
 * attaches the HostMessageOutput that a subclass supplies under the OUTPUT attribute name. It then
 * hands the record to the inherited sendObjectMessage and returns that record as the test result.
 * Subclasses must supply the output and may override preSendHostRecord.
 */
package com.quaneria.esi.nz.test.rpc.host;

import com.quaneria.connector.HostRecord;
import com.quaneria.dgf.hostproxy.impl.HostMessageAttributes;
import com.quaneria.dgf.hostproxy.output.HostMessageOutput;
import com.quaneria.dgf.nz.command.ProcessHostMessageCmd;
import com.quaneria.esi.nz.test.rpc.RPCRequest;
import com.quaneria.esi.nz.test.rpc.RPCTestException;

import org.apache.jmeter.protocol.java.sampler.JavaSamplerContext;

public abstract class HostRPCRequest extends RPCRequest {
	private static final String COMMAND_NAME_KEY = "commandName";
	private static final String COMMAND_NAME_VALUE = ProcessHostMessageCmd.class.getName();

	protected Object test(JavaSamplerContext context) throws RPCTestException {

		HostRecord message = new HostRecord();
		message.put(COMMAND_NAME_KEY, COMMAND_NAME_VALUE);

		HostMessageOutput hostMsgOutput = getHostMessageOutput();
		message.put(HostMessageAttributes.OUTPUT.getName(), hostMsgOutput);

		// Runs after the output is attached and just before sending, so an override sees the full
		// record; the default does nothing.
		preSendHostRecord(message);
		sendObjectMessage(message);
		return message;
	}
	
	protected abstract HostMessageOutput getHostMessageOutput();

	protected void preSendHostRecord(HostRecord hostRecord) {}
}
