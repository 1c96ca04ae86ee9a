/*
 * JMeter sampler that calls validateHintCmd with a user name, a hint question type and an answer,
 * then reports whether the server judged the answer correct. runTest calls setupValues to rebuild
 * results and the input field, and times only the bean call. The one-field output is stored as
 * response data, message and headers. runTest is synchronized because input and results are
 * instance fields shared with setupValues.
 */
package com.quaneria.esi.nz.test.request.forgotpassword;

import com.quaneria.command.CommandException;
import com.quaneria.esi.nz.system.ESIMapProxyFactory;
import com.quaneria.esi.nz.test.request.PlayerRequest;
import com.quaneria.esi.nz.value.ValidateHintInput;
import com.quaneria.esi.nz.value.ValidateHintOutput;

import org.apache.jmeter.config.Arguments;
import org.apache.jmeter.protocol.java.sampler.JavaSamplerContext;
import org.apache.jmeter.samplers.SampleResult;

/**
 * Test script for the ValidateHintCmd  command.
 *
 */
public class ValidateHintRequest extends PlayerRequest
{
  private ValidateHintInput input = null;

  public Arguments getDefaultParameters()
  {
    final Arguments params = createRequestArguments();

    params.addArgument("userName", "${userName}");
    // questionType must be a whole number, because setupValues parses it with Integer.valueOf.
    params.addArgument("questionType", "1");
    params.addArgument("answer", "MyAnswer");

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

      // The call is the only step between sampleStart and sampleEnd.
      final ValidateHintOutput output = getPlayerBean(server).validateHintCmd(input);

      results.sampleEnd();
      results.setResponseMessageOK();

      // A false result still counts as a successful sample, because only an exception marks a
      // failure here.
      final String data = "isHintAnswerTrue=" + output.isHintAnswerTrue() + ";";

      System.out.println("Output:\n" + data);

      // getBytes uses the platform default charset for the response data.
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
      // Other failures, such as a non-numeric questionType, get RESPONSE_CODE_TECH_ERROR.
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

    input = (ValidateHintInput) ESIMapProxyFactory.newInstance(ValidateHintInput.class);
    input.setUserName(context.getParameter("userName", "@company.example"));
    // For example, a questionType of 1 becomes Integer 1, while a value such as abc throws
    // NumberFormatException before timing starts.
    input.setQuestionType(Integer.valueOf(context.getParameter("questionType", "1")));
    input.setAnswer(context.getParameter("answer", "MyAnswer"));

    final String data =
        "   userName=" + input.getUserName() + "\n"
        + "   questionType=" + input.getQuestionType() + "\n"
        + "   answer=" + input.getAnswer()
      ;

    System.out.println(data);
    // The summary is recorded as request headers and printed twice, the second time under a
    // Command parameters heading.
    results.setRequestHeaders(data);
        System.out.println("Command parameters:\n" + data);

  }

    public void teardownTest(final JavaSamplerContext context)
    {

    }
}
