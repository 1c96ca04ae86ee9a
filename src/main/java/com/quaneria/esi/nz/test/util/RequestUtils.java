/*
 * Reads plain-text test data for several lottery-style games and turns it into value objects
 * created through ESIMapProxyFactory.newInstance. Line-level parsers split one line with
 * StringTokenizer on "@" and "," and check element counts through checkCount. File-level methods
 * open a file, skip blank and "#" lines, and pass each remaining line to a line parser; the wager
 * methods instead read the first data line as comma-separated key=value details through the
 * extract helpers. Each file-level method first stores its path in the static currentFile, which
 * the parsers and helpers read only to build error messages. Failures found by the helpers are
 * raised as IllegalArgumentException carrying the line and file, and I/O errors are wrapped in the
 * same type.
 */
package com.quaneria.esi.nz.test.util;

import com.quaneria.esi.nz.system.ESIMapProxyFactory;
import com.quaneria.esi.nz.value.BigWedBoardData;
import com.quaneria.esi.nz.value.BigWedNumberSelection;
import com.quaneria.esi.nz.value.BigWedWager;
import com.quaneria.esi.nz.value.BullseyeBoardData;
import com.quaneria.esi.nz.value.BullseyeNumberSelection;
import com.quaneria.esi.nz.value.BullseyeWager;
import com.quaneria.esi.nz.value.KenoBoardData;
import com.quaneria.esi.nz.value.KenoNumberSelection;
import com.quaneria.esi.nz.value.KenoWager;
import com.quaneria.esi.nz.value.LottoBoardData;
import com.quaneria.esi.nz.value.LottoNumberSelection;
import com.quaneria.esi.nz.value.LottoWager;
import com.quaneria.esi.nz.value.PurchaseBigWedInput;
import com.quaneria.esi.nz.value.StrikeBoardData;
import com.quaneria.esi.nz.value.StrikeNumberSelection;
import com.quaneria.esi.nz.value.StrikeWager;
import com.quaneria.esi.nz.value.play3.Play3BoardData;
import com.quaneria.esi.nz.value.play3.Play3NumberSelection;
import com.quaneria.esi.nz.value.play3.Play3Wager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Request Utils Class
 * The methods of this class parse wager and board details from test data files.
 */
public class RequestUtils {

	/**
	 * Separates sections within a line, e.g. the six Lotto numbers from the powerball in
	 * "2,14,19,22,25,26@7"; StringTokenizer treats each character of the string as a delimiter.
	 */
	public static final String BOARD_DATA_DELIMITER = "@";//!!!DO NOT CHANGE IT!!!!
	public static final String BOARD_DELIMITER = ";";//!!!DO NOT CHANGE IT!!!!
	/**
	 * Separates the numbers or flags within one section, so "1,2,3" gives three tokens.
	 */
	public static final String NUMBER_DELIMITER = ",";//!!!DO NOT CHANGE IT!!!!
	/**
	 * Dip sizes 1, 3 and 7, the same values the Bullseye dip-line error message lists as valid.
	 */
	public static final int DIP1 = 1;
	public static final int DIP3 = 3;
	public static final int DIP7 = 7;

	/**
	 * Path of the file most recently passed to a file-level method. It is static and shared by all
	 * callers, and is read only to label error messages, so a line parser called on its own
	 * reports whatever path was stored last, or null.
	 */
	private static String currentFile;
	
	public static LottoBoardData getLottoBoardData(String line) throws IllegalArgumentException {
		
		String errDetails = "Could not parse line into LottoBoardData - '" + line + "'\nfile = " + currentFile;
		System.out.println(line);
		
		// Splitting on "@" gives the number section first and the optional powerball section
		// second.
		StringTokenizer tokLine = new StringTokenizer(line, BOARD_DATA_DELIMITER);//example: 2,14,19,22,25,26@7 //numbers + powerball number
		{
			// Only a line made entirely of "@" characters gives zero tokens and a null result; the
			// file loops drop blank lines before calling here, so "@" is the case that reaches
			// this.
			if (tokLine.countTokens() < 1) return null;
		}
		
		LottoBoardData boardData = (LottoBoardData)ESIMapProxyFactory.newInstance(LottoBoardData.class);
		{
			StringTokenizer tokNumbersPicked = new StringTokenizer(tokLine.nextToken(), NUMBER_DELIMITER);
			{
				// Exactly six numbers are required: "2,14,19,22,25@7" has five tokens, and
				// checkCount throws with "contains 5 (instead of 6)".
				checkTokensCount(tokNumbersPicked, 6, errDetails);
			}
			
			List<LottoNumberSelection> numbersPicked = new ArrayList<LottoNumberSelection>();
			{
				while (tokNumbersPicked.hasMoreElements()) {
					LottoNumberSelection lns = (LottoNumberSelection)ESIMapProxyFactory.newInstance(LottoNumberSelection.class);
					// getInt trims each token, so "2, 14" is accepted, and a non-numeric token
					// raises IllegalArgumentException naming the value.
					lns.setLottoNumber(getInt(tokNumbersPicked.nextToken(), errDetails));
					numbersPicked.add(lns);
				}
			}
			boardData.setLottoNumbersPicked(numbersPicked);
		}
		
		// The powerball section is optional, and only the first section after the numbers is read,
		// so in "1,2,3,4,5,6@7@9" the 9 is ignored.
		if (tokLine.countTokens() < 1) return boardData;
		boardData.setPowerballNumber(getInt(tokLine.nextToken(), errDetails));
		return boardData;
	}

	
	/**
	 * Reads a file of Lotto board lines into a list, one element per data line, in file order.
	 */
	public static List<LottoBoardData> getLottoBoardDataList(String absoluteFileName) throws IllegalArgumentException {	
		
		currentFile = absoluteFileName;
		List<LottoBoardData> data = new ArrayList<LottoBoardData>();
		
		BufferedReader in = null;
		try {
			// A null or blank name skips reading entirely and returns the empty list, without the
			// line-count check.
			if (currentFile != null && currentFile.trim().length() > 0) {
				// use buffering, reading one line at a time
				// FileReader always assumes default encoding is OK!
				File file = new File(currentFile);
			    in = new BufferedReader(new FileReader(file));
				String line = null;	
				System.out.println("\nFile being processed: " + currentFile);
				
				while ((line = in.readLine()) != null) {
					// Lines are trimmed before the comment test, so indented "#" lines are skipped
					// as well.
					line = line.trim();
					// ignore empty lines and comments
					if (line.length() > 0 && !line.startsWith("#")) {
						// A line made only of "@" adds a null element here, since
						// getLottoBoardData returns null for it.
						data.add(getLottoBoardData(line));
					}
				}	
				
				// Between 1 and 15 board lines are accepted; an empty file or one with 16 lines
				// throws, reported as "contains 0 (instead of 1..15)" or "contains 16 (instead of
				// 1..15)".
				checkCount(data.size(), 1, 15, "Could not parse file into LottoBoardData, line count failed - [file=" + currentFile + "]");
				
				System.out.println("File processing completed");
			}
		}
		catch (IOException e) {
			// A missing file also surfaces here, because FileReader throws FileNotFoundException,
			// a subclass of IOException.
			throw new IllegalArgumentException(e);
		}
		finally {
			// Runs on both normal return and exceptions, so the reader is closed even when a line
			// fails to parse.
			close(in);
		}
		return data;
	}
	
