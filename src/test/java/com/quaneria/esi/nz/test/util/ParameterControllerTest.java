/*
 * Tests DefaultParameterController, whose local and global parameter files are named by two system
 * properties. Values set locally stay with the thread that set them, while other threads start
 * again from the file. Global values are shared, and no write may be lost when threads set them at
 * once. A file that does not exist leaves its parameters null, and construction still succeeds.
 * The properties are set before a controller is built and are cleared after each test.
 */
package com.quaneria.esi.nz.test.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ParameterControllerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Without this, a controller built in a later test would look for files in this test's
     * temporary folder, which JUnit has deleted by then.
     */
    @After
    public void clearProperties() {
        System.clearProperty("esi.nz.test.local.parameters");
        System.clearProperty("esi.nz.test.global.parameters");
    }

    /**
     * Writes one line into a new temporary file and returns its path, ready for a system property
     * to name.
     */
    private String file(String line) throws IOException {
        File file = folder.newFile();
        Files.write(file.toPath(), Collections.singletonList(line));
        return file.getPath();
    }

    @Test
    public void readsTheFilesThatTheSystemPropertiesName() throws Exception {
        // Runs before either property is set, so it checks only the type that the factory gives.
        assertTrue(ParameterControllerFactory.getParameterController() instanceof DefaultParameterController);
        System.setProperty("esi.nz.test.local.parameters", file("userName=player001"));
        System.setProperty("esi.nz.test.global.parameters", file("server=localhost:1099"));
        // Built only after both properties name their files.
        final ParameterController controller = new DefaultParameterController();
        assertEquals("localhost:1099", controller.getGlobalParam("server"));
        controller.setParam("userName", "player002");
        assertEquals("player002", controller.getParam("userName"));
        final Object[] otherThread = new Object[1];
        // Same controller, new thread: it must see the file's player001, not the player002 set on
        // the test thread, so setParam is per thread.
        Thread thread = new Thread(() -> otherThread[0] = controller.getParam("userName"));
        thread.start();
        thread.join();
        assertEquals("each thread starts from the local file", "player001", otherThread[0]);
    }

    @Test
    public void globalParametersSetByManyThreadsAreAllKept() throws InterruptedException {
        // Four threads each write 20000 distinct keys, "thread0-0" up to "thread3-19999", 80000 in
        // all. Every key must still be readable after the joins.
        final ParameterController controller = new DefaultParameterController();
        Thread[] threads = new Thread[4];
        for (int t = 0; t < threads.length; t++) {
            final String prefix = "thread" + t + "-";
            threads[t] = new Thread(() -> {
                for (int i = 0; i < 20000; i++) {
                    controller.setGlobalParam(prefix + i, i);
                }
            });
            threads[t].start();
        }
        for (Thread thread : threads) {
            thread.join();
        }
        for (int t = 0; t < threads.length; t++) {
            for (int i = 0; i < 20000; i++) {
                // The values went in as boxed Integers and getGlobalParam returns Object, so this
                // compares Integer objects.
                assertEquals(i, controller.getGlobalParam("thread" + t + "-" + i));
            }
        }
    }

    @Test
    public void aMissingFileIsOnlyAWarning() {
        // Both properties name the same file "none", which is never created.
        System.setProperty("esi.nz.test.local.parameters", new File(folder.getRoot(), "none").getPath());
        System.setProperty("esi.nz.test.global.parameters", new File(folder.getRoot(), "none").getPath());
        ParameterController controller = new DefaultParameterController();
        assertNull(controller.getParam("userName"));
        assertNull(controller.getGlobalParam("server"));
    }
}
