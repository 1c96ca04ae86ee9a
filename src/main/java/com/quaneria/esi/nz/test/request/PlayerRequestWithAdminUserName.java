/*
 * Base for JMeter Java samplers that send one player command carrying a session id, user id and
 * admin user name, with the command-specific input left to subclasses. JMeter lists the arguments
 * through getDefaultParameters and then calls runTest for each sample. runTest fills a fresh input
 * through setupValues, times only the command call, and turns failures into a failed sample with a
 * command or technical error code. Subclasses add their own arguments, build and render the input,
 * and run the command.
 */
package com.quaneria.esi.nz.test.request;

import com.quaneria.command.CommandException;
import com.quaneria.esi.nz.value.UserInfoInput;

import org.apache.jmeter.config.Arguments;
import org.apache.jmeter.protocol.java.sampler.JavaSamplerContext;
import org.apache.jmeter.samplers.SampleResult;

public abstract class PlayerRequestWithAdminUserName<INPUT extends UserInfoInput> extends PlayerRequest {

  /**
   * Replaced by setupValues on every runTest call and then read by executeCommandAndGetResponse;
   * runTest is synchronized so concurrent calls on one instance cannot swap inputs.
   */
  private INPUT input;

  public Arguments getDefaultParameters() {
      Arguments arguments = super.createRequestArguments();
      arguments.addArgument("sessionId", "${sessionId}");
      arguments.addArgument("userId", "${userId}");
      arguments.addArgument("adminUserName", "${adminUserName}");
      addInputArguments(arguments);
      return arguments;
  }

  protected abstract void addInputArguments(Arguments arguments);

  /**
   * This method will run for each row of data
   */
  public synchronized SampleResult runTest(JavaSamplerContext context) {
      try {
          System.out.println(getRequestLabel(context));
          setupValues(context);
          results.sampleStart();
          // Only the command call lies between sampleStart and sampleEnd, so reading parameters is
          // not timed.
          String responseObject = executeCommandAndGetResponse(input);
          results.sampleEnd();
          results.setResponseMessageOK();
          System.out.println(responseObject);
          // Replaces the "OK" just set with the command's text, so a subclass that returns ""
          // leaves an empty message.
          results.setResponseMessage(responseObject);
      } catch (CommandException ce) {    
          results.sampleEnd();
          results.setSuccessful(false);
          results.setResponseCode(RESPONSE_CODE_CMD_ERROR);
          results.setResponseMessage(ce.toString());
          ce.printStackTrace();
      } catch (Exception e) {
          // Failures in setupValues land here before the timer started; starting it now gives
          // sampleEnd a start to measure from.
          if (results.getStartTime() == 0) results.sampleStart(); // failed before sampleStart
          results.sampleEnd();
          results.setSuccessful(false);
          results.setResponseCode(RESPONSE_CODE_TECH_ERROR);
          results.setResponseMessage(e.toString());
          e.printStackTrace();
      }
      return results;
  }

  protected abstract String executeCommandAndGetResponse(INPUT input) throws Exception; 

  /**
   * Java helper method to return the parameters into a string.  
   * 
   * @param data the data object
   * @return the string representation
   */
  protected String toString(INPUT data) {
      StringBuilder sb = new StringBuilder();
      sb.append("sessionId=").append(data.getSessionId()).append("\n");
      sb.append("userId=").append(data.getUserId()).append("\n");
      sb.append("adminUserName=").append(data.getAdminUserName()).append("\n");
      return sb.toString();
  }

  /**
   * Reads the request values from the sampler context.
   *
   * @param context the request's context
   * @throws Exception for any failure
   */
  private void setupValues(JavaSamplerContext context) throws Exception {
      results = initResults(context);
      input = setupInput(context);
      // Each fallback repeats the placeholder text from getDefaultParameters and applies only when
      // the argument is absent.
      input.setSessionId(context.getParameter("sessionId", "${sessionId}"));
      input.setUserId(context.getParameter("userId", "${userId}"));
      input.setAdminUserName(context.getParameter("adminUserName", "${adminUserName}"));

      StringBuilder sb = new StringBuilder();
      sb.append("sessionId=").append(input.getSessionId()).append("\n");
      sb.append("userId=").append(input.getUserId()).append("\n");
      sb.append("adminUserName=").append(input.getAdminUserName()).append("\n");
      // The subclass's fields follow the three shared ones, and the whole text is printed and
      // stored as the request headers.
      sb.append(inputToString(input));
      String data = sb.toString();
      System.out.println(data);
      results.setRequestHeaders(data);
  }

  protected abstract INPUT setupInput(JavaSamplerContext context) throws Exception;

  protected abstract String inputToString(INPUT input);

  public void setupTest(JavaSamplerContext context) {
  }

  public void teardownTest(JavaSamplerContext context) {

  }
}
