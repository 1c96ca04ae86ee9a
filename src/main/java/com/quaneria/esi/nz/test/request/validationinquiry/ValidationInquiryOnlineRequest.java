/*
 * Sends one online-ticket validation inquiry as a JMeter Java sampler and reports the amounts the
 * server returned. setupValues fills a fresh ValidationInquiryOnlineInput proxy from the
 * ticketNumber and channelId settings. runTest times only the validationInquiryOnline call, then
 * writes the result text, cash amount, free-ticket count, claim amount and refund amount into the
 * response message. Command failures and all other failures are reported with different response
 * codes.
 */
package com.quaneria.esi.nz.test.request.validationinquiry;

import com.quaneria.command.CommandException;
import com.quaneria.esi.nz.system.ESIMapProxyFactory;
import com.quaneria.esi.nz.test.request.PlayerRequest;
import com.quaneria.esi.nz.value.ValidationInquiryOnlineInput;
import com.quaneria.esi.nz.value.ValidationInquiryOnlineOutput;

import org.apache.jmeter.config.Arguments;
import org.apache.jmeter.protocol.java.sampler.JavaSamplerContext;
import org.apache.jmeter.samplers.SampleResult;

public class ValidationInquiryOnlineRequest extends PlayerRequest {

	private ValidationInquiryOnlineInput input = null;

	public Arguments getDefaultParameters() {
		Arguments params = createRequestArguments();
		params.addArgument("ticketNumber", "N/A");
		params.addArgument("channelId", String.valueOf(0));
		return params;
	}

	public void setupTest(JavaSamplerContext context) {
	}

	/**
	 * Synchronized because input and results are instance fields that are replaced on every call.
	 */
	public synchronized SampleResult runTest(JavaSamplerContext context) {
		try {

			System.out.println(this.getRequestLabel(context));
			setupValues(context);
			results.sampleStart();
			ValidationInquiryOnlineOutput output = getPlayerBean(server)
					.validationInquiryOnline(input);
			results.sampleEnd();
			results.setResponseMessageOK();
			// On success the OK message is replaced by a summary separated by semicolons, e.g.
			// "resultText =...;cashAmount =...;numberOfFreeTickets = ...;claimAmount =
			// ...;refundAmount = ...".
			String data = "resultText =" + output.getResultText() + ";"
					+ "cashAmount =" + output.getCashAmount() + ";"
					+ "numberOfFreeTickets = "+ output.getFreeTicketsNumber()
					+ ";" + "claimAmount = "
					+ output.getClaimAmount() + ";"+ "refundAmount = "
					+output.getRefundAmount();
			results.setResponseMessage(data);
		} catch (CommandException e) {
			results.sampleEnd();
			results.setSuccessful(false);
			results.setResponseCode(RESPONSE_CODE_CMD_ERROR);
			results.setResponseMessage(e.toString());
			e.printStackTrace();
		} catch (Exception e) {
			if (results.getStartTime() == 0) results.sampleStart(); // failed before sampleStart
			results.sampleEnd();
			results.setSuccessful(false);
			results.setResponseCode(RESPONSE_CODE_TECH_ERROR);
			results.setResponseMessage(e.toString());
			e.printStackTrace();
		}
		return results;
	}

	private void setupValues(JavaSamplerContext context) throws Exception {
		results = initResults(context);

		input = (ValidationInquiryOnlineInput) ESIMapProxyFactory
				.newInstance(ValidationInquiryOnlineInput.class);

		input.setTicketSerialNumber(context.getParameter("ticketNumber", "N/A"));
		// Read without a fallback, so a value that is not an integer throws before the call is
		// timed.
		input.setChannelId(context.getIntParameter("channelId"));
		// Printed and stored as request headers, so the sample shows which ticket and channel were
		// queried.
		String data = "   ticketNumber=" + input.getTicketSerialNumber()
				+ " channelId = " + input.getChannelId() + "\n";
		System.out.println(data);
		results.setRequestHeaders(data);
	}

	public void teardownTest(JavaSamplerContext context) {
	}

}
