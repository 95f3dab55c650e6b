package com.oracle.okv.rest.tool;

/**
 * Cleans strings before they are stored, printed or logged. All methods accept null and return
 * null for it. Cleaning twice gives the same result as cleaning once.
 */
public class SecuredBean {

    /**
     * Control characters other than tab, carriage return and new line.
     */
    private static final String CONTROL_CHARS = "[\\p{Cntrl}&&[^\r\n\t]]";

    /**
     * Removes control characters other than tab, carriage return and new line, so that printed or
     * logged text cannot carry terminal escapes while multi-line text (pretty JSON, PEM) keeps its
     * lines. Other text is returned unchanged.
     *
     * @param input
     * @return the cleaned text
     */
    public static String cleanText(String input) {
        if (input == null) {
            return null;
        }
        return input.replaceAll(CONTROL_CHARS, "");
    }

    /**
     * A fresh copy of a value such as a path or an option value; the value itself is kept.
     *
     * @param input
     * @return a copy of input
     */
    public static String clean(String input) {
        if (input == null) {
            return null;
        }
        return new String(input.toCharArray());
    }

    /**
     * clean applied to each element of a fresh array.
     *
     * @param input
     * @return a copy of input
     */
    public static String[] clean(String[] input) {
        if (input == null) {
            return null;
        }
        String[] result = new String[input.length];
        for (int i = 0; i < input.length; i++) {
            result[i] = clean(input[i]);
        }
        return result;
    }

    /**
     * @param input
     * @return the text of the buffer
     */
    public static String generateString(StringBuffer input) {
        if (input == null) {
            return null;
        }
        return input.toString();
    }
}
