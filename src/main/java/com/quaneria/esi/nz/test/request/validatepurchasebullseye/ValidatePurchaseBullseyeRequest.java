/*
 * Runs one validate-purchase call for a bullseye wager as a JMeter Java sampler.
 * getDefaultParameters lists the sampler's settings, most of them JMeter variable references. On
 * each sample, runTest has setupValues turn those settings into a fresh PurchaseBullseyeInput
 * proxy, then times only the player bean call and records the outcome on the inherited results
 * object. Nothing is read back from the call, so any call that returns without an exception is
 * marked OK.
 */
package com.quaneria.esi.nz.test.request.validatepurchasebullseye;

import com.quaneria.command.CommandException;
import com.quaneria.esi.nz.system.ESIMapProxyFactory;
import com.quaneria.esi.nz.test.request.PlayerRequest;
import com.quaneria.esi.nz.test.util.RequestUtils;
import com.quaneria.esi.nz.value.PurchaseBullseyeInput;

import java.math.BigDecimal;

import org.apache.jmeter.config.Arguments;
import org.apache.jmeter.protocol.java.sampler.JavaSamplerContext;
import org.apache.jmeter.samplers.SampleResult;

public class ValidatePurchaseBullseyeRequest extends PlayerRequest {
	private PurchaseBullseyeInput input = null;

	public Arguments getDefaultParameters() {
		Arguments params = createRequestArguments();

		params.addArgument("sessionId", "${sessionId}");
		params.addArgument("userId", "${userId}");
		params.addArgument("couponType", "false");
		params.addArgument("numberOfBoards", "0");
		params.addArgument("numberOfDraws", "1");
		params.addArgument("wagerAmount", "1.0");
		params.addArgument("bullseyeWagerDetails", "");
		params.addArgument("adminUserName", "${adminUserName}");
		return params;
	}

	public void setupTest(JavaSamplerContext context) {
	}

	/**
	 * Synchronized because each call replaces the input and results fields; two threads sharing
	 * one instance would otherwise send or report each other's values.
	 */
	public synchronized SampleResult runTest(JavaSamplerContext context) {
		try {
			System.out.println(this.getRequestLabel(context));
			setupValues(context);
			results.sampleStart();
			getPlayerBean(server).validatePurchaseBullseyeCmd(input);
			results.sampleEnd();
			results.setResponseMessageOK();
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

		input = (PurchaseBullseyeInput) ESIMapProxyFactory
				.newInstance(PurchaseBullseyeInput.class);

		input.setSessionId(context.getParameter("sessionId", "${sessionId}"));
		input.setUserId(context.getParameter("userId", "${userId}"));
		// parseBoolean gives true only for "true" in any letter case; "yes" or "1" become false.
		input
				.setCouponType(Boolean.parseBoolean(context.getParameter(
						"couponType", "false")));
		// These two settings are read without a fallback, so a value that is not an integer throws
		// and runTest reports a technical error.
		input.setNumberOfBoards(context.getIntParameter("numberOfBoards"));
		input.setNumberOfDraws(context.getIntParameter("numberOfDraws"));
		// Going through a double and BigDecimal.valueOf uses the double's shortest decimal form,
		// so "0.1" becomes 0.1 rather than its long binary expansion; a non-numeric amount throws.
		input.setWagerAmount(BigDecimal.valueOf(Double.parseDouble(context
				.getParameter("wagerAmount", "1.0"))));
		input
				.setBullseyeWagerDetails(RequestUtils
						.parseBullseyeWagerDetails(context.getParameter(
								"bullseyeWagerDetails", "")));
		input.setAdminUserName(context.getParameter("adminUserName",
				"${adminUserName}"));

		// The values actually set are printed and stored as request headers, so each JMeter sample
		// shows what was sent.
		String data = "   sessionId=" + input.getSessionId() + "\n"
				+ "   userId=" + input.getUserId() + "\n" + "   couponType="
				+ input.isCouponType() + "\n" + "   numberOfBoards="
				+ input.getNumberOfBoards() + "\n" + "   numberOfDraws="
				+ input.getNumberOfDraws() + "\n" + "   wagerAmount="
				+ input.getWagerAmount() + "\n" + "   adminId="
				+ input.getAdminUserName() + "\n" + "   bullseyeWagerDetails="
				+ input.getBullseyeWagerDetails() + "\n";

		System.out.println(data);
		results.setRequestHeaders(data);
	}

	public void teardownTest(JavaSamplerContext context) {
	}

}
