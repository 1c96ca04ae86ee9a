/*
 * Runs one view-spending-limits command per JMeter sample, as a Java sampler built on
 * PlayerRequest. setupValues rebuilds the results and input from the session, user and admin
 * parameters. runTest times only the viewSpendingLimitsCmd call and, on success, writes the four
 * returned limit and spent-to-date values into the result. Command failures and other failures are
 * flagged with separate response codes.
 */
package com.quaneria.esi.nz.test.request.spendingLimits;

import com.quaneria.command.CommandException;
import com.quaneria.esi.nz.system.ESIMapProxyFactory;
import com.quaneria.esi.nz.test.request.PlayerRequest;
import com.quaneria.esi.nz.value.SpendingLimitsInput;
import com.quaneria.esi.nz.value.SpendingLimitsOutput;

import org.apache.jmeter.config.Arguments;
import org.apache.jmeter.protocol.java.sampler.JavaSamplerContext;
import org.apache.jmeter.samplers.SampleResult;

public class ViewSpendingLimitsRequest extends PlayerRequest {

	private SpendingLimitsInput input = null;

	public ViewSpendingLimitsRequest() {
		super();
	}

	public Arguments getDefaultParameters() {
		Arguments params = createRequestArguments();
		params.addArgument("sessionId", "${sessionId}");
		params.addArgument("userId", "${userId}");
		params.addArgument("adminUserName", "${adminUserName}");
		return params;
	}

	public void setupTest(JavaSamplerContext context) {
	}

	/**
	 * Synchronized so calls on one instance run one at a time, since each call rewrites the shared
	 * input and results fields.
	 */
	public synchronized SampleResult runTest(JavaSamplerContext context) {
		try {
			System.out.println(this.getRequestLabel(context));

			this.setupValues(context);
			results.sampleStart();

			SpendingLimitsOutput output = super.getPlayerBean(server).viewSpendingLimitsCmd(input);

			results.sampleEnd(); // end timing
			
			// Setting Response to OK
			results.setResponseMessageOK();		
			
			// Builds one line of the form monthlySpendingLimit=...;weeklySpendingLimit=...; with
			// every pair ending in a semicolon. The same text is stored as response data (as
			// platform-default bytes), response message and response headers.
			String data = new StringBuilder()
				.append("monthlySpendingLimit=").append(output.getMonthlySpendingLimit()).append(";")
				.append("weeklySpendingLimit=").append(output.getWeeklySpendingLimit()).append(";")
				.append("spentToDateMonth=").append(output.getSpentToDateMonth()).append(";")
				.append("spentToDateWeek=").append(output.getSpentToDateWeek()).append(";").toString();
			System.out.println("Output:\n" + data);
			results.setResponseData(data.getBytes());
			results.setResponseMessage(data);
			results.setResponseHeaders(data);
		} catch (CommandException e) {
			results.sampleEnd();
			results.setSuccessful(false);
			results.setResponseCode(RESPONSE_CODE_CMD_ERROR);
			results.setResponseMessage(e.toString());
			e.printStackTrace();

		} catch (Exception e) {
			// When setupValues fails, the clock never started; starting it here keeps sampleEnd
			// from measuring from time zero.
			if (results.getStartTime() == 0) results.sampleStart(); // failed before sampleStart
			results.sampleEnd();
			results.setSuccessful(false);
			results.setResponseCode(RESPONSE_CODE_TECH_ERROR);
			results.setResponseMessage(e.toString());
			e.printStackTrace();
		}

		return results;
	}

	/**
	 * Fallbacks match getDefaultParameters, but a missing parameter yields the literal ${...}
	 * text, which JMeter does not expand.
	 */
	private void setupValues(JavaSamplerContext context) throws Exception {
		this.results = this.initResults(context);

		input = (SpendingLimitsInput) ESIMapProxyFactory.newInstance(SpendingLimitsInput.class);
		input.setSessionId(context.getParameter("sessionId","${sessionId}"));
		input.setUserId(context.getParameter("userId","${userId}"));
		input.setAdminUserName(context.getParameter("adminUserName", "${adminUserName}"));
		
		String data = new StringBuilder()
			.append("   sessionId=").append(input.getSessionId()).append("\n")
			.append("   adminId=").append(input.getAdminUserName()).append("\n")
			.append("   userId=").append(input.getUserId()).append("\n")
			.toString();
		System.out.println(data);
		
		results.setRequestHeaders(data);
		System.out.println("Command parameters:\n" + data);
	}

	public void teardownTest(JavaSamplerContext context) {}

}
