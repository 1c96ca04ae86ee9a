/*
 * Builds the "Game Parameters" host message for one game. It adds two parameters: a ticket message
 * text with a default, and a required gameRevision that validate requires to be an int.
 * getHostMessageOutput adds three infos in order: the ticket message, a game attributes info with
 * fixed bet and validation unit attributes, and a game version info built from gameId and the
 * parsed revision. Unlike the other shown requests, it sets no message attributes.
 */
package com.quaneria.esi.nz.test.rpc.host;

import com.quaneria.dgf.hostproxy.domain.GameVersion;
import com.quaneria.dgf.hostproxy.output.HostMessageOutput;
import com.quaneria.dgf.model.common.Attribute;
import com.quaneria.dgf.nz.service.gamecatalog.info.TicketMessageInfo;
import com.quaneria.dgf.service.gamecatalog.info.GameAttributesInfo;
import com.quaneria.dgf.service.gamecatalog.info.GameVersionInfo;
import com.quaneria.esi.nz.test.rpc.RPCValidationException;

import org.apache.jmeter.config.Arguments;
import org.apache.jmeter.protocol.java.sampler.JavaSamplerContext;

public class GameParametersRPCRequest extends GameHostRPCRequest {

    private static final String TICKET_MESSAGE_ARG = "ticketMessage";
    private static final String GAME_REVISION_ARG = "gameRevision";
    private static final String TICKET_MESSAGE_DEFAULT_VALUE = "Ticket Message";

    protected String ticketMessage;
    protected String gameRevision;

    @Override
    public Arguments getDefaultParameters() {
        Arguments result = super.getDefaultParameters();
        // This is the only argument here given a non-null default, so the ticket message has text
        // unless the test plan overrides it.
        result.addArgument(TICKET_MESSAGE_ARG, TICKET_MESSAGE_DEFAULT_VALUE);
        result.addArgument(GAME_REVISION_ARG, null);
        return result;
    }

    @Override
    public void setupTest(JavaSamplerContext javaSamplerContext) {
        super.setupTest(javaSamplerContext);
        // ticketMessage is not validated, so whatever text the plan supplies is passed through as
        // is.
        ticketMessage = javaSamplerContext.getParameter(TICKET_MESSAGE_ARG);
        gameRevision = javaSamplerContext.getParameter(GAME_REVISION_ARG);
    }

    @Override
    protected void validate(JavaSamplerContext javaSamplerContext) throws RPCValidationException {
        super.validate(javaSamplerContext);

        if(gameRevision == null || gameRevision.length() == 0) {
            throw new RPCValidationException(GAME_REVISION_ARG, "can not be null");
        }
        try {
            Integer.parseInt(gameRevision);
        } catch (NumberFormatException e) {
            throw new RPCValidationException(GAME_REVISION_ARG, "must be a number", e);
        }

    }

    @Override
    protected HostMessageOutput getHostMessageOutput() {

        HostMessageOutput hostMessageOutput = new HostMessageOutput();
        hostMessageOutput.setMessageName("Game Parameters");

        TicketMessageInfo ticketMessageInfo = new TicketMessageInfo(ticketMessage);
        hostMessageOutput.addInfo(ticketMessageInfo);

        GameAttributesInfo gameAttributesInfo = new GameAttributesInfo();
        // The unit values are fixed strings, the same for every game and revision.
        Attribute betUnitsAttribute = new Attribute("betunits", String.class, "10");
        Attribute validationUnitsAttribute = new Attribute("validationunits", String.class, "1");
        gameAttributesInfo.addAttribute(betUnitsAttribute);
        gameAttributesInfo.addAttribute(validationUnitsAttribute);
        hostMessageOutput.addInfo(gameAttributesInfo);

        // new Integer parses the revision text, so "3" becomes 3; the third version field is left
        // empty.
        GameVersion gameVersion = new GameVersion(gameId, new Integer(gameRevision), "");
        GameVersionInfo gameVersionInfo = new GameVersionInfo(gameVersion);
        gameVersionInfo.setGameID(gameId);
        hostMessageOutput.addInfo(gameVersionInfo);

        return hostMessageOutput;
    }

}
