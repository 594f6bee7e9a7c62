package com.bh.commonutil;

import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * File and path helpers.
 */
public class CyFileUtil {
	private CyFileUtil() {
		//do not allow instantiation
	}

	/**
	 * @return base with the parts joined on, "." and ".." resolved
	 */
	public static Path getSanitizedPath(String base, String[] parts) {
		// Normalizing works on the text only: base "/a" with parts "..", "b" gives "/b", outside
		// base.
		return Paths.get(base, parts).normalize();
	}
}
