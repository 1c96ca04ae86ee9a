/*
 * Implements the queue factory by building a JMS connection factory, queue, connection, session
 * and sender once for each host and queue pair and caching them together. Each synchronized public
 * method looks up the host + "/" + queue entry and, on a miss, calls createQueueSender, stores the
 * result and answers from it. Only the first request for a pair therefore pays for the JNDI
 * lookups and connection setup. createQueueSender gets its naming context from getInitialContext,
 * which reads JNDI properties from a file or the classpath on first use and then reuses that
 * context.
 */
package com.quaneria.esi.nz.test.rpc.jms;

import com.quaneria.esi.nz.test.util.PlayerBeanFactory;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.jms.JMSException;
import javax.jms.ObjectMessage;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.jms.TextMessage;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class JMSQueueFactoryImpl extends JMSQueueFactory {

	private static final Log log = LogFactory.getLog(JMSQueueFactoryImpl.class);

	/**
	 * Holds the five JMS objects built together for one host and queue pair; the cache keeps one
	 * per key, so every message and send for that pair shares one session and one sender.
	 */
	public static class JMSQueueMap {
		private QueueConnectionFactory queueConnectionFactory;
		private Queue queue;
		private QueueConnection queueConnection;
		private QueueSession queueSession;
		private QueueSender queueSender;

		public JMSQueueMap() {
		}

		public JMSQueueMap(QueueConnectionFactory queueConnectionFactory, Queue queue,
				QueueConnection queueConnection, QueueSession queueSession, QueueSender queueSender) {
			this.queueConnectionFactory = queueConnectionFactory;
			this.queue = queue;
			this.queueConnection = queueConnection;
			this.queueSession = queueSession;
			this.queueSender = queueSender;
		}

		public QueueConnectionFactory getQueueConnectionFactory() {
			return queueConnectionFactory;
		}

		public void setQueueConnectionFactory(QueueConnectionFactory queueConnectionFactory) {
			this.queueConnectionFactory = queueConnectionFactory;
		}

		public Queue getQueue() {
			return queue;
		}

		public void setQueue(Queue queue) {
			this.queue = queue;
		}

		public QueueConnection getQueueConnection() {
			return queueConnection;
		}

		public void setQueueConnection(QueueConnection queueConnection) {
			this.queueConnection = queueConnection;
		}

		public QueueSession getQueueSession() {
			return queueSession;
		}

		public void setQueueSession(QueueSession queueSession) {
			this.queueSession = queueSession;
		}

		public QueueSender getQueueSender() {
			return queueSender;
		}

		public void setQueueSender(QueueSender queueSender) {
			this.queueSender = queueSender;
		}
	}

	/**
	 * System property that names a JNDI properties file; when it is unset, getInitialContext reads
	 * CONTEXT_PROPERTIES_FILE_NAME from the classpath instead.
	 */
	private static final String CONTEXT_PROPERTIES_PROPERTY_NAME = "esi.nz.test.context.properties";
	private static final String CONTEXT_PROPERTIES_FILE_NAME = "context.properties";

	/**
	 * Built on the first getInitialContext call that succeeds and reused afterwards; in the shown
	 * code it is reached only from createQueueSender, under the synchronized public methods.
	 */
	protected InitialContext context;
	/**
	 * The key is host + "/" + queue. The methods that read and fill it are synchronized.
	 */
	protected Map<String, JMSQueueMap> jmsQueueMaps = new HashMap<String, JMSQueueMap>();

	/**
	 * A miss builds the whole connection set even though only the queue is returned, so a later
	 * sender or message request for the same pair reuses it: getJMSQueue("hostA", "queue/A")
	 * followed by getJMSQueueSender("hostA", "queue/A") builds only once.
	 */
	public synchronized Queue getJMSQueue(String host, String queue) throws JMSQueueException {
		JMSQueueMap jmsQueueMap = this.jmsQueueMaps.get(host + "/" + queue);
		if (jmsQueueMap != null) {
			return jmsQueueMap.getQueue();
		} else {
			jmsQueueMap = createQueueSender(host, queue);
			this.jmsQueueMaps.put(host + "/" + queue, jmsQueueMap);
			return jmsQueueMap.getQueue();
		}
	}
	
	/**
	 * Follows the same lookup-or-build path as getJMSQueue and returns the sender of the cached or
	 * new entry.
	 */
	public synchronized QueueSender getJMSQueueSender(String host, String queue) throws JMSQueueException {
		JMSQueueMap jmsQueueMap = this.jmsQueueMaps.get(host + "/" + queue);
		if (jmsQueueMap != null) {
			return jmsQueueMap.getQueueSender();
		} else {
			jmsQueueMap = createQueueSender(host, queue);
			this.jmsQueueMaps.put(host + "/" + queue, jmsQueueMap);
			return jmsQueueMap.getQueueSender();
		}
	}

	/**
	 * Each step needs the one before it: connection factory, queue, connection, session, sender.
	 * Any failure is logged and rethrown as JMSQueueException. Callers store only an entry that is
	 * returned, so a failed pair is not cached and the next request tries again.
	 */
	protected JMSQueueMap createQueueSender(String host, String queue) throws JMSQueueException {
		InitialContext context = getInitialContext();

		QueueConnectionFactory queueConnectionFactory;
		String queueConnectionFactoryJNDI = "QueueConnectionFactory";
		try {
			queueConnectionFactory = (QueueConnectionFactory) context.lookup("jnp://" + host + "/"
					+ queueConnectionFactoryJNDI);
		} catch (NamingException e) {
			log.error("Could not find JMS queue connection factory : jnp://" + host + "/"
					+ queueConnectionFactoryJNDI, e);
			throw new JMSQueueException("Could not find JMS queue connection factory : jnp://"
					+ host + "/" + queueConnectionFactoryJNDI, e);
		}

		Queue jmsQueue = null;
		try {
			jmsQueue = (Queue) context.lookup("jnp://" + host + "/" + queue);
		} catch (NamingException e) {
			log.error("Could not find JMS queue : jnp://" + host + "/" + queue, e);
			throw new JMSQueueException("Could not find JMS queue : jnp://" + host + "/" + queue,
					e);
		}

		QueueConnection connection;
		try {
			connection = queueConnectionFactory.createQueueConnection();
		} catch (JMSException e) {
			log.error("Could not create connection", e);
			throw new JMSQueueException("Could not create connection", e);
		}

		QueueSession session;
		try {
			// Non-transacted with automatic acknowledgement, so messages sent through this session
			// need no commit.
			session = connection.createQueueSession(false, QueueSession.AUTO_ACKNOWLEDGE);
		} catch (JMSException e) {
			log.error("Could not create queue session", e);
			throw new JMSQueueException("Could not create queue session", e);
		}

		QueueSender sender;
		try {
			sender = session.createSender(jmsQueue);
		} catch (JMSException e) {
			log.error("Could not create queue sender", e);
			throw new JMSQueueException("Could not create queue sender", e);
		}

		return new JMSQueueMap(queueConnectionFactory, jmsQueue, connection, session, sender);
	}

	/**
	 * Returns the cached context when there is one. Otherwise the properties come from the file
	 * named by the system property or, when that is unset, from context.properties on the
	 * classpath. A missing file, a missing resource or a read error falls back to a default
	 * InitialContext rather than failing. Only a NamingException while creating the context is
	 * thrown, and then nothing is cached, so a later call retries.
	 */
	protected InitialContext getInitialContext() throws JMSQueueException {
		if (this.context != null) {
			return this.context;
		} else {
			InputStream contextPropertiesIS = null;
			String contextPropertiesPath = System.getProperty(CONTEXT_PROPERTIES_PROPERTY_NAME);
			if (contextPropertiesPath == null) {
				log
						.info("Looking for JNDI context property in the classpath, file : "
								+ CONTEXT_PROPERTIES_FILE_NAME);
				// Resolved through the class loader of PlayerBeanFactory; a missing resource
				// yields null and so leads to the default context.
				contextPropertiesIS = PlayerBeanFactory.class.getClassLoader()
						.getResourceAsStream(CONTEXT_PROPERTIES_FILE_NAME);
			} else {
				log.info("Looking for JNDI context property file : " + contextPropertiesPath);
				try {
					contextPropertiesIS = new FileInputStream(contextPropertiesPath);
				} catch (FileNotFoundException e) {
					log
							.warn(
									"Could not find JNDI context property file : "
											+ contextPropertiesPath, e);
				}
			}

			InitialContext context;
			if (contextPropertiesIS != null) {
				Properties contextProperties = new Properties();
				boolean loaded = true;
				try {
					contextProperties.load(contextPropertiesIS);
				} catch (IOException e) {
					loaded = false;
					log.warn("Could not read the JNDI context property file", e);
				} finally {
					try {
						contextPropertiesIS.close();
					} catch (IOException e) {
						log.warn("Could not close JNDI context property file", e);
					}
				}

				// When load threw, any properties read before the error are discarded and the
				// default constructor is used.
				if (loaded) {
					log.info("Creating JNDI context with relevant properties");
					try {
						context = new InitialContext(contextProperties);
					} catch (NamingException e) {
						log.error("Could not create initial context", e);
						throw new JMSQueueException("Could not create initial context", e);
					}
				} else {
					log.info("Creating JNDI context with default properties");
					try {
						context = new InitialContext();
					} catch (NamingException e) {
						log.error("Could not create initial context", e);
						throw new JMSQueueException("Could not create initial context", e);
					}
				}
			} else {
				log.info("Creating JNDI context with default properties");
				try {
					context = new InitialContext();
				} catch (NamingException e) {
					log.error("Could not create initial context", e);
					throw new JMSQueueException("Could not create initial context", e);
				}
			}

			this.context = context;
			return context;
		}
	}

	/**
	 * Uses the same lookup-or-build path, then creates the message from the cached session for the
	 * pair; the message is only created here, not sent, and sending goes through the pair's sender
	 * separately.
	 */
	public synchronized TextMessage createTextMessage(String host, String queue, String message)
			throws JMSQueueException {
		JMSQueueMap jmsQueueMap = this.jmsQueueMaps.get(host + "/" + queue);
		if (jmsQueueMap != null) {
			try {
				return jmsQueueMap.getQueueSession().createTextMessage(message);
			} catch (JMSException e) {
				log.error("Could not create text message", e);
				throw new JMSQueueException("Could not create text message", e);
			}
		} else {
			jmsQueueMap = createQueueSender(host, queue);
			this.jmsQueueMaps.put(host + "/" + queue, jmsQueueMap);
			try {
				return jmsQueueMap.getQueueSession().createTextMessage(message);
			} catch (JMSException e) {
				log.error("Could not create text message", e);
				throw new JMSQueueException("Could not create text message", e);
			}
		}
	}

	/**
	 * Works like createTextMessage but wraps a Serializable payload in an ObjectMessage from the
	 * same cached session.
	 */
	public synchronized ObjectMessage createObjectMessage(String host, String queue, Serializable message)
			throws JMSQueueException {
		JMSQueueMap jmsQueueMap = this.jmsQueueMaps.get(host + "/" + queue);
		if (jmsQueueMap != null) {
			try {
				return jmsQueueMap.getQueueSession().createObjectMessage(message);
			} catch (JMSException e) {
				log.error("Could not create text message", e);
				throw new JMSQueueException("Could not create object message", e);
			}
		} else {
			jmsQueueMap = createQueueSender(host, queue);
			this.jmsQueueMaps.put(host + "/" + queue, jmsQueueMap);
			try {
				return jmsQueueMap.getQueueSession().createObjectMessage(message);
			} catch (JMSException e) {
				log.error("Could not create text message", e);
				throw new JMSQueueException("Could not create text message", e);
			}
		}
	}
}
