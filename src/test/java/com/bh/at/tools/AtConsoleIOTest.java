/*
 * Checks console prompting by swapping the shared br reader for fixed text and, for readLine,
 * capturing System.out, which is restored in finally so later tests print normally.
 */
package com.bh.at.tools;

import static org.junit.Assert.assertEquals;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;

import org.junit.Test;

public class AtConsoleIOTest {
	@Test
	public void readLinePrintsThePromptAndReadsOneLine() {
		AtConsoleIO.br = new BufferedReader(new StringReader("hello\n"));
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		try {
			assertEquals("hello", AtConsoleIO.readLine("Name?"));
		} finally {
			System.setOut(out);
		}
		assertEquals("Name? ", printed.toString());
	}

	@Test
	public void readOptionTakesAnOfferedLetterElseTheDefault() {
		// Four reads share this input: the answer "no" yields N, then an empty line, the unoffered
		// "x" and end of input each fall back to the default Y.
		AtConsoleIO.br = new BufferedReader(new StringReader("no\n\nx\n"));
		assertEquals('N', AtConsoleIO.readOption("Go?", "YN", 'Y'));
		// empty answer, letter not offered, end of input
		assertEquals('Y', AtConsoleIO.readOption("Go?", "YN", 'Y'));
		assertEquals('Y', AtConsoleIO.readOption("Go?", "YN", 'Y'));
		assertEquals('Y', AtConsoleIO.readOption("Go?", "YN", 'Y'));
	}
}
