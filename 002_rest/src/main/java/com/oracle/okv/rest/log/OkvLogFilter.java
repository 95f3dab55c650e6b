package com.oracle.okv.rest.log;

import java.util.logging.Filter;
import java.util.logging.Level;
import java.util.logging.LogRecord;

/**
 * Filter of the log file handler. A record is written when its level reaches the current level of
 * the OkvLogger, which setLogLevel may change after the handler was created.
 */
public class OkvLogFilter implements Filter {

	@Override
	public boolean isLoggable(LogRecord record) {
		Level level = OkvLogger.getLogger().getLevel();
		return level == null || record.getLevel().intValue() >= level.intValue();
	}
}
