/*
 * Runs each RPC sampler against an ActiveMQ broker inside this JVM and reads back what the sampler
 * put on queue esi. One consumer is opened before all tests, and its connection is closed after
 * them. run puts QUEUES before every call's values. send requires code 200 and takes the next
 * object within five seconds. host also requires a HostRecord with ProcessHostMessageCmd and the
 * expected message name. Each send must be received before the next, or a later receive gets the
 * earlier message. The failure tests expect code 402 or 401, with nothing reaching the queue.
 */
package com.quaneria.esi.nz.test.rpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.quaneria.connector.HostRecord;
import com.quaneria.dgf.hostproxy.output.HostMessageOutput;
import com.quaneria.dgf.model.GameEdition;
import com.quaneria.dgf.model.GameEvent;
import com.quaneria.dgf.nz.command.ProcessHostMessageCmd;
import com.quaneria.dgf.nz.service.gamecatalog.info.ProcessReconciliationInfo;
import com.quaneria.dgf.nz.service.gamecatalog.info.TicketMessageInfo;
import com.quaneria.dgf.nz.service.notification.EndOfDayNotificationInfo;
import com.quaneria.dgf.service.gamecatalog.info.GameAttributesInfo;
import com.quaneria.dgf.service.gamecatalog.info.GameEditionDrawBreakEndInfo;
import com.quaneria.dgf.service.gamecatalog.info.GameEditionDrawBreakStartInfo;
import com.quaneria.dgf.service.gamecatalog.info.GameEditionSalesCloseInfo;
import com.quaneria.dgf.service.gamecatalog.info.GameEditionStateInfo;
import com.quaneria.dgf.service.gamecatalog.info.GameEventStateInfo;
import com.quaneria.dgf.service.gamecatalog.info.GameVersionInfo;
import com.quaneria.esi.nz.test.Samplers;
import com.quaneria.esi.nz.test.rpc.host.DrawPayableRPCRequest;
import com.quaneria.esi.nz.test.rpc.host.EndOfDayRPCRequest;
import com.quaneria.esi.nz.test.rpc.host.GameEditionDrawBreakEndRPCRequest;
import com.quaneria.esi.nz.test.rpc.host.GameEditionDrawBreakStartRPCRequest;
import com.quaneria.esi.nz.test.rpc.host.GameEditionSalesCloseRPCRequest;
import com.quaneria.esi.nz.test.rpc.host.GameParametersRPCRequest;
import com.quaneria.esi.nz.test.rpc.host.GameVersionHostRPCRequest;
import com.quaneria.esi.nz.test.rpc.host.NullHostRPCRequest;
import com.quaneria.esi.nz.test.rpc.host.ProcessingWinnersRPCRequest;
import com.quaneria.esi.nz.test.rpc.host.TicketMessageRPCRequest;
import com.quaneria.esi.nz.test.rpc.jms.JMSQueueFactory;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.jms.Connection;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.ObjectMessage;
import javax.jms.Session;
import javax.jms.TextMessage;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.command.ActiveMQQueue;
import org.apache.jmeter.protocol.java.sampler.JavaSamplerClient;
import org.apache.jmeter.samplers.SampleResult;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * One test for each RPC job, R1 to R4 of JOBS.md: each sampler sends through JMSQueueFactoryImpl to
 * the queues of stubs/context.properties, on the ActiveMQ broker embedded in this JVM, and the test
 * receives what arrived.
 */
public class RPCSamplersTest {

    /** The arguments of every RPC sampler: the server and the queue names of stubs/context.properties. */
    private static final String[] QUEUES = {"server", "localhost:1099", "jndi", "queue/esi", "destination", "queue/reply"};

    /**
     * Static and shared by every test, so a message one test leaves unreceived would be taken by
     * the next test's receive.
     */
    private static Connection connection;
    private static MessageConsumer consumer;

