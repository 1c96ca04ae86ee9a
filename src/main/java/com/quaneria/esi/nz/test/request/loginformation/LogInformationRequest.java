/*
 * Builds a log-information input from sampler parameters, sends it through the player bean's
 * logInformationCmd, and reports a fixed success text because nothing from the command is read.
 * The four overrides fill in a generic request base: addInputArguments declares the parameters
 * with defaults, setupInput parses them into the input, executeCommandAndGetResponse runs the
 * command, and inputToString renders every field one per line.
 */
package com.quaneria.esi.nz.test.request.loginformation;

import com.quaneria.esi.nz.system.ESIMapProxyFactory;
import com.quaneria.esi.nz.test.request.PlayerRequestWithAdminUserName;
import com.quaneria.esi.nz.value.LogInformationInput;

import java.sql.Timestamp;

import org.apache.jmeter.config.Arguments;
import org.apache.jmeter.protocol.java.sampler.JavaSamplerContext;

public class LogInformationRequest extends PlayerRequestWithAdminUserName<LogInformationInput> {

  @Override
  protected void addInputArguments(Arguments arguments) {
	// These defaults repeat the fallbacks in setupInput; changing one without the other makes the
	// GUI default and the missing-parameter value disagree.
	arguments.addArgument("actionCode", Integer.toString(0));
	arguments.addArgument("actionPerformedTime", "0");
	arguments.addArgument("transactionId", "0");
	arguments.addArgument("successFlag", "0");
	arguments.addArgument("channelId", Integer.toString(0));
	arguments.addArgument("pageId", "01-02 All About You, Security Details");
	arguments.addArgument("browserAndOs", "0");
	arguments.addArgument("flashVersion", "1");
	arguments.addArgument("iPAddress", "0.0.0.0");
	arguments.addArgument("accessData", "0");
	arguments.addArgument("results", "none");
  }

  @Override
  protected String executeCommandAndGetResponse(LogInformationInput inputObject) throws Exception{
	  getPlayerBean(server).logInformationCmd(inputObject);	    
	return "Information logged successfully";
  } 

  @Override
  protected LogInformationInput setupInput(JavaSamplerContext context) throws Exception {
	LogInformationInput logInformationInput = (LogInformationInput) ESIMapProxyFactory.newInstance(LogInformationInput.class);
	// getIntParameter falls back to 0 when the parameter is absent but throws
	// NumberFormatException for text that is not an integer.
	logInformationInput.setActionCode(context.getIntParameter("actionCode", 0));
	// The text is parsed as epoch milliseconds: the default "0" gives 1970-01-01 00:00:00 UTC, and
	// non-numeric text throws NumberFormatException.
	logInformationInput.setActionPerformedTime(new Timestamp(new Long(context.getParameter("actionPerformedTime", "0"))));
        logInformationInput.setTransactionId(context.getParameter("transactionId", "0"));
        // new Boolean(String) is true only for "true" ignoring case, so the default "0" and also
        // "1" both give false.
        logInformationInput.setSuccessFlag(new Boolean(context.getParameter("successFlag", "0")));
        logInformationInput.setChannelId(context.getIntParameter("channelId", 0));
        logInformationInput.setPageId(context.getParameter("pageId", "01-02 All About You, Security Details"));
        logInformationInput.setBrowserAndOs(context.getParameter("browserAndOs", "0"));
        logInformationInput.setFlashVersion(context.getParameter("flashVersion", "1"));
        logInformationInput.setIPAddress(context.getParameter("iPAddress", "0.0.0.0"));
        logInformationInput.setAccessData(context.getParameter("accessData", "0"));
        logInformationInput.setResults(context.getParameter("results", "none"));	
	return logInformationInput;
  }

  @Override
  protected String inputToString(LogInformationInput inputObject) {
      // Fields are written in the same order as the arguments, each as name=value followed by a
      // newline.
      StringBuilder sb = new StringBuilder();
    sb.append("actionCode=").append(inputObject.getActionCode()).append("\n");
	sb.append("actionPerformedTime=").append(inputObject.getActionPerformedTime()).append("\n");
	sb.append("transactionId=").append(inputObject.getTransactionId()).append("\n");
	sb.append("successFlag=").append(inputObject.getSuccessFlag()).append("\n");
	sb.append("channelId=").append(inputObject.getChannelId()).append("\n");
	sb.append("pageId=").append(inputObject.getPageId()).append("\n");
	sb.append("browserAndOs=").append(inputObject.getBrowserAndOs()).append("\n");
	sb.append("flashVersion=").append(inputObject.getFlashVersion()).append("\n");
	sb.append("iPAddress=").append(inputObject.getIPAddress()).append("\n");
	sb.append("accessData=").append(inputObject.getAccessData()).append("\n");
	sb.append("results=").append(inputObject.getResults()).append("\n");

	return sb.toString();
  }
}
