/*
 * Runs one transaction-history command per JMeter sample, as a Java sampler built on
 * PlayerRequest. setupValues rebuilds the results and input from the user, session, transaction
 * type, date range and admin parameters. runTest times only the transHistCmd call, then joins the
 * returned history entries into the response. On failure it marks the sample unsuccessful with a
 * command or technical error code.
 */
package com.quaneria.esi.nz.test.request.transhist;

import com.quaneria.command.CommandException;
import com.quaneria.esi.nz.system.ESIMapProxyFactory;
import com.quaneria.esi.nz.test.request.PlayerRequest;
import com.quaneria.esi.nz.value.TransHistInput;
import com.quaneria.esi.nz.value.TransHistOutput;
import com.quaneria.esi.nz.value.TransHistoryInfo;

import org.apache.jmeter.config.Arguments;
import org.apache.jmeter.protocol.java.sampler.JavaSamplerContext;
import org.apache.jmeter.samplers.SampleResult;

public class TransHistoryRequest extends PlayerRequest {
	
	private TransHistInput input = null;
	
	public TransHistoryRequest() {
		super();
	}
	
	public Arguments getDefaultParameters() {
		Arguments params = createRequestArguments();
		params.addArgument("sessionId", "${sessionId}");
		params.addArgument("userId", "${userId}");
		params.addArgument("transactionType", "All");
		params.addArgument("transHistoryStartDate", "01/01/2009");
		params.addArgument("transHistoryEndDate", "01/04/2009");
		params.addArgument("adminUserName", "${adminUserName}");
		return params;
	}
	
	public void setupTest(JavaSamplerContext context) {	}
		
	/**
	 * Synchronized because input and results are instance fields rewritten by every call.
	 */
	public synchronized SampleResult runTest(JavaSamplerContext context) {
		try {	
			System.out.println(this.getRequestLabel(context));

			this.setupValues(context);
			results.sampleStart();

			// Only this call lies between sampleStart and sampleEnd, so building the response text
			// below is not timed.
			TransHistOutput output = super.getPlayerBean(server).transHistCmd(input);

			results.sampleEnd(); // end timing
			
			// Setting Response to OK
			results.setResponseMessageOK();		
			
			StringBuffer data = new StringBuffer();
			// Entries are joined by their toString output with no separator between them, so an
			// empty history gives an empty response data and message.
			for (TransHistoryInfo thi : output.getTransHistory()) {
				data.append(thi.toString());
			}
			results.setResponseData(data.toString().getBytes());
			results.setResponseMessage(data.toString());

		} catch (CommandException e) {
			results.sampleEnd(); // stop stopwatch
			results.setSuccessful(false);
			results.setResponseCode(RESPONSE_CODE_CMD_ERROR);
			results.setResponseMessage(e.toString());
			e.printStackTrace();
			
		} catch (Exception e) {
			// When setupValues fails, the clock never started; starting it here keeps sampleEnd
			// from measuring from time zero.
			if (results.getStartTime() == 0) results.sampleStart(); // failed before sampleStart
			results.sampleEnd(); // stop stopwatch
			results.setSuccessful(false);
			results.setResponseCode(RESPONSE_CODE_TECH_ERROR);
			results.setResponseMessage(e.toString());
			e.printStackTrace();
		}
		
		return results;
	}
	
	/**
	 * The transaction type and dates are passed on as unparsed strings, so their format is checked
	 * only by the command. Fallbacks match getDefaultParameters, except that the ${...} literals
	 * are not expanded.
	 */
	private void setupValues(JavaSamplerContext context) throws Exception {
		this.results = this.initResults(context);
		
		input = (TransHistInput) ESIMapProxyFactory.newInstance(TransHistInput.class);
		input.setUserId(context.getParameter("userId", "${userId}"));
		input.setSessionId(context.getParameter("sessionId", "${sessionId}"));
		input.setTransactionType(context.getParameter("transactionType", "All"));
		input.setStartDate(context.getParameter("transHistoryStartDate", "01/01/2009"));
		input.setEndDate(context.getParameter("transHistoryEndDate", "01/04/2009"));
		input.setAdminUserName(context.getParameter("adminUserName", "${adminUserName}"));
		String data = 
			  "   userId=" + input.getUserId() + "\n"
			+ "   adminId=" + input.getAdminUserName() + "\n"
			+ "   sessionId=" + input.getSessionId() + "\n"
			+ "   transactionType=" + input.getTransactionType() + "\n"
			+ "   startDate=" + input.getStartDate() + "\n"
			+ "   endDate=" + input.getEndDate();
		System.out.println(data);
		results.setRequestHeaders(data);
	}
	
	public void teardownTest(JavaSamplerContext context) {}
	
}
