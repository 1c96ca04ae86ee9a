/*
 * Runs a lock-games command as a JMeter Java sampler and reports the outcome as a sample result.
 * JMeter takes the parameter names and defaults from getDefaultParameters and then calls runTest.
 * runTest has setupValues build a new proxy-backed input from the context, times only the
 * player-bean call, and writes the returned exclusion flags and reactivation dates into the
 * response. Failures become unsuccessful samples with a command or technical response code instead
 * of being thrown.
 */
package com.quaneria.esi.nz.test.request.getlockedgames;

import com.quaneria.command.CommandException;
import com.quaneria.esi.nz.system.ESIMapProxyFactory;
import com.quaneria.esi.nz.test.request.PlayerRequest;
import com.quaneria.esi.nz.value.LockGamesInput;
import com.quaneria.esi.nz.value.LockGamesOutput;

import org.apache.jmeter.config.Arguments;
import org.apache.jmeter.protocol.java.sampler.JavaSamplerContext;
import org.apache.jmeter.samplers.SampleResult;

public class GetLockGamesRequest extends PlayerRequest
{
	/**
	 * Rebuilt by each setupValues call and read by the command call that follows it in runTest.
	 */
	private LockGamesInput	input	= null;

	/**
	 * Each game gets an exclusion flag of "false" and a reactivation date of "null". The ${...}
	 * values are JMeter variable references.
	 */
	public Arguments getDefaultParameters()
	{
		Arguments args = createRequestArguments();
		
		args.addArgument("sessionId","${sessionId}");
		args.addArgument("userId","${userId}");
		args.addArgument("password","${defaultPassword}");
		args.addArgument("lottoExcluded","false");
		args.addArgument("lottoReactivationDate","null");
		args.addArgument("kenoExcluded","false");
		args.addArgument("kenoReactivationDate","null");
		args.addArgument("bigWedExcluded","false");
		args.addArgument("bigWedReactivationDate","null");
		args.addArgument("bullseyeExcluded","false");
		args.addArgument("bullseyeReactivationDate","null");
		args.addArgument("play3Excluded","false");
		args.addArgument("play3ReactivationDate","null");
		args.addArgument("adminUserName","${adminUserName}");
		
		return args;
	}

	public void setupTest(JavaSamplerContext context)
	{
		// not needed
		
	}

	/**
	 * Synchronized because setupValues overwrites the shared input field, so a concurrent call on
	 * the same instance could swap it between setup and the command call.
	 */
	public synchronized SampleResult runTest(JavaSamplerContext context)
	{
		LockGamesOutput response = null;
		
		try
		{
			System.out.println(getRequestLabel(context));
			setupValues(context);
			
			// Timing starts after setup and logging, so the sample measures only the remote
			// command.
			results.sampleStart();
			
			response = getPlayerBean(server).getLockedGamesCmd(input);
			
			results.sampleEnd();
			results.setResponseMessageOK();
			
			// The summary is semicolon-separated name=value pairs covering lotto, keno, bigWed and
			// play3 in that order, e.g. "lottoExcluded=false;lottoReactivationDate=...;".
			String data = ""
			+"lottoExcluded="+response.isLottoExcluded()+";"
			+"lottoReactivationDate="+formatDate(response.getLottoReactivationDate())+";"
	
			+"kenoExcluded="+response.isKenoExcluded()+";"
			+"kenoReactivationDate="+formatDate(response.getKenoReactivationDate())+";"
	
			+"bigWedExcluded="+response.isBigWedExcluded()+";"
			+"bigWedReactivationDate="+formatDate(response.getBigWedReactivationDate())+";"
	
			+"isPlay3Excluded="+response.isPlay3Excluded()+";"
			+"play3ReactivationDate="+formatDate(response.getPlay3ReactivationDate())+";";
			
			results.setResponseData(data.getBytes());
			
			results.setResponseMessage(data);
		}
		catch (CommandException e)
		{
			results.sampleEnd();
			results.setSuccessful(false);
			results.setResponseCode(RESPONSE_CODE_CMD_ERROR);
			results.setResponseMessage(e.toString());
			e.printStackTrace();
		}
		catch (Exception e)
		{
			// A failure inside setupValues or the label lookup arrives before sampleStart, while
			// the start time is still zero. Starting the timer here gives sampleEnd a start to
			// pair with.
			if (results.getStartTime() == 0) results.sampleStart(); // failed before sampleStart
			results.sampleEnd();
			results.setSuccessful(false);
			results.setResponseCode(RESPONSE_CODE_TECH_ERROR);
			results.setResponseMessage(e.toString());
			e.printStackTrace();
		}
		
		return results;
	}
	
