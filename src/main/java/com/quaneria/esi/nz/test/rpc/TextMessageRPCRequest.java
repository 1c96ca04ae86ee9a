/*
 * Sends the "text" setting as a JMS text message through RPCRequest and returns it, so runTest
 * shows the sent text as the response message.
 */
package com.quaneria.esi.nz.test.rpc;

import org.apache.jmeter.config.Arguments;
import org.apache.jmeter.protocol.java.sampler.JavaSamplerContext;

public class TextMessageRPCRequest extends RPCRequest {
	private static final String TEXT_MESSAGE_ARG = "text";
	
	protected String text;
	
	
	@Override
	public Arguments getDefaultParameters() {
		Arguments result = super.getDefaultParameters();
		result.addArgument(TEXT_MESSAGE_ARG, DEFAULT_VALUE);
		return result;
	}
	
	@Override
	protected void validate(JavaSamplerContext context) throws RPCValidationException {
		super.validate(context);

		// Adds to the base checks: a null or empty text fails with code 402 before any message is
		// sent.
		if (text == null || text.length() == 0) {
			throw new RPCValidationException(TEXT_MESSAGE_ARG, "can not be null");
		}
	}

	@Override
	public void setupTest(JavaSamplerContext context) {
		super.setupTest(context);
		
		// Read once in setupTest, so every sample from this instance sends the same text.
		text = context.getParameter(TEXT_MESSAGE_ARG);
	}

	@Override
	public Object test(JavaSamplerContext context) throws RPCTestException {
		sendTextMessage(text);
		
		return text;
	}
}
