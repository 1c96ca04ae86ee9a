/*
 * JMeter sampler that edits a player's saved favourite, built like the delete sampler. It extends
 * PlayerRequest directly and lists its own arguments. runTest reads them into a new EditFavInput,
 * times only the editFavouriteCmd call, and maps exceptions to a failed sample with the command or
 * technical error code. Beyond the identity fields, it carries play data: counts, draw times,
 * price per board and one board list per game loaded through RequestUtils.
 */
package com.quaneria.esi.nz.test.request.editfavourite;

import com.quaneria.command.CommandException;
import com.quaneria.esi.nz.system.ESIMapProxyFactory;
import com.quaneria.esi.nz.test.request.PlayerRequest;
import com.quaneria.esi.nz.test.util.RequestUtils;
import com.quaneria.esi.nz.value.EditFavInput;

import java.math.BigDecimal;

import org.apache.jmeter.config.Arguments;
import org.apache.jmeter.protocol.java.sampler.JavaSamplerContext;
import org.apache.jmeter.samplers.SampleResult;

public class EditFavouriteRequest extends PlayerRequest {
    /**
     * Replaced on every runTest call before the command reads it; the synchronized runTest keeps
     * one instance's concurrent samples from sharing it.
     */
    private EditFavInput input = null;
    
	public Arguments getDefaultParameters() {
        Arguments params = createRequestArguments();
    	params.addArgument("sessionId", "${sessionId}");
    	params.addArgument("userId", "${userId}");
    	params.addArgument("favouriteName", "N/A");
        params.addArgument("gameName", "N/A");
        // The argument is named payslipId but feeds setPlaySlipId; the name here and in
        // setupValues must stay identical, or the value falls back to "N/A".
        params.addArgument("payslipId", "N/A");
        params.addArgument("sequenceId", "-1");
        params.addArgument("systemNumber", "0");
        params.addArgument("numberStrikeBoards", "0");
        params.addArgument("numberOfBoards", "0");
        params.addArgument("numberOfDraws", "1");
        // Comma-separated text that setupValues passes through stringToSet to build the set handed
        // to setDrawTimes.
        params.addArgument("drawTimes", "10,13,15,18");
        params.addArgument("pricePerBoard", "1.0");
        params.addArgument("lottoBoardFile", "");
        params.addArgument("kenoBoardFile", "");
        params.addArgument("bigWedBoardFile", "");
        params.addArgument("strikeBoardFile", "");
        params.addArgument("bullseyeBoardFile", "");
        params.addArgument("play3BoardFile", "");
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
	        // Only this call is timed, and its return, if any, is unused, so a successful sample's
	        // message stays JMeter's "OK".
	        getPlayerBean(server).editFavouriteCmd(input);
		    results.sampleEnd();
	        results.setResponseMessageOK();
	    } catch(CommandException ce) {    
	        results.sampleEnd();
	       	results.setSuccessful(false);
	    	results.setResponseCode(RESPONSE_CODE_CMD_ERROR);
	    	results.setResponseMessage(ce.toString());
	    	ce.printStackTrace();
	    } catch(Exception e) {
	        // Reached when setupValues fails before timing began, for example when
	        // Double.parseDouble rejects the price text; starting the timer here gives sampleEnd a
	        // start.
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

	    input = (EditFavInput) ESIMapProxyFactory.newInstance(EditFavInput.class);

		input.setSessionId(context.getParameter("sessionId", "${sessionId}"));
		input.setUserId(context.getParameter("userId", "${userId}"));
		input.setFavouriteName(context.getParameter("favouriteName", "N/A"));
        input.setGameName(context.getParameter("gameName", "N/A"));
        input.setPlaySlipId(context.getParameter("payslipId", "N/A"));
        // These int fallbacks repeat the defaults from getDefaultParameters and apply only when
        // the argument is absent, so a missing numberOfDraws gives 1.
        input.setSequenceId(context.getIntParameter("sequenceId", -1));
        input.setSystemNumber(context.getIntParameter("systemNumber", 0));
        input.setNumberStrikeBoards(context.getIntParameter("numberStrikeBoards", 0));
        input.setNumberOfBoards(context.getIntParameter("numberOfBoards", 0));
        input.setNumberOfDraws(context.getIntParameter("numberOfDraws", 1));
        input.setDrawTimes(stringToSet(context.getParameter("drawTimes", "10,13,15,18")));
        // BigDecimal.valueOf takes the double's shortest decimal text, so "1.0" gives 1.0 and
        // "0.1" gives 0.1; non-numeric text throws NumberFormatException, which is reported as a
        // technical error.
        input.setPricePerBoard(BigDecimal.valueOf(Double.parseDouble(context.getParameter("pricePerBoard", "1.0"))));
		// Each game's board list comes from its own file argument, and all six are set even when
		// the path is the empty default.
		input.setLottoBoard(RequestUtils.getLottoBoardDataList(context.getParameter("lottoBoardFile", "")));
		input.setKenoBoard(RequestUtils.getKenoBoardDataList(context.getParameter("kenoBoardFile", "")));
        input.setBigWedBoard(RequestUtils.getBigWedBoardDataList(context.getParameter("bigWedBoardFile", "")));
        input.setStrikeBoard(RequestUtils.getStrikeBoardDataList(context.getParameter("strikeBoardFile", "")));
        input.setBullseyeBoard(RequestUtils.getBullseyeBoardDataList(context.getParameter("bullseyeBoardFile", "")));
        input.setPlay3Board(RequestUtils.getPlay3BoardDataList(context.getParameter("play3BoardFile", "")));
        input.setAdminUserName(context.getParameter("adminUserName", "${adminUserName}"));
		
	    // Printed and stored as the request headers; drawTimes is rendered back through
	    // setToString, while the board lists appear as their own toString output.
	    String data =   "   sessionId=" + input.getSessionId() + "\n" +
            	  		   "   userId=" + input.getUserId() + "\n" +
	                       "   adminId=" + input.getAdminUserName() + "\n" + 
	                       "   favouriteName=" + input.getFavouriteName() + "\n" +
		                   "   gameName=" + input.getGameName() + "\n" +
		                   "   playSlipId=" + input.getPlaySlipId() + "\n" +
		                   "   sequenceId=" + input.getSequenceId() + "\n" +
		                   "   systemNumber=" + input.getSystemNumber() + "\n" +
		                   "   numberStrikeBoards=" + input.getNumberStrikeBoards() + "\n" +
		                   "   numberOfBoards=" + input.getNumberOfBoards() + "\n" +
		                   "   numberOfDraws=" + input.getNumberOfDraws() + "\n" +
		                   "   drawTimes=" + setToString(input.getDrawTimes()) + "\n" +
		                   "   pricePerBoard=" + input.getPricePerBoard() + "\n" +
		                   "   lottoBoard=" + input.getLottoBoard() + "\n" +
		                   "   kenoBoard=" + input.getKenoBoard() + "\n" +
		                   "   bigBoard=" + input.getBigWedBoard() + "\n" +
		                   "   strikeBoard=" + input.getStrikeBoard() + "\n" + 
		                   "   getPlay3Board=" + input.getPlay3Board() + "\n" +
		                   "   bullseyeBoard=" + input.getBullseyeBoard();
	    System.out.println(data);
	    results.setRequestHeaders(data);

	  }

	public void teardownTest(JavaSamplerContext context) {
	}
}
