/*
 * Runs real programs through RunProcess on a separate thread after init supplies the line
 * consumer, checking the exit code from wait2Finish, that stderr lines follow stdout ones in one
 * list, that kill stops a sleeping program, and that a failed start surfaces as
 * UncheckedIOException.
 */
package com.bh.at.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import java.io.UncheckedIOException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class RunProcessTest {
	@Test
	public void runHandsOnMergedOutputAndTheExitCode() throws InterruptedException {
		List<String> lines = new ArrayList<>();
		RunProcess proc = new RunProcess(new ProcessBuilder("sh", "-c", "echo out; echo err >&2; exit 3"));
		proc.init(lines::add);
		Thread thread = new Thread(proc);
		thread.start();
		thread.join();
		assertEquals(3, proc.wait2Finish());
		assertEquals(Arrays.asList("out", "err"), lines);
	}

	@Test(timeout = 10000)
	public void killEndsTheProgram() throws InterruptedException {
		RunProcess proc = new RunProcess(new ProcessBuilder("sleep", "60"));
		proc.init(line -> {});
		new Thread(proc).start();
		// Polls until run has set process, so kill is called only after the program has been
		// started.
		while (null == proc.process) {
			Thread.sleep(10);
		}
		proc.kill();
		assertNotEquals(0, proc.wait2Finish());
	}

	@Test
	public void aProgramThatCannotStartIsReportedByWait2Finish() throws InterruptedException {
		RunProcess proc = new RunProcess(new ProcessBuilder("no-such-program-here"));
		proc.init(line -> {});
		Thread thread = new Thread(proc);
		thread.start();
		thread.join();
		// kill is still called after the failed start; the test expects only wait2Finish to throw.
		proc.kill();
		assertThrows(UncheckedIOException.class, proc::wait2Finish);
	}
}
