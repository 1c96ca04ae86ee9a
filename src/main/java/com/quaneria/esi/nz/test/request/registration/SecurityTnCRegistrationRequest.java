/*
 * Runs one security-details and terms registration command as a JMeter Java sampler.
 * getDefaultParameters declares the editable arguments, setupValues turns them into a typed
 * command input, and runTest times only the server call and writes the outcome into the inherited
 * results object. setupValues must run before the timer starts because it replaces results and
 * fills the input field that runTest then sends. Command rejections and all other exceptions are
 * reported under two different response codes, and the password is masked in the request summary.
 */
package com.quaneria.esi.nz.test.request.registration;

import com.quaneria.command.CommandException;
import com.quaneria.esi.nz.system.ESIMapProxyFactory;
import com.quaneria.esi.nz.test.request.PlayerRequest;
import com.quaneria.esi.nz.value.SecurityTnCRegistrationInput;
import com.quaneria.esi.nz.value.SecurityTnCRegistrationOutput;

import java.sql.Date;
import java.text.SimpleDateFormat;

import org.apache.jmeter.config.Arguments;
import org.apache.jmeter.protocol.java.sampler.JavaSamplerContext;
import org.apache.jmeter.samplers.SampleResult;

public class SecurityTnCRegistrationRequest extends PlayerRequest {

    /**
     * Rebuilt by each setupValues call and read by runTest in the same call; because it is
     * per-instance state, runTest is synchronized so two calls on one instance cannot interleave
     * their writes.
     */
    private SecurityTnCRegistrationInput input = null;

    /**
     * Values written as ${name} are JMeter variable references that JMeter resolves from the test
     * plan at run time; a blank default means setupValues leaves that optional field unset.
     */
    public Arguments getDefaultParameters() {
        Arguments params = createRequestArguments();
        
       	params.addArgument("applicationNumber",     "${applicationNumber}");
       	params.addArgument("pageId",               "01-02 All About You, Security Details");
       	params.addArgument("userName",             	"@company.example");
       	params.addArgument("userType",             	"");
       	params.addArgument("firstName",             "Adam");
       	params.addArgument("lastName",              "Smith");
       	params.addArgument("gender",             	"");
       	// Must stay in yyyy-MM-dd form to match the SimpleDateFormat pattern used when the input
       	// is built.
       	params.addArgument("dob",                   "1980-01-01");
       	params.addArgument("TLAArea",             	"");
      	params.addArgument("TLALocation",           "");
      	params.addArgument("homeNumber",            "");
       	params.addArgument("emailAddress",          "@company.example");
       	params.addArgument("optInEmailResultsNotify","false");
       	params.addArgument("optInLottoResults",     "false");
       	params.addArgument("optInBigWedResults",    "false");
       	params.addArgument("password",           	"${defaultPassword}");
       	params.addArgument("userAgreed",            "true");
       	params.addArgument("hintId1",             	"1");
       	params.addArgument("hint1Ans",              "MyAnswer");


        return params;
    }

    public void setupTest(JavaSamplerContext context) {
    }

    /**
     * Builds the input first, then brackets only the remote command with sampleStart and
     * sampleEnd, so parameter parsing is not counted in the measured time.
     */
    public synchronized SampleResult runTest(JavaSamplerContext context) {

        try {

        	System.out.println(getRequestLabel(context));
        	setupValues(context);
            
            results.sampleStart();
            
            SecurityTnCRegistrationOutput output = getPlayerBean(server).securityTnCRegistrationCmd(input);

            results.sampleEnd();
            results.setResponseMessageOK();

          
            // The response is one semicolon-separated line, for example
            // playerStatus=<status>;userId=<id>;, stored as data, message and headers so later
            // samplers or extractors can read it from any of them.
            String data = "playerStatus=" + output.getPlayerStatus() + ";" + 
            			  "userId=" + output.getUserId() + ";";
            System.out.println(data);
            
            results.setResponseData(data.getBytes());
            results.setResponseMessage(data);
            results.setResponseHeaders(data);
            
        } catch (CommandException e) {
        	results.sampleEnd();
            results.setSuccessful(false);
            // Rejections raised by the command layer get RESPONSE_CODE_CMD_ERROR, which keeps them
            // apart from technical failures in the results.
            results.setResponseCode(RESPONSE_CODE_CMD_ERROR);
            results.setResponseMessage(e.toString());
            e.printStackTrace();
        } catch (Exception e) {
        	if (results.getStartTime() == 0) results.sampleStart(); // failed before sampleStart
        	results.sampleEnd();
            results.setSuccessful(false);
            // Everything else, including a bad number or date in the arguments thrown from
            // setupValues, is reported as a technical error.
            results.setResponseCode(RESPONSE_CODE_TECH_ERROR);
            results.setResponseMessage(e.toString());
            e.printStackTrace();
        }

        return results;
    }

