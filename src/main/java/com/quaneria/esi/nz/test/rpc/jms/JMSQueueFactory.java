/*
 * Provides one process-wide factory for JMS queues, senders and messages, addressed by host and
 * queue name. getInstance chooses the implementation from the esi.nz.test.jmsqueue.factory.class
 * system property, falling back to JMSQueueFactoryImpl, and keeps it in a static field. After the
 * first successful call every caller gets the same instance and the property is no longer read.
 */
package com.quaneria.esi.nz.test.rpc.jms;

import java.io.Serializable;

import javax.jms.ObjectMessage;
import javax.jms.Queue;
import javax.jms.QueueSender;
import javax.jms.TextMessage;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public abstract class JMSQueueFactory {

	private static final Log log = LogFactory.getLog(JMSQueueFactory.class);

	private static final String JMS_QUEUE_FACTORY_CLASS_PARAM = "esi.nz.test.jmsqueue.factory.class";

	/**
	 * Stays null until getInstance succeeds; a failed class lookup or instantiation leaves it
	 * null, so the next call tries again.
	 */
	private static JMSQueueFactory jmsQueueFactory;

	public static JMSQueueFactory getInstance() throws JMSQueueException {
		if (jmsQueueFactory == null) {

			String jmsQueueFactoryClassName = System.getProperty(JMS_QUEUE_FACTORY_CLASS_PARAM);

			if (jmsQueueFactoryClassName == null) {
				jmsQueueFactory = new JMSQueueFactoryImpl();
			} else {
				// A named class must be on the classpath, have a no-argument constructor that
				// getInstance can call, and extend JMSQueueFactory; a class of another type fails
				// at the cast with a ClassCastException, which is not wrapped.
				Class<?> jmsQueueFactoryClass = null;
				try {
					jmsQueueFactoryClass = Class.forName(jmsQueueFactoryClassName);
				} catch (ClassNotFoundException e) {
					log.error("Could not find the factory class implementation : " + jmsQueueFactoryClassName, e);
					throw new JMSQueueException("Could not find the factory class implementation : "
							+ jmsQueueFactoryClassName, e);
				}

				try {
					jmsQueueFactory = (JMSQueueFactory) jmsQueueFactoryClass.newInstance();
				} catch (InstantiationException e) {
					log.error("Could not instantiate the factory class implementation : " + jmsQueueFactoryClassName, e);
					throw new JMSQueueException("Could not instantiate the factory class implementation : "
							+ jmsQueueFactoryClassName, e);
				} catch (IllegalAccessException e) {
					log.error("Could not instantiate the factory class implementation : " + jmsQueueFactoryClassName, e);
					throw new JMSQueueException("Could not instantiate the factory class implementation : "
							+ jmsQueueFactoryClassName, e);
				}
			}
		}
		return jmsQueueFactory;
	}

	public abstract Queue getJMSQueue(String host, String queue) throws JMSQueueException;
	
	public abstract QueueSender getJMSQueueSender(String host, String queue) throws JMSQueueException;

	public abstract TextMessage createTextMessage(String host, String queue, String message) throws JMSQueueException;

	public abstract ObjectMessage createObjectMessage(String host, String queue, Serializable message) throws JMSQueueException;
}