	private void setupValues(JavaSamplerContext context) throws Exception
	{
		initResults(context);
		
		input = (LockGamesInput) ESIMapProxyFactory.newInstance(LockGamesInput.class);
		
		input.setSessionId(context.getParameter("sessionId","${sessionId}"));
		input.setUserId(context.getParameter("userId"));
		input.setPassword(context.getParameter("password","${defaultPassword}"));
		// Boolean.parseBoolean gives true only for "true" in any letter case; "yes", "1", an empty
		// string or null all give false.
		input.setLottoExcluded(Boolean.parseBoolean(context.getParameter("lottoExcluded","false")));
		input.setLottoReactivationDate(parseSQLDate(context.getParameter("lottoReactivationDate","null")));
		input.setKenoExcluded(Boolean.parseBoolean(context.getParameter("kenoExcluded","false")));
		input.setKenoReactivationDate(parseSQLDate(context.getParameter("kenoReactivationDate","null")));
		// No fallback is passed from here on, so an absent flag parameter parses to false, and the
		// date lookups pass whatever the context returns to parseSQLDate.
		input.setBigWedExcluded(Boolean.parseBoolean(context.getParameter("bigWedExcluded")));
		input.setBigWedReactivationDate(parseSQLDate(context.getParameter("bigWedReactivationDate")));
		input.setBullseyeExcluded(Boolean.parseBoolean(context.getParameter("bullseyeExcluded")));
		input.setBullseyeReactivationDate(parseSQLDate(context.getParameter("bullseyeReactivationDate")));
		input.setPlay3Excluded(Boolean.parseBoolean(context.getParameter("play3Excluded")));
		input.setPlay3ReactivationDate(parseSQLDate(context.getParameter("play3ReactivationDate")));
		input.setAdminUserName(context.getParameter("adminUserName","${adminUserName}"));

		// The request is echoed one field per line, both to standard output and into the sample's
		// request headers.
		String data = ""
		+"   userId="+input.getUserId()+"\n"
		+"   sessionId="+input.getSessionId()+"\n"
		+"   password="+input.getPassword()+"\n"
		+"   lottoExcluded="+input.isLottoExcluded()+"\n"
		+"   lottoReactivationDate="+formatDate(input.getLottoReactivationDate())+"\n"
		+"   kenoExcluded="+input.isKenoExcluded()+"\n"
		+"   kenoReactivationDate="+formatDate(input.getKenoReactivationDate())+"\n"
		+"   isPlay3Excluded="+input.isPlay3Excluded()+"\n"
		+"   getPlay3ReactivationDate="+formatDate(input.getPlay3ReactivationDate())+"\n"
		+"   bigWedExcluded="+input.isBigWedExcluded()+"\n"
		+"   adminId="+input.getAdminUserName()+"\n"
		+"   bigWedReactivationDate="+formatDate(input.getBigWedReactivationDate())+"\n"
		+"   bullseyeExcluded="+input.isBullseyeExcluded()+"\n"
		+"   bullseyeReactivationDate="+formatDate(input.getBullseyeReactivationDate())+"\n";
		
		System.out.println(data);
		results.setRequestHeaders(data);
	}
	
	
	public void teardownTest(JavaSamplerContext context)
	{
		// not needed
	}
}
