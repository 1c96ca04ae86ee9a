/*
 * Runs the terms-and-conditions acceptance command as a JMeter Java sampler. setupValues builds
 * the input from the application number, user name and agreement flag and records a summary as
 * request headers; runTest then times only the remote call. Its output's status and user id become
 * the response string.
 */
package com.quaneria.esi.nz.test.request.registration;

import com.quaneria.command.CommandException;
import com.quaneria.esi.nz.system.ESIMapProxyFactory;
import com.quaneria.esi.nz.test.request.PlayerRequest;
import com.quaneria.esi.nz.value.TermsInput;
import com.quaneria.esi.nz.value.TermsOutput;

import org.apache.jmeter.config.Arguments;
import org.apache.jmeter.protocol.java.sampler.JavaSamplerContext;
import org.apache.jmeter.samplers.SampleResult;

public class TermsAndConditionsRequest extends PlayerRequest {

    private TermsInput input = null;

    /**
     * Only three arguments are exposed; the ${...} values are JMeter variables resolved from the
     * test plan at run time.
     */
    public Arguments getDefaultParameters() {
        Arguments params = createRequestArguments();
 
        params.addArgument("applicationNumber", "${applicationNumber}");
        params.addArgument("userName", "${userName}");
        params.addArgument("userAgreed", "true");


        return params;
    }

    public void setupTest(JavaSamplerContext context) {
    }

    /**
     * Synchronized because the input and results fields are shared per instance between
     * setupValues and the timed call.
     */
    public synchronized SampleResult runTest(JavaSamplerContext context) {

        try {

        	System.out.println(getRequestLabel(context));
        	setupValues(context);
            
            results.sampleStart();
            
            TermsOutput output = getPlayerBean(server).termsAndConditionsCmd(input);

            results.sampleEnd();
            results.setResponseMessageOK();

          
            // Produces playerStatus=<status>;userId=<id>;, stored as response data, message and
            // headers.
            String data = "playerStatus=" + output.getPlayerStatus() + ";" + 
            			  "userId=" + output.getUserId() + ";";
            
            System.out.println(data);
            
            results.setResponseData(data.getBytes());
            results.setResponseMessage(data);
            results.setResponseHeaders(data);
            
        } catch (CommandException e) {
        	results.sampleEnd();
            results.setSuccessful(false);
            // Command rejections get RESPONSE_CODE_CMD_ERROR; any other exception falls through to
            // the technical-error branch below.
            results.setResponseCode(RESPONSE_CODE_CMD_ERROR);
            results.setResponseMessage(e.toString());
            e.printStackTrace();
        } catch (Exception e) {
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
     * Replaces results for this sample and fills a new proxy-backed input before runTest starts
     * timing.
     */
    private void setupValues(JavaSamplerContext context) throws Exception {
        results = initResults(context);

        input = (TermsInput) ESIMapProxyFactory.newInstance(TermsInput.class);
        
        input.setApplicationNumber(context.getParameter("applicationNumber", "${applicationNumber}"));
        // This fallback applies only when the userName argument is missing entirely; the declared
        // default is ${userName}.
        input.setUserName(context.getParameter("userName", "@company.example"));
        // Boolean.parseBoolean treats only "true", ignoring case, as true; any other value sends a
        // refusal.
        input.setUserAgreed(	Boolean.parseBoolean(context.getParameter("userAgreed", "true"))  );
        
        
        
		String data = "   applicationNumber=" + input.getApplicationNumber() + "\n" +
					  "   userName=" + input.getUserName();
  
		System.out.println(data);
		
		// The summary goes into request headers so the sent values show in JMeter result
		// listeners.
		results.setRequestHeaders(data);
		System.out.println("Command parameters:\n" + data );
    }

    public void teardownTest(JavaSamplerContext context) {
    }
}
