/*
 * JMeter sampler that sends fastValidationCmd for a ticket in a draw and reports the returned
 * ValidationOutput fields as the response message. runTest calls setupValues to rebuild results
 * and the input field, times only the bean call, then formats nine output fields into one
 * semicolon-separated line. runTest is synchronized because input and results are instance fields
 * it shares with setupValues.
 */
package com.quaneria.esi.nz.test.request.fastvalidation;

import com.quaneria.command.CommandException;
import com.quaneria.esi.nz.system.ESIMapProxyFactory;
import com.quaneria.esi.nz.test.request.PlayerRequest;
import com.quaneria.esi.nz.value.ValidationInput;
import com.quaneria.esi.nz.value.ValidationOutput;

import org.apache.jmeter.config.Arguments;
import org.apache.jmeter.protocol.java.sampler.JavaSamplerContext;
import org.apache.jmeter.samplers.SampleResult;

/**
 * Test script for the FastValidationCmd command.
 *
 *  ${userId} ${sessionId} ${drawId} ${adminUserName}
 */
public class FastValidationRequest extends PlayerRequest
{

	private ValidationInput input = null;

	public Arguments getDefaultParameters()
	{
		final Arguments params = createRequestArguments();

		params.addArgument("sessionId", "${sessionId}");
		params.addArgument("userId", "${userId}");
		// ticketNumber defaults to the text N/A, which is passed to the command as it stands.
		params.addArgument("ticketNumber", "N/A");
		params.addArgument("drawId", "${drawId}");
		params.addArgument("adminUserName", "${adminUserName}");

		return params;
    }

    public void setupTest(final JavaSamplerContext context)
    {

    }


    /**
     * Sends the validation command to the server.
     */
    public synchronized SampleResult runTest(final JavaSamplerContext context)
    {
    	try
    	{
    		System.out.println(this.getRequestLabel(context));
    		this.setupValues(context);
			results.sampleStart();

			// Only this call falls between sampleStart and sampleEnd, so the elapsed time measures
			// the server round trip alone.
			final ValidationOutput output = getPlayerBean(server).fastValidationCmd(input);

			results.sampleEnd();
			results.setResponseMessageOK();
			// Built after sampleEnd, so formatting time is not counted. Each field is written as
			// name=value followed by a semicolon, for example drawID=42;ticketNumber=N/A;.
			final String out = "bonusTickets=" + output.getBonusTickets() + ";"
									+ "drawID=" + output.getDrawID() + ";"
									+ "gameDescription=" + output.getGameDescription() + ";"
									+ "merchandiseDescription=" + output.getMerchandiseDescription() + ";"
									+ "ticketNumber=" + output.getTicketNumber() + ";"
									+ "ticketType=" + output.getTicketType() + ";"
									+ "winOutcome=" + output.getWinOutcome() + ";"
									+ "prizeAmount=" + output.getPrizeAmount() + ";"
									+ "wagerDate=" + output.getWagerDate() + ";";

			// The response code set by setResponseMessageOK is kept, and only the message is
			// replaced with the output summary.
			results.setResponseMessage(out);
		}
		catch (final CommandException e)
		{
			// Command failures are tagged RESPONSE_CODE_CMD_ERROR, with the exception text as the
			// message.
			results.sampleEnd();
			results.setSuccessful(false);
			results.setResponseCode(RESPONSE_CODE_CMD_ERROR);
			results.setResponseMessage(e.toString());
			e.printStackTrace();
		}
		catch (final Exception e)
		{
			// Everything else is reported as RESPONSE_CODE_TECH_ERROR, and the start time is set
			// first when setup failed early.
			if (results.getStartTime() == 0) results.sampleStart(); // failed before sampleStart
			results.sampleEnd();
			results.setSuccessful(false);
			results.setResponseCode(RESPONSE_CODE_TECH_ERROR);
			results.setResponseMessage(e.toString());
			e.printStackTrace();
		}

		return results;
    }

	private void setupValues(final JavaSamplerContext context) throws Exception
	{
		//Put args into request headers.
		results = initResults(context);

		input = (ValidationInput) ESIMapProxyFactory.newInstance(ValidationInput.class);
		input.setSessionId(context.getParameter("sessionId", "${sessionId}"));
		input.setUserId(context.getParameter("userId", "${userId}"));
		input.setTicketNumber(context.getParameter("ticketNumber", "N/A"));
		// Integer.parseInt throws NumberFormatException unless drawId is a whole number. For
		// example, if the drawId variable was never defined, the literal ${drawId} arrives and the
		// second catch reports RESPONSE_CODE_TECH_ERROR.
		input.setDrawID(Integer.parseInt(context.getParameter("drawId", "${drawId}")));
		input.setAdminUserName(context.getParameter("adminUserName", "${adminUserName}"));

		// Unlike the response line, the request summary puts one name=value per line, and drawID
		// has no trailing newline.
		final String data =
				"   sessionId=" + input.getSessionId() + "\n"
        + "   userId=" + input.getUserId() + "\n"
        + "   adminId=" + input.getAdminUserName() + "\n"
        + "   ticketNumber=" + input.getTicketNumber() + "\n"
        + "   drawID=" + input.getDrawID()
      ;

		System.out.println(data);

		results.setRequestHeaders(data);
	}

    public void teardownTest(final JavaSamplerContext context)
    {
    }
}
