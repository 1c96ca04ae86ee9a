/*
 * Fetches notifications for the integer messageId parameter through the player bean and returns
 * their string form as the response text. The overrides give the generic request base the
 * parameter default, the parsed input and a one-line summary of it.
 */
package com.quaneria.esi.nz.test.request.notifications;

import com.quaneria.esi.nz.system.ESIMapProxyFactory;
import com.quaneria.esi.nz.test.request.PlayerRequestWithAdminUserName;
import com.quaneria.esi.nz.value.NotificationsInput;
import com.quaneria.esi.nz.value.NotificationsOutput;

import org.apache.jmeter.config.Arguments;
import org.apache.jmeter.protocol.java.sampler.JavaSamplerContext;

public class NotificationsRequest extends PlayerRequestWithAdminUserName<NotificationsInput> {

  @Override
  protected void addInputArguments(Arguments arguments) {
	arguments.addArgument("messageId", Integer.toString(0));
  }

  @Override
  protected String executeCommandAndGetResponse(NotificationsInput inputObject) throws Exception{
	NotificationsOutput notificationsOutput = getPlayerBean(server).notificationsCmd(inputObject);
	// The response is the fixed prefix followed by the notifications' toString, so its format
	// depends on that type's own toString.
	return "This_is_test_response: "+notificationsOutput.getNotifications().toString();
  } 

  @Override
  protected NotificationsInput setupInput(JavaSamplerContext context) throws Exception {
	NotificationsInput notificationsInput = (NotificationsInput) ESIMapProxyFactory.newInstance(NotificationsInput.class);
	// An absent messageId falls back to 0; a non-integer value throws NumberFormatException.
	notificationsInput.setMessageId(context.getIntParameter("messageId", 0));
	return notificationsInput;
  }

  @Override
  protected String inputToString(NotificationsInput inputObject) {
      StringBuilder sb = new StringBuilder();
	sb.append("messageId=").append(inputObject.getMessageId()).append("\n");
	return sb.toString();
  }
}
