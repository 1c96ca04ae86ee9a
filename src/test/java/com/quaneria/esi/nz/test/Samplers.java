package com.quaneria.esi.nz.test;

import java.io.File;
import java.net.URISyntaxException;

import org.apache.jmeter.config.Arguments;
import org.apache.jmeter.protocol.java.sampler.JavaSamplerClient;
import org.apache.jmeter.protocol.java.sampler.JavaSamplerContext;
import org.apache.jmeter.samplers.SampleResult;

/**
 * Runs a sampler the way a JMeter "Java Request" does: its default parameters with the test's own
 * values, then setupTest and runTest on that context.
 */
public final class Samplers {

    private Samplers() {
    }

    /**
     * namesAndValues come as name, value pairs; an odd count throws ArrayIndexOutOfBoundsException
     * on the last name.
     */
    public static SampleResult run(JavaSamplerClient sampler, String... namesAndValues) {
        Arguments arguments = sampler.getDefaultParameters();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            // Removing first replaces a default rather than adding a second argument with the same
            // name.
            arguments.removeArgument(namesAndValues[i]);
            arguments.addArgument(namesAndValues[i], namesAndValues[i + 1]);
        }
        JavaSamplerContext context = new JavaSamplerContext(arguments);
        sampler.setupTest(context);
        return sampler.runTest(context);
    }

    /**
     * The path of a file under src/test/resources.
     */
    public static String resource(String name) {
        try {
            // The leading slash makes the name absolute on the classpath; an absent file gives
            // null from getResource, so this throws NullPointerException.
            return new File(Samplers.class.getResource("/" + name).toURI()).getPath();
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException(name, e);
        }
    }
}
