/*
 * Feeds RequestUtils one game's board and wager files per test, taking the good files from
 * Samplers.resource and writing bad ones to a temporary folder. Results are checked through their
 * whole toString text, so field order and every false or empty default count. Board lines list
 * comma-separated numbers, with '@' splitting a board into its parts. Wager files add key=value
 * lines, such as drawDays or kenoDip, ahead of their board lines. Each bad file must raise
 * IllegalArgumentException, and assertRejected checks that the message quotes the bad line and
 * gives the file's path.
 */
package com.quaneria.esi.nz.test.util;

import static com.quaneria.esi.nz.test.Samplers.resource;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.quaneria.esi.nz.system.ESIMapProxyFactory;
import com.quaneria.esi.nz.value.BullseyeWager;
import com.quaneria.esi.nz.value.KenoWager;
import com.quaneria.esi.nz.value.LottoWager;
import com.quaneria.esi.nz.value.PurchaseBigWedInput;
import com.quaneria.esi.nz.value.StrikeWager;
import com.quaneria.esi.nz.value.play3.Play3Wager;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The board and wager file formats of RequestUtils, one test a game: a good file from
 * src/test/resources and what it yields, then a malformed line and the error that names it.
 */
public class RequestUtilsTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Each line is written with a line separator after it. The path comes back so that error
     * messages can be checked for that exact path.
     */
    private String file(String... lines) throws IOException {
        File file = folder.newFile();
        Files.write(file.toPath(), Arrays.asList(lines));
        return file.getPath();
    }

    /**
     * Fails the test if the parse returns normally. Any exception other than
     * IllegalArgumentException propagates and errors the test instead.
     */
    private static void assertRejected(String file, String line, Runnable parse) {
        try {
            parse.run();
            fail("parsed " + line);
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("'" + line + "'"));
            assertTrue(e.getMessage(), e.getMessage().contains("file = " + file));
        }
    }

    @Test
    public void lotto() throws IOException {
        // One lotto board: six numbers, then the powerball after '@', as in the line
        // "2,14,19,22,25,26@7" below.
        String board = "{lottoNumbersPicked=[{lottoNumber=2}, {lottoNumber=14}, {lottoNumber=19}, {lottoNumber=22}, "
                + "{lottoNumber=25}, {lottoNumber=26}], powerballNumber=7}";
        assertEquals("[" + board + "]", RequestUtils.getLottoBoardDataList(resource("lotto-boards.txt")).toString());
        LottoWager wager = RequestUtils.parseLottoWagerDetails(resource("lotto-wager.txt")).iterator().next();
        assertEquals("{drawDays=[WEDNESDAY, SATURDAY], lottoLuckyDip=true, lottoPowerDip=false, lottoTripleDip=false, "
                + "basicDipType=false, superDipType=false, superPlusDipType=false, megaDipType=false, "
                + "mega24DipType=false, starterDipType=false, winningWheelNumber=2, lottoBoard=[" + board + "]}",
                wager.toString());
        // A wager with no drawDays line still parses, giving an empty drawDays list rather than
        // null or an error.
        String noDays = file("lottoLuckyDip=true", "2,14,19,22,25,26@7");
        assertTrue(RequestUtils.parseLottoWagerDetails(noDays).toString().startsWith("[{drawDays=[], lottoLuckyDip=true"));

        // Five numbers before '@' instead of six, so the line is rejected by name.
        String bad = file("1,2,3,4,5@7");
        assertRejected(bad, "1,2,3,4,5@7", () -> RequestUtils.getLottoBoardDataList(bad));
        // The '#' line yields no board. A file with no boards fails with its own "line count
        // failed" message, which gives the file in brackets and names no line.
        String none = file("# no board");
        try {
            RequestUtils.getLottoBoardDataList(none);
            fail("a file with no board");
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("line count failed - [file=" + none + "]"));
        }
    }

    @Test
    public void keno() throws IOException {
        // A keno board line gives the group number before '@' and the ten picked numbers after it,
        // as in the file written below.
        String board = "{groupNumber=1302, kenoNumbersPicked=[{kenoNumber=5}, {kenoNumber=6}, {kenoNumber=13}, "
                + "{kenoNumber=19}, {kenoNumber=20}, {kenoNumber=24}, {kenoNumber=25}, {kenoNumber=35}, "
                + "{kenoNumber=37}, {kenoNumber=46}]}";
        assertEquals("[" + board + "]", RequestUtils.getKenoBoardDataList(resource("keno-boards.txt")).toString());
        KenoWager wager = RequestUtils.parseKenoWagerDetails(resource("keno-wager.txt")).iterator().next();
        assertEquals("{drawTimes=[1300, 1200], kenoDip=3, kenoBoard=[" + board + "]}", wager.toString());
        // Without a drawTimes line the wager has an empty drawTimes list, but kenoDip and the
        // board still parse.
        String noTimes = file("kenoDip=3", "1302@5,6,13,19,20,24,25,35,37,46");
        assertEquals("[{drawTimes=[], kenoDip=3, kenoBoard=[" + board + "]}]",
                RequestUtils.parseKenoWagerDetails(noTimes).toString());

        // "1302" alone has no '@' and no numbers, so that line is rejected.
        String bad = file("drawTimes=1200", "1302");
        assertRejected(bad, "1302", () -> RequestUtils.parseKenoWagerDetails(bad));
    }

    @Test
    public void bigWednesday() throws IOException {
        String board = "{head=true, tail=false, bigWedNumbersPicked=[{bigWedNumber=1}, {bigWedNumber=2}, "
                + "{bigWedNumber=3}, {bigWedNumber=4}, {bigWedNumber=5}, {bigWedNumber=6}]}";
        assertEquals("[" + board + "]", RequestUtils.getBigWedBoardDataList(resource("bigwed-boards.txt")).toString());
        // The Big Wednesday wager parser fills an input proxy it is given. Coupon type and board
        // count are set first, because the parse checks the board lines it finds against that
        // count.
        PurchaseBigWedInput input = ESIMapProxyFactory.newInstance(PurchaseBigWedInput.class);
        input.setCouponType(true);
        input.setNumberOfBoards(1);
        // The result is the very input passed in, not a new object.
        assertSame(input, RequestUtils.parseBigWedWagerDetails(input, resource("bigwed-wager.txt")));
        assertEquals("[{basicDipType=true, bigWedDip=false, dipBothHeadTail=false, dipHead=true, dipTail=false, "
                + "megaDipType=false, superDipType=false, bigWedBoard=[" + board + "]}]",
                input.getBigWedWagerDetails().toString());

        // The head field must be true or false, so "yes" rejects the whole line.
        String bad = file("yes,false@1,2,3,4,5,6");
        assertRejected(bad, "yes,false@1,2,3,4,5,6", () -> RequestUtils.getBigWedBoardDataList(bad));
        // Asking for two boards while the file holds one makes the parse fail and report both
        // counts.
        input.setNumberOfBoards(2);
        try {
            RequestUtils.parseBigWedWagerDetails(input, resource("bigwed-wager.txt"));
            fail("a coupon wager with one board of two");
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("Missing Board Data Lines (found 1, expected 2)"));
        }
    }

    @Test
    public void strike() throws IOException {
        assertEquals("[{strikeNumbersPicked=[{strikeNumber=13}, {strikeNumber=22}, {strikeNumber=27}, "
                + "{strikeNumber=28}, {strikeNumber=33}, {strikeNumber=35}, {strikeNumber=38}, {strikeNumber=41}, "
                + "{strikeNumber=45}, {strikeNumber=48}]}]",
                RequestUtils.getStrikeBoardDataList(resource("strike-boards.txt")).toString());
        // The wager's board keeps only the first four numbers of the board file's ten (13, 22, 27
        // and 28).
        StrikeWager wager = RequestUtils.parseStrikeWagerDetails(resource("strike-wager.txt")).iterator().next();
        assertEquals("{drawDays=[SATURDAY], strikeBoard=[{strikeNumbersPicked=[{strikeNumber=13}, "
                + "{strikeNumber=22}, {strikeNumber=27}, {strikeNumber=28}]}]}", wager.toString());
        // A wager file with no board line yields null, not an empty list.
        assertNull("a wager with no board", RequestUtils.parseStrikeWagerDetails(file("drawDays=SATURDAY")));

        // Three numbers are too few for a strike wager line, which here needs four.
        String bad = file("drawDays=SATURDAY", "13,22,27");
        assertRejected(bad, "13,22,27", () -> RequestUtils.parseStrikeWagerDetails(bad));
    }

    @Test
    public void bullseye() throws IOException {
        String board = "{bullseyeNumbersPicked=[{bullseyeNumber=12}, {bullseyeNumber=13}, {bullseyeNumber=14}, "
                + "{bullseyeNumber=15}, {bullseyeNumber=16}, {bullseyeNumber=20}]}";
        assertEquals("[" + board + "]", RequestUtils.getBullseyeBoardDataList(resource("bullseye-boards.txt")).toString());
        List<BullseyeWager> wagers = RequestUtils.parseBullseyeWagerDetails(resource("bullseye-wager.txt"));
        // each data line adds the one wager again
        assertEquals(2, wagers.size());
        assertSame(wagers.get(0), wagers.get(1));
        assertEquals("{bullseyeDip=7, bullseyeBoard=[" + board + "]}", wagers.get(0).toString());
        // Here '@' separates two whole boards, and both land in one object in the order they were
        // given.
        assertEquals("{bullseyeBoard=[" + board + ", " + board + "]}",
                RequestUtils.parseBullseyeBoardData("12,13,14,15,16,20@12,13,14,15,16,20").toString());

        // A line the wager parser does not recognise, such as "DipX", is rejected by name.
        String bad = file("DipX");
        assertRejected(bad, "DipX", () -> RequestUtils.parseBullseyeWagerDetails(bad));
    }

    @Test
    public void play3() throws IOException {
        // A play3 board holds an amount, a play type and three numbers, taken from one
        // comma-separated line.
        String board = "{play3BoardAmount=1.00, play3PlayType=STRAIGHT_SR_2, play3NumbersPicked=[{play3Number=1}, "
                + "{play3Number=2}, {play3Number=3}]}";
        assertEquals("[" + board + "]", RequestUtils.getPlay3BoardDataList(resource("play3.txt")).toString());
        // The same play3.txt serves both parsers: the wager parser wraps its boards in a single
        // Play3Wager.
        List<Play3Wager> wagers = RequestUtils.parsePlay3WagerDetails(resource("play3.txt"));
        assertEquals("[{play3Boards=[" + board + "]}]", wagers.toString());

        // Only two numbers after the play type, so the line is rejected.
        String bad = file("1.00,STRAIGHT_SR_2,1,2");
        assertRejected(bad, "1.00,STRAIGHT_SR_2,1,2", () -> RequestUtils.parsePlay3WagerDetails(bad));
    }
}
