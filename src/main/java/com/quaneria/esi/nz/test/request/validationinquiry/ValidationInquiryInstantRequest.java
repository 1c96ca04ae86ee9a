/*
 * Sends one instant-ticket validation inquiry as a JMeter Java sampler and reports what the server
 * answered. setupValues fills a fresh ValidationInquiryInstantInput proxy from the ticketNumber,
 * checkDigits and channelId settings. runTest times only the validationInquiryInstant call, then
 * copies the result text, amount and free-ticket count into the response message. Command failures
 * and all other failures are reported with the two different response codes from the parent class.
 */
package com.quaneria.esi.nz.test.request.validationinquiry;

import com.quaneria.command.CommandException;
import com.quaneria.esi.nz.system.ESIMapProxyFactory;
import com.quaneria.esi.nz.test.request.PlayerRequest;
import com.quaneria.esi.nz.value.ValidationInquiryInstantInput;
import com.quaneria.esi.nz.value.ValidationInquiryInstantOutput;

import org.apache.jmeter.config.Arguments;
import org.apache.jmeter.protocol.java.sampler.JavaSamplerContext;
import org.apache.jmeter.samplers.SampleResult;

public class ValidationInquiryInstantRequest extends PlayerRequest {

	private ValidationInquiryInstantInput input = null;

	public Arguments getDefaultParameters() {
		Arguments params = createRequestArguments();
		params.addArgument("ticketNumber", "N/A");
		params.addArgument("checkDigits", "");
		params.addArgument("channelId", String.valueOf(0));

		return params;
	}

	public void setupTest(JavaSamplerContext context) {
	}

	/**
	 * Synchronized because input and results are instance fields that are rewritten on every call.
	 */
	public synchronized SampleResult runTest(JavaSamplerContext context) {
		try {
			System.out.println(this.getRequestLabel(context));
			setupValues(context);
			results.sampleStart();
			ValidationInquiryInstantOutput output = getPlayerBean(server)
					.validationInquiryInstant(input);
			results.sampleEnd();
			results.setResponseMessageOK();
			// On success the OK message is replaced by a semicolon-separated summary, e.g.
			// "resultDescription =...;amount =...;number of free tickets =...;".
			String data = "resultDescription =" + output.getResultText() + ";" + "amount =" + output.getAmount() + ";" + 
			"number of free tickets =" + output.getFreeTicketsNumber() +";";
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

		input = (ValidationInquiryInstantInput) ESIMapProxyFactory
				.newInstance(ValidationInquiryInstantInput.class);

		input.setTicketSerialNumber(context.getParameter("ticketNumber", "N/A"));
		input.setCheckDigits(context.getParameter("checkDigits", ""));
		// Unlike the string settings, channelId is read without a fallback, so a non-integer value
		// throws here.
		input.setChannelId(context.getIntParameter("channelId"));

		// Printed and stored as request headers, so each sample records the ticket and channel it
		// used.
		String data = "   ticketNumber=" + input.getTicketSerialNumber() + "\n"
				+ " checkDigits = " + input.getCheckDigits() + " channelId ="
				+ input.getChannelId();

		System.out.println(data);
		results.setRequestHeaders(data);
	}

	public void teardownTest(JavaSamplerContext context) {
	}
}
