/*
 * JMeter Java sampler that calls the player bean's editLockedGamesCmd once per sample, setting for
 * five games whether the player is excluded and when each may be played again. Each runTest call
 * first runs setupValues, which rebuilds results and the input field from the context. It then
 * times only the bean call between sampleStart and sampleEnd. Input and results are instance
 * fields written in setupValues and read in runTest, so runTest is synchronized to stop
 * overlapping calls on one instance from mixing them. Command errors and all other errors are
 * reported under different response codes.
 */
package com.quaneria.esi.nz.test.request.editlockedgames;

import com.quaneria.command.CommandException;
import com.quaneria.esi.nz.system.ESIMapProxyFactory;
import com.quaneria.esi.nz.test.request.PlayerRequest;
import com.quaneria.esi.nz.value.LockGamesInput;

import org.apache.jmeter.config.Arguments;
import org.apache.jmeter.protocol.java.sampler.JavaSamplerContext;
import org.apache.jmeter.samplers.SampleResult;

/**
 * Test script for the EditLockedGamesCmd command.
 *
 *  ${userId} ${sessionId} ${adminUserName}
 */
public class EditLockedGamesRequest extends PlayerRequest
{
	/**
	 * Proxy-backed input that is rebuilt on every runTest call; it stays null until setupValues
	 * first runs.
	 */
	private LockGamesInput input = null;

	public Arguments getDefaultParameters()
	{
		// The ${...} values are JMeter variable references, resolved from the test plan before
		// runTest sees them. The exclusion flags default to false, so no game is excluded unless a
		// value is changed.
		final Arguments params = createRequestArguments();

		params.addArgument("sessionId", "${sessionId}");
		params.addArgument("userId", "${userId}");
		params.addArgument("password", "${defaultPassword}");
		params.addArgument("lottoExcluded", "false");
		// The literal text null is the default for each reactivation date, and setupValues hands
		// it to parseSQLDate unchanged.
		params.addArgument("lottoReactivationDate", "null");
		params.addArgument("kenoExcluded", "false");
		params.addArgument("kenoReactivationDate", "null");
		params.addArgument("bigWedExcluded", "false");
		params.addArgument("bigWedReactivationDate", "null");
		params.addArgument("bullseyeExcluded", "false");
		params.addArgument("bullseyeReactivationDate", "null");
		params.addArgument("play3Excluded", "false");
		params.addArgument("play3ReactivationDate", "null");
		params.addArgument("adminUserName", "${adminUserName}");

		return params;
    }

    public void setupTest(final JavaSamplerContext context)
    {
    }

    public synchronized SampleResult runTest(final JavaSamplerContext context)
    {
    	try{
    		System.out.println(this.getRequestLabel(context));
    		this.setupValues(context);
			// The timer starts only after setup, so parameter parsing and header building are not
			// counted in the sample's elapsed time.
			results.sampleStart();
			
			// A normal return counts as success, and nothing is read back from the command.
			getPlayerBean(server).editLockedGamesCmd(input);
			
			results.sampleEnd();
			results.setResponseMessageOK();
        }
		catch (final CommandException e)
		{
            // Command failures get RESPONSE_CODE_CMD_ERROR, which keeps them apart from the
            // technical errors below, and the exception text becomes the message.
            results.sampleEnd();
            results.setSuccessful(false);
    		results.setResponseCode(RESPONSE_CODE_CMD_ERROR);
    		results.setResponseMessage(e.toString());
        	e.printStackTrace();
		}
		catch (final Exception e)
		{
			// Any other exception, such as a parse error in setupValues, is marked
			// RESPONSE_CODE_TECH_ERROR, and its stack trace goes to standard error.
			if (results.getStartTime() == 0) results.sampleStart(); // failed before sampleStart
			results.sampleEnd();
            results.setSuccessful(false);
    		results.setResponseCode(RESPONSE_CODE_TECH_ERROR);
    		results.setResponseMessage(e.toString());
            e.printStackTrace();
        }
        return results;
    }

	/**
	 * Reassigns results, copies each parameter into a fresh LockGamesInput, and records the values
	 * the input holds after parsing as request headers, so the sample shows what was sent rather
	 * than the raw parameter text.
	 */
	private void setupValues(final JavaSamplerContext context) throws Exception
	{
		//Put args into request headers.
		results = initResults(context);

		input = (LockGamesInput) ESIMapProxyFactory.newInstance(LockGamesInput.class);
		input.setSessionId(context.getParameter("sessionId", "${sessionId}"));
		input.setUserId(context.getParameter("userId", "${userId}"));
		input.setPassword(context.getParameter("password", "${defaultPassword}"));
		// Boolean.parseBoolean returns true only for the text true in any letter case, so TRUE
		// gives true while yes, 1 or a missing value give false.
		input.setLottoExcluded(Boolean.parseBoolean(context.getParameter("lottoExcluded", "false")));
		// No default is given here, so a parameter absent from the context reaches parseSQLDate as
		// null.
		input.setLottoReactivationDate(parseSQLDate(context.getParameter("lottoReactivationDate")));
		input.setKenoExcluded(Boolean.parseBoolean(context.getParameter("kenoExcluded", "false")));
		input.setKenoReactivationDate(parseSQLDate(context.getParameter("kenoReactivationDate")));
		input.setBigWedExcluded(Boolean.parseBoolean(context.getParameter("bigWedExcluded", "false")));
		input.setBigWedReactivationDate(parseSQLDate(context.getParameter("bigWedReactivationDate")));
		input.setBullseyeExcluded(Boolean.parseBoolean(context.getParameter("bullseyeExcluded", "false")));
		input.setBullseyeReactivationDate(parseSQLDate(context.getParameter("bullseyeReactivationDate")));
		input.setPlay3Excluded(Boolean.parseBoolean(context.getParameter("play3Excluded", "false")));
		input.setPlay3ReactivationDate(parseSQLDate(context.getParameter("play3ReactivationDate")));
		input.setAdminUserName(context.getParameter("adminUserName", "${adminUserName}"));

		// Dates are passed through formatDate, and the admin user name is shown under the label
		// adminId.
		String data =
			  "   userId=" + input.getUserId() + "\n"
			+ "   sessionId=" + input.getSessionId() + "\n"
			+ "   password=" + input.getPassword() + "\n"
			+ "   lottoExcluded=" + input.isLottoExcluded() + "\n"
			+ "   lottoReactivationDate=" + formatDate(input.getLottoReactivationDate()) + "\n"
			+ "   kenoExcluded=" + input.isKenoExcluded() + "\n"
			+ "   kenoReactivationDate=" + formatDate(input.getKenoReactivationDate()) + "\n"
			+ "   bigWedExcluded=" + input.isBigWedExcluded() + "\n"
			+ "   bigWedReactivationDate=" + formatDate(input.getBigWedReactivationDate()) + "\n"
			+ "   bullseyeExcluded=" + input.isBullseyeExcluded() + "\n"
			+ "   bullseyeReactivationDate=" + formatDate(input.getBullseyeReactivationDate()) + "\n"
			+ "   play3Excluded=" + input.isPlay3Excluded() + "\n"
			+ "   play3ReactivationDate=" + formatDate(input.getPlay3ReactivationDate()) + "\n"
			+ "   adminId=" + input.getAdminUserName() + "\n"
		;

		System.out.println(data);
		// The input summary is stored as request headers so that it appears with the sample in
		// JMeter's results.
		results.setRequestHeaders(data);
    }

    public void teardownTest(final JavaSamplerContext context)
    {
    }
}
