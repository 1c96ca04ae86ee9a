/*
 * Builds the "End of Day" host message, which is not tied to a game or draw. It extends the base
 * request directly and adds only a required CDC parameter. setupTest stores the raw text, and
 * validate insists that it is present and an int. getHostMessageOutput puts the text on a message
 * attribute and the parsed number into an end-of-day notification info.
 */
package com.quaneria.esi.nz.test.rpc.host;

import com.quaneria.dgf.hostproxy.output.HostMessageOutput;
import com.quaneria.dgf.nz.service.notification.EndOfDayNotificationInfo;
import com.quaneria.esi.nz.test.rpc.RPCValidationException;

import org.apache.jmeter.config.Arguments;
import org.apache.jmeter.protocol.java.sampler.JavaSamplerContext;

public class EndOfDayRPCRequest extends HostRPCRequest {

    private static final String CDC_ARG = "CDC";
    private String cdc;

    @Override
    public Arguments getDefaultParameters() {
        Arguments result = super.getDefaultParameters();
        result.addArgument(CDC_ARG, null);
        return result;
    }

    @Override
    public void setupTest(JavaSamplerContext javaSamplerContext) {
        super.setupTest(javaSamplerContext);
        cdc = javaSamplerContext.getParameter(CDC_ARG);
    }

    @Override
    protected void validate(JavaSamplerContext javaSamplerContext) throws RPCValidationException {
        super.validate(javaSamplerContext);
        if(cdc == null || cdc.length() == 0) {
            throw new RPCValidationException(CDC_ARG, "can not be null");
        }
        try {
            Integer.parseInt(cdc);
        } catch (NumberFormatException e) {
            throw new RPCValidationException(CDC_ARG, "must be a number", e);
        }
    }

    @Override
    protected HostMessageOutput getHostMessageOutput() {
        HostMessageOutput hostMessageOutput = new HostMessageOutput();
        hostMessageOutput.setMessageName("End of Day");
        hostMessageOutput.addMessageAttribute(CDC_ARG, cdc);
        // Parsing cannot fail once validate has accepted cdc; for "0042" the info receives 42
        // while the attribute keeps the text "0042".
        EndOfDayNotificationInfo endOfDayNotificationInfo = new EndOfDayNotificationInfo(Integer.parseInt(cdc));
        hostMessageOutput.addInfo(endOfDayNotificationInfo);
        return hostMessageOutput;
    }
}
