/*
 * JMeter sampler that calls getHintQuestionCmd for a user identified by user name and first and
 * last name, then reports the question type and question text it returns. runTest rebuilds results
 * and the input field through setupValues and times only the bean call. It then copies the
 * formatted output into the response data, message and headers. runTest is synchronized because
 * setupValues and runTest share the input and results fields.
 */
package com.quaneria.esi.nz.test.request.forgotpassword;

import com.quaneria.command.CommandException;
import com.quaneria.esi.nz.system.ESIMapProxyFactory;
import com.quaneria.esi.nz.test.request.PlayerRequest;
import com.quaneria.esi.nz.value.HintQuestionInput;
import com.quaneria.esi.nz.value.HintQuestionOutput;

import org.apache.jmeter.config.Arguments;
import org.apache.jmeter.protocol.java.sampler.JavaSamplerContext;
import org.apache.jmeter.samplers.SampleResult;

/**
 * Test script for the GetHintQuestionCmd command.
 *
 *  ${userName}
 */
public class GetHintQuestionRequest extends PlayerRequest
{
	private HintQuestionInput input = null;

	public Arguments getDefaultParameters()
	{
    final Arguments params = createRequestArguments();

    // userName comes from a test plan variable, while firstName and lastName default to fixed
    // sample text.
    params.addArgument("userName", "${userName}");
    params.addArgument("firstName", "Adam");
    params.addArgument("lastName", "Smith");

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

			// Only this call is timed; building input and formatting output fall outside the
			// sample's elapsed time.
			final HintQuestionOutput output = getPlayerBean(server).getHintQuestionCmd(input);

			results.sampleEnd();
			results.setResponseMessageOK();
			// The text has the form questionType=...;question=...; and a null field prints as
			// null.
			final String data = "questionType=" + output.getQuestionType() + ";"
									+ "question=" + output.getQuestion() + ";";

      System.out.println(data);

      // getBytes uses the platform default charset, and the same text is also stored as the
      // response message and headers.
      results.setResponseData(data.getBytes());
			results.setResponseMessage(data);
			results.setResponseHeaders(data);

		}
		catch (final CommandException e)
		{
			results.sampleEnd();
			results.setSuccessful(false);
			results.setResponseCode(RESPONSE_CODE_CMD_ERROR);
			results.setResponseMessage(e.toString());
			e.printStackTrace();
		}
		catch (final Exception e)
		{
			// Non-command failures, including errors in setupValues, get RESPONSE_CODE_TECH_ERROR.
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

		input = (HintQuestionInput) ESIMapProxyFactory.newInstance(HintQuestionInput.class);
		// Each getParameter default applies only when that name is missing from the context.
		input.setUserName(context.getParameter("userName", "@company.example"));
		input.setFirstName(context.getParameter("firstName", "Adam"));
		input.setLastName(context.getParameter("lastName", "Smith"));

		final String data =
        "   userName=" + input.getUserName() + "\n"
        + "   firstName=" + input.getFirstName() + "\n"
        + "   lastName=" + input.getLastName()
      ;

		System.out.println(data);
		results.setRequestHeaders(data);
        // The summary is printed a second time here, under a Command parameters heading.
        System.out.println("Command parameters:\n" + data);

	}

    public void teardownTest(final JavaSamplerContext context)
    {

    }
}
