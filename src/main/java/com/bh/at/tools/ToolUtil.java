/*
 * Helpers for build tooling: one turns a missing resource stream into a FileNotFoundException
 * naming its source, the other finds a jar file name in a project's build/libs folder.
 */
package com.bh.at.tools;

import com.bh.commonutil.CyFileUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * Utility tools for validating, etc.
 */
public class ToolUtil {
	private ToolUtil() {
		//do not allow instantiation
	}

    public static InputStream validateStream(String mainSrc, InputStream stream) throws FileNotFoundException {
        if (null == stream) {
            throw new FileNotFoundException("Could not locate " + mainSrc);
        }
        return stream;
    }

    public static String getJarName(String projPath) {
        File folder;
        File[] fileList;
        String jarName = "";

        folder = CyFileUtil.getSanitizedPath(projPath, new String[]{"build", "libs"}).toFile();
        fileList = folder.listFiles();
        // listFiles gives null when the folder is missing or unreadable, so an empty name is
        // returned after the message.
        if (null == fileList) {
            System.err.println("Could not list files in folder "+folder);
        } else {
	        for (final File fileEntry : fileList) {
	            if (fileEntry.isFile()) {
	            	if (fileEntry.getName().endsWith(".jar")) {
	            		// Each later match overwrites the earlier one, so with several jars the
	            		// last one listed wins.
	            		jarName = fileEntry.getName();
	            	}
	            }
	        }
        }
    	return jarName;
    }
}
