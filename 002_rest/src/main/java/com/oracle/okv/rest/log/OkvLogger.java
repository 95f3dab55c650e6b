/*
 * Sets up one shared logger on the first getInstance call. It reads the properties file named by
 * Configuration, drops any HttpURLConnection level line and appends one that turns it OFF, then
 * loads the result into the global LogManager. It then reads level, file pattern, size limit and
 * file count from LogManager, falling back to the static defaults. It attaches an OkvLogHandler
 * and an appending rotating FileHandler. The setLogLevel methods later re-read level properties
 * and apply them to the same logger, sharing the static level and levelStr fields.
 */
package com.oracle.okv.rest.log;

import com.oracle.okv.rest.common.RestClient;
import com.oracle.okv.rest.config.Configuration;
import com.oracle.okv.rest.tool.Utility;
import com.oracle.okv.rest.tool.Validator;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;
import java.util.logging.FileHandler;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogManager;
import java.util.logging.Logger;

/**
 * Class to perform Read Configuration for logging.
 *
 */
public class OkvLogger {
    // static OkvLogger instance.
    private static OkvLogger instance = null;
    // Default settings to rotate the log or open new file.
    private static int fileHandlerLimit = 20000;
    private static int fileHandlerCount = 5;
    // Default level
    private static Level level = Level.INFO;
    /**
     * Holds the last level property read by setLogLevel; the constructor uses its own local of the
     * same name instead.
     */
    private static String levelStr;
    // Default Handler.
    private static Handler fileHandler = null;
    // Static logger.
    private static final Logger logger =
        Logger.getLogger(OkvLogger.class.getName());
    // Default FileHandler pattern.
    private static String fileHandlerPattern = "okv.log";
    // Definitions for properties.
    private static String DEFAUT_LEVEL = ".level";
    /**
     * Property keys looked up in LogManager after configuration is loaded; the FileHandler level
     * key overrides the root .level key in the constructor.
     */
    private static String LOG_LEVEL = "java.util.logging.FileHandler.level";
    private static String LOG_PATTERN = "java.util.logging.FileHandler.pattern";
    private static String LOG_LIMIT = "java.util.logging.FileHandler.limit";
    private static String LOG_COUNT = "java.util.logging.FileHandler.count";
    private static String HTTP_URL_CONNECTON =
        "sun.net.www.protocol.http.HttpURLConnection.level";
    /**
     * Appended as the final properties line so the HttpURLConnection logger is OFF whatever the
     * file set.
     */
    private static String HTTP_URL_CONNECTON_OFF =
        "sun.net.www.protocol.http.HttpURLConnection.level=OFF";

    /**
     * Returns instance of this class.
     * @return OkvLogger instance
     */
    public static OkvLogger getInstance() {
        // Built on first call; later calls return the same object and do not re-read the
        // configuration.
        if (instance == null) {
            instance = new OkvLogger(Configuration.getInstance());
        }
        return instance;
    }

    /**
     * Returns logger
     * @return logger
     */
    public static Logger getLogger() {
        // Handlers and the configured level are only in place once getInstance has run.
        return logger;
    }

    /**
     * Updates the logger level based on the properties set.
     * @param pack
     */
    public static void setLogLevel(Package pack) {
        // The root .level is the default, and a property keyed by the package name overrides it;
        // with .level=INFO and the package set to FINE the result is FINE. If neither is set, the
        // level from the constructor or an earlier call is kept.
        levelStr = LogManager.getLogManager().getProperty(DEFAUT_LEVEL);
        if (Validator.checkString(levelStr)) {
            // Level.parse throws IllegalArgumentException for an unknown name, and nothing here
            // catches it.
            level = Level.parse(Utility.toUpperCase(levelStr));
        }
        if (pack != null) {
            levelStr = LogManager.getLogManager().getProperty(pack.getName().trim());
            if (Validator.checkString(levelStr)) {
                level = Level.parse(Utility.toUpperCase(levelStr));
                logger.setLevel(level);
            }
        }
        if (logger != null) {
            logger.setLevel(level);
        }
    }

