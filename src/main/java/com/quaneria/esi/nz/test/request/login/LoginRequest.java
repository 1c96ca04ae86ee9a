/*
 * Drives one login command per JMeter sample against the player service and reports the session
 * that comes back. setupTest builds one geofilter object per sampler instance, and every later
 * runTest reuses it. runTest first rebuilds the input and result from the sampler's parameters in
 * setupValues, then times only the loginCmd call between sampleStart and sampleEnd. The returned
 * session id, user id and last logon are written to the result as semicolon-separated pairs, and
 * business and technical failures are reported with different response codes.
 */
package com.quaneria.esi.nz.test.request.login;

import com.quaneria.command.CommandException;
import com.quaneria.esi.nz.system.ESIMapProxyFactory;
import com.quaneria.esi.nz.test.request.PlayerRequest;
import com.quaneria.esi.nz.value.GeofilterInfo;
import com.quaneria.esi.nz.value.LoginInput;
import com.quaneria.esi.nz.value.LoginOutput;

import org.apache.commons.lang.StringUtils;
import org.apache.jmeter.config.Arguments;
import org.apache.jmeter.protocol.java.sampler.JavaSamplerContext;
import org.apache.jmeter.samplers.SampleResult;

public class LoginRequest extends PlayerRequest {

	/**
	 * Rebuilt on every sample by setupValues; because runTest is synchronized, concurrent calls on
	 * one instance cannot overwrite it mid-call.
	 */
	private LoginInput input = null;

      /**
       * Set once in setupTest and attached to each new input, so its fixed values go with every
       * login this sampler sends.
       */
      private GeofilterInfo geofilterInfo;

	@Override
	public Arguments getDefaultParameters() {
		Arguments params = createRequestArguments();
		params.addArgument("sessionId", "${sessionId}");
		params.addArgument("userName", "@company.example");
		params.addArgument("password", "${defaultPassword}");
		params.addArgument("isSuperUser", "false");
                params.addArgument("loginDateUpdateRequired", "");
                params.addArgument("multideviceLogin", "true");
		return params;
	}

	public void setupTest(JavaSamplerContext context) {
            //We create the geofilter info to be used in the player call
            geofilterInfo = (GeofilterInfo) ESIMapProxyFactory.newInstance(GeofilterInfo.class);
            geofilterInfo.setBrowser("browser-jmeter");
            geofilterInfo.setCharset("UTF-8");
            geofilterInfo.setClientIP("localhost");
            geofilterInfo.setEncoding("UTF-8");
            geofilterInfo.setLanguage("EN");
            geofilterInfo.setLocalTime("NZ");
            geofilterInfo.setProxyInfo("proxy");
            geofilterInfo.setTimeZoneOffset("NZ");
	}

	public synchronized SampleResult runTest(JavaSamplerContext context) {
        try {
            System.out.println(getRequestLabel (context));

            // Done before sampleStart so building the input and printing the request summary are
            // not counted in the measured time.
            setupValues(context);
        	results.sampleStart();  		
        	LoginOutput output = getPlayerBean(server).loginCmd(input);        	
            results.sampleEnd();
            results.setResponseMessageOK();
            // Response will be in the form "x=y;"
            String data = "sessionId=" + output.getSessionId() + ";"
                            + "userId=" + output.getUserId() + ";"
                            + "lastLogon=" + output.getLastLogon() + ";";
            // For example session abc, user 42 and logon L give
            // "sessionId=abc;userId=42;lastLogon=L;"; the same text is stored as body, message and
            // headers, and getBytes uses the platform default charset.
            results.setResponseData(data.getBytes());
            results.setResponseMessage(data);
            results.setResponseHeaders(data);            
        } catch (CommandException e) {
            // assume all CommandExceptions are business exceptions
            results.sampleEnd();
			results.setSuccessful(false);
            results.setResponseCode(RESPONSE_CODE_CMD_ERROR);
        	results.setResponseMessage(e.toString());
        	e.printStackTrace();
        } catch (Exception e) {
            if (results.getStartTime() == 0) results.sampleStart(); // failed before sampleStart
            results.sampleEnd();
            results.setSuccessful(false);
            // Non-command failures, including any thrown while building the input, get the
            // technical code so they can be told apart from business failures.
            results.setResponseCode(RESPONSE_CODE_TECH_ERROR);
            results.setResponseMessage(e.toString());
            e.printStackTrace();
        }
    return results;
	}  

	private void setupValues(JavaSamplerContext context) throws Exception {
   	results = initResults(context);
        input = (LoginInput) ESIMapProxyFactory.newInstance(LoginInput.class);
        input.setUserName(context.getParameter("userName", "@company.example"));
		input.setPassword(context.getParameter("password", "${defaultPassword}"));
		input.setSessionId(context.getParameter("sessionId", "${sessionId}"));
		// Boolean.valueOf is true only for "true" in any case, so "yes" or "1" log in as a normal
		// user.
		input.setSuperUser(Boolean.valueOf(context.getParameter("isSuperUser", "false")));
                input.setMultideviceLogin(Boolean.valueOf(context.getParameter("multideviceLogin", "true")));
                input.setGeofilterInfo(geofilterInfo);
                String loginDateUpdateRequired = context.getParameter("loginDateUpdateRequired", "");
                // Blank or absent text means the setter is never called and the input keeps its
                // own value; "TRUE" sets true, any other text sets false.
                if (!StringUtils.isBlank(loginDateUpdateRequired)) {
                    //This parameter may not be present
                    input.setLoginDateUpdateRequired(Boolean.valueOf(loginDateUpdateRequired));
                }
		
		// The password is masked so it does not end up in the logs
		String data = "   username="
				+ input.getUserName()
				+ "\n"
				+ "   password="
				+ "****"
				+ "\n"
				+ "   superUser="
				+ input.isSuperUser()
				+ "\n"
                                + "   loginDateUpdateRequired="
				+ input.isLoginDateUpdateRequired()
				+ "\n"
				+ "   sessionId="
				+ input.getSessionId();
		System.out.println(data);
		// Stored as request headers so the summary shows in the sample result next to the
		// response.
		results.setRequestHeaders(data);
	}

	public void teardownTest(JavaSamplerContext context) {
	}
}
