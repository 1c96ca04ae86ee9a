/*
 * Runs a password-update command as a JMeter Java sampler and times it. runTest first calls
 * setupValues, which refreshes the shared results field and fills the input field from the
 * parameters. It then times updatePasswordCmd between sampleStart and sampleEnd and records the
 * outcome, with separate response codes for command failures and other exceptions. Both fields are
 * instance state that setupValues writes and runTest reads, and runTest is synchronized so calls
 * on one instance do not interleave.
 */
package com.quaneria.esi.nz.test.request.updatePassword;

import com.quaneria.command.CommandException;
import com.quaneria.esi.nz.system.ESIMapProxyFactory;
import com.quaneria.esi.nz.test.request.PlayerRequest;
import com.quaneria.esi.nz.value.UpdatePasswordInput;
import com.quaneria.esi.nz.value.UpdatePasswordOutput;

import org.apache.jmeter.config.Arguments;
import org.apache.jmeter.protocol.java.sampler.JavaSamplerContext;
import org.apache.jmeter.samplers.SampleResult;

public class UpdatePasswordRequest extends PlayerRequest {

	private UpdatePasswordInput input = null;

	public Arguments getDefaultParameters() {
		Arguments params = createRequestArguments();
		params.addArgument("userName", "${userName}");
		params.addArgument("newPassword", "${defaultPassword}");
		return params;
	}

	public void setupTest(JavaSamplerContext context) {
	}

	public synchronized SampleResult runTest(JavaSamplerContext context) {

		try {
			System.out.println(getRequestLabel(context));
			setupValues(context);
			results.sampleStart();

			UpdatePasswordOutput output = getPlayerBean(server).updatePasswordCmd(input);
			results.sampleEnd();
			results.setResponseMessageOK();

			// Response data, message and headers all carry this same text, e.g.
			// "isPasswordUpdated=true;".
			String data = "isPasswordUpdated=" + output.isPasswordUpdated() + ";";
			System.out.println("Output:\n" + data);
			results.setResponseData(data.getBytes());
			results.setResponseMessage(data);
			results.setResponseHeaders(data);

		} catch (CommandException e) {
			// There is no start-time check here, unlike the branch below, because this branch
			// expects the exception to come from the command call, which runs after sampleStart.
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

		input = (UpdatePasswordInput) ESIMapProxyFactory
				.newInstance(UpdatePasswordInput.class);

		input.setUserName(context.getParameter("userName", "@corp.example"));
		input.setNewPassword(context.getParameter("newPassword", "newPassword"));
		// Reads newPassword a second time, so the verify field always equals the new password.
		input.setVerifyNewPassword(context.getParameter("newPassword", "newPassword"));

		String data =
				"   userName=" + input.getUserName() + "\n" +
				"   newPassword=" + input.getNewPassword() + "\n";

		System.out.println(data);
		results.setRequestHeaders(data);

		System.out.println("Command parameters:\n" + data);

	}

	public void teardownTest(JavaSamplerContext context) {
	}

}
