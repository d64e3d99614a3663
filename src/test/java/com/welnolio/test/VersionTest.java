/*
 * Runs Version.main with standard output captured and checks the printed text. No arguments print
 * a block that contains the module and version lines. A capitalized "Credits" prints that same
 * block. Only the exact argument "credits" prints the credits text, with its heading, contributor
 * section and last line checked.
 */
package com.welnolio.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welnolio.core.Version;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class VersionTest {

	/**
	 * Swaps System.out for a buffer and restores the original in finally, so a main that throws
	 * does not leave later output captured.
	 */
	private static String run(String... args) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// Autoflush is on so that println output reaches the buffer before the buffer is read.
		System.setOut(new PrintStream(buffer, true));
		try {
			Version.main(args);
		} finally {
			System.setOut(out);
		}
		return buffer.toString();
	}

	@Test
	public void printsTheVersionBlockOrTheCredits() throws Exception {
		String block = run();
		assertTrue(block.contains("Module    : core\n"));
		assertTrue(block.contains("Version   : 6.6.2.1\n"));
		// only the exact first argument "credits" turns to the credits
		assertEquals(block, run("Credits"));

		String credits = run("credits");
		assertTrue(credits.startsWith("  EliteAAA - Welnolio Technologies Pvt. Ltd.\n"));
		assertTrue(credits.contains("\n  Major Contributors\n  - Alex Moreau\n"));
		assertTrue(credits.endsWith("  - Riley Okafor\n"));
	}
}
