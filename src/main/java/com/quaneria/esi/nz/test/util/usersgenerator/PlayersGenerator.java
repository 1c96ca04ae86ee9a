package com.quaneria.esi.nz.test.util.usersgenerator;

import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.DecimalFormat;
import java.text.NumberFormat;

public class PlayersGenerator
{
	/**
	 * Pads to at least three digits but never truncates: 7 gives "007" and 1234 gives "1234".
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
				fileWriter.write("player"+formatNumber(i)+"@testplayers.example/Password1\n");
			}
		}
		catch (IOException ex)
		{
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