    /**
     * Replaces results with a fresh one for this sample, then fills a new proxy-backed input from
     * the sampler arguments, falling back to the literal defaults when an argument is absent.
     */
    private void setupValues(JavaSamplerContext context) throws Exception {
        results = initResults(context);

        input = (SecurityTnCRegistrationInput) ESIMapProxyFactory.newInstance(SecurityTnCRegistrationInput.class);
        
        input.setApplicationNumber(context.getParameter("applicationNumber", "${applicationNumber}"));
        input.setPageId(context.getParameter("pageId", "01-02 All About You, Security Details"));
        
        //Login Contact Details
        input.setUserName(context.getParameter("userName", "@company.example"));
        
        // An empty userType leaves the field unset; any other text goes through Integer.valueOf,
        // so a non-numeric value throws NumberFormatException and ends in the technical-error
        // branch.
        String userType = context.getParameter("userType", "");
        if (!"".equals(userType))
        input.setUserType( Integer.valueOf(userType) );
        
        //All About you Details
        input.setFirstName(context.getParameter("firstName", "Adam"));
        input.setLastName(context.getParameter("lastName", "Smith"));
        
        // Only the empty string is skipped here; when the argument is absent the default is null,
        // and null is passed to setGender.
        String gender = context.getParameter("gender", null);
        if (!"".equals(gender))
        input.setGender(gender);
        
        // dob has no fallback, so a missing argument makes parse fail and the sample is reported
        // as a technical error; "1980-01-01" parses to midnight in the JVM's default time zone and
        // is wrapped as a java.sql.Date.
        input.setDOB(new Date(new SimpleDateFormat("yyyy-MM-dd").parse(context.getParameter("dob")).getTime()));
        
        String TLAArea = context.getParameter("TLAArea", null);
        if (!"".equals(TLAArea))
        input.setTLAArea(TLAArea);
        
        String TLALocation = context.getParameter("TLALocation", null);
        if (!"".equals(TLALocation))
        input.setTLALocation(TLALocation);
        
        String HomePhone = context.getParameter("homeNumber", null);
        if (!"".equals(HomePhone))
        input.setHomePhone(HomePhone);
              
        //Account Settings - Current Details
        input.setEmailAddress(context.getParameter("emailAddress", "@company.example"));
  
        //Account Settings - Opt ins
        input.setOptInBigWedResults( Boolean.valueOf(context.getParameter("optInBigWedResults", "false")) );
        // Boolean.valueOf yields true only for "true" in any letter case; every other value,
        // including typos, becomes false.
        input.setOptInEmailResultsNotify( Boolean.valueOf(context.getParameter("optInEmailResultsNotify", "false")) );
        input.setOptInLottoResults( Boolean.valueOf(context.getParameter("optInLottoResults", "false")) );
        input.setPassword(context.getParameter("password", "${defaultPassword}"));
       
        // The hint id must be an integer string; "1" becomes Integer 1, and non-numeric text
        // aborts the sample as a technical error.
        input.setHintId1( Integer.valueOf(context.getParameter("hintId1", "1")) );
        input.setHint1Ans(context.getParameter("hint1Ans", "MyAnswer"));      
        
        input.setUserAgreed(Boolean.parseBoolean(context.getParameter("userAgreed", "true")));

        // The password is replaced by **** so the summary can be printed and stored without
        // exposing it.
        String data = "   applicationNumber=" + input.getApplicationNumber() + "\n" +
        		      "   userName=" + input.getUserName() + "\n" +
        		      "   password=" + "****" + "\n" +
        		      "   hintId1=" + input.getHintId1() + "\n" +
        			  "   hint1Ans=" + input.getHint1Ans() + "\n" +
        			  "   DOB=" + input.getDOB();
          
        System.out.println(data);
        // Storing the summary as request headers makes the sent values visible in JMeter result
        // listeners.
        results.setRequestHeaders(data);
        System.out.println("Command parameters:\n" + data );
    }

    public void teardownTest(JavaSamplerContext context) {
    }
}
