/*
 * JMeter sampler that deletes one of a player's favourites. It extends PlayerRequest directly and
 * repeats the admin-aware flow itself. getDefaultParameters lists the session, user, favourite,
 * game, sequence and admin arguments. runTest reads them into a new DeleteFavInput, times only the
 * deleteFavouriteCmd call, and maps a CommandException or any other exception to a failed sample
 * with the command or technical error code.
 */
package com.quaneria.esi.nz.test.request.deletefavourite;

import com.quaneria.command.CommandException;
import com.quaneria.esi.nz.system.ESIMapProxyFactory;
import com.quaneria.esi.nz.test.request.PlayerRequest;
import com.quaneria.esi.nz.value.DeleteFavInput;

import org.apache.jmeter.config.Arguments;
import org.apache.jmeter.protocol.java.sampler.JavaSamplerContext;
import org.apache.jmeter.samplers.SampleResult;

public class DeleteFavouriteRequest extends PlayerRequest {
    
    /**
     * Rebuilt on each runTest call and read right after by the command; the synchronized runTest
     * keeps concurrent calls on one instance from sharing it.
     */
    private DeleteFavInput input = null;
    
	public Arguments getDefaultParameters() {
        Arguments params = createRequestArguments();
    	params.addArgument("sessionId", "${sessionId}");
    	params.addArgument("userId", "${userId}");
    	params.addArgument("favouriteName", "N/A");
        params.addArgument("gameName", "N/A");
    	// -1 is also the fallback in setupValues, so an unset sequence id reaches the command as
    	// -1.
    	params.addArgument("sequenceId", "-1");
        params.addArgument("adminUserName", "${adminUserName}");
    	return params;
	}

	public void setupTest(JavaSamplerContext context) {
	}

	public synchronized SampleResult runTest(JavaSamplerContext context) {
	    try {
		    System.out.println(getRequestLabel(context));
	        setupValues(context);
		    results.sampleStart();
	        getPlayerBean(server).deleteFavouriteCmd(input);
		    results.sampleEnd();
	        // The command's return, if any, is not used, so a successful sample's message stays
	        // JMeter's "OK".
	        results.setResponseMessageOK();
	    } catch(CommandException ce) {    
	        results.sampleEnd();
	       	results.setSuccessful(false);
	    	results.setResponseCode(RESPONSE_CODE_CMD_ERROR);
	    	results.setResponseMessage(ce.toString());
	    	ce.printStackTrace();
	    } catch(Exception e) {
	        // Reached when setupValues fails, before the timer started; starting it here gives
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
	
	/**
	   * Reads the request values from the sampler context.
	   *
	   * @param context the request's context
	   * @throws Exception for any failure
	   */
	  private void setupValues(JavaSamplerContext context) throws Exception {
	    results = initResults(context);
	    input = (DeleteFavInput) ESIMapProxyFactory.newInstance(DeleteFavInput.class);

		input.setSessionId(context.getParameter("sessionId", "${sessionId}"));
		input.setUserId(context.getParameter("userId", "${userId}"));
		input.setFavouriteName(context.getParameter("favouriteName", "N/A"));
        input.setGameName(context.getParameter("gameName", "N/A"));
        input.setSequenceId(context.getIntParameter("sequenceId", -1));
        input.setAdminUserName(context.getParameter("adminUserName", "${adminUserName}"));
		
	    // Printed and also stored as the request headers, so each sample shows the values it sent;
	    // unlike the other lines, sequenceId has no trailing newline.
	    String data =   "   sessionId=" + input.getSessionId() + "\n" +
            	  		   "   userId=" + input.getUserId() + "\n" +
		                   "   favouriteName=" + input.getFavouriteName() + "\n" +
		                   "   gameName=" + input.getGameName() + "\n" +
		                   "   adminId=" + input.getAdminUserName() + "\n" +
		                   "   sequenceId=" + input.getSequenceId();
	    System.out.println(data);
	    results.setRequestHeaders(data);
	  }

	public void teardownTest(JavaSamplerContext context) {
	}
}