	/**
	 * Builds a single Lotto wager from a file whose first data line holds comma-separated
	 * key=value details and whose remaining data lines are board lines in the getLottoBoardData
	 * format.
	 */
	public static Collection<LottoWager> parseLottoWagerDetails(String absoluteFileName) {	
		
		currentFile = absoluteFileName;
		ArrayList <LottoWager> collection = new ArrayList <LottoWager> ();
		
		BufferedReader in = null;
		try {
			if (currentFile != null && currentFile.trim().length() > 0) {
				// use buffering, reading one line at a time
				// FileReader always assumes default encoding is OK!
				File file = new File(currentFile);
			    in = new BufferedReader(new FileReader(file));
				String line = null;	
				System.out.println("\nFile being processed: " + currentFile);
				LottoWager lottoWager = null;
				// Starts true so the first data line is read as details. It is set false once and
				// never reset, so every later data line is treated as a board.
				boolean wagerDetailsLineExpected = true;
								
				while ((line = in.readLine()) != null) {
					line = line.trim();
					// ignore empty lines and comments
					if (line.length() > 0 && !line.startsWith("#")) {
						System.out.println("wagerDetailsLineExpected=" + wagerDetailsLineExpected);
						if (wagerDetailsLineExpected) { // sample: drawDays=MONDAY,lottoLuckyDip=true,lottoTripleDip=false,WinningWheelNumber=2
							line = line + ","; // add comma at end for extractAttribute to work properly
							System.out.println(line);
							lottoWager = (LottoWager)ESIMapProxyFactory.newInstance(LottoWager.class); 
							System.out.println("trying to set values"); 
							
							// drawDays is optional here; if it is missing, the wager has no draw
							// days.
							lottoWager.setDrawDays (new HashSet<String>(extractStringList("drawDays", line, false))); // need to use pipe char as a separator, since greedy regex will break sample such as ( drawDays=TUESDAY|SUNDAY,lottoLuckyDip=false,lottoTripleDip=true )
							// Each flag is optional: an absent key gives false, while a value
							// other than true or false, in any case, throws.
							lottoWager.setLottoLuckyDip(extractBoolean("lottoLuckyDip", line, false));
							lottoWager.setLottoPowerDip(extractBoolean("lottoPowerDip", line, false));
							lottoWager.setLottoTripleDip(extractBoolean("lottoTripleDip", line, false));
							lottoWager.setBasicDipType(extractBoolean("basicDipType", line, false));
							lottoWager.setSuperDipType(extractBoolean("superDipType", line, false));
							lottoWager.setSuperPlusDipType(extractBoolean("superPlusDipType", line, false));
							lottoWager.setMegaDipType(extractBoolean("megaDipType", line, false));
							lottoWager.setMega24DipType(extractBoolean("mega24DipType", line, false));
							lottoWager.setStarterDipType(extractBoolean("starterDipType", line, false));		
							// Kept as the raw string, or null when the key is absent.
							lottoWager.setWinningWheelNumber(extractAttribute("WinningWheelNumber", line, false));
							// A fresh list, so that later board lines can append to it.
							lottoWager.setLottoBoard(new ArrayList<LottoBoardData>());						
							wagerDetailsLineExpected=false;
						} else {
							LottoBoardData lottoBoardData = getLottoBoardData(line); // line contains board details
							if (lottoBoardData != null) { // skip lines without board data
								// lottoWager is always set here, since this branch is only reached
								// after the details line has created it.
								lottoWager.getLottoBoard().add(lottoBoardData);
							}
						}
					}
				}
				// Added once after the loop; if the file held no data lines, the element added is
				// null.
				collection.add(lottoWager);				
				System.out.println("File processing completed");				
			}			
		}
		catch (IOException e) {
			throw new IllegalArgumentException(e);
		}
		finally {
			close(in);
		}
		return collection;
	}

	
	//sample Keno line: 1302@5,6,13,19,20,24,25,35,37,46
	public static KenoBoardData getKenoBoardData(String line) throws IllegalArgumentException {
						
		String errorDetails = "Could not parse line into KenoBoardData - '" + line
							+ "'\nfile = " + currentFile;
		
		System.out.println(line);
		
		StringTokenizer tokLine = new StringTokenizer(line, BOARD_DATA_DELIMITER);
		{
			// Exactly two "@" sections are required, so "1302@" (one token) or "1@2@3" (three
			// tokens) throws; the count of Keno numbers is not checked.
			checkTokensCount(tokLine, 2, errorDetails);
		}
		
		KenoBoardData boardData = (KenoBoardData)ESIMapProxyFactory.newInstance(KenoBoardData.class);
		
		// process group number
		{			
			// The first section must be an integer group number.
			boardData.setGroupNumber(getInt(tokLine.nextToken(), errorDetails));				
		}
		
		StringTokenizer tokNumbersPicked = new StringTokenizer(tokLine.nextToken(), NUMBER_DELIMITER);
		
		List<KenoNumberSelection> numbersPicked = new ArrayList<KenoNumberSelection>();
		{			// process number picked
			// Any number of selections is accepted, including a single one.
			while (tokNumbersPicked.hasMoreElements()) {
				KenoNumberSelection lns = (KenoNumberSelection)ESIMapProxyFactory.newInstance(KenoNumberSelection.class);
				lns.setKenoNumber(getInt(tokNumbersPicked.nextToken(), errorDetails));
				numbersPicked.add(lns);
			}	
		}
		boardData.setKenoNumbersPicked(numbersPicked);

		return boardData;
	}
	
