/*
 * A JMeter Java sampler that asks the player service for a user's saved favourites and records the
 * call as one timed sample. runTest first calls setupValues, which re-initialises the shared
 * results object and builds the input from the sessionId, userId and adminUserName parameters.
 * Only the listFavouritesCmd call sits between sampleStart and sampleEnd. The returned favourites
 * are then flattened into semicolon-separated text that becomes the response message, and failures
 * become unsuccessful samples with a command or technical error code.
 */
package com.quaneria.esi.nz.test.request.listfavourites;

import com.quaneria.command.CommandException;
import com.quaneria.esi.nz.system.ESIMapProxyFactory;
import com.quaneria.esi.nz.test.request.PlayerRequest;
import com.quaneria.esi.nz.value.BigWedBoardData;
import com.quaneria.esi.nz.value.BigWedNumberSelection;
import com.quaneria.esi.nz.value.BullseyeBoardData;
import com.quaneria.esi.nz.value.BullseyeNumberSelection;
import com.quaneria.esi.nz.value.Favourites;
import com.quaneria.esi.nz.value.KenoBoardData;
import com.quaneria.esi.nz.value.KenoNumberSelection;
import com.quaneria.esi.nz.value.ListFavInput;
import com.quaneria.esi.nz.value.ListFavOutput;
import com.quaneria.esi.nz.value.LottoBoardData;
import com.quaneria.esi.nz.value.LottoNumberSelection;
import com.quaneria.esi.nz.value.StrikeBoardData;
import com.quaneria.esi.nz.value.StrikeNumberSelection;
import com.quaneria.esi.nz.value.play3.Play3BoardData;
import com.quaneria.esi.nz.value.play3.Play3NumberSelection;

import org.apache.jmeter.config.Arguments;
import org.apache.jmeter.protocol.java.sampler.JavaSamplerContext;
import org.apache.jmeter.samplers.SampleResult;

public class ListFavouriteRequest extends PlayerRequest {
	
	/**
	 * Built by setupValues and read by runTest in the same call; it is replaced on every call, so
	 * nothing carries over between samples.
	 */
	private ListFavInput input = null;

	/**
	 * Each default is a JMeter variable reference, so values defined under these names in the test
	 * plan are picked up without editing the sampler.
	 */
	public Arguments getDefaultParameters() {
		Arguments params = createRequestArguments();
		params.addArgument("sessionId", "${sessionId}");
		params.addArgument("userId", "${userId}");
		params.addArgument("adminUserName", "${adminUserName}");
		return params;
	}

	public void setupTest(JavaSamplerContext context) {
	}

