package com.oracle.okv.cloud.client.sdk;

import java.io.File;

/**
 * String and path helpers for values that are logged, printed or opened as files. The cleaning
 * methods accept null and return null for it, and leave ordinary text and paths unchanged.
 */
public class StringTool {

  /**
   * Replaces each run of carriage returns and line feeds with a space, so a value cannot start a
   * forged line in the log or on the one-line checkpoint output.
   *
   * @param str value to sanitize
   * @return the value on one line
   */
  public static String sanitize(String str) {
    if (str == null) {
      return null;
    }
    return str.replaceAll("[\r\n]+", " ");
  }

  /**
   * Removes control characters other than tab, carriage return and line feed, such as terminal
   * escapes. Applied together with sanitize, only tabs remain of the control characters.
   *
   * @param str value to clean
   * @return the cleaned value
   */
  public static String cleanString(String str) {
    if (str == null) {
      return null;
    }
    return str.replaceAll("[\\p{Cntrl}&&[^\r\n\t]]", "");
  }

  /**
   * This method validates the file is an existing regular file
   *
   * @param file file path
   * @return true or false
   */
  public static boolean isValidFile(String file) {
    if (file == null || file.trim().isEmpty()) {
      return false;
    }
    return new File(cleanString(sanitize(file))).isFile();
  }

  /**
   * This method validates the path is an existing directory
   *
   * @param path directory path
   * @return true or false
   */
  public static boolean isValidPath(String path) {
    if (path == null || path.trim().isEmpty()) {
      return false;
    }
    return new File(cleanString(sanitize(path))).isDirectory();
  }

  /**
   * This method checks whether name already exists in directory dir
   *
   * @param dir directory path
   * @param name file or directory name
   * @return true or false
   */
  public static boolean isPathExist(String dir, String name) {
    return new File(cleanString(sanitize(dir)), cleanString(sanitize(name))).exists();
  }
}