	/**
	 * Uses the same read loop as the Lotto list but sets no limit on line count, so an empty file
	 * gives an empty list.
	 */
	public static List<KenoBoardData> getKenoBoardDataList(String absoluteFileName) {	
		
		currentFile = absoluteFileName;
		List<KenoBoardData> data = new ArrayList<KenoBoardData>();
		
		BufferedReader in = null;
		try {
			if (currentFile != null && currentFile.trim().length() > 0) {
				// use buffering, reading one line at a time
				// FileReader always assumes default encoding is OK!
				File file = new File(currentFile);
			    in = new BufferedReader(new FileReader(file));
				String line = null;	
				System.out.println("\nFile being processed: " + currentFile);
				
				while ((line = in.readLine()) != null) {
					line = line.trim();
					// ignore empty lines and comments
					if (line.length() > 0 && !line.startsWith("#")) {
						data.add(getKenoBoardData(line));
					}
				}			
				System.out.println("File processing completed");
			}			
		}
		catch (IOException e) {
			throw new IllegalArgumentException(e);
		}
		finally {
			close(in);
		}
		return data;
	}
	
	/**
	 * Builds one Keno wager: the first data line holds drawTimes and kenoDip, and later data lines
	 * are Keno board lines.
	 */
	public static Collection<KenoWager> parseKenoWagerDetails(String absoluteFileName) {	
		
		currentFile = absoluteFileName;
		ArrayList <KenoWager> collection = new ArrayList <KenoWager> ();
		
		BufferedReader in = null;
		try {
			if (currentFile != null && currentFile.trim().length() > 0) {
				// use buffering, reading one line at a time
				// FileReader always assumes default encoding is OK!
				File file = new File(currentFile);
			    in = new BufferedReader(new FileReader(file));
				String line = null;	
				System.out.println("\nFile being processed: " + currentFile);
				KenoWager kenoWager = null;
				boolean wagerDetailsLineExpected = true;
								
				while ((line = in.readLine()) != null) {
					line = line.trim();
					// ignore empty lines and comments
					if (line.length() > 0 && !line.startsWith("#")) {
						System.out.println("wagerDetailsLineExpected=" + wagerDetailsLineExpected);
						if (wagerDetailsLineExpected) { // sample: drawTimes=1200|1300,kenoDip=3
							line = line + ","; // add comma at end for extractAttribute to work properly
							System.out.println(line);
							kenoWager = (KenoWager)ESIMapProxyFactory.newInstance(KenoWager.class); 
							System.out.println("trying to set values"); 
							// drawTimes values are split on "|" and placed in a set, so
							// "1200|1300|1200" gives two times; a missing key gives an empty set.
							kenoWager.setDrawTimes (new HashSet<String>(extractStringList("drawTimes", line, false))); // need to use pipe char as a separator, since greedy regex would break on comma separated values
							// A missing kenoDip is left at -1, the default from extractInt; a
							// non-integer value throws.
							kenoWager.setKenoDip(extractInt("kenoDip", line, false));
							kenoWager.setKenoBoard(new ArrayList<KenoBoardData>());		
							wagerDetailsLineExpected=false;
						} else {
							KenoBoardData kenoBoardData = getKenoBoardData(line);
							if (kenoBoardData != null) {
								kenoWager.getKenoBoard().add(kenoBoardData);
							}
						}
					}
				}
				// As with Lotto, there is one wager per file, and the element added is null if
				// there were no data lines.
				collection.add(kenoWager);				
				System.out.println("File processing completed");				
			}			
		}
		catch (IOException e) {
			throw new IllegalArgumentException(e);
		}
		finally {
			close(in);
		}
		return collection;
	}

	/**
	 * The BigWed line format is "head,tail@six numbers", e.g. "true,false@1,2,3,4,5,6".
	 */
	public static BigWedBoardData getBigWedBoardData(String line) throws IllegalArgumentException {
		
		String errorDetails = "Could not parse line into BigWedBoardData - '" + line
							+ "'\nfile = " + currentFile;
		
		System.out.println(line);
		
		StringTokenizer tokLine = new StringTokenizer(line, BOARD_DATA_DELIMITER);
		{
			// Exactly two sections are required.
			checkTokensCount(tokLine, 2, errorDetails);
		}
		
		BigWedBoardData boardData = (BigWedBoardData)ESIMapProxyFactory.newInstance(BigWedBoardData.class);
		
		// process head/tail
		{
			// Only the first two flags of the head/tail section are read and any extra ones are
			// ignored; with fewer than two, StringTokenizer.nextToken throws
			// NoSuchElementException rather than IllegalArgumentException.
			StringTokenizer tokHeadTail = new StringTokenizer(tokLine.nextToken(), NUMBER_DELIMITER);
			
			// getBoolean accepts true, false, 1 or 0 in any case, so "1,FALSE" gives head true and
			// tail false.
			boardData.setHead(getBoolean(tokHeadTail.nextToken(), errorDetails));
			boardData.setTail(getBoolean(tokHeadTail.nextToken(), errorDetails));
		}
		
		StringTokenizer tokNumbersPicked = new StringTokenizer(tokLine.nextToken(), NUMBER_DELIMITER);
		{
			// The number section must hold exactly six numbers.
			checkTokensCount(tokNumbersPicked, 6, errorDetails);
		}
		
		List<BigWedNumberSelection> numbersPicked = new ArrayList<BigWedNumberSelection>();
		{
			while (tokNumbersPicked.hasMoreElements()) {
				BigWedNumberSelection lns = (BigWedNumberSelection)ESIMapProxyFactory.newInstance(BigWedNumberSelection.class);
				lns.setBigWedNumber(getInt(tokNumbersPicked.nextToken(), errorDetails));
				numbersPicked.add(lns);
			}
		}
		boardData.setBigWedNumbersPicked(numbersPicked);

		return boardData;
	}
	
	/**
	 * Reads one BigWed board per data line, with no line-count limit.
	 */
	public static List<BigWedBoardData> getBigWedBoardDataList(String absoluteFileName) {	
		
		currentFile = absoluteFileName;
		List<BigWedBoardData> data = new ArrayList<BigWedBoardData>();
		
		BufferedReader in = null;
		try {
			if (currentFile != null && currentFile.trim().length() > 0) {
				// use buffering, reading one line at a time
				// FileReader always assumes default encoding is OK!
				File file = new File(currentFile);
			    in = new BufferedReader(new FileReader(file));
				String line = null;	
				System.out.println("\nFile being processed: " + currentFile);
				
				while ((line = in.readLine()) != null) {
					line = line.trim();
					// ignore empty lines and comments
					if (line.length() > 0 && !line.startsWith("#")) {
						data.add(getBigWedBoardData(line));
					}
				}			
				System.out.println("File processing completed");
			}			
		}
		catch (IOException e) {
			throw new IllegalArgumentException(e);
		}
		finally {
			close(in);
		}
		return data;
	}

