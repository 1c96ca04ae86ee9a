/*
 * A JMeter Java sampler that times one call to loadPlayerProfileCmd for a given session and user
 * and reports the player's profile. setupValues runs first, re-initialising the shared results and
 * building the LoadPlayerProfileInput from the sessionId, userId and adminUserName parameters, and
 * only the service call is timed. The returned profile, covering account and wallet status,
 * personal details, balances, spending limits and opt-in flags, is flattened into one key=value;
 * string that is both printed and set as the response message. Errors produce an unsuccessful
 * sample with a command or technical error code.
 */
package com.quaneria.esi.nz.test.request.loadplayerprofile;

import com.quaneria.command.CommandException;
import com.quaneria.esi.nz.system.ESIMapProxyFactory;
import com.quaneria.esi.nz.test.request.PlayerRequest;
import com.quaneria.esi.nz.value.LoadPlayerProfileInput;
import com.quaneria.esi.nz.value.LoadPlayerProfileOutput;

import org.apache.jmeter.config.Arguments;
import org.apache.jmeter.protocol.java.sampler.JavaSamplerContext;
import org.apache.jmeter.samplers.SampleResult;

public class LoadPlayerProfileRequest extends PlayerRequest {
	
	/**
	 * Built by setupValues at the start of each runTest and passed to the service call in that
	 * same run.
	 */
	private LoadPlayerProfileInput input = null;

	/**
	 * The defaults reference JMeter variables, so values set earlier in the test plan under these
	 * names are used unless overridden.
	 */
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
	 * Synchronized so that a second call on the same instance cannot replace input or results
	 * while a sample is in progress.
	 */
	public synchronized SampleResult runTest(JavaSamplerContext context) {
		try{
			System.out.println(getRequestLabel(context));
			setupValues(context);
			
			results.sampleStart();
			
			LoadPlayerProfileOutput output = getPlayerBean(server).loadPlayerProfileCmd(input);
			
			results.sampleEnd();			
			results.setResponseMessageOK();
			
			// String concatenation renders booleans as true or false and any null field as the
			// text null, so every key always appears even when the service leaves a value unset.
			String out =
				"accountStatus="+output.getAccountStatus()+";"+
				"acctNumber="+output.getAcctNumber()+";"+
				"ageConfirmStatus="+output.getAgeConfirmStatus()+";"+
				"bankAccountConfirmed="+output.isBankAccountConfirmed()+";"+
				"bankAccountNumber="+output.getBankAccountNumber()+";"+
				"claimTypeNotificationsCount="+output.getClaimTypeNotificationsCount()+";"+
				"contactPhone="+output.getContactPhone()+";"+
				"emailAddress="+output.getEmailAddress()+";"+
				"firstName="+output.getFirstName()+";"+
				"gender="+output.getGender()+";"+
				"lastName="+output.getLastName()+";"+
				"loginStatus="+output.getLoginStatus()+";"+
				"playerGreeting="+output.getPlayerGreeting()+";"+
				"playerStatus="+output.getPlayerStatus()+";"+
				"userType="+output.getUserType()+";"+  
				"TCVersion="+output.getTCVersion()+";"+
				"title="+output.getTitle()+";"+
				"TLAArea="+output.getTLAArea()+";"+
				"TLALocation="+output.getTLALocation()+";"+
				"totalNotifications="+output.getTotalNotifications()+";"+
				"walletStatus="+output.getWalletStatus()+";"+
				"weeklyTransferCount="+output.getWeeklyTransferCount()+";"+
				"winningTypeNotificationsCount="+output.getWinningTypeNotificationsCount()+";"+  
				"cashBalance="+output.getCashBalance()+";"+
				"dob="+output.getDOB()+";"+
				"loginTime="+output.getLoginTime()+";"+
				"monthlySpendingLimit="+output.getMonthlySpendingLimit()+";"+
				"tokenBalance="+output.getTokenBalance()+";"+
				"weeklySpendingLimit="+output.getWeeklySpendingLimit()+";"+
				"weeklyXferAmt="+output.getWeeklyXferAmt()+";"+
				"spentToDateMonth="+output.getSpentToDateMonth()+";"+
				"spentToDateWeek="+output.getSpentToDateWeek()+";"+
				"helpFlagEnabled="+output.isHelpFlagEnabled()+";"+
				"optInBigWedResults="+output.isOptInBigWedResults()+";"+
				"optInEmailResultsNotify="+output.isOptInEmailResultsNotify()+";"+
				"optInLottoResults="+output.isOptInLottoResults()+";";
			
			// The same text goes to standard output, so the full profile appears in the console as
			// well as in the sample.
			System.out.println("Output:\n" + out);
			
			results.setResponseMessage(out);
		}
		catch (CommandException e) {
			// Command failures keep the command error code and put the exception text in the
			// response message; the stack trace goes to standard error.
			results.sampleEnd();			
			results.setSuccessful(false);
			results.setResponseCode(RESPONSE_CODE_CMD_ERROR);
			results.setResponseMessage(e.toString());
			e.printStackTrace();
		} catch (Exception e) {
			// If setupValues or anything before sampleStart failed, the sample is started here so
			// sampleEnd has a start time, giving an almost zero elapsed time.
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
		
		// The input comes from ESIMapProxyFactory for the LoadPlayerProfileInput type and is then
		// filled through its setters.
		input = (LoadPlayerProfileInput) ESIMapProxyFactory.newInstance(LoadPlayerProfileInput.class);
		
		// Each getParameter call returns the given placeholder text when that parameter is absent.
		input.setSessionId(context.getParameter("sessionId", "${sessionId}"));
		input.setUserId(context.getParameter("userId", "${userId}"));
		input.setAdminUserName(context.getParameter("adminUserName", "${adminUserName}"));
		
		// No newline separates userId from adminUserName, so they share a line: userId u1 and
		// admin a1 give "   userId=u1   adminUserName=a1".
		String data = 
			"   sessionId="+input.getSessionId()+"\n"+
			"   userId="+input.getUserId()+
			"   adminUserName="+input.getAdminUserName()+"";
		System.out.println(data);
		// The request details become the sample's request headers, alongside the console echo
		// above.
		results.setRequestHeaders(data);
	}

	public void teardownTest(JavaSamplerContext context) {
	}

}
