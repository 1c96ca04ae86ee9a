/*
 * Runs the hint question change command with three question and answer pairs as a JMeter Java
 * sampler. setupValues fills a proxy-backed input with the session, user, password, admin name and
 * the three hint ids and answers, then records a masked summary as request headers. runTest times
 * only the remote call. It ignores the command's return value and echoes the user and session ids
 * it sent.
 */
package com.quaneria.esi.nz.test.request.resethint;

import com.quaneria.command.CommandException;
import com.quaneria.esi.nz.system.ESIMapProxyFactory;
import com.quaneria.esi.nz.test.request.PlayerRequest;
import com.quaneria.esi.nz.value.HintQuestionsAnswersInput;

import org.apache.jmeter.config.Arguments;
import org.apache.jmeter.protocol.java.sampler.JavaSamplerContext;
import org.apache.jmeter.samplers.SampleResult;

public class ChangeHintQuestionsAnswersRequest extends PlayerRequest {

    /**
     * Shared per instance between setupValues and the timed call, so runTest is synchronized to
     * keep runs on one instance from overlapping.
     */
    private HintQuestionsAnswersInput input = null;

    public Arguments getDefaultParameters() {
        Arguments params = createRequestArguments();

 
        params.addArgument("sessionId", "${sessionId}");
        params.addArgument("userId", "${userId}");
        params.addArgument("password", "${defaultPassword}");

        params.addArgument("hintId1", "1");
        params.addArgument("hint1Ans", "MyAnswer");
        
        // Each hint id default is a distinct integer string, 1, 2 and 3, and each is parsed with
        // Integer.valueOf during setup.
        params.addArgument("hintId2", "2");
        params.addArgument("hint2Ans", "MyAnswer");
        
        params.addArgument("hintId3", "3");
        params.addArgument("hint3Ans", "MyAnswer");


        params.addArgument("adminUserName", "${adminUserName}");

        return params;
    }

    public void setupTest(JavaSamplerContext context) {
    }

    /**
     * Setup runs before sampleStart, so the recorded time covers only the command call.
     */
    public synchronized SampleResult runTest(JavaSamplerContext context) {

        try {

        	System.out.println(getRequestLabel(context));
        	setupValues(context);
            
 
            results.sampleStart();
            
            // Success is shown only by the absence of an exception; the call's return value is not
            // used.
            getPlayerBean(server).changeHintQuestionsAnswersCmd(input);
            
            results.sampleEnd();
            results.setResponseMessageOK();

            // The response is built from the input, not from a server reply, for example
            // userId=<id>;sessionId=<id>;.
            String data = "userId=" + input.getUserId() + ";" + "sessionId=" + input.getSessionId() + ";";
            results.setResponseData(data.getBytes());
            results.setResponseData(data.getBytes());
            results.setResponseMessage(data);
            results.setResponseHeaders(data);
            
            
        
        } catch (CommandException e) {
        	results.sampleEnd();
            results.setSuccessful(false);
            // Command-layer rejections use RESPONSE_CODE_CMD_ERROR; every other exception is
            // handled as a technical error below.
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
     * Rebuilds results and the input for this sample from the arguments, with literal defaults
     * when an argument is absent.
     */
    private void setupValues(JavaSamplerContext context) throws Exception {
        results = initResults(context);

        input = (HintQuestionsAnswersInput) ESIMapProxyFactory.newInstance(HintQuestionsAnswersInput.class);
        
        input.setSessionId(context.getParameter("sessionId", "${sessionId}"));
        input.setUserId(context.getParameter("userId", "${userId}"));
        input.setPassword(context.getParameter("password", "${defaultPassword}"));
        
        // Any non-numeric hint id aborts setup with NumberFormatException before timing starts,
        // and runTest reports it as a technical error.
        input.setHintId1( Integer.valueOf(context.getParameter("hintId1", "1")) );
        input.setHint1Ans(context.getParameter("hint1Ans", "MyAnswer"));
        
        input.setHintId2( Integer.valueOf(context.getParameter("hintId2", "2")) );
        input.setHint2Ans(context.getParameter("hint2Ans", "MyAnswer"));
        
        input.setHintId3( Integer.valueOf(context.getParameter("hintId3", "3")) );
        input.setHint3Ans(context.getParameter("hint3Ans", "MyAnswer"));
        
        // The admin user name is passed through as text.
        input.setAdminUserName(context.getParameter("adminUserName", "${adminUserName}"));

		// Lists every value sent, with the password replaced by **** so the summary can be printed
		// and stored.
		String data = "   sessionId=" + input.getSessionId() + "\n" + 
					  "   adminId=" + input.getAdminUserName() + "\n" + 
					  "   userId=" + input.getUserId() + "\n" + 
					  "   password=" + "****" + "\n" + 
					  "   hintId1=" + input.getHintId1() + "\n" + 
					  "   hint1Ans=" + input.getHint1Ans()  + "\n" +
					  "   hintId2=" + input.getHintId2() + "\n" + 
					  "   hint2Ans=" + input.getHint2Ans()  + "\n" +
					  "   hintId3=" + input.getHintId3() + "\n" + 
					  "   hint3Ans=" + input.getHint3Ans();
  
		System.out.println(data);
		results.setRequestHeaders(data);
		System.out.println("Command parameters:\n" + data );
        }

    public void teardownTest(JavaSamplerContext context) {
    }
}