	/**
	 * Fills the given input with BigWed wagers read from the file, alternating a details line with
	 * its board lines; the caller's coupon flag and board count decide how many board lines follow
	 * each details line.
	 */
	public static PurchaseBigWedInput parseBigWedWagerDetails(PurchaseBigWedInput purchaseBigWedInput, String absoluteFileName) {	
		
		currentFile = absoluteFileName;
		// Replaces any earlier wager list, even when the name is blank and nothing is read.
		purchaseBigWedInput.setBigWedWagerDetails (new ArrayList <BigWedWager> ());
		
		BufferedReader in = null;
		try {
			if (currentFile != null && currentFile.trim().length() > 0) {
				// use buffering, reading one line at a time
				// FileReader always assumes default encoding is OK!
				File file = new File(currentFile);
			    in = new BufferedReader(new FileReader(file));
				String line = null;	
				System.out.println("\nFile being processed: " + currentFile);
				BigWedWager bigWedWager = null;
				boolean wagerDetailsLineExpected = true;
								
				while ((line = in.readLine()) != null) {
					line = line.trim();
					// ignore empty lines and comments
					if (line.length() > 0 && !line.startsWith("#")) {
						System.out.println("wagerDetailsLineExpected=" + wagerDetailsLineExpected);
						if (wagerDetailsLineExpected) { // sample: basicDipType=true,bigWedDip=true,dipBothHeadTail=true,dipHead=false,dipTail=false,megaDipType=false,superDipType=false
							line = line + ","; // add comma at end for extractAttribute to work properly
							System.out.println(line);
							bigWedWager = (BigWedWager)ESIMapProxyFactory.newInstance(BigWedWager.class); 
							System.out.println("trying to set values"); 
							// All seven flags are mandatory here, so a details line missing any of
							// them throws, naming the attribute.
							bigWedWager.setBasicDipType(extractBoolean("basicDipType", line, true));
							bigWedWager.setBigWedDip(extractBoolean("bigWedDip", line, true));
							bigWedWager.setDipBothHeadTail(extractBoolean("dipBothHeadTail", line, true));
							bigWedWager.setDipHead(extractBoolean("dipHead", line, true));
							bigWedWager.setDipTail(extractBoolean("dipTail", line, true));
							bigWedWager.setMegaDipType(extractBoolean("megaDipType", line, true));
							bigWedWager.setSuperDipType(extractBoolean("superDipType", line, true));
							bigWedWager.setBigWedBoard(new ArrayList<BigWedBoardData>());	
							// The wager is added to the input before its boards are read; boards
							// are then appended through the shared reference.
							purchaseBigWedInput.getBigWedWagerDetails().add(bigWedWager);							
							// For a coupon input the next data line is another details line, so
							// each wager gets no boards; otherwise board lines follow.
							wagerDetailsLineExpected=!purchaseBigWedInput.isCouponType();
						} else {
							bigWedWager.getBigWedBoard().add(getBigWedBoardData(line));
							// Switches back to details once this wager holds getNumberOfBoards
							// boards. With 2, the first board leaves the flag false and the second
							// sets it true, so a third data line starts a new wager.
							wagerDetailsLineExpected=bigWedWager.getBigWedBoard().size()>=purchaseBigWedInput.getNumberOfBoards();
						}
					}
				}
				// A false flag at end of file means the last wager received fewer boards than
				// required, e.g. "found 1, expected 2". If no data line was read, the flag is
				// still true and nothing throws.
				if (!wagerDetailsLineExpected) {
					throw new IllegalArgumentException ("Error parsing Wager file\nfile = " + currentFile + "\n"
							+ "Cause: Missing Board Data Lines (found " + bigWedWager.getBigWedBoard().size() 
							+ ", expected " + purchaseBigWedInput.getNumberOfBoards() + ")");
				}
				System.out.println("File processing completed");				
			}			
		}
		catch (IOException e) {
			throw new IllegalArgumentException(e);
		}
		finally {
			close(in);
		}
		return purchaseBigWedInput;			
	}

	//sample Strike line: 13,22,27,28,33,35,38,41,45,48
	public static StrikeBoardData getStrikeBoardData(String line) throws IllegalArgumentException {
		
		String errorDetails = "Could not parse line into StrikeBoardData - '" + line
							+ "'\nfile = " + currentFile;
		
		System.out.println(line);
		
		StringTokenizer tokNumbersPicked = new StringTokenizer(line, NUMBER_DELIMITER);
		{
			// Exactly ten numbers are required, so nine or eleven throws.
			checkTokensCount(tokNumbersPicked, 10, errorDetails);
		}
		
		StrikeBoardData boardData = (StrikeBoardData)ESIMapProxyFactory.newInstance(StrikeBoardData.class);

		List<StrikeNumberSelection> numbersPicked = new ArrayList<StrikeNumberSelection>();
		{
			while (tokNumbersPicked.hasMoreElements()) {
				StrikeNumberSelection lns = (StrikeNumberSelection)ESIMapProxyFactory.newInstance(StrikeNumberSelection.class);
				lns.setStrikeNumber(getInt(tokNumbersPicked.nextToken(), errorDetails));
				numbersPicked.add(lns);
			}
		}
		boardData.setStrikeNumbersPicked(numbersPicked);

		return boardData;
	}
	
	/**
	 * Reads one ten-number Strike board per data line, with no line-count limit.
	 */
	public static List<StrikeBoardData> getStrikeBoardDataList(String absoluteFileName) {	
		
		currentFile = absoluteFileName;
		List<StrikeBoardData> data = new ArrayList<StrikeBoardData>();
		
		BufferedReader in = null;
		try {
			if (currentFile != null && currentFile.trim().length() > 0) {
				// use buffering, reading one line at a time
				// FileReader always assumes default encoding is OK!
				File file = new File(currentFile);
			    in = new BufferedReader(new FileReader(file));
				String line = null;	
				System.out.println("\nFile being processed: " + currentFile);
				
				while ((line = in.readLine()) != null) {
					line = line.trim();
					// ignore empty lines and comments
					if (line.length() > 0 && !line.startsWith("#")) {
						data.add(getStrikeBoardData(line));
					}
				}			
				System.out.println("File processing completed");
			}			
		}
		catch (IOException e) {
			throw new IllegalArgumentException(e);
		}
		finally {
			close(in);
		}
		return data;
	}
	
