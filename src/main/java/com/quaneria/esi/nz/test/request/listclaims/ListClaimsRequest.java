/*
 * Exercises a list-claims command through a JMeter Java sampler. setupValues turns the context
 * parameters, including a draw id and a postal address with phone number, into a new proxy-backed
 * input. runTest times only the player-bean call, then renders the account header and every listed
 * claim into both the response data and the response message. Command failures and other
 * exceptions are recorded as unsuccessful samples with distinct response codes rather than
 * propagated. runTest is synchronized because the input and the inherited results are per-instance
 * fields rewritten on each run.
 */
package com.quaneria.esi.nz.test.request.listclaims;

import com.quaneria.command.CommandException;
import com.quaneria.esi.nz.system.ESIMapProxyFactory;
import com.quaneria.esi.nz.test.request.PlayerRequest;
import com.quaneria.esi.nz.value.ClaimWinInput;
import com.quaneria.esi.nz.value.ClaimWinOutput;
import com.quaneria.esi.nz.value.ClaimWinsInfo;

import org.apache.jmeter.config.Arguments;
import org.apache.jmeter.protocol.java.sampler.JavaSamplerContext;
import org.apache.jmeter.samplers.SampleResult;

public class ListClaimsRequest extends PlayerRequest
{
	/**
	 * Rebuilt by each setupValues call and read by the command call that follows it.
	 */
	private ClaimWinInput	input	= null;

	/**
	 * The address and phone defaults are fixed sample values, so the request can run without any
	 * address set. drawId has no literal fallback and must resolve to a number.
	 */
	public Arguments getDefaultParameters()
	{
		Arguments args = createRequestArguments();
		
		args.addArgument("sessionId","${sessionId}");
		args.addArgument("userId","${userId}");
		args.addArgument("password","${defaultPassword}");
		args.addArgument("drawId","${drawId}");
		args.addArgument("favouriteId","N/A");
		args.addArgument("addressLine1","Street of far far land");
		args.addArgument("addressLine2","N/A");
		args.addArgument("city","Belgrade");
		args.addArgument("postalCode","11090");
		args.addArgument("poBox","8002");
		args.addArgument("phoneNumber","111 222 333 444");
		args.addArgument("adminUserName","${adminUserName}");

		return args;
	}

	public void setupTest(JavaSamplerContext context)
	{
		// not needed
	}

	public synchronized SampleResult runTest(JavaSamplerContext context)
	{
		ClaimWinOutput response = null;
		
		try
		{
			System.out.println(getRequestLabel(context));
			setupValues(context);
			
			// Starts after setup, so parsing and logging are excluded from the measured time.
			results.sampleStart();
			
			response = getPlayerBean(server).listClaimsCmd(input);
			
			results.sampleEnd();
			results.setResponseMessageOK();
			
			// Three account lines come first, then ten lines per claim. With an empty list the
			// output has only the three account lines, while two claims give 23 lines.
			StringBuffer sb = new StringBuffer();
			sb.append("bankAccountNumber="+ response.getBankAccountNumber() + "\n" );
			sb.append("bankAccountConfirmed="+ response.isBankAccountConfirmed() + "\n" );
			sb.append("walletSuspended()="+ response.isWalletSuspended() + "\n" );
			
			// A null claim list makes this for-each throw a NullPointerException, which the
			// generic catch reports as a technical error.
			for(ClaimWinsInfo claimWinsInfo : response.getClaimWinsInfo())
			{
				sb.append("bankAccountNumber="+ claimWinsInfo.getBankAccountNumber() + "\n" );
				sb.append("bonusTickets="+ claimWinsInfo.getBonusTickets() + "\n" );
				sb.append("drawId="+ claimWinsInfo.getDrawId() + "\n" );
				sb.append("gameDescription="+ claimWinsInfo.getGameDescription() + "\n" );
				sb.append("merchandiseDescription="+ claimWinsInfo.getMerchandiseDescription() + "\n" );
				sb.append("ticketNumber="+ claimWinsInfo.getTicketNumber() + "\n" );
				sb.append("ticketType="+ claimWinsInfo.getTicketType() + "\n" );
				sb.append("drawDate="+ claimWinsInfo.getDrawDate() + "\n" );
				sb.append("prizeAmount="+ claimWinsInfo.getPrizeAmount() + "\n" );
				sb.append("wagerDate="+ claimWinsInfo.getWagerDate() + "\n" );
			}
		
			
			// getBytes uses the platform default charset. The same text is also set as the
			// response message.
			results.setResponseData(sb.toString().getBytes());
			
			results.setResponseMessage(sb.toString());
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
			// Failures from setupValues, such as a bad drawId, occur before sampleStart; this
			// gives sampleEnd a start time to pair with.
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
		results=initResults(context);
		
		input = (ClaimWinInput) ESIMapProxyFactory.newInstance(ClaimWinInput.class);
		
		input.setSessionId(context.getParameter("sessionId","${sessionId}"));
		input.setUserId(context.getParameter("userId","${userId}"));
		input.setPassword(context.getParameter("password","${defaultPassword}"));
		// Integer.parseInt throws NumberFormatException for non-numeric text such as a literal
		// "${drawId}", and runTest turns that into a technical error.
		input.setDrawId(Integer.parseInt(context.getParameter("drawId","${drawId}")));
		// The favouriteId parameter supplies the input's ticket number.
		input.setTicketNumber(context.getParameter("favouriteId","N/A"));
		input.setAddressLine1(context.getParameter("addressLine1","Street of far far land"));
		input.setAddressLine2(context.getParameter("addressLine2","N/A"));
		input.setCity(context.getParameter("city","Belgrade"));
		// Postal code and PO box are read as ints, falling back to 11090 and 8002 when the
		// parameter is absent.
		input.setPostalCode(context.getIntParameter("postalCode", 11090));
		input.setPoBox(context.getIntParameter("poBox",8002));
		input.setPhoneNumber(context.getParameter("phoneNumber", "111 222 333 444"));
		input.setAdminUserName(context.getParameter("adminUserName","${adminUserName}"));

		// The password is set on the input but is not part of this echo, which goes to standard
		// output and the request headers.
		String data = 
		  "   sessionId="+input.getSessionId()+"\n"
		+ "   userId="+input.getUserId()+"\n"
		+ "   drawId="+input.getDrawId()+"\n"
		+ "   ticketNumber="+input.getTicketNumber()+"\n"
		+ "   addressLine1="+input.getAddressLine1()+"\n"
		+ "   addressLine2="+input.getAddressLine2()+"\n"
		+ "   city="+input.getCity()+"\n"
		+ "   postalCode="+input.getPostalCode()+"\n"
		+ "   poBox="+input.getPoBox()+"\n"
		+ "   adminId="+input.getAdminUserName()+"\n"
		+ "   phoneNumber="+input.getPhoneNumber()+"\n";

		System.out.println(data);
		results.setRequestHeaders(data);
	}

	public void teardownTest(JavaSamplerContext context)
	{
		// not needed

	}
}
