/*
 * Helpers for batch command-line use: one reads a command file into a list of trimmed lines, the
 * other opens an output file for appending.
 */
package com.welnolio.core.util.cli;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CLIUtility {

	public static List<String> readCommandsFromFile(String batchInputFileName) throws FileNotFoundException, IOException {
		
		List<String> commandList = new ArrayList<String>();
		
		File batchInputFile = new File(batchInputFileName);
		BufferedReader reader = new BufferedReader(new FileReader (batchInputFile));
		String command = reader.readLine();
			
		while (command != null) {
			// Each line is trimmed, but blank lines stay in the list as empty strings, so the list
			// has one entry per input line.
			commandList.add(command.trim());
			command = reader.readLine();
		}

		reader.close();
		
		return commandList;
	}
	
	public static FileWriter getOutputFile(String outputFileName) throws IOException {
		File outputFile = new File(outputFileName);
		// The true flag opens the file in append mode, so each call adds after any existing
		// content; the file is created if it does not exist.
		return new FileWriter(outputFile, true);
	}

}