	/**
	 * Builds one Strike wager whose first data line gives drawDays and whose later data lines are
	 * boards. Boards here are parsed inline and need exactly four numbers, not the ten that
	 * getStrikeBoardData requires.
	 */
	public static Collection<StrikeWager> parseStrikeWagerDetails(String absoluteFileName) {
		
		currentFile = absoluteFileName;
		// Stays null unless at least one board line was read, so a blank name, or a file holding
		// only a details line, returns null rather than an empty collection.
		ArrayList <StrikeWager> collection = null;
		
		BufferedReader in = null;
		try {
			if (currentFile != null && currentFile.trim().length() > 0) {
				// use buffering, reading one line at a time
				// FileReader always assumes default encoding is OK!
				File file = new File(currentFile);
			    in = new BufferedReader(new FileReader(file));
				String line = null;	
				System.out.println("\nFile being processed: " + currentFile);
				List<StrikeBoardData> strikeBoards = new ArrayList<StrikeBoardData>();
				boolean wagerDetailsLineExpected = true;
				// Created up front and reused, so a file holds a single wager.
				StrikeWager wager = (StrikeWager)ESIMapProxyFactory.newInstance(StrikeWager.class);
				
				while ((line = in.readLine()) != null) {
					
					line = line.trim();
					// ignore empty lines and comments
					if (line.length() > 0 && !line.startsWith("#")) {
						
						System.out.println(line);
						if (wagerDetailsLineExpected) {
							line = line + ","; // add comma at end for extractAttribute to work properly
							System.out.println ("trying to set values");
							// An absent drawDays gives an empty set; "TUESDAY|SUNDAY" gives two
							// days.
							wager.setDrawDays(new HashSet<String>(extractStringList("drawDays", line, false)));
							wagerDetailsLineExpected = false;
						}
						else {
							String errDetails = "Could not parse line into LottoBoardData - '" + line + "'\nfile = " + currentFile;
							
							StrikeBoardData boardData = (StrikeBoardData)ESIMapProxyFactory.newInstance(StrikeBoardData.class);
							{
								StringTokenizer tokNumbersPicked = new StringTokenizer(line, ",");
								{
									// Exactly four numbers per board in this format, e.g.
									// "3,17,22,40".
									checkTokensCount(tokNumbersPicked, 4, errDetails);
								}
								
								List<StrikeNumberSelection> numbersPicked = new ArrayList<StrikeNumberSelection>();
								{
									while (tokNumbersPicked.hasMoreElements()) {
										StrikeNumberSelection sns = (StrikeNumberSelection)ESIMapProxyFactory.newInstance(StrikeNumberSelection.class);
										sns.setStrikeNumber(getInt(tokNumbersPicked.nextToken(), errDetails));
										numbersPicked.add(sns);
									}
								}
								boardData.setStrikeNumbersPicked(numbersPicked);
								strikeBoards.add(boardData);
							}
						}
					}
				}
				
				if (strikeBoards.size() > 0) {
					wager.setStrikeBoard(strikeBoards);
					collection = new ArrayList<StrikeWager>();
					collection.add(wager);
				}
								
			}
			// Printed even when the file name was blank and nothing was read, because it sits
			// outside the name check.
			System.out.println("File processing completed");				
		}
		catch (IOException e) {
			throw new IllegalArgumentException(e);
		}
		finally {
			close(in);
		}
		
		return collection;
	}

	//sample Bullseye line: 12,13,14,15,16,20
	public static BullseyeBoardData getBullseyeBoardData(String line) throws IllegalArgumentException {
		
		// Bullseye lines are exactly six comma-separated numbers.
		String errorDetails = "Could not parse line into BullseyeBoardData - '" + line
							+ "'\nfile = " + currentFile;
		
		System.out.println(line);
		
		StringTokenizer tokNumbersPicked = new StringTokenizer(line, NUMBER_DELIMITER);
		{
			// Five or seven numbers throws; the values themselves are not range-checked.
			checkTokensCount(tokNumbersPicked, 6, errorDetails);
		}
		
		BullseyeBoardData boardData = (BullseyeBoardData)ESIMapProxyFactory.newInstance(BullseyeBoardData.class);

		List<BullseyeNumberSelection> numbersPicked = new ArrayList<BullseyeNumberSelection>();
		{
			while (tokNumbersPicked.hasMoreElements()) {
				BullseyeNumberSelection lns = (BullseyeNumberSelection)ESIMapProxyFactory.newInstance(BullseyeNumberSelection.class);
				lns.setBullseyeNumber(getInt(tokNumbersPicked.nextToken(), errorDetails));
				System.out.println(lns);
				numbersPicked.add(lns);
			}
		}
		System.out.println(numbersPicked);
		boardData.setBullseyeNumbersPicked(numbersPicked);
		System.out.println(boardData);
		return boardData;
	}


