/*
 * JMeter sampler that calls getHintQuestionsCmd, which takes no input, and reports the nine
 * question types and texts it returns. setupValues only reassigns results before the bean call is
 * timed. After sampleEnd, the output is turned into one semicolon-separated string and stored as
 * the response data, message and headers. runTest is synchronized, so calls on one instance run
 * one at a time over the shared results field.
 */
package com.quaneria.esi.nz.test.request.forgotpassword;

import com.quaneria.command.CommandException;
import com.quaneria.esi.nz.test.request.PlayerRequest;
import com.quaneria.esi.nz.value.HintQuestionsOutput;

import org.apache.jmeter.config.Arguments;
import org.apache.jmeter.protocol.java.sampler.JavaSamplerContext;
import org.apache.jmeter.samplers.SampleResult;

/**
 * Test script for the GetHintQuestionsCmd  command.
 * No parameters
 */
public class GetHintQuestionsRequest extends PlayerRequest
{
	public Arguments getDefaultParameters()
	{
		final Arguments params = createRequestArguments();

		params.addArgument("sessionId", "${sessionId}");
		params.addArgument("userId", "${userId}");

		return params;
    }

    public void setupTest(final JavaSamplerContext context)
    {
    }


    public synchronized SampleResult runTest(final JavaSamplerContext context)
    {
    	try
    	{
    		System.out.println(this.getRequestLabel(context));
    		this.setupValues(context);
			results.sampleStart();

			// The command takes no arguments, so no value from the context reaches the server.
			final HintQuestionsOutput output = getPlayerBean(server).getHintQuestionsCmd();

			results.sampleEnd();
			results.setResponseMessageOK();
            // Pairs 1 to 9 are appended in order as questionTypeN=...;questionN=...;, giving 18
            // name=value entries. A null field appears as the text null.
            final StringBuffer sb = new StringBuffer();
            sb.append("questionType1=" + output.getQuestionType1() + ";" + "question1=" + output.getQuestion1() + ";");
            sb.append("questionType2=" + output.getQuestionType2() + ";" + "question2=" + output.getQuestion2() + ";");
            sb.append("questionType3=" + output.getQuestionType3() + ";" + "question3=" + output.getQuestion3() + ";");
            sb.append("questionType4=" + output.getQuestionType4() + ";" + "question4=" + output.getQuestion4() + ";");
            sb.append("questionType5=" + output.getQuestionType5() + ";" + "question5=" + output.getQuestion5() + ";");
            sb.append("questionType6=" + output.getQuestionType6() + ";" + "question6=" + output.getQuestion6() + ";");
            sb.append("questionType7=" + output.getQuestionType7() + ";" + "question7=" + output.getQuestion7() + ";");
            sb.append("questionType8=" + output.getQuestionType8() + ";" + "question8=" + output.getQuestion8() + ";");
            sb.append("questionType9=" + output.getQuestionType9() + ";" + "question9=" + output.getQuestion9() + ";");


            final String data = sb.toString();

            System.out.println("Output:\n" + data);
			// getBytes uses the platform default charset; the same string also becomes the
			// response message and headers.
			results.setResponseData(data.getBytes());
			results.setResponseMessage(data);
			results.setResponseHeaders(data);
		}
		catch (final CommandException e)
		{
			// Command failures get RESPONSE_CODE_CMD_ERROR and the exception text as the message.
			results.sampleEnd();
			results.setSuccessful(false);
			results.setResponseCode(RESPONSE_CODE_CMD_ERROR);
			results.setResponseMessage(e.toString());
			e.printStackTrace();
		}
		catch (final Exception e)
		{
			// Other exceptions get RESPONSE_CODE_TECH_ERROR. The start time is set only if timing
			// had not begun, so the sample still has a start and an end.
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
	 * Only results is reassigned here, because this command has no input object to build.
	 */
	private void setupValues(final JavaSamplerContext context) throws Exception
	{
		results = initResults(context);

	}

    public void teardownTest(final JavaSamplerContext context)
    {

    }
}
