/*
 * Prompts on standard output and reads answers from standard input, turning free text into one
 * upper-case option letter that falls back to a default when input is empty or not offered.
 */
package com.bh.at.tools;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Locale;

public class AtConsoleIO {
	private final static int NOT_FOUND = -1;
	
    static BufferedReader br = new BufferedReader(new InputStreamReader(System.in));
    private AtConsoleIO() {
    	//do not permit instantiation
    }
    
    public static String readLine(String prompt) {
        String retVal = null;
        System.out.print(prompt + " ");
        try {
            // A read error leaves null, the same as end of input.
            retVal = br.readLine();
        } catch (IOException ignored) {}
        return retVal;
    }
    
    public static char readOption(String prompt, String options, char def) {
    	String str;
    	
    	prompt += " ("+options+")";
    	str = readLine(prompt);
    	char[] inp = null==str ? new char[0] : str.toCharArray();
    	// Only the first character typed counts, so "ab" selects A; the choice is case-insensitive.
    	char retVal = Character.toUpperCase(inp.length>0 ? inp[0] : def);
    	options = options.toUpperCase(Locale.ROOT);
    	// For example, with options "yn", default 'N' and typed "x", 'X' is absent from "YN", so
    	// 'N' is returned.
    	if (NOT_FOUND == options.indexOf(retVal)) {
    		retVal = def;
    	}
    	
    	return retVal;
    }
}