    //sample Play3 line: 1.00,STRAIGHT_SR_2,1,2,3
	public static Play3BoardData getPlay3BoardData(String line) throws IllegalArgumentException {
		
		// Play3 lines hold an amount, a play type, then three digits: "1.00,STRAIGHT_SR_2,1,2,3"
		// gives amount 1.00, type STRAIGHT_SR_2 and numbers 1, 2 and 3.
		String errorDetails = "Could not parse line into Play3BoardData - '" + line
							+ "'\nfile = " + currentFile;
		
		System.out.println(line);
		
		StringTokenizer tokNumbersPicked = new StringTokenizer(line, NUMBER_DELIMITER);
		{
			// Exactly five tokens in total, which leaves exactly three number positions.
			checkTokensCount(tokNumbersPicked, 5, errorDetails);
		}
		
		Play3BoardData boardData = (Play3BoardData)ESIMapProxyFactory.newInstance(Play3BoardData.class);

		List<Play3NumberSelection> numbersPicked = new ArrayList<Play3NumberSelection>();
		{
			// A bad amount makes BigDecimal throw NumberFormatException, which is itself an
			// IllegalArgumentException but lacks the line and file details.
			boardData.setPlay3BoardAmount(new BigDecimal(tokNumbersPicked.nextToken()));
			// The play type is stored as given.
			boardData.setPlay3PlayType(tokNumbersPicked.nextToken());
			while (tokNumbersPicked.hasMoreElements()) {
				Play3NumberSelection lns = (Play3NumberSelection)ESIMapProxyFactory.newInstance(Play3NumberSelection.class);
				String number = tokNumbersPicked.nextToken();
				// RANDOM, in any case, picks a digit: Math.random() lies in [0,1), so multiplying
				// by 10 and truncating gives 0 to 9.
				if ("RANDOM".equalsIgnoreCase(number)) {
					lns.setPlay3Number((int)(Math.random() * 10));			
				} else {
					lns.setPlay3Number(getInt(number, errorDetails));
				}
				System.out.println(lns);
				numbersPicked.add(lns);
			}
		}
		System.out.println(numbersPicked);
		boardData.setPlay3NumbersPicked(numbersPicked);
		System.out.println(boardData);
		return boardData;
	}

	
	/**
	 * Builds one Bullseye wager from a file that mixes board lines, a "DipX" line and "COUPON"
	 * lines in any order.
	 */
	public static List<BullseyeWager> parseBullseyeWagerDetails(String absoluteFileName) {	
		
		currentFile = absoluteFileName;
		ArrayList <BullseyeWager> data = new ArrayList <BullseyeWager>();
		
		BufferedReader in = null;
		try {
			if (currentFile != null && currentFile.trim().length() > 0) {
				// use buffering, reading one line at a time
				// FileReader always assumes default encoding is OK!
				File file = new File(currentFile);
			    in = new BufferedReader(new FileReader(file));
				String line = null;	
				System.out.println("\nFile being processed: " + currentFile);
				// One wager object is reused for the whole file, and data receives that same
				// object once per data line, so data.size() counts data lines, not distinct
				// wagers.
				BullseyeWager wager = (BullseyeWager)ESIMapProxyFactory.newInstance(BullseyeWager.class);

				while ((line = in.readLine()) != null) {
					String errorDetails = "Could not parse BullseyeWager line - '" + line
										+ "'\nfile = " + currentFile;
					
					line = line.trim();
					// ignore empty lines and comments
					if (line.length() > 0 && !line.startsWith("#")) {
						// Any line not starting with DIP or COUPON, case-insensitive, must be a
						// six-number board line.
						if (!(line.toUpperCase().startsWith("DIP")) && !(line.toUpperCase().startsWith("COUPON"))) {
							BullseyeBoardData boardData = getBullseyeBoardData(line);
							if (boardData != null) {
								// The board list is created on the first board line, so a wager
								// with only DIP or COUPON lines keeps a null board list.
								if (wager.getBullseyeBoard() == null) {
									wager.setBullseyeBoard(new ArrayList<BullseyeBoardData>());
								}
								wager.getBullseyeBoard().add(getBullseyeBoardData(line));
							}
						} else if (line.toUpperCase().startsWith("DIP")) {
							try {
								// Only the single character after "DIP" is read: "Dip3" gives 3,
								// "Dip37" also gives 3, and a non-digit there throws the message
								// below.
								wager.setBullseyeDip (Integer.parseInt(line.substring(3, 4)));
								System.out.println(line);
							} catch (NumberFormatException e) {
								throw new IllegalArgumentException (errorDetails
										+ "\nCause: Line '" + line + "' could not be parsed as Dip type"
										+ ". It needs to be in format 'DipX', where X is 1, 3 or 7");
							}
						}
						// Reached for board, DIP and COUPON lines alike; COUPON lines change
						// nothing else.
						data.add(wager);						
					}
				}			
				System.out.println("File processing completed");
			}			
		}
		catch (IOException e) {
			throw new IllegalArgumentException(e);
		}
		finally {
			close(in);
		}
		return data;
	}	
	
	/**
	 * Each non-comment line adds a board to one shared wager and appends that same wager to the
	 * list again.
	 */
	public static List<Play3Wager> parsePlay3WagerDetails(String absoluteFileName) {
		currentFile = absoluteFileName;
		List<Play3Wager> data = new ArrayList<Play3Wager>();
		BufferedReader in = null;
		try {
			if (absoluteFileName != null && absoluteFileName.trim().length() > 0) {
				// use buffering, reading one line at a time
				// FileReader always assumes default encoding is OK!
				File file = new File(absoluteFileName);
			    in = new BufferedReader(new FileReader(file));
				String line = null;	
				System.out.println("\nFile being processed: " + absoluteFileName);
				// One wager per file; each data line appends a board to its Play3 board list,
				// which is created on the first line.
				Play3Wager wager = (Play3Wager)ESIMapProxyFactory.newInstance(Play3Wager.class);
				
				while ((line = in.readLine()) != null) {
					
					String errorDetails = "Could not parse Play3Wager line - '" + line
										+ "'\nfile = " + currentFile;

					line = line.trim();
					// ignore empty lines and comments
					if (line.length() > 0 && !line.startsWith("#")) {
						Play3BoardData boardData = getPlay3BoardData(line);
						if (boardData != null) {
							if (wager.getPlay3Boards() == null) {
								wager.setPlay3Boards(new ArrayList<Play3BoardData>());
							}
							wager.getPlay3Boards().add(boardData);
						}
						data.add(wager);						
					}
				}			
				System.out.println("File processing completed");
			}			
		}
		catch (IOException e) {
			throw new IllegalArgumentException(e);
		}
		finally {
			close(in);
		}
		return data;
	}	

	/**
	 * Reads one six-number Bullseye board per data line.
	 */
	public static List<BullseyeBoardData> getBullseyeBoardDataList(String absoluteFileName) {	
		
		currentFile = absoluteFileName;
		ArrayList<BullseyeBoardData> data = new ArrayList<BullseyeBoardData>();
		
		BufferedReader in = null;
		try {
			if (currentFile != null && currentFile.trim().length() > 0) {
				// use buffering, reading one line at a time
				// FileReader always assumes default encoding is OK!
				File file = new File(currentFile);
			    in = new BufferedReader(new FileReader(file));
				String line = null;	
				System.out.println("\nFile being processed: " + currentFile);
				
				while ((line = in.readLine()) != null) {
					line = line.trim();
					// ignore empty lines and comments
					if (line.length() > 0 && !line.startsWith("#")) {
						data.add(getBullseyeBoardData(line));
					}
				}			
				System.out.println("File processing completed");
			}			
		}
		catch (IOException e) {
			throw new IllegalArgumentException(e);
		}
		finally {
			close(in);
		}
		return data;
	}

