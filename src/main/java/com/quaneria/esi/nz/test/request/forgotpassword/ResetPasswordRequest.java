/*
 * JMeter sampler that calls resetPasswordCmd with a user name, a hint question type, its answer
 * and a date of birth, then reports the e-mail address from the returned PasswordOutput. runTest
 * calls setupValues to rebuild results and the input field, and times only the bean call. The
 * formatted output goes into the response data, message and headers. runTest is synchronized
 * because input and results are instance fields shared with setupValues.
 */
package com.quaneria.esi.nz.test.request.forgotpassword;

import com.quaneria.command.CommandException;
import com.quaneria.esi.nz.system.ESIMapProxyFactory;
import com.quaneria.esi.nz.test.request.PlayerRequest;
import com.quaneria.esi.nz.value.PasswordInput;
import com.quaneria.esi.nz.value.PasswordOutput;

import java.sql.Date;

import org.apache.jmeter.config.Arguments;
import org.apache.jmeter.protocol.java.sampler.JavaSamplerContext;
import org.apache.jmeter.samplers.SampleResult;

/**
 * Test script for the ResetPasswordCmd command.
 *
 *  ${userName}
 */
public class ResetPasswordRequest extends PlayerRequest
{
	private PasswordInput input = null;

	public Arguments getDefaultParameters()
	{
    final Arguments params = createRequestArguments();

    params.addArgument("userName", "${userName}");
    // questionType and dob are parsed in setupValues with Integer.valueOf and
    // java.sql.Date.valueOf, so they must be a whole number and a yyyy-mm-dd date.
    params.addArgument("questionType", "1");
    params.addArgument("answer", "MyAnswer");
    params.addArgument("dob", "1980-01-01");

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
			results.sampleStart();

			// Only this call is inside the timed span.
			final PasswordOutput output = getPlayerBean(server).resetPasswordCmd(input);

			results.sampleEnd();
			results.setResponseMessageOK();
			// Only the e-mail address is reported, in the form emailAddress=...;
			final String data = "emailAddress="+output.getEmailAddress() + ";";

      System.out.println(data);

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
			// Parse errors from setupValues arrive here and are reported as
			// RESPONSE_CODE_TECH_ERROR.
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

		input = (PasswordInput) ESIMapProxyFactory.newInstance(PasswordInput.class);
		input.setUserName(context.getParameter("userName", "@company.example"));
		// Integer.valueOf turns the text 1 into 1; non-numeric text throws NumberFormatException.
		input.setQuestionType(Integer.valueOf(context.getParameter("questionType", "1")));
		input.setAnswer(context.getParameter("answer", "MyAnswer"));
		// Date.valueOf accepts only yyyy-[m]m-[d]d, so 1980-01-01 works while 01/01/1980 throws
		// IllegalArgumentException, which the general catch reports.
		input.setDOB(Date.valueOf(context.getParameter("dob", "1980-01-01")));

		// The request summary lists userName, questionType and answer, one per line.
		final String data =
        "   userName=" + input.getUserName() + "\n"
        + "   questionType=" + input.getQuestionType() + "\n"
        + "   answer=" + input.getAnswer()
      ;

		System.out.println(data);
		results.setRequestHeaders(data);
        System.out.println("Command parameters:\n" + data);

	}

    public void teardownTest(final JavaSamplerContext context)
    {

    }
}
