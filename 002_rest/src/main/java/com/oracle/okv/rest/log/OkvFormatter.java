/*
 * Turns each log record into one line of date, source class, source method, thread ID and message,
 * joined by "::" and ended with the NEWLINE constant from RestClient.
 */
package com.oracle.okv.rest.log;

import com.oracle.okv.rest.common.RestClient;

import java.util.Date;
import java.util.logging.Formatter;
import java.util.logging.LogRecord;

/**
 * Class which formats the log records into human readable strings.
 *
 */
public class OkvFormatter extends Formatter implements RestClient {
    @Override
    public String format(LogRecord record) {
        StringBuffer logMessage = new StringBuffer();
        logMessage.append(new Date(record.getMillis()));
        logMessage.append("::");
        logMessage.append(record.getSourceClassName());
        logMessage.append("::");
        logMessage.append(record.getSourceMethodName());
        logMessage.append("::");
        logMessage.append(record.getThreadID());
        logMessage.append("::");
        // getMessage gives the raw message text, so record parameters are not substituted into it.
        logMessage.append(record.getMessage());
        logMessage.append(NEWLINE);
        return logMessage.toString();
    }
}