	/**
	 * Reads one Play3 board per data line; RANDOM digits are drawn anew on each call.
	 */
	public static List<Play3BoardData> getPlay3BoardDataList(String absoluteFileName) {
		currentFile = absoluteFileName;
		ArrayList<Play3BoardData> data = new ArrayList<Play3BoardData>();
		BufferedReader in = null;
		try {
			if (currentFile != null && currentFile.trim().length() > 0) {
				// use buffering, reading one line at a time
				// FileReader always assumes default encoding is OK!
				File file = new File(currentFile);
			    in = new BufferedReader(new FileReader(file));
				String line = null;	
				System.out.println("\nFile being processed: " + currentFile);
				while ((line = in.readLine()) != null) {
					line = line.trim();
					// ignore empty lines and comments
					if (line.length() > 0 && !line.startsWith("#")) {
						data.add(getPlay3BoardData(line));
					}
				}			
				System.out.println("File processing completed");
			}			
		}
		catch (IOException e) {
			throw new IllegalArgumentException(e);
		}
		finally {
			close(in);
		}
		return data;
	}
	
	/**
	 * Parses a whole Bullseye wager from one line of "@"-separated boards of exactly six numbers
	 * each, so two sections give a wager with two boards.
	 */
	public static BullseyeWager parseBullseyeBoardData(String line) throws IllegalArgumentException {
		
		String errorDetails = "Could not parse line into BullseyeWager - '" + line
							+ "'\nfile = " + currentFile;
		
		StringTokenizer tokBoardDataElements = new StringTokenizer(line, BOARD_DATA_DELIMITER);//example: 12,13,14,15,16,20@2,14,19,22,25,26 //one board per section
		{
			// At least one board section is required; the loop below reads each of them.
			checkTokensCount(tokBoardDataElements, 1, Integer.MAX_VALUE, errorDetails);
		}
		
		BullseyeWager bullseyeWager = (BullseyeWager)ESIMapProxyFactory.newInstance(BullseyeWager.class);
		List<BullseyeBoardData> list = new ArrayList<BullseyeBoardData>();
		
		while (tokBoardDataElements.hasMoreElements()) {	

			// Each section is checked on its own, so a single five-number section fails the whole
			// line.
			StringTokenizer tokNumbersPicked = new StringTokenizer(tokBoardDataElements.nextToken(), NUMBER_DELIMITER);
			{
				checkTokensCount(tokNumbersPicked, 6, errorDetails);
			}
			
			BullseyeBoardData boardData = (BullseyeBoardData)ESIMapProxyFactory.newInstance(BullseyeBoardData.class);
			
			List<BullseyeNumberSelection> numbersPicked = new ArrayList<BullseyeNumberSelection>();
			{
				while (tokNumbersPicked.hasMoreElements()) {
					BullseyeNumberSelection bullseyeNumberSelection = (BullseyeNumberSelection)ESIMapProxyFactory.newInstance(BullseyeNumberSelection.class);
					bullseyeNumberSelection.setBullseyeNumber(getInt(tokNumbersPicked.nextToken(), errorDetails));
					numbersPicked.add(bullseyeNumberSelection);
				}
			}
			boardData.setBullseyeNumbersPicked(numbersPicked);
			list.add(boardData);		
		}	
		// Only the board list is filled; dip and the other wager fields are left unset.
		bullseyeWager.setBullseyeBoard(list);
		return bullseyeWager;
	}
	
	
	/**
	 * Closes without throwing: a failure to close is printed, so it cannot replace an exception
	 * already leaving the caller's try block.
	 */
	private static void close(BufferedReader in) {
		if (in != null) {
			try {
				in.close();
			} catch (IOException e) {
				System.out.println("Could not close file: " + e);
			}
		}
	}

	/**
	 * Trims before parsing, so " 7 " gives 7; any failure, including a null value, becomes
	 * IllegalArgumentException quoting the value. The starting -1 is never returned, because every
	 * failure throws.
	 */
	private static int getInt(String value, String errorDetails) throws IllegalArgumentException {
		int out = -1;
		try {
			out = Integer.parseInt(value.trim());
		}
		catch (Exception e) {
			throw new IllegalArgumentException (errorDetails + "\n" + "Cause: Value '" + value + "' could not be parsed as int");
		}
		return out;
	}
	
	/**
	 * Accepts true, false, 1 or 0 in any case, and returns true for "true" or "1"; null and
	 * anything else, such as "yes", throw.
	 */
	private static boolean getBoolean(String value, String errorDetails) throws IllegalArgumentException {
		boolean notValid = value == null;
		notValid = notValid || !(value.equalsIgnoreCase("false") || value.equalsIgnoreCase("true")
				|| value.equalsIgnoreCase("0") || value.equalsIgnoreCase("1"));
		if (notValid)
			throw new IllegalArgumentException (errorDetails + "\n" + "Cause: Value '" + value + "' could not be parsed as boolean");
		return value.equalsIgnoreCase("true") || value.equals("1");
	}
	
	/**
	 * Exact-count form, with the minimum and maximum both set to count.
	 */
	private static void checkTokensCount(StringTokenizer tokenizer, int count, String errorDetails) throws IllegalArgumentException {		
		checkTokensCount(tokenizer, count, count, errorDetails);
	}
	
	private static void checkTokensCount(StringTokenizer tokenizer, int countMin, int countMax, String errorDetails) throws IllegalArgumentException {
		// countTokens does not advance the tokenizer, so callers can still read every token after
		// the check.
		checkCount(tokenizer.countTokens(), countMin, countMax, errorDetails);
	}
	
	private static void checkCount(int count, int validCount, String errorDetails) throws IllegalArgumentException {
		checkCount(count, validCount, validCount, errorDetails);
	}
	
	
	/**
	 * Inclusive range check. The message shows "6" for an exact count or "1..15" for a range, e.g.
	 * 16 against 1..15 gives "contains 16 (instead of 1..15)".
	 */
	private static void checkCount(int count, int countMin, int countMax, String errorDetails) throws IllegalArgumentException {			
		if (count < countMin || count > countMax) {
			String range = (countMin == countMax) ? ("" + countMin) : (countMin + ".." + countMax);	
			throw new IllegalArgumentException (errorDetails
							+ "\n" + "Cause: Relevant section contains " + count + " (instead of " + range + ") repetitive elements");
		}
	}
	