    @BeforeClass
    public static void receiveFromTheQueue() throws JMSException {
        ActiveMQConnectionFactory factory =
                new ActiveMQConnectionFactory("vm://localhost?broker.persistent=false&broker.useJmx=false");
        // ActiveMQ deserializes an ObjectMessage body only from trusted packages. Without this
        // list, getObject would refuse the host records, maps and strings the samplers send.
        factory.setTrustedPackages(Arrays.asList("com.quaneria", "java.lang", "java.util"));
        connection = factory.createConnection();
        // JMS delivers nothing to consumers until the connection is started.
        connection.start();
        Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
        // The consumer listens on esi, while QUEUES passes queue/esi as the jndi argument; every
        // receive here depends on that name leading to this queue.
        consumer = session.createConsumer(session.createQueue("esi"));
    }

    @AfterClass
    public static void close() throws JMSException {
        connection.close();
    }

    /**
     * Puts QUEUES before the test's values. A later pair replaces an earlier one of the same name,
     * which is how the empty destination below overrides queue/reply.
     */
    private static SampleResult run(JavaSamplerClient sampler, String... values) {
        String[] arguments = Arrays.copyOf(QUEUES, QUEUES.length + values.length);
        System.arraycopy(values, 0, arguments, QUEUES.length, values.length);
        return Samplers.run(sampler, arguments);
    }

    /** Runs the sampler, sees code 200, and gives the object that reached the queue. */
    private static Serializable send(JavaSamplerClient sampler, String... values) throws JMSException {
        SampleResult result = run(sampler, values);
        assertEquals(result.getResponseMessage(), "200", result.getResponseCode());
        // If nothing arrives within 5000 ms, receive returns null and the getObject call throws,
        // failing the test.
        return ((ObjectMessage) consumer.receive(5000)).getObject();
    }

    /** Sends a host message and gives its output, after checking the command and message names. */
    private static HostMessageOutput host(JavaSamplerClient sampler, String messageName, String... values)
            throws JMSException {
        // The record is read as named entries: commandName holds the command class name and output
        // holds the host message.
        HostRecord record = (HostRecord) send(sampler, values);
        assertEquals(ProcessHostMessageCmd.class.getName(), record.get("commandName"));
        HostMessageOutput output = (HostMessageOutput) record.get("output");
        assertEquals(messageName, output.getMessageName());
        return output;
    }

    /**
     * Game id 20 is fixed because every draw test sends it; the draw id, event id and state are
     * compared in one list so that a mismatch shows all four.
     */
    private static void assertEvent(Object info, String drawId, String eventId, GameEvent.State state) {
        GameEventStateInfo event = (GameEventStateInfo) info;
        assertEquals(Arrays.asList("20", drawId, eventId, state),
                Arrays.asList(event.getGameId(), event.getDrawId(), event.getEventId(), event.getState()));
    }

    @Test
    public void r1SendsATextAndAMap() throws JMSException {
        // The text message's reply-to comes from the destination argument queue/reply, which
        // arrives as ActiveMQ queue reply.
        assertEquals("200", run(new TextMessageRPCRequest(), "text", "hello").getResponseCode());
        Message text = consumer.receive(5000);
        assertEquals("hello", ((TextMessage) text).getText());
        assertEquals(new ActiveMQQueue("reply"), text.getJMSReplyTo());

        // The map argument a=1;b=2 is expected to split on semicolons into pairs and on the equals
        // sign into key and value. The object received must equal this HashMap.
        Map<String, String> map = new HashMap<String, String>();
        map.put("a", "1");
        map.put("b", "2");
        assertEquals(map, send(new MapMessageRPCRequest(), "map", "a=1;b=2"));
    }

