/*
 * Base JMeter sampler for samples that send one message to a JMS queue. setupTest reads the server
 * and the two JNDI names into fields. runTest then calls validate on them, times a call to the
 * subclass's test, and turns the outcome into a SampleResult with a code from RPCConst. Subclasses
 * implement test and use sendTextMessage or sendObjectMessage, which get a sender for the queue at
 * jmsQueueJndi and set the reply-to queue from jmsDestinationQueueJndi. A ResultFormatter set at
 * construction turns a non-null test result into the response headers.
 */
package com.quaneria.esi.nz.test.rpc;

import com.quaneria.esi.nz.test.rpc.formatter.ResultFormatter;
import com.quaneria.esi.nz.test.rpc.formatter.ResultFormatterFactory;
import com.quaneria.esi.nz.test.rpc.jms.JMSQueueFactory;

import java.io.Serializable;

import javax.jms.JMSException;
import javax.jms.ObjectMessage;
import javax.jms.QueueSender;
import javax.jms.TextMessage;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.jmeter.config.Arguments;
import org.apache.jmeter.protocol.java.sampler.JavaSamplerClient;
import org.apache.jmeter.protocol.java.sampler.JavaSamplerContext;
import org.apache.jmeter.samplers.SampleResult;

public abstract class RPCRequest implements JavaSamplerClient, RPCConst {
	private final static Log log = LogFactory.getLog(RPCRequest.class);
	
	private ResultFormatter resultFormatter;
	//** test parameters :
	protected String server;
	protected String jmsQueueJndi;
	protected String jmsDestinationQueueJndi;
	
	//***********************************
	// Constructors :
	//***********************************
	public RPCRequest() {
		// The formatter comes from the factory once per instance; setResultFormatter can replace
		// it later.
		setResultFormatter(ResultFormatterFactory.getResultFormatter());
	}

	//***********************************
	// JavaSamplerClient implementation :
	//***********************************
	public Arguments getDefaultParameters() {
		Arguments arguments = new Arguments();
		arguments.addArgument(SERVER_ARG,            SERVER_DEFAULT_VALUE);
		arguments.addArgument(JMS_QUEUE_JNDI_ARG,    JMS_QUEUE_JNDI_DEFAULT_VALUE);
		arguments.addArgument(JMS_DESTINATION_QUEUE_JNDI_ARG, JMS_DESTINATION_QUEUE_JNDI_DEFAULT_VALUE);
		
		return arguments;
	}
	
	public void setupTest(JavaSamplerContext context) {
		server        = context.getParameter(SERVER_ARG);
		jmsQueueJndi  = context.getParameter(JMS_QUEUE_JNDI_ARG);
		jmsDestinationQueueJndi = context.getParameter(JMS_DESTINATION_QUEUE_JNDI_ARG);
	}

	/**
	 * Needs setupTest to have run first, since validate and the send helpers read the fields that
	 * setupTest sets.
	 */
	public SampleResult runTest(JavaSamplerContext context) {
		System.out.println("Running test : " + this.getClass().getName());

		SampleResult sampleResult = new SampleResult();
		
		// Test parameters validation ...
		try {
			validate(context);
		} catch (RPCValidationException e) {
			log.error("Validation error", e);e.printStackTrace();
			sampleResult.setSuccessful(false);
			sampleResult.setResponseMessage(e.getMessage());
			sampleResult.setResponseCode(RESPONSE_CODE_VALIDATION_ERROR);
			return sampleResult;
		}
		
		// Now running the test ...
		sampleResult.sampleStart();

		Object result;
		
		// RPCException is caught before RuntimeException, so it and its subclasses, such as
		// RPCTestException, report 401, while any other runtime exception reports 500.
		try {
			result = test(context);
		} catch (RPCException e) {
			sampleResult.sampleEnd();
			log.error("Test error", e);e.printStackTrace();
			sampleResult.setSuccessful(false);
			// Without a message only the class name is shown, e.g. "...RPCTestException" instead
			// of "...RPCTestException : reason".
			String message = e.getMessage();
			if (message != null) {
				sampleResult.setResponseMessage(e.getClass().getName() + " : " + message);
			} else {
				sampleResult.setResponseMessage(e.getClass().getName());				
			}
			sampleResult.setResponseCode(RESPONSE_CODE_TEST_ERROR);
			return sampleResult;
		} catch (RuntimeException e) {
			sampleResult.sampleEnd();
			log.error("Internal error", e);e.printStackTrace();
			sampleResult.setSuccessful(false);
			String message = e.getMessage();
			if (message != null) {
				sampleResult.setResponseMessage(e.getClass().getName() + " : " + message);
			} else {
				sampleResult.setResponseMessage(e.getClass().getName());				
			}
			sampleResult.setResponseCode(RESPONSE_CODE_INTERNAL_ERROR);
			return sampleResult;
		}
		
		sampleResult.sampleEnd();
		sampleResult.setSuccessful(true);
		sampleResult.setResponseCode(RESPONSE_CODE_OK);

		// A null result leaves headers and message unset; otherwise the message is the result's
		// toString, such as the text or the printed map.
		if (result != null) {
			try {
				sampleResult.setResponseHeaders(getResultMessage(result));
			} catch (RPCException e) {
				//** actually, if we are unable to parse the result we don't have an error
				// because the test was successful ...
				log.warn("Could not format result", e);e.printStackTrace();
			}
			sampleResult.setResponseMessage(result.toString());
		}

		return sampleResult;
	}
	
