/*
 * Runs one save-favourite command per JMeter sample, as a Java sampler built on PlayerRequest.
 * getDefaultParameters lists the sampler's parameters. runTest first calls setupValues to rebuild
 * the results and the input proxy from the current context, and only then times the
 * saveFavouriteCmd call on the player bean. The outcome is recorded in the returned SampleResult
 * as success, a command error or a technical error.
 */
package com.quaneria.esi.nz.test.request.savefavourite;

import com.quaneria.command.CommandException;
import com.quaneria.esi.nz.system.ESIMapProxyFactory;
import com.quaneria.esi.nz.test.request.PlayerRequest;
import com.quaneria.esi.nz.test.util.RequestUtils;
import com.quaneria.esi.nz.value.SaveFavInput;

import java.math.BigDecimal;

import org.apache.jmeter.config.Arguments;
import org.apache.jmeter.protocol.java.sampler.JavaSamplerContext;
import org.apache.jmeter.samplers.SampleResult;

public class SaveFavouriteRequest extends PlayerRequest {

	private SaveFavInput input = null;

	public SaveFavouriteRequest() {
		super();
	}

	/**
	 * Each default here matches the fallback setupValues uses for the same key, so removing a
	 * parameter gives the same value. The exception is the ${...} entries: in setupValues they are
	 * plain literals that JMeter does not replace with variable values.
	 */
	public Arguments getDefaultParameters() {
		Arguments params = createRequestArguments();
		params.addArgument("sessionId", "${sessionId}");
		params.addArgument("userId", "${userId}");
		params.addArgument("favouriteName", "N/A");
		params.addArgument("gameName", "N/A");
		// This key is spelled payslipId both here and in setupValues, where it feeds
		// setPlaySlipId, so rename both together or the value silently falls back to N/A.
		params.addArgument("payslipId", "N/A");
		params.addArgument("sequenceId", "-1");
		params.addArgument("systemNumber", "0");
		params.addArgument("numberStrikeBoards", "0");
		params.addArgument("numberOfBoards", "0");
		params.addArgument("numberOfDraws", "1");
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

	/**
	 * Synchronized on this instance, so calls run one at a time; each call rewrites the shared
	 * input and results fields.
	 */
	public synchronized SampleResult runTest(JavaSamplerContext context) {
		try {
			System.out.println(this.getRequestLabel(context));
			setupValues(context);
			// Only the command call is timed; parameter parsing and board file loading in
			// setupValues fall outside the measured span.
			results.sampleStart();
			super.getPlayerBean(server).saveFavouriteCmd(input);
			results.sampleEnd();
			// Setting Response to OK
			results.setResponseMessageOK();

		} catch (CommandException e) {
			results.sampleEnd();
			results.setSuccessful(false);
			results.setResponseCode(RESPONSE_CODE_CMD_ERROR);
			results.setResponseMessage(e.toString());
			e.printStackTrace();

		} catch (Exception e) {
			// When setupValues fails, for example on a bad number or board file, the clock never
			// started; starting it here keeps sampleEnd from measuring from time zero.
			if (results.getStartTime() == 0) results.sampleStart(); // failed before sampleStart
			results.sampleEnd();
			results.setSuccessful(false);
			results.setResponseCode(RESPONSE_CODE_TECH_ERROR);
			results.setResponseMessage(e.toString());
			e.printStackTrace();
		}
		return results;
	}



	private void setupValues(JavaSamplerContext context) {
		results = this.initResults(context);
		input = (SaveFavInput) ESIMapProxyFactory
		.newInstance(SaveFavInput.class);
		input.setSessionId(context.getParameter("sessionId","${sessionId}"));
		input.setUserId(context.getParameter("userId","${userId}"));
		input.setFavouriteName(context.getParameter("favouriteName","N/A"));
		input.setGameName(context.getParameter("gameName","N/A"));
		input.setPlaySlipId(context.getParameter("payslipId","N/A"));
		input.setSequenceId(context.getIntParameter("sequenceId",-1));
		input.setSystemNumber(context.getIntParameter("systemNumber",0));
		input.setNumberStrikeBoards(context.getIntParameter("numberStrikeBoards",0));
		input.setNumberOfBoards(context.getIntParameter("numberOfBoards",0));
		input.setNumberOfDraws(context.getIntParameter("numberOfDraws",1));
		input.setDrawTimes(this.stringToSet(context.getParameter("drawTimes","10,13,15,18")));
		// The text is parsed as a double, and BigDecimal.valueOf then uses the double's shortest
		// decimal form, so 0.1 becomes exactly 0.1. A non-numeric value throws
		// NumberFormatException into the technical-error branch.
		input.setPricePerBoard(BigDecimal.valueOf(Double.parseDouble(context.getParameter("pricePerBoard","1.0"))));
	
		String lottoBoardPath = context.getParameter("lottoBoardFile","");
		String kenoBoardPath = context.getParameter("kenoBoardFile","");
		String bigWedBoardPath = context.getParameter("bigWedBoardFile","");
		String strikeBoardPath = context.getParameter("strikeBoardFile","");
		String bullseyeBoardPath = context.getParameter("bullseyeBoardFile","");
		String play3BoardPath = context.getParameter("play3BoardFile","");
	
		// A board is loaded only when its path is non-empty, so a run with every path left empty
		// sends the favourite with no board set.
		if(!"".equals(lottoBoardPath)){
			input.setLottoBoard(RequestUtils.getLottoBoardDataList(lottoBoardPath));
		}
		if(!"".equals(kenoBoardPath)){
			input.setKenoBoard(RequestUtils.getKenoBoardDataList(kenoBoardPath));
		}
		if(!"".equals(bigWedBoardPath)){
			input.setBigWedBoard(RequestUtils.getBigWedBoardDataList(bigWedBoardPath));
		}
		if(!"".equals(strikeBoardPath)){
			input.setStrikeBoard(RequestUtils.getStrikeBoardDataList(strikeBoardPath));
		}
		if(!"".equals(bullseyeBoardPath)){
			input.setBullseyeBoard(RequestUtils.getBullseyeBoardDataList(bullseyeBoardPath));
		}
		if(!"".equals(play3BoardPath)){
			input.setPlay3Board(RequestUtils.getPlay3BoardDataList(play3BoardPath));
		}
	
		input.setAdminUserName(context.getParameter("adminUserName", "${adminUserName}"));
		// Some labels differ from the field names (bigBoard, adminId). The text becomes the
		// sample's request headers, where JMeter's result views show it.
		String data = 
			"   sessionId="+input.getSessionId()+"\n"+
			"   userId="+input.getUserId()+"\n"+
			"   favouriteName="+input.getFavouriteName()+"\n"+
			"   gameName="+input.getGameName()+"\n"+
			"   playSlipId="+input.getPlaySlipId()+"\n"+
			"   sequenceId="+input.getSequenceId()+"\n"+
			"   systemNumber="+input.getSystemNumber()+"\n"+
			"   numberStrikeBoards="+input.getNumberStrikeBoards()+"\n"+
			"   numberOfBoards="+input.getNumberOfBoards()+"\n"+
			"   numberOfDraws="+input.getNumberOfDraws()+"\n"+
			"   drawTimes="+setToString(input.getDrawTimes())+"\n"+
			"   pricePerBoard="+input.getPricePerBoard()+"\n"+
			"   lottoBoard="+input.getLottoBoard()+"\n"+
			"   kenoBoard="+input.getKenoBoard()+"\n"+
			"   bigBoard="+input.getBigWedBoard()+"\n"+
			"   strikeBoard="+input.getStrikeBoard()+"\n"+
			"   getPlay3Board="+input.getPlay3Board()+"\n"+
			"   adminId="+input.getAdminUserName()+"\n"+
			"   bullseyeBoard="+input.getBullseyeBoard();
		System.out.println(data);

		results.setRequestHeaders(data);
	}


	public void teardownTest(JavaSamplerContext context) {}

}