    @Test
    public void r2SendsGameMessages() throws JMSException {
        // Revision 3 arrives as the string attribute gameRevision and as the Integer revision of
        // the GameVersionInfo.
        HostMessageOutput version = host(new GameVersionHostRPCRequest(), "Game Version", "gameId", "20", "gameRevision", "3");
        assertEquals("20", version.getGameId());
        assertEquals("3", version.getMessageAttributes().get("gameRevision"));
        GameVersionInfo versionInfo = (GameVersionInfo) version.getInfos().get(0);
        assertEquals("20", versionInfo.getGameID());
        assertEquals("20", versionInfo.getGameVersion().getGameId());
        assertEquals(Integer.valueOf(3), versionInfo.getGameVersion().getRevision());

        // Game parameters give three infos in order: the ticket message, the attributes betunits
        // 10 and validationunits 1, and the game version with revision 4.
        HostMessageOutput parameters = host(new GameParametersRPCRequest(), "Game Parameters",
                "gameId", "20", "gameRevision", "4", "ticketMessage", "Good luck");
        assertEquals("20", parameters.getGameId());
        List<Serializable> infos = parameters.getInfos();
        assertEquals("Good luck", ((TicketMessageInfo) infos.get(0)).getTicketMessage());
        GameAttributesInfo attributes = (GameAttributesInfo) infos.get(1);
        assertEquals("betunits", attributes.getAttributes().get(0).getName());
        assertEquals("10", attributes.getAttributes().get(0).getValue());
        assertEquals("validationunits", attributes.getAttributes().get(1).getName());
        assertEquals("1", attributes.getAttributes().get(1).getValue());
        assertEquals(Integer.valueOf(4), ((GameVersionInfo) infos.get(2)).getGameVersion().getRevision());

        HostMessageOutput ticket = host(new TicketMessageRPCRequest(), "Ticket Message", "gameId", "20", "ticketMessage", "Hi");
        assertEquals("Hi", ((TicketMessageInfo) ticket.getInfos().get(0)).getTicketMessage());
        // Without gameRevision, the ticket message output holds only its TicketMessageInfo.
        assertEquals("no revision, no game version", 1, ticket.getInfos().size());
    }

    @Test
    public void r3SendsDrawMessages() throws JMSException {
        // drawId 100 is a string attribute and the int draw number of the sales close info. The
        // second info marks event ev-1 inactive on draw 100.
        HostMessageOutput salesClose = host(new GameEditionSalesCloseRPCRequest(), "Sales Close",
                "gameId", "20", "drawId", "100", "hostEventInactiveId", "ev-1");
        assertEquals("100", salesClose.getMessageAttributes().get("drawId"));
        assertEquals(100, ((GameEditionSalesCloseInfo) salesClose.getInfos().get(0)).getDrawNumber());
        assertEvent(salesClose.getInfos().get(1), "100", "ev-1", GameEvent.State.INACTIVE);

        // Draw break start gives four infos: the break start, ev-2 closed on draw 100, ev-3
        // inactive on draw 101, one above the drawId sent, and a reconciliation record naming
        // Lotto Powerball for game 20.
        HostMessageOutput breakStart = host(new GameEditionDrawBreakStartRPCRequest(), "Draw Break Start",
                "gameId", "20", "drawId", "100", "hostEventClosedId", "ev-2", "hostEventInactiveId", "ev-3");
        assertEquals("20", breakStart.getGameId());
        assertEquals(100, ((GameEditionDrawBreakStartInfo) breakStart.getInfos().get(0)).getDrawNumber());
        assertEvent(breakStart.getInfos().get(1), "100", "ev-2", GameEvent.State.CLOSED);
        assertEvent(breakStart.getInfos().get(2), "101", "ev-3", GameEvent.State.INACTIVE);
        ProcessReconciliationInfo reconciliation = (ProcessReconciliationInfo) breakStart.getInfos().get(3);
        assertEquals(Arrays.asList("20", "Lotto Powerball", "100"), Arrays.asList(reconciliation.getGameID(),
                reconciliation.getGameName(), reconciliation.getDrawNumber()));

        HostMessageOutput breakEnd = host(new GameEditionDrawBreakEndRPCRequest(), "Draw Break End",
                "gameId", "20", "drawId", "100", "hostEventActiveId", "ev-4");
        assertEquals("20", ((GameEditionDrawBreakEndInfo) breakEnd.getInfos().get(0)).getGameId());
        assertEvent(breakEnd.getInfos().get(1), "100", "ev-4", GameEvent.State.ACTIVE);

        // Draw payable sets both the edition state and the state of event ev-5 to DRAW_PAYABLE.
        HostMessageOutput payable = host(new DrawPayableRPCRequest(), "Draw Payable",
                "gameId", "20", "drawId", "100", "hostEventDrawPayableId", "ev-5");
        assertEquals(GameEdition.State.DRAW_PAYABLE, ((GameEditionStateInfo) payable.getInfos().get(0)).getState());
        assertEvent(payable.getInfos().get(1), "100", "ev-5", GameEvent.State.DRAW_PAYABLE);

        HostMessageOutput winners = host(new ProcessingWinnersRPCRequest(), "Processing Winners",
                "gameId", "20", "drawId", "100");
        GameEditionStateInfo edition = (GameEditionStateInfo) winners.getInfos().get(0);
        assertEquals(Arrays.asList("20", "100", GameEdition.State.PROCESSING_WINNERS),
                Arrays.asList(edition.getGameId(), edition.getDrawId(), edition.getState()));
        // With no event id argument, the processing winners output holds only the edition state.
        assertEquals("no event id, no event", 1, winners.getInfos().size());
    }

