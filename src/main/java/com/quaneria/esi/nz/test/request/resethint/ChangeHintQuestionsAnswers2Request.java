/*
 * Runs the hint question change command with a single question and answer pair as a JMeter Java
 * sampler. setupValues builds the input from session, user, password, admin name and one hint,
 * then records a masked summary. runTest times only the remote call. Because the command's return
 * value is not read, the response echoes the user and session ids that were sent.
 */
package com.quaneria.esi.nz.test.request.resethint;

import com.quaneria.command.CommandException;
import com.quaneria.esi.nz.system.ESIMapProxyFactory;
import com.quaneria.esi.nz.test.request.PlayerRequest;
import com.quaneria.esi.nz.value.HintQuestionsAnswersInput;

import org.apache.jmeter.config.Arguments;
import org.apache.jmeter.protocol.java.sampler.JavaSamplerContext;
import org.apache.jmeter.samplers.SampleResult;

public class ChangeHintQuestionsAnswers2Request extends PlayerRequest {

    /**
     * Set by setupValues and read by runTest on the same call; runTest is synchronized because
     * this field and results are shared per instance.
     */
    private HintQuestionsAnswersInput input = null;

    public Arguments getDefaultParameters() {
        Arguments params = createRequestArguments();

 
        params.addArgument("sessionId", "${sessionId}");
        params.addArgument("userId", "${userId}");
        params.addArgument("password", "${defaultPassword}");

        // The hint id must be an integer string because setupValues parses it with
        // Integer.valueOf.
        params.addArgument("hintId1", "1");
        params.addArgument("hint1Ans", "MyAnswer");

        params.addArgument("adminUserName", "${adminUserName}");

        return params;
    }

    public void setupTest(JavaSamplerContext context) {
    }

    /**
     * Timing brackets only changeHintQuestionsAnswersCmd; argument parsing happens earlier in
     * setupValues.
     */
    public synchronized SampleResult runTest(JavaSamplerContext context) {

        try {

        	System.out.println(getRequestLabel(context));
        	setupValues(context);
            
            results.sampleStart();
            
            // The call's result is not kept; success is judged only by the absence of an
            // exception.
            getPlayerBean(server).changeHintQuestionsAnswersCmd(input);
            
            results.sampleEnd();
            results.setResponseMessageOK();

            // The response reports the user and session ids from the input, for example
            // userId=<id>;sessionId=<id>;.
            String data = "userId=" + input.getUserId() + ";" + "sessionId=" + input.getSessionId() + ";";
            results.setResponseData(data.getBytes());
            results.setResponseData(data.getBytes());
            results.setResponseMessage(data);
            results.setResponseHeaders(data);
        } catch (CommandException e) {
        	results.sampleEnd();
            results.setSuccessful(false);
            // Rejections from the command layer get RESPONSE_CODE_CMD_ERROR, kept apart from
            // technical failures.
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
     * Creates a new results object and a proxy-backed input, then copies the arguments, falling
     * back to literal defaults when one is missing.
     */
    private void setupValues(JavaSamplerContext context) throws Exception {
        results = initResults(context);

        input = (HintQuestionsAnswersInput) ESIMapProxyFactory.newInstance(HintQuestionsAnswersInput.class);
        
        input.setSessionId(context.getParameter("sessionId", "${sessionId}"));
        input.setUserId(context.getParameter("userId", "${userId}"));
        input.setAdminUserName(context.getParameter("adminUserName", "${adminUserName}"));
        input.setPassword(context.getParameter("password", "${defaultPassword}"));
        
        // Non-numeric hintId1 throws NumberFormatException and is reported as a technical error;
        // "1" becomes Integer 1.
        input.setHintId1( Integer.valueOf(context.getParameter("hintId1", "1")) );
        input.setHint1Ans(context.getParameter("hint1Ans", "MyAnswer"));
        
		// The summary includes the admin name as adminId and masks the password as ****.
		String data = "   sessionId=" + input.getSessionId() + "\n" + 
					  "   userId=" + input.getUserId() + "\n" + 
					  "   adminId=" + input.getAdminUserName() + "\n" +
					  "   password=" + "****" + "\n" +
					  "   hintId1=" + input.getHintId1() + "\n" + 
					  "   hint1Ans=" + input.getHint1Ans();
		  
		System.out.println(data);
		results.setRequestHeaders(data);
	
		System.out.println("Command parameters:\n" + data );
        }

    public void teardownTest(JavaSamplerContext context) {
    }
}
