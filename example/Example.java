/*
 * Prompts for a project folder and prints the jar found there, optionally runs a typed shell
 * command on its own thread with each output line printed, then reports whether a typed classpath
 * resource exists.
 */
import com.bh.at.tools.AtConsoleIO;
import com.bh.at.tools.RunProcess;
import com.bh.at.tools.ToolUtil;

import java.io.FileNotFoundException;

/**
 * Uses each tool on what the user types (see README.md).
 */
public class Example {
	public static void main(String[] args) throws InterruptedException {
		String folder = AtConsoleIO.readLine("Project folder:");
		System.out.println("Jar: " + ToolUtil.getJarName(folder));
		if ('Y' == AtConsoleIO.readOption("Run a command?", "YN", 'N')) {
			RunProcess proc = new RunProcess(new ProcessBuilder("sh", "-c", AtConsoleIO.readLine("Command:")));
			proc.init(System.out::println);
			Thread thread = new Thread(proc);
			thread.start();
			thread.join();
			System.out.println("Exit code: " + proc.wait2Finish());
		}
		String name = AtConsoleIO.readLine("Resource:");
		try {
			// getResourceAsStream gives null for a missing name, which validateStream turns into
			// the FileNotFoundException caught below.
			ToolUtil.validateStream(name, Example.class.getResourceAsStream(name));
			System.out.println("Found " + name);
		} catch (FileNotFoundException ex) {
			System.out.println(ex.getMessage());
		}
	}
}