    @Test
    public void r4SendsEndOfDayAndAnEmptyHostMessage() throws JMSException {
        // CDC 9001 appears both as a string attribute and as the int cdc of the end-of-day
        // notification.
        HostMessageOutput endOfDay = host(new EndOfDayRPCRequest(), "End of Day", "CDC", "9001");
        assertEquals("9001", endOfDay.getMessageAttributes().get("CDC"));
        assertEquals(9001, ((EndOfDayNotificationInfo) endOfDay.getInfos().get(0)).getCdc());

        // The empty host message is a record with a single entry, commandName, and no output.
        HostRecord empty = (HostRecord) send(new NullHostRPCRequest());
        assertEquals(ProcessHostMessageCmd.class.getName(), empty.get("commandName"));
        assertEquals(1, empty.size());
    }

    /**
     * Expects code 402 and a message naming the failing argument as "property : name"; the
     * argument name is also the text of the code assertion.
     */
    private static void assertInvalid(String argument, JavaSamplerClient sampler, String... values) {
        SampleResult result = run(sampler, values);
        assertEquals(argument, "402", result.getResponseCode());
        assertTrue(result.getResponseMessage(), result.getResponseMessage().contains("property : " + argument));
    }

    @Test
    public void invalidArgumentsGiveCode402AndSendNothing() throws JMSException {
        // A missing gameId, non-numeric ids, revision and CDC, a map pair without an equals sign,
        // and an empty destination must each fail before anything is sent.
        assertInvalid("gameId", new GameVersionHostRPCRequest(), "gameRevision", "3");
        assertInvalid("gameId", new GameVersionHostRPCRequest(), "gameId", "x", "gameRevision", "3");
        assertInvalid("gameRevision", new GameVersionHostRPCRequest(), "gameId", "20", "gameRevision", "x");
        assertInvalid("drawId", new DrawPayableRPCRequest(), "gameId", "20", "drawId", "x");
        assertInvalid("CDC", new EndOfDayRPCRequest(), "CDC", "x");
        assertInvalid("map", new MapMessageRPCRequest(), "map", "a=1;b");
        assertInvalid("destination", new TextMessageRPCRequest(), "text", "hello", "destination", "");
        // A null after 200 ms shows that none of the runs above put a message on the queue.
        assertNull(consumer.receive(200));
    }

    @Test
    public void anUnknownQueueFactoryClassGivesCode401() throws Exception {
        // JMSQueueFactory keeps its factory in a static field. Clearing it by reflection makes the
        // next sampler depend on the system property, which here names a class that does not
        // exist.
        Field instance = JMSQueueFactory.class.getDeclaredField("jmsQueueFactory");
        instance.setAccessible(true);
        // The working instance is kept so that the finally block can put it back.
        Object factory = instance.get(null);
        instance.set(null, null);
        System.setProperty("esi.nz.test.jmsqueue.factory.class", "com.example.NoSuchFactory");
        try {
            SampleResult result = run(new TextMessageRPCRequest(), "text", "hello");
            assertEquals("401", result.getResponseCode());
            assertTrue(result.getResponseMessage(), result.getResponseMessage().contains("com.example.NoSuchFactory"));
        } finally {
            // The property and the instance are restored even if an assertion fails; otherwise
            // later tests would run without the working factory.
            System.clearProperty("esi.nz.test.jmsqueue.factory.class");
            instance.set(null, factory);
        }
        // The failed factory lookup must also have sent nothing.
        assertNull(consumer.receive(200));
    }
}
