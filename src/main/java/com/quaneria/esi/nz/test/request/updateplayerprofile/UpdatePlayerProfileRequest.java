/*
 * Runs a player-profile update as a JMeter Java sampler and times it. runTest calls setupValues,
 * which refreshes the shared results field and builds the input. It then times
 * updatePlayerProfileCmd between sampleStart and sampleEnd; success sets only the OK message, and
 * failures set a command or technical error code. Session id, user id and admin user name are
 * always set. Every other profile field is copied only when its parameter is non-empty, so the
 * empty defaults in getDefaultParameters leave those fields untouched on the input.
 */
package com.quaneria.esi.nz.test.request.updateplayerprofile;

import com.quaneria.command.CommandException;
import com.quaneria.esi.nz.system.ESIMapProxyFactory;
import com.quaneria.esi.nz.test.request.PlayerRequest;
import com.quaneria.esi.nz.value.ProfileInput;

import org.apache.commons.lang.StringUtils;
import org.apache.jmeter.config.Arguments;
import org.apache.jmeter.protocol.java.sampler.JavaSamplerContext;
import org.apache.jmeter.samplers.SampleResult;

public class UpdatePlayerProfileRequest extends PlayerRequest {

	private ProfileInput input = null;

	public Arguments getDefaultParameters() {
		Arguments params = createRequestArguments();
		params.addArgument("sessionId", "${sessionId}");
		params.addArgument("userId", "${userId}");
		params.addArgument("password", "${defaultPassword}");
		// An empty default means "leave unchanged", because setupValues skips any optional
		// parameter that is empty.
		params.addArgument("bankAccountConfirmed", "");
		params.addArgument("bankAccountNumber", "");
		params.addArgument("contactPhone", "");
		params.addArgument("dob", "");
		params.addArgument("emailAddress", "");
		params.addArgument("firstName", "");
		params.addArgument("gender", "");
		params.addArgument("helpFlagEnabled", "");
		params.addArgument("lastName", "");
		params.addArgument("optInBigWedResults", "");
		params.addArgument("optInEmailResultsNotify", "");
		params.addArgument("optInLottoResults", "");
		params.addArgument("postCode", "");
		params.addArgument("TLAArea", "");
		params.addArgument("TLALocation", "");
		params.addArgument("adminUserName", "${adminUserName}");
		return params;
	}

	public void setupTest(JavaSamplerContext context) {
	}

