/*
 * Builds the "Game Version" host message for one game. On top of the required gameId, it adds a
 * required gameRevision parameter. setupTest stores the revision as text, and validate requires it
 * to parse as an int. getHostMessageOutput puts the revision text on a message attribute and adds
 * one game version info. That info's version is built by a helper from the game id and revision
 * strings, and the game id is also set directly on the info.
 */
package com.quaneria.esi.nz.test.rpc.host;

import com.quaneria.dgf.hostproxy.domain.GameVersion;
import com.quaneria.dgf.hostproxy.output.HostMessageOutput;
import com.quaneria.dgf.nz.translet.TransletHelper;
import com.quaneria.dgf.service.gamecatalog.info.GameVersionInfo;
import com.quaneria.esi.nz.test.rpc.RPCValidationException;

import org.apache.jmeter.config.Arguments;
import org.apache.jmeter.protocol.java.sampler.JavaSamplerContext;

public class GameVersionHostRPCRequest extends GameHostRPCRequest {

    private static final String GAME_REVISION_ARG = "gameRevision";
    protected String gameRevision;

    @Override
    public Arguments getDefaultParameters() {
        Arguments result = super.getDefaultParameters();
        result.addArgument(GAME_REVISION_ARG, null);
        return result;
    }

    @Override
    public void setupTest(JavaSamplerContext javaSamplerContext) {
        super.setupTest(javaSamplerContext);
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
        hostMessageOutput.setMessageName("Game Version");
        // The attribute carries the raw revision text, for example "3", exactly as configured.
        hostMessageOutput.addMessageAttribute(GAME_REVISION_ARG, gameRevision);

        // Unlike the game parameters request, which constructs GameVersion itself with a parsed
        // revision, this leaves the conversion of both strings to the helper.
        GameVersion gameVersion = TransletHelper.buildGameVersion(gameId, gameRevision);
        GameVersionInfo gameVersionInfo = new GameVersionInfo(gameVersion);
        gameVersionInfo.setGameID(gameId);
        hostMessageOutput.addInfo(gameVersionInfo);
        return hostMessageOutput;
    }

}
