package com.bh.at.tools;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.util.function.Consumer;

/**
 * executes a program(Process)
 */
public class RunProcess implements Runnable {
	private Consumer<String> fn;
	ProcessBuilder builder;
	Process process;
    boolean terminate = false;
	private IOException error;

	@SuppressWarnings("unused")
	private RunProcess() {
		// disallow instantiation without a Process Builder
	}

	public RunProcess(ProcessBuilder builder) {
		this.builder = builder;
		this.builder.redirectErrorStream(true);
	}

	public int wait2Finish() throws InterruptedException {
		// Both methods need run to have been called first. If the program could not be started,
		// wait2Finish throws that error and kill has nothing to end.
		if (null != error) {
			throw new UncheckedIOException(error);
		}
		return process.waitFor();
	}

	public void init(Consumer<String> fn) {
		this.fn = fn;
	}

	public void kill() {
		if (null != process) {
			process.destroyForcibly();
		}
	}

	@Override
	public void run() {
		try {
			start();
		} catch (IOException ex) {
			error = ex;
            System.err.println("Encountered an exception "+ex.getMessage());
		}
	}

    private void start() throws IOException {
		String line;
		// Error output is merged into this stream by the constructor, so both reach the consumer
		// line by line.
		process = builder.start();
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
			if (!terminate) {
				// The flag is checked only between lines, so a blocked readLine delays termination
				// until the next line or end of stream.
				while ( (!terminate) && (line = reader.readLine()) != null) {
					// init must have been called first, otherwise fn is null here.
					fn.accept(line);
				}
			}
		}
		
		if (terminate) {
			kill();
		}
	}
}
