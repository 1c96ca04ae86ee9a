/*
 * Supplies the close-account parts to the generic PlayerRequestWithAdminUserName sampler: the
 * default reasonText and password arguments, how the input is built from them, the closeAccountCmd
 * call, and a text form of the input for logging.
 */
package com.quaneria.esi.nz.test.request.registration;

import com.quaneria.esi.nz.system.ESIMapProxyFactory;
import com.quaneria.esi.nz.test.request.PlayerRequestWithAdminUserName;
import com.quaneria.esi.nz.value.CloseAccountInput;

import org.apache.jmeter.config.Arguments;
import org.apache.jmeter.protocol.java.sampler.JavaSamplerContext;

public class CloseAccountRequest extends PlayerRequestWithAdminUserName<CloseAccountInput> {

    @Override
    protected void addInputArguments(Arguments arguments) {
        // These defaults repeat the fallbacks in setupInput, so a missing parameter resolves to
        // the same value either way. Change both together.
        arguments.addArgument("reasonText", "Unnknown reason");
        arguments.addArgument("password", "${defaultPassword}");
    }

    @Override
    protected String executeCommandAndGetResponse(CloseAccountInput inputObject) throws Exception {
        this.getPlayerBean(server).closeAccountCmd(inputObject);
        // closeAccountCmd's result is not read. Reaching this line without an exception is what
        // yields the fixed success text.
        return "Account_closed_successfully";
    }

    @Override
    protected CloseAccountInput setupInput(JavaSamplerContext context) throws Exception {
        CloseAccountInput closeAccountInput = (CloseAccountInput) ESIMapProxyFactory
                .newInstance(CloseAccountInput.class);
        closeAccountInput.setReasonText(context.getParameter("reasonText", "Unnknown reason"));
        closeAccountInput.setPassword(context.getParameter("password", "${defaultPassword}"));
        return closeAccountInput;
    }

    @Override
    protected String inputToString(CloseAccountInput inputObject) {
        StringBuilder sb = new StringBuilder();
        // Each value goes on its own line as name=value, with password first.
        sb.append("password=").append(inputObject.getPassword()).append("\n");
        sb.append("reasonText=").append(inputObject.getReasonText()).append("\n");
        return sb.toString();
    }
}
