/*
 * Runs a ticket-details lookup as a JMeter Java sampler. setupValues copies the session, user,
 * admin name and ticket number from the context into a new proxy-backed input. runTest times the
 * player-bean call and flattens the fields of the returned ticket into a single response message.
 * Command failures and any other exception become unsuccessful samples with separate response
 * codes. The input and the inherited results are instance fields rewritten on each run, so runTest
 * is synchronized.
 */
package com.quaneria.esi.nz.test.request.getticketdetails;

import com.quaneria.command.CommandException;
import com.quaneria.esi.nz.system.ESIMapProxyFactory;
import com.quaneria.esi.nz.test.request.PlayerRequest;
import com.quaneria.esi.nz.value.TicketDetailsInput;
import com.quaneria.esi.nz.value.TicketDetailsOutput;

import org.apache.jmeter.config.Arguments;
import org.apache.jmeter.protocol.java.sampler.JavaSamplerContext;
import org.apache.jmeter.samplers.SampleResult;

public class GetTicketDetailsRequest extends PlayerRequest
{

	/**
	 * Replaced on every setupValues call and consumed by the command call in the same runTest.
	 */
	private TicketDetailsInput	input	= null;

	public Arguments getDefaultParameters()
	{
		Arguments args = createRequestArguments();
		
		args.addArgument("sessionId","${sessionId}");
		args.addArgument("userId","${userId}");
		// "N/A" is both the declared default and the fallback in setupValues, so an unset ticket
		// number reaches the server as that text.
		args.addArgument("ticketNumber","N/A");
		args.addArgument("adminUserName","${adminUserName}");

		return args;
	}

	public void setupTest(JavaSamplerContext context)
	{
		// not needed
		
	}

	public synchronized SampleResult runTest(JavaSamplerContext context)
	{
		TicketDetailsOutput response = null;
		
		try
		{
			System.out.println(getRequestLabel(context));
			setupValues(context);
			
			// The timer wraps only the command call, not the parameter parsing or logging before
			// it.
			results.sampleStart();
			
			response = getPlayerBean(server).getTicketDetailsCmd(input);
			
			results.sampleEnd();
			results.setResponseMessageOK();
				// Each value is joined by string conversion, so a null detail prints as "null"
				// instead of failing. The text goes into the response message only.
				String out =
				"gameName="+response.getGameName()+";"
				+"numberOfBoards="+response.getNumberOfBoards()+";"
				+"numberOfDraws="+response.getNumberOfDraws()+";"
				+"startDraw="+response.getStartDraw()+";"
				+"systemNumber="+response.getSystemNumber()+";"
				+"ticketMessage="+response.getTicketMessage()+";"
				+"ticketName="+response.getTicketName()+";"
				+"ticketNumber="+response.getTicketNumber()+";"
				+"ticketStatus="+response.getTicketStatus()+";"
				+"ticketType="+response.getTicketType()+";"
				+"cancelDetails="+response.getCancelDetails()+";"
				+"drawWinDetails="+response.getDrawWinDetails()+";"
				+"gameTransactionNumber="+response.getGameTransactionNumber()+";"
				+"pricePerBoard="+response.getPricePerBoard()+";"
				+"purchaseDate="+response.getPurchaseDate()+";"
				+"voucherDetails="+response.getVoucherDetails()+";"
				+"wagerAmount="+response.getWagerAmount()+";"
				+"bigWedWagerDetails="+response.getBigWedWagerDetails()+";"
				+"bullseyeWagerDetails="+response.getBullseyeWagerDetails()+";"
				+"kenoWagerDetails="+response.getKenoWagerDetails()+";"
				+"lottoWagerDetails="+response.getLottoWagerDetails()+";"
				+"strikeWagerDetails="+response.getStrikeWagerDetails()+";"
				+"play3WagerDetails="+response.getPlay3WagerDetails()+";";

			results.setResponseMessage(out);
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
			// Exceptions from setupValues arrive before the timer started; starting it here first
			// keeps the start and end times paired.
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
		// The result object is reassigned from initResults on each run before any field is set on
		// it.
		results=initResults(context);
		
		input = (TicketDetailsInput) ESIMapProxyFactory.newInstance(TicketDetailsInput.class);
		
		input.setSessionId(context.getParameter("sessionId", "${sessionId}"));
		input.setUserId(context.getParameter("userId", "${userId}"));
		input.setAdminUserName(context.getParameter("adminUserName", "${adminUserName}"));
		input.setTicketNumber(context.getParameter("ticketNumber", "N/A"));
		
		// Echoed to standard output and stored as request headers, so the result view shows what
		// was sent.
		String data = 
		  "   sessionId="+input.getSessionId()+"\n"
		+ "   userId="+input.getUserId()+"\n"
		+ "   adminId="+input.getAdminUserName()+"\n"
		+ "   ticketNumber="+input.getTicketNumber();

		System.out.println(data);
		results.setRequestHeaders(data);
	}
	
	public void teardownTest(JavaSamplerContext context)
	{
		// not needed
		
	}

}
