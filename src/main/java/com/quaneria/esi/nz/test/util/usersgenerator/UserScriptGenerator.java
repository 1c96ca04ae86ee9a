/*
 * Writes an SQL script that seeds test players, with one block of INSERT statements per table for
 * users 1 through the given count, blank lines between blocks, then UPDATE statements that cover
 * whole tables. Each id is a fixed prefix plus formatNumber, so one user number yields matching
 * keys in every block: profile and address share an id, the user id ties security, user and
 * account rows together, and wallet item ids tie bank accounts to the type-6 account.
 */
package com.quaneria.esi.nz.test.util.usersgenerator;

import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.DecimalFormat;
import java.text.NumberFormat;

public class UserScriptGenerator
{
	/**
	 * Pads to at least three digits, so ids grow longer past 999: user 1000 gives 40+1000,
	 * formatted as "1040".
	 */
	private static final NumberFormat numberFormat = new DecimalFormat("000");

	public static void main(String[] args)
	{
		if(args.length!=2)
		{
			System.out.println("Invalid arguments, expected file name and number of users");
			return;
		}
		String fileName = args[0];
		String userNumberString = args[1];
		int userNumber;
		try
		{
			// A zero or negative count passes this check; every loop then writes nothing, and the
			// script holds only blank lines and the UPDATE statements.
			userNumber = Integer.parseInt(userNumberString);
		}
		catch (NumberFormatException ex)
		{
			System.out.println("Invalid arguments, wrong number of users");
			return;
		}
		Writer fileWriter;
		try
		{
			fileWriter = new FileWriter(fileName);
		} 
		catch (IOException ex)
		{
			System.out.println("Could not create the file : " + fileName);
			ex.printStackTrace();
			return;
		}
		try
		{
			for(int i =1; i<= userNumber; i++)
			{
				// Profile id and ADDRESS_ID are both "100" followed by padded 40+i, so user 1 gets
				// 100041. The email matches the user name written to ES_SECURITY and ES_USER for
				// the same i.
				fileWriter.write("INSERT INTO ESI_PROFILE " + 
						"(PROFILE_ID, FIRST_NAME, LAST_NAME, EMAIL_ADDR, DATE_OF_BIRTH, HOME_PHONE, OPTIN_MARKETING, OPTIN_TRIAL, GRANT_TRIAL, MOBILE_PHONE, WEEKLY_ACTUAL_LIMIT, MONTHLY_ACTUAL_LIMIT, INSRT_DT, GENDER, TERM_COND_VER, ADDRESS_ID, AUTOPAYMENT, EXCL_ALL_GAMES, BYPASS_FLASH, SYNDICATE_MANAGER, GAMES_PER_DAY, GAMES_PER_MONTH, GAMES_PER_WEEK, EMAIL_RESULTS_NOTIFY, LOTTO_RESULTS_NOTIFY, BIGWED_RESULTS_NOTIFY, PROOFID1, PROOFID2, VERSION, NOTIFY_GAME_MASK, NOTIFY_COMM_MASK) " + 
						"VALUES ('100"+formatNumber(40+i)+"', 'Player"+formatNumber(i)+"', 'Test"+formatNumber(i)+"', 'player"+formatNumber(i)+"@testplayers.example', '1976-12-20', '123456789', 0, 0, 0, '  ', 50, 150, CURRENT TIMESTAMP, 'M', 1.0, '100"+formatNumber(40+i)+"', 0, 0, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 2, 0, 0);\n");
			}
			fileWriter.write("\n");
			for(int i =1; i<= userNumber; i++)
			{
				// Uses the same 40+i value as the profile's ADDRESS_ID, so every profile inserted
				// above has an address row here.
				fileWriter.write("INSERT INTO ESI_USER_ADDRESS " + 
						"(ADDRESS_ID, INSRT_DT)" + 
						" VALUES ('100"+formatNumber(40+i)+"', CURRENT TIMESTAMP);\n");
			}

			fileWriter.write("\n");

			for(int i =1; i<= userNumber; i++)
			{
				// Every user gets identical credential and hint columns. USER_ID is "1500" plus
				// padded 40+i, for example 1500041 for user 1, matching the ES_USER and ES_ACCOUNT
				// rows.
				fileWriter.write("INSERT INTO ES_SECURITY " + 
						"(USER_NAME, USER_NAME_UPPER, PASSWORD, SALT, ENCRYPTED_PASSWORD,USER_TYPE, USER_ID, LOGIN_STATUS, WAGER_STATUS, INVALID_LOGONS, INSRT_DT, INVALID_HINTANSWERS, NEW_PWD_REQ, HINTID1, HINTID2, HINTID3, ANSWER3, ANSWER2, ANSWER1, MOBILE_CONFIRMED, CHANNEL_ID, WALLET_STATUS, EFT_AUTH_FAILURES, WALLET_PASS_FAILURES, PROFILE_AUTH_FAILURES, CHARGEBACK_COUNT, ACCOUNT_STATUS, NEW_PIN_REQ) " + 
						"VALUES ( 'player"+formatNumber(i)+"@testplayers.example', 'PLAYER"+formatNumber(i)+"@TESTPLAYERS.EXAMPLE', '369A768F009A61A642D3E794A92FE9378D0C7ED0', '60CCD4F7', 'GEWwhB/vhZESTvJWz2JP7g==', 5, '1500"+formatNumber(40+i)+"', 0, 0, 0, '2001-01-18-12.34.12', 0, 0, 1, 1, 1, 'sister', 'Mother', 'Father', 0, 0, 0, 0, 0, 0, 0, 1, 0);\n");
			}
			fileWriter.write("\n");
			for(int i =1; i<= userNumber; i++)
			{
				// Links the user to its profile through the 100-prefixed id and to its security
				// row through the shared user id and user name.
				fileWriter.write("INSERT INTO ES_USER " + 
						"(USER_ID, USER_NAME, USER_NAME_UPPER, PROFILE_ID, USER_CREATED, USER_TYPE, USER_CLASS) " + 
						"VALUES ('1500"+formatNumber(40+i)+"', 'player"+formatNumber(i)+"@testplayers.example', 'PLAYER"+formatNumber(i)+"@TESTPLAYERS.EXAMPLE', '100"+formatNumber(40+i)+"', '2001-01-18-12.34.45.111111', 1, 'player');\n");
			}
			fileWriter.write("\n");
			for(int i =1; i<= userNumber; i++)
			{
				// Four account blocks follow, one for each ACCT_TYPE (1, 2, 4, 6). Each id is a
				// block prefix plus padded 440+i, so user 1 gets 223441, 333441, 443441 and
				// 553441, all owned by 1500041.
				fileWriter.write("INSERT INTO ES_ACCOUNT" +
						"(ACCT_ID, ACCT_NAME, ACCT_TYPE, ACCT_USERID, ACCT_BALANCE, ACCT_TRIAL_DAILY, STATUS_TYPE) " + 
						"VALUES ('223"+formatNumber(440+i)+"', 'sampleWallet', 1, '1500"+formatNumber(40+i)+"', 50000.0, 0.00, 1);\n");
			}
			fileWriter.write("\n");
			for(int i =1; i<= userNumber; i++)
			{
				fileWriter.write("INSERT INTO ES_ACCOUNT" +
						"(ACCT_ID, ACCT_NAME, ACCT_TYPE, ACCT_USERID, ACCT_BALANCE, ACCT_TRIAL_DAILY, STATUS_TYPE) " + 
						"VALUES ('333"+formatNumber(440+i)+"', 'sampleToken', 2, '1500"+formatNumber(40+i)+"', 50000.0, 0.00, 1);\n");
			}
			fileWriter.write("\n");
			for(int i =1; i<= userNumber; i++)
			{
				fileWriter.write("INSERT INTO ES_ACCOUNT" +
						"(ACCT_ID, ACCT_NAME, ACCT_TYPE, ACCT_USERID, ACCT_BALANCE, ACCT_TRIAL_DAILY, STATUS_TYPE) " + 
						"VALUES ('443"+formatNumber(440+i)+"', 'sampleCard', 4, '1500"+formatNumber(40+i)+"', 50000.0, 0.00, 1);\n");
			}
			fileWriter.write("\n");
			for(int i =1; i<= userNumber; i++)
			{
				fileWriter.write("INSERT INTO ES_ACCOUNT" +
						"(ACCT_ID, ACCT_NAME, ACCT_TYPE, ACCT_USERID, ACCT_BALANCE, ACCT_TRIAL_DAILY, STATUS_TYPE) " + 
						"VALUES ('553"+formatNumber(440+i)+"', 'sampleBankAcc', 6, '1500"+formatNumber(40+i)+"', 50000.0, 0.00, 1);\n");
			}
			fileWriter.write("\n");
			for(int i =1; i<= userNumber; i++)
			{
				// The wallet item id is 126 plus padded 440+i and points at the type-6 account, so
				// 126441 references 553441.
				fileWriter.write("INSERT INTO ES_WALLET_ITEM" +
						" (WALLET_ITEM_ID, WALLET_ITEM_TYPE, WALLET_ACCOUNT_ID)" + 
						" VALUES ('126"+formatNumber(440+i)+"', 0, '553"+formatNumber(440+i)+"');\n");
			}
			fileWriter.write("\n");
			for(int i =1; i<= userNumber; i++)
			{
				// Reuses the wallet item id written just above and gives every user the same bank
				// account number.
				fileWriter.write("INSERT INTO ES_BANK_ACCOUNT" +
						" (WALLET_ITEM_ID, BANK_ACCT_NUMBER, BANK_ACCT_TYPE)" + 
						" VALUES ('126"+formatNumber(440+i)+"', '123456789456123', 0);\n");
			}
			fileWriter.write("\n");

			// These statements have no WHERE clause, so they set the columns on every row of each
			// table, not only on the rows inserted above.
			fileWriter.write("UPDATE ES_SECURITY SET EMAIL_STATUS = 0;\n");
			fileWriter.write("UPDATE ES_USER SET BANK_CONFIRM_STATUS = 0, AGE_CONFIRM_STATUS = 0;\n");
			fileWriter.write("UPDATE ES_SECURITY SET NEW_PIN_REQ = 0, NEW_PWD_REQ = 0;\n");
			fileWriter.write("UPDATE ES_SECURITY SET ADDRESS_COUNTER = 1;\n");
			fileWriter.write("UPDATE ES_SECURITY SET VERSION = 1;\n");
			fileWriter.write("UPDATE ES_ACCOUNT SET ACCT_TRIAL_WEEKLY = 0;\n");
			fileWriter.write("UPDATE ES_ACCOUNT SET ACCT_TRIAL_MONTHLY = 0;\n");

		}
		catch (IOException ex)
		{
			// Returning here still runs the finally block, so the writer is closed after a failed
			// write too.
			System.out.println("Could not print to file : " + fileName);
			ex.printStackTrace();
			return;
		}
		finally
		{
			try
			{
				fileWriter.close();
			}
			catch (IOException ex)
			{
				System.out.println("Could not close the file : " + fileName);
				ex.printStackTrace();
			}
		}
	}

	private static String formatNumber(int number)
	{
		return numberFormat.format(number);
	}
}