	/**
	 * Returns the value of the first "name=value," in the line, e.g. "3" for kenoDip in
	 * "drawTimes=1200|1300,kenoDip=3,". The value cannot contain a comma, and the trailing comma
	 * that callers append lets the last pair match. The pattern is not anchored, so a name also
	 * matches as the tail of a longer key. An absent key returns null unless mandatory is set, in
	 * which case it throws.
	 */
	private static String extractAttribute(String attribute, String line, boolean mandatory) {
		String value = null;
		Pattern p = Pattern.compile(attribute + "=([^,]+),");
		Matcher m = p.matcher(line);
		if (m.find()){
			value = m.group(1);
		}
		else if (mandatory){
			throw new IllegalArgumentException("Could not parse line - '" + line
					+ "'\nfile = " + currentFile + "\nCause: Attribute '" + attribute + "' not found");
		}
		System.out.println  (attribute+" ------------------ "+value);	
		return value;
	}
	
	/**
	 * Returns -1 when an optional key is absent; a present value that is not an integer throws
	 * with the attribute name.
	 */
	private static int extractInt(String attribute, String line, boolean mandatory) {
		int value = -1;
		try {
			String strValue = extractAttribute(attribute, line, mandatory);
			if(strValue != null){
				value = Integer.parseInt(strValue);
			}
		}
		catch (NumberFormatException e){			
			throw new IllegalArgumentException("Could not parse line - '" + line
					+ "'\nfile = " + currentFile + "\nCause: Attribute '" + attribute + "' could not be parsed as integer");
		}		
		return value;
	}
	
	private static boolean extractBoolean(String attribute, String line, boolean mandatory) {		
		System.out.println("---------------------------------");
		System.out.println("attribute="+attribute);
		System.out.println("line="+line);
		System.out.println("mandatory="+mandatory);
		System.out.println("---------------------------------");
		
		boolean value = false;
		try{			
			// An absent optional attribute yields false; a value other than "true" or "false"
			// (case-insensitive) is rejected.
			String strValue = extractAttribute(attribute, line, mandatory);
			// Turned into NumberFormatException only so that the catch below builds the shared
			// message.
			if (strValue != null && !strValue.equalsIgnoreCase("true") && !strValue.equalsIgnoreCase("false")) {
				throw new NumberFormatException(strValue);
			}
			value = Boolean.parseBoolean(strValue);
		}
		catch (NumberFormatException e){
			System.out.print(e);
			throw new IllegalArgumentException("Could not parse line - '" + line
					+ "'\nfile = " + currentFile + "\nCause: Attribute '" + attribute + "' could not be parsed as boolean");
		}
		
		return value;
	}	

	/**
	 * Splits the value on "|", since "," already ends each pair, so "TUESDAY|SUNDAY" gives
	 * [TUESDAY, SUNDAY].
	 */
	private static List<String> extractStringList(String attribute, String line, boolean mandatory) {
		System.out.println("---------------------------------");
		System.out.println("attribute="+attribute);
		System.out.println("line="+line);
		System.out.println("mandatory="+mandatory);
		System.out.println("---------------------------------");
		String strValue = extractAttribute(attribute, line, mandatory);		
		// An absent optional attribute gives an empty list.
		if (strValue == null) {
			return new ArrayList<String>();
		}
		try{			
			// Arrays.asList gives a fixed-size list; callers copy it into a HashSet.
			List<String> value = Arrays.asList(strValue.split("\\|"));
			return value;
		}
		catch (NumberFormatException e){
			throw new IllegalArgumentException("Could not parse line - '" + line
					+ "'\nfile = " + currentFile + "\nCause: Attribute '" + attribute + "' could not be parsed as string list");
		}	
	}
	
	/**
	 * Parses through double, and BigDecimal.valueOf keeps the double's shortest form, so "2.50"
	 * gives 2.5 and the written scale is lost.
	 */
	private static BigDecimal extractBigDecimal(String attribute, String line, boolean mandatory) {
		
		BigDecimal value = null;
		try{			
			value = BigDecimal.valueOf(Double.parseDouble(extractAttribute(attribute, line, mandatory)));
		}
		catch (NumberFormatException e){
			throw new IllegalArgumentException("Could not parse line - '" + line
					+ "'\nfile = " + currentFile + "\nCause: Attribute '" + attribute + "' is not integer");
		}
		
		return value;
	}	
	
	////////////////////////////////
	/// For testing purposes only ///
	////////////////////////////////
	public static void main(String[] args) {

		// Expects six selections and powerball 1.
		System.out.println("---> "+getLottoBoardData("2,14,19,22,25,26@1"));
		
		// Each list parser below reads a sample file at a fixed path and prints the parsed
		// objects.
		List<LottoBoardData> lottoBoardData = getLottoBoardDataList("D:/projects/esi/nz/esi-nz-bullseye-dev.prod/JMeter-test-cases/development/test-scripts/Lotto/Lotto-LottoBoardDataList-sample.txt");
		System.out.println(lottoBoardData);
		
		List<KenoBoardData> kenoBoardData = getKenoBoardDataList("D:/projects/esi/nz/esi-nz-bullseye-dev.prod/JMeter-test-cases/development/test-scripts/Keno/Keno-KenoBoardDataList-sample.txt");
		System.out.println(kenoBoardData);
		
		List<BigWedBoardData> bigWedBoardData = getBigWedBoardDataList("D:/projects/esi/nz/esi-nz-bullseye-dev.prod/JMeter-test-cases/development/test-scripts/BigWed/BigWed-boardDataList-1.txt");
		System.out.println(bigWedBoardData);
		
		List<StrikeBoardData> strikeBoardData = getStrikeBoardDataList("D:/projects/esi/nz/esi-nz-bullseye-dev.prod/JMeter-test-cases/development/test-scripts/Strike/Strike-StrikeBoardDataList-sample.txt");
		System.out.println(strikeBoardData);
		
		Collection<BullseyeBoardData> bullseyeBoardData = getBullseyeBoardDataList("D:/projects/esi/nz/esi-nz-bullseye-dev.prod/JMeter-test-cases/development/test-scripts/Bullseye/Bullseye-BullseyeBoardDataList-sample.txt");
		System.out.println(bullseyeBoardData);
		
		Collection<BullseyeWager> bullseyeWagers = parseBullseyeWagerDetails("D:/projects/esi/nz/esi-nz-bullseye-dev.prod/JMeter-test-cases/development/test-scripts/Bullseye/Bullseye-BullseyeWagerList-sample.txt");
		System.out.println(bullseyeWagers);
	}
}