	public synchronized SampleResult runTest(JavaSamplerContext context) {

		try {
			System.out.println(getRequestLabel(context));
			setupValues(context);
			results.sampleStart();

			// The command's return value is ignored; only whether it throws decides the sample's
			// success.
			getPlayerBean(server).updatePlayerProfileCmd(input);
			results.sampleEnd();
			results.setResponseMessageOK();

		} catch (CommandException e) {
			// There is no start-time check here, because a CommandException is expected from the
			// command call, which follows sampleStart.
			results.sampleEnd();
			results.setSuccessful(false);
			results.setResponseCode(RESPONSE_CODE_CMD_ERROR);
			results.setResponseMessage(e.toString());
			e.printStackTrace();
		} catch (Exception e) {
			// This covers failures inside setupValues, such as an unparsable dob, so the sample
			// has a start time before sampleEnd.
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

		input = (ProfileInput) ESIMapProxyFactory
				.newInstance(ProfileInput.class);

		input.setSessionId(context.getParameter("sessionId", "${sessionId}"));
		input.setUserId(context.getParameter("userId", "${userId}"));

		// getParameter without a default returns null for a missing parameter, and
		// StringUtils.isEmpty treats null and "" alike, so both cases skip the setter.
		String password = context.getParameter("password");
		if (!StringUtils.isEmpty(password)) {
			input.setPassword(password);
		}

		String bankAccountConfirmed = context.getParameter("bankAccountConfirmed");
		if (!StringUtils.isEmpty(bankAccountConfirmed)) {
			// Boolean.parseBoolean yields true only for "true" in any letter case. Any other
			// non-empty text, such as "yes" or "1", sets false instead of being skipped.
			input.setBankAccountConfirmed(Boolean.parseBoolean(bankAccountConfirmed));
		}

		String bankAccountNumber = context.getParameter("bankAccountNumber");
		if (!StringUtils.isEmpty(bankAccountNumber)) {
			input.setBankAccountNumber(bankAccountNumber);
		}

		String contactPhone = context.getParameter("contactPhone");
		if (!StringUtils.isEmpty(contactPhone)) {
			input.setContactPhone(contactPhone);
		}

		String DOB = context.getParameter("dob");
		if (!StringUtils.isEmpty(DOB)) {
			// parseSQLDate is inherited. If it throws, the command is never sent and the catch
			// blocks in runTest record the failure.
			input.setDOB(parseSQLDate(DOB));
		}

		String emailAddress = context.getParameter("emailAddress");
		if (!StringUtils.isEmpty(emailAddress)) {
			input.setEmailAddress(emailAddress);
		}

		String firstName = context.getParameter("firstName");
		if (!StringUtils.isEmpty(firstName)) {
			input.setFirstName(firstName);
		}

		String gender = context.getParameter("gender");
		if (!StringUtils.isEmpty(gender)) {
			input.setGender(gender);
		}

		String helpFlagEnabled = context.getParameter("helpFlagEnabled");
		if (!StringUtils.isEmpty(helpFlagEnabled)) {
			input.setHelpFlagEnabled(Boolean.parseBoolean(helpFlagEnabled));
		}

		String lastName = context.getParameter("lastName");
		if (!StringUtils.isEmpty(lastName)) {
			input.setLastName(lastName);
		}

		String optInBigWedResults = context.getParameter("optInBigWedResults");
		if (!StringUtils.isEmpty(optInBigWedResults)) {
			input.setOptInBigWedResults(Boolean.parseBoolean(optInBigWedResults));
		}

		String optInEmailResultsNotify = context.getParameter("optInEmailResultsNotify");
		if (!StringUtils.isEmpty(optInEmailResultsNotify)) {
			input.setOptInEmailResultsNotify(Boolean.parseBoolean(optInEmailResultsNotify));
		}

		String optInLottoResults = context.getParameter("optInLottoResults");
		if (!StringUtils.isEmpty(optInLottoResults)) {
			input.setOptInLottoResults(Boolean.parseBoolean(optInLottoResults));
		}

		String postCode = context.getParameter("postCode");
		if (!StringUtils.isEmpty(postCode)) {
			input.setPostCode(postCode);
		}

		String TLAArea = context.getParameter("TLAArea");
		if (!StringUtils.isEmpty(TLAArea)) {
			input.setTLAArea(TLAArea);
		}

		String TLALocation = context.getParameter("TLALocation");
		if (!StringUtils.isEmpty(TLALocation)) {
			input.setTLALocation(TLALocation);
		}

		// This is always set, and it falls back to the literal text "${adminUserName}" when the
		// parameter is missing.
		input.setAdminUserName(context.getParameter("adminUserName", "${adminUserName}"));

		// The summary logs every getter, including mobilePhone, which setupValues never sets, and
		// it labels the admin user name as adminId. Boolean fields are printed whether or not
		// their parameter was supplied.
		String data =
				"   sessionId=" + input.getSessionId() + "\n" +
				"   userId=" + input.getUserId() + "\n" +
				"   password=" + input.getPassword() + "\n" +
				"   bankAccountConfirmed=" + input.isBankAccountConfirmed() + "\n" +
				"   bankAccountNumber=" + input.getBankAccountNumber() + "\n" +
				"   contactPhone=" + input.getContactPhone() + "\n" +
				"   dob=" + input.getDOB() + "\n" +
				"   emailAddress=" + input.getEmailAddress() + "\n" +
				"   firstName=" + input.getFirstName() + "\n" +
				"   gender=" + input.getGender() + "\n" +
				"   helpFlagEnabled=" + input.isHelpFlagEnabled() + "\n" +
				"   lastName=" + input.getLastName() + "\n" +
				"   mobilePhone=" + input.getMobilePhone() + "\n" +
				"   optInBigWedResults=" + input.isOptInBigWedResults() + "\n" +
				"   optInEmailResultsNotify=" + input.isOptInEmailResultsNotify() + "\n" +
				"   optInLottoResults=" + input.isOptInLottoResults() + "\n" +
				"   postCode=" + input.getPostCode() + "\n" +
				"   TLAArea=" + input.getTLAArea() + "\n" +
				"   TLALocation=" + input.getTLALocation() + "\n" +
				"   adminId=" + input.getAdminUserName();

		System.out.println(data);
		// The summary goes into the request headers so it appears alongside the sample in JMeter's
		// results.
		results.setRequestHeaders(data);

	}

	public void teardownTest(JavaSamplerContext context) {
	}

}
