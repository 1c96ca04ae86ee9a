/*
 * Runs the main methods of PlayersGenerator and UserScriptGenerator with an output path and a
 * player count, then reads back what they wrote. The first writes one login line per player. The
 * second writes SQL INSERT statements whose rows are linked by keys made from fixed prefixes
 * followed by the player number. Bad arguments must print one message each to System.out and
 * create no file.
 */
package com.quaneria.esi.nz.test.util.usersgenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Jobs T1 and T2 of JOBS.md: the generators run from the command line with a file and a count.
 */
public class GeneratorsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Both generators' files are read back as UTF-8 lines.
     */
    private List<String> lines(File file) throws IOException {
        return Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
    }

    /** Whether a line starts with the statement and holds both values. */
    private static boolean written(List<String> lines, String statement, String value, String other) {
        // Statements may come in any order. A match needs the start and both values on the same
        // line, so a statement split across lines would not be found.
        for (String line : lines) {
            if (line.startsWith(statement) && line.contains(value) && line.contains(other)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void t1WritesThePlayersLoginList() throws IOException {
        File file = folder.newFile();
        // A count of 3 gives exactly three lines, with player numbers padded to three digits and
        // the same password on each.
        PlayersGenerator.main(new String[] {file.getPath(), "3"});
        assertEquals(Arrays.asList("player001@testplayers.example/Password1", "player002@testplayers.example/Password1",
                "player003@testplayers.example/Password1"), lines(file));
    }

    @Test
    public void t2WritesTheScriptThatSeedsThosePlayers() throws IOException {
        File file = folder.newFile();
        UserScriptGenerator.main(new String[] {file.getPath(), "3"});
        List<String> lines = lines(file);
        for (int player = 1; player <= 3; player++) {
            String name = "'player00" + player + "@testplayers.example'";
            String profile = "'10004" + player + "'";
            String user = "'150004" + player + "'";
            assertTrue(name, written(lines, "INSERT INTO ESI_PROFILE", "VALUES (" + profile, name));
            assertTrue(name, written(lines, "INSERT INTO ESI_USER_ADDRESS", profile, "VALUES"));
            assertTrue(name, written(lines, "INSERT INTO ES_SECURITY", name, user));
            // The ES_USER row ties the user key to both the name and the profile key, linking the
            // security and profile rows.
            assertTrue(name, written(lines, "INSERT INTO ES_USER", "VALUES (" + user + ", " + name, profile));
            // Each user owns four accounts, for player 1 '223441', '333441', '443441' and
            // '553441'. Wallet item '126441' points at the '55344' account and shares its key with
            // the bank account row.
            for (String account : new String[] {"'22344", "'33344", "'44344", "'55344"}) {
                assertTrue(name, written(lines, "INSERT INTO ES_ACCOUNT", account + player + "'", user));
            }
            assertTrue(name, written(lines, "INSERT INTO ES_WALLET_ITEM", "'12644" + player + "'", "'55344" + player + "'"));
            assertTrue(name, written(lines, "INSERT INTO ES_BANK_ACCOUNT", "'12644" + player + "'", "VALUES"));
        }
        // With a count of 3, no statement may mention a fourth player.
        assertFalse(written(lines, "INSERT INTO", "'player004", "VALUES"));
    }

    @Test
    public void wrongArgumentsPrintAMessageAndWriteNoFile() {
        File file = new File(folder.getRoot(), "players.txt");
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Prints are captured in a buffer, and System.out is restored in finally so a failure
        // cannot leave later tests writing into it.
        System.setOut(new PrintStream(printed, true));
        try {
            // One argument lacks the count, and "three" is not a number; each error prints exactly
            // one line, in this order.
            PlayersGenerator.main(new String[] {file.getPath()});
            UserScriptGenerator.main(new String[] {file.getPath(), "three"});
        } finally {
            System.setOut(out);
        }
        assertEquals("Invalid arguments, expected file name and number of users" + System.lineSeparator()
                + "Invalid arguments, wrong number of users" + System.lineSeparator(), printed.toString());
        // The path was never created through newFile, so its absence shows that neither failed run
        // made the file.
        assertFalse(file.exists());
    }
}