	/**
	 * Synchronized so that concurrent calls on one instance cannot overwrite the shared input and
	 * results fields mid-sample. setupValues runs before sampleStart, so building the input is not
	 * counted in the measured time.
	 */
	public synchronized SampleResult runTest(JavaSamplerContext context) {
		try{
			System.out.println(getRequestLabel(context));
			setupValues(context);
			
			results.sampleStart();
			
			ListFavOutput output = getPlayerBean(server).listFavouritesCmd(input);
			
			results.sampleEnd();			
			results.setResponseMessageOK();

			StringBuffer sb = new StringBuffer();
			
			// Each favourite becomes a run of key=value; pairs, followed by a section for each
			// game whose board list is non-null; an empty favourites list leaves the response
			// message empty.
			for (Favourites favourites : output.getFavourites()) {
				sb.append("favouriteName=" + favourites.getFavouriteName() + ";");
				sb.append("gameName=" + favourites.getGameName() + ";");
				sb.append("numberOfBoards=" + favourites.getNumberOfBoards() + ";");
				sb.append("numberOfDraws=" + favourites.getNumberOfDraws() + ";");
				sb.append("numberPowerballBoards=" + favourites.getNumberPowerballBoards() + ";");
				sb.append("numberStrikeBoards=" + favourites.getNumberStrikeBoards() + ";");
				sb.append("playSlipId=" + favourites.getPlaySlipId() + ";");
				sb.append("sequenceId=" + favourites.getSequenceId() + ";");
				sb.append("systemNumber=" + favourites.getSystemNumber() + ";");
				sb.append("pricePerBoard=" + favourites.getPricePerBoard() + ";");
				sb.append("wagerAmount=" + favourites.getWagerAmount() + ";");
				sb.append("drawTimes=" + favourites.getDrawTimes() + ";");
				
				// Each board is written as its Powerball number, an @, the picked numbers and a
				// semicolon: Powerball 7 with picks 3, 15 and 22 gives " 7@ 3 15 22;".
				if (favourites.getLottoBoardDetails() != null) {
					sb.append("LottoBoardDetails:\n");
					for (LottoBoardData bd : favourites.getLottoBoardDetails()) {
						sb.append(" "+bd.getPowerballNumber()+"@");
						for (LottoNumberSelection lns : bd.getLottoNumbersPicked()) {
							sb.append(" "+lns.getLottoNumber());
						}
						sb.append(";");
					}
					sb.append("\n");
				}
				// Keno boards use the same layout, with the group number before the @.
				if (favourites.getKenoBoardDetails() != null) {
					sb.append("KenoBoardDetails:\n");
					for (KenoBoardData bd : favourites.getKenoBoardDetails()) {
						sb.append(" "+bd.getGroupNumber()+"@");
						for (KenoNumberSelection lns : bd.getKenoNumbersPicked()) {
							sb.append(" "+lns.getKenoNumber());
						}
						sb.append(";");
					}
					sb.append("\n");
				}
				// Big Wednesday boards put the head and tail flags before the @, so head true,
				// tail false with picks 4 and 9 gives " true,false@ 4 9;".
				if (favourites.getBigWedBoardDetails() != null) {
					sb.append("BigWedBoardDetails:\n");
					for (BigWedBoardData bd : favourites.getBigWedBoardDetails()) {
						sb.append(" "+bd.isHead()+","+bd.isTail()+"@");
						for (BigWedNumberSelection lns : bd.getBigWedNumbersPicked()) {
							sb.append(" "+lns.getBigWedNumber());
						}
						sb.append(";");
					}
					sb.append("\n");
				}
				// Strike, Bullseye and Play3 boards have no prefix, so each board is only its
				// numbers and a semicolon, such as " 1 2 3 4;".
				if (favourites.getStrikeBoardDetails() != null) {
					sb.append("StrikeBoardDetails:\n");
					for (StrikeBoardData bd : favourites.getStrikeBoardDetails()) {
						for (StrikeNumberSelection lns : bd.getStrikeNumbersPicked()) {
							sb.append(" "+lns.getStrikeNumber());
						}
						sb.append(";");
					}
					sb.append("\n");
				}
				if (favourites.getBullseyeBoardDetails() != null) {
					sb.append("BullseyeBoardDetails:\n");
					for (BullseyeBoardData bd : favourites.getBullseyeBoardDetails()) {
						for (BullseyeNumberSelection lns : bd.getBullseyeNumbersPicked()) {
							sb.append(" "+lns.getBullseyeNumber());
						}
						sb.append(";");
					}
					sb.append("\n");
				}
				if (favourites.getPlay3BoardDetails() != null) {
					sb.append("Play3BoardDetails:\n");
					for (Play3BoardData bd : favourites.getPlay3BoardDetails()) {
						for (Play3NumberSelection lns : bd.getPlay3NumbersPicked()) {
							sb.append(" "+lns.getPlay3Number());
						}
						sb.append(";");
					}
					sb.append("\n");
				}
			}
			results.setResponseMessage(sb.toString());
		}
		catch (CommandException e) {
			// Command failures are reported with the command error code and the exception text as
			// the response message; the stack trace goes to standard error.
			results.sampleEnd();			
			results.setSuccessful(false);
			results.setResponseCode(RESPONSE_CODE_CMD_ERROR);
			results.setResponseMessage(e.toString());
			e.printStackTrace();
		} catch (Exception e) {
			// sampleEnd needs a start time; if setupValues or anything before sampleStart failed,
			// the sample is started here, so it records an almost zero elapsed time.
			if (results.getStartTime() == 0) results.sampleStart(); // failed before sampleStart
			results.sampleEnd();			
			results.setSuccessful(false);
			results.setResponseCode(RESPONSE_CODE_TECH_ERROR);
			results.setResponseMessage(e.toString());
			e.printStackTrace();
		}
		return results;
	}

	private void setupValues(JavaSamplerContext context) throws Exception {
		results = initResults(context);
		
		// The input is obtained from ESIMapProxyFactory for the ListFavInput type rather than
		// constructed directly, then filled through its setters.
		input = (ListFavInput) ESIMapProxyFactory.newInstance(ListFavInput.class);
		
		// getParameter returns the given placeholder text when the parameter is absent.
		input.setSessionId(context.getParameter("sessionId", "${sessionId}"));
		input.setUserId(context.getParameter("userId", "${userId}"));
		input.setAdminUserName(context.getParameter("adminUserName", "${adminUserName}"));
		
		// The request details are stored as the sample's request headers and echoed to standard
		// output; the admin user name is labelled adminId in this text.
		String data = 
			"   sessionId="+input.getSessionId()+"\n"+
			"   adminId="+input.getAdminUserName()+"\n"+
			"   userId="+input.getUserId()+"";
		System.out.println(data);
		results.setRequestHeaders(data);
	}

	public void teardownTest(JavaSamplerContext context) {
	}

}