	public void teardownTest(JavaSamplerContext context) {
	}
	
	//***********************************
	// Implementation :
	//***********************************
	
	//*** Validate test parameters : ***
	protected void validate(JavaSamplerContext context) throws RPCValidationException {
		// Checks run in order and each setting must be non-null and non-empty, so only the first
		// failing one is reported.
		if (server == null || server.length() == 0) {
			throw new RPCValidationException(SERVER_ARG, "can not be null");
		}

		if (jmsQueueJndi == null || jmsQueueJndi.length() == 0) {
			throw new RPCValidationException(JMS_QUEUE_JNDI_ARG, "can not be null");
		}
		
		if(jmsDestinationQueueJndi == null || jmsDestinationQueueJndi.length() == 0)
			throw new RPCValidationException(JMS_DESTINATION_QUEUE_JNDI_ARG, "can not be null");
	}
	
	//*** Run test : ***
	protected abstract Object test(JavaSamplerContext context) throws RPCTestException;
	
	//*** Send helpers : ***
	protected void sendTextMessage(String text) throws RPCException {
		JMSQueueFactory jmsQueueFactory = JMSQueueFactory.getInstance();		
		// The sender lookup sits outside the try, so only a JMSException from building or sending
		// the message is wrapped as RPCException.
		QueueSender queueSender = jmsQueueFactory.getJMSQueueSender(server, jmsQueueJndi);
		
		try {
			TextMessage message = jmsQueueFactory.createTextMessage(server, jmsQueueJndi, text);
			// Replies are sent to the queue named by jmsDestinationQueueJndi.
			message.setJMSReplyTo(jmsQueueFactory.getJMSQueue(server, jmsDestinationQueueJndi));
			// The correlation ID is "text-" plus the current time in milliseconds, so two sends
			// within the same millisecond share an ID.
			message.setJMSCorrelationID("text-" + System.currentTimeMillis());
			queueSender.send(message);
		} catch (JMSException e) {
			log.error("Could not send a message", e);
			throw new RPCException("Could not send a message", e);
		}
	}
	protected void sendObjectMessage(Serializable object) throws RPCException {
		JMSQueueFactory jmsQueueFactory = JMSQueueFactory.getInstance();		
		QueueSender queueSender = jmsQueueFactory.getJMSQueueSender(server, jmsQueueJndi);
		
		try {
			ObjectMessage message = jmsQueueFactory.createObjectMessage(server, jmsQueueJndi, object);
			message.setJMSReplyTo(jmsQueueFactory.getJMSQueue(server, jmsDestinationQueueJndi));
			// Same pattern as the text send, with the "object-" prefix, so object sends and text
			// sends carry different IDs.
			message.setJMSCorrelationID("object-" + System.currentTimeMillis());
			queueSender.send(message);
		} catch (JMSException e) {
			log.error("Could not send a message", e);
			throw new RPCException("Could not send a message", e);
		}
	}

	protected String getResultMessage(Object result) {
		// runTest calls this only for non-null results.
		return resultFormatter.formatResult(result);
	}
	
	public void setResultFormatter(ResultFormatter resultFormatter)
			throws RPCException {
		this.resultFormatter = resultFormatter;
	}
}
