package com.oracle.okv.rest.log;

import java.util.logging.Handler;
import java.util.logging.LogRecord;

/**
 * Handler kept on the OkvLogger next to its file handler. It writes nothing: log records go to
 * the log file only, while user output is printed to System.out by the commands themselves, so
 * echoing records to the console would show messages twice.
 */
public class OkvLogHandler extends Handler {

	public OkvLogHandler() {
	}

	@Override
	public void publish(LogRecord record) {
	}

	@Override
	public void flush() {
	}

	@Override
	public void close() throws SecurityException {
	}
}
