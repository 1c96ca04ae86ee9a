/*
 * Sends one logout command per JMeter sample for the session and user given as parameters, timing
 * only the logOutCmd call. runTest calls setupValues to build a fresh input and result before
 * starting the clock. It then marks the sample successful, or records a business or technical
 * failure code from the two catch blocks.
 */
package com.quaneria.esi.nz.test.request.logout;

import com.quaneria.command.CommandException;
import com.quaneria.esi.nz.system.ESIMapProxyFactory;
import com.quaneria.esi.nz.test.request.PlayerRequest;
import com.quaneria.esi.nz.value.LogOutInput;

import org.apache.jmeter.config.Arguments;
import org.apache.jmeter.protocol.java.sampler.JavaSamplerContext;
import org.apache.jmeter.samplers.SampleResult;

public class LogoutRequest extends PlayerRequest {

	/**
	 * Replaced on every sample; the synchronized runTest keeps concurrent calls on one instance
	 * from sharing it mid-call.
	 */
	private LogOutInput input = null;

	@Override
	public Arguments getDefaultParameters() {
		Arguments params = createRequestArguments();
		params.addArgument("sessionId", "${sessionId}");
		params.addArgument("userId", "${userId}");
		params.addArgument("isSuperUser", "false");
		return params;
	}

	public void setupTest(JavaSamplerContext context) {
	}

	public synchronized SampleResult runTest(JavaSamplerContext context) {
		try {
			System.out.println(getRequestLabel(context));

			setupValues(context);
			results.sampleStart();
			getPlayerBean(server).logOutCmd(input);
			results.sampleEnd();
			// Set explicitly so a completed logout is marked as a pass.
			results.setSuccessful(true);
			results.setResponseMessageOK();
		} catch (CommandException e) {
            // assume all CommandExceptions are business exceptions
            results.sampleEnd();
			results.setSuccessful(false);
            results.setResponseCode(RESPONSE_CODE_CMD_ERROR);
        	results.setResponseMessage(e.toString());
        	e.printStackTrace();			
		} catch (Exception e) {
			if (results.getStartTime() == 0) results.sampleStart(); // failed before sampleStart
			results.sampleEnd();
			results.setSuccessful(false);
			// Any non-command exception, including one thrown while building the input, is
			// reported with the technical code.
			results.setResponseCode(RESPONSE_CODE_TECH_ERROR);
			results.setResponseMessage(e.toString());
			e.printStackTrace();
		}
		return results;
	}

	private void setupValues(JavaSamplerContext context) throws Exception {
		results = initResults(context);
		input = (LogOutInput) ESIMapProxyFactory.newInstance(LogOutInput.class);
		input.setSessionId(context.getParameter("sessionId", "${sessionId}"));
		input.setUserId(context.getParameter("userId", "${userId}"));
		// parseBoolean gives true only for "true" in any case; other text, such as "1", gives
		// false.
		input.setSuperUser(Boolean.parseBoolean(context.getParameter(
				"isSuperUser", "false")));
		String data = "   sessionId="+input.getSessionId()+"\n"
				+ "   isSuperUser="+input.isSuperUser()+"\n"
				+ "   userId="+input.getUserId();
		results.setRequestHeaders(data);
		System.out.println(data);
	}

	public void teardownTest(JavaSamplerContext context) {
	}
}