    /**
     * Updates the logger level based on the properties set.
     * @param packName
     */
    public static void setLogLevel(String packName) {
        // Same lookup as the Package variant, but the key is used as given, without trimming.
        levelStr = LogManager.getLogManager().getProperty(DEFAUT_LEVEL);
        if (Validator.checkString(levelStr)) {
            level = Level.parse(Utility.toUpperCase(levelStr));
        }
        if (packName != null) {
            levelStr = LogManager.getLogManager().getProperty(packName);
            if (Validator.checkString(levelStr)) {
                level = Level.parse(Utility.toUpperCase(levelStr));
            }
        }
        if (logger != null) {
            logger.setLevel(level);
        }
    }

    /**
     * Initializes the logger.
     * @param config
     */
    private OkvLogger(Configuration config) {
        // Declared outside the try so the finally block can close it on every path.
        FileInputStream inputStream = null;
        try {
            // Without a log property path, LogManager keeps its current configuration and only its
            // existing values or the defaults apply.
            if (Configuration.getLogProperty() != null) {
                inputStream = new FileInputStream(Configuration.getLogProperty());
                if (inputStream != null) {
                    InputStream targetStream = null;
                    StringBuilder sb = new StringBuilder();
                    try(Scanner scanner = new Scanner(inputStream)) {
                        while (scanner.hasNextLine()) {
                            String line = scanner.nextLine();
                            // Any line containing the key is dropped, including a comment line
                            // that mentions it.
                            if (!line.contains(HTTP_URL_CONNECTON)) {
                                sb.append(line).append(RestClient.NEWLINE);
                            }
                        }
                    }
                    sb.append(HTTP_URL_CONNECTON_OFF);
                    // readConfiguration replaces the whole LogManager configuration with these
                    // filtered lines.
                    targetStream = new ByteArrayInputStream(sb.toString().getBytes());
                    if (LogManager.getLogManager() != null) {
                        if(targetStream != null) {
                            /* Get logging properties. */
                            LogManager.getLogManager().readConfiguration(targetStream);
                        }
                    }
                }
            }
            String fileHandlerPatternStr =
                LogManager.getLogManager().getProperty(LOG_PATTERN);
            String fileHandlerLimitStr =
                LogManager.getLogManager().getProperty(LOG_LIMIT);
            String fileHandlerCountStr =
                LogManager.getLogManager().getProperty(LOG_COUNT);
            String fileHandlerLogLevelStr =
                LogManager.getLogManager().getProperty(LOG_LEVEL);
            String levelStr = LogManager.getLogManager().getProperty(DEFAUT_LEVEL);
            try {
                if (Validator.checkString(levelStr)) {
                    level = Level.parse(Utility.toUpperCase(levelStr));
                }

                // Checked after .level, so the FileHandler level wins when both are set.
                if (Validator.checkString(fileHandlerLogLevelStr)) {
                    level = Level.parse(Utility.toUpperCase(fileHandlerLogLevelStr));
                }
            } catch (IllegalArgumentException e) {
                // An unparseable level name ends the process with RestClient.EXIT.
                System.err.println(e.getMessage());
                System.exit(RestClient.EXIT);
            }

            if (Validator.checkString(fileHandlerPatternStr)) {
                fileHandlerPattern = fileHandlerPatternStr;
            }

            // A result of 0 keeps the default of 20000 bytes or 5 files.
            if (Utility.stringToInt(fileHandlerLimitStr) != 0) {
                fileHandlerLimit = Utility.stringToInt(fileHandlerLimitStr);
            }

            if (Utility.stringToInt(fileHandlerCountStr) != 0) {
                fileHandlerCount = Utility.stringToInt(fileHandlerCountStr);
            }

            // Records are not passed on to the parent handlers, only to the two handlers added
            // here.
            logger.setUseParentHandlers(false);
            logger.setLevel(level);

            //add handler to the logger.
            logger.addHandler(new OkvLogHandler());

            /* Create an appending file handler */
            fileHandler = new FileHandler(fileHandlerPattern, fileHandlerLimit,
                fileHandlerCount, true);
            // The formatter and filter apply only to the file handler, not to OkvLogHandler.
            fileHandler.setFormatter(new OkvFormatter());
            fileHandler.setFilter(new OkvLogFilter());
            logger.addHandler(fileHandler);
        } catch (SecurityException | IOException e) {
            // An IOException from opening the properties file skips every later step, so the
            // logger gets no handlers and no level; a failure in the FileHandler leaves only
            // OkvLogHandler attached.
            System.err.println(e.getMessage());
        } finally {
            // Closing the Scanner already closed this stream when the file was read, and closing a
            // FileInputStream again has no effect.
            Utility.cleanupStream(inputStream);
        }
    }
}
