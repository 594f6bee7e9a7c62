/*
 * Checks ToolUtil in a folder the TemporaryFolder rule makes fresh per test: jar lookup under
 * build/libs, an empty name without it, and validateStream passing a non-null stream through but
 * naming a null one in its exception.
 */
package com.bh.at.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ToolUtilTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void getJarNameFindsTheJarInBuildLibs() throws IOException {
		File libs = tmp.newFolder("build", "libs");
		new File(libs, "x.jar").createNewFile();
		// The text file sits beside the jar to show that it is not reported.
		new File(libs, "notes.txt").createNewFile();
		// "gone/.." does not exist on disk, so the path must be normalized
		assertEquals("x.jar", ToolUtil.getJarName(tmp.getRoot() + "/gone/.."));
	}

	@Test
	public void getJarNameIsEmptyWithoutBuildLibs() {
		// The root exists but has no build/libs, so the expected result is the empty string rather
		// than an exception.
		assertEquals("", ToolUtil.getJarName(tmp.getRoot().getPath()));
	}

	@Test
	public void validateStreamPassesAStreamAndNamesAMissingOne() throws FileNotFoundException {
		InputStream stream = new ByteArrayInputStream(new byte[0]);
		assertSame(stream, ToolUtil.validateStream("a.txt", stream));
		FileNotFoundException ex = assertThrows(FileNotFoundException.class,
				() -> ToolUtil.validateStream("missing.txt", null));
		assertEquals("Could not locate missing.txt", ex.getMessage());
	}
}
