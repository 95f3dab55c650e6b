/*
 * Validates the options of a metrics request, with one entry method for server metrics and one for
 * application metrics. Every check writes into a single error buffer, errorMessage, reached
 * through the supertypes. A check adds ". " before its text only when the buffer already holds
 * something, so several errors read as one sentence list with no leading separator. Each entry
 * method runs the checks in a fixed order: required fields, the start/end time range, interval,
 * statistic, include, count-statistic and limit. It then passes the finished buffer to
 * processError.
 */
package com.oracle.okv.rest.tool;

import com.oracle.okv.rest.bean.metrics.MetricsOptionBean;
import com.oracle.okv.rest.common.MetricsClient;

import java.sql.Timestamp;
import java.util.Date;
import java.util.List;
import java.util.TreeMap;

/**
 * Only static methods. They share the inherited errorMessage buffer and the reference lists
 * STATISTICS_LIST, COUNT_STATISTICS_METRICS_LIST and the two INCLUDE lists instead of keeping any
 * instance state.
 */
public class MetricsValidator extends CommonUtil implements MetricsClient {

    /**
     * Validation for Server Metrics API
     *
     * @param mo
     */
    public static void isValidforGetServer(MetricsOptionBean mo) {
        // Both flags start false, so a time that is absent or fails validation keeps the ordering
        // comparison below from running.
        boolean start_time_valid = false, end_time_valid = false;
        String start_time = null, end_time = null;

        // A null bean prints INVALID_OPTION and exits with EXIT. Without the exit, the getter
        // calls that follow would throw a NullPointerException.
        if (mo == null) {
            System.out.println(Utility.getMessage("INVALID_OPTION", null));
            System.exit(EXIT);
        }

        // A TreeMap keeps these four keys sorted by name rather than in insertion order.
        TreeMap<String,String> requiredFields =  new TreeMap<String,String>();
        requiredFields.put("start-time", mo.getStartTime());
        requiredFields.put("end-time", mo.getEndTime());
        requiredFields.put("interval", mo.getInterval());
        requiredFields.put("statistic", mo.getStatistic());

        // include is a String array, not a string, so it cannot go in the map; it is checked by
        // hand and appended afterwards. This needs checkRequiredFields to return a list that
        // accepts add.
        List missingFields = Validator.checkRequiredFields(requiredFields);

        if (mo.getInclude() == null) {
            missingFields.add("include");
        }

        Validator.addMissingFieldsToErrorMessage(missingFields);

        start_time = mo.getStartTime();
        end_time = mo.getEndTime();

        // When both times are "now" (any letter case), one INVALID_START_END_TIME_NOW error is
        // recorded and the separate start and end checks are skipped.
        if ((start_time != null) && (start_time.equalsIgnoreCase("now")) &&
                (end_time != null) && (end_time.equalsIgnoreCase("now"))) {
            if (errorMessage.length() > 0) {
                errorMessage.append(".").append(" ");
            }
            errorMessage.append(Utility.getMessage("INVALID_START_END_TIME_NOW", null));
        } else {
            // Each time is checked only when checkString accepts it. validateStartTime and
            // validateEndTime both record their own error and return the result that allows the
            // comparison.
            if (Validator.checkString(start_time)) {
                start_time_valid = validateStartTime(start_time);
            }

            if (Validator.checkString(end_time)) {
                end_time_valid = validateEndTime(end_time);
            }

            // compareTo returns a value >= 0 when the start is equal to or later than the end. For
            // example, two identical timestamps give 0 and are reported as INVALID_START_END_TIME.
            if (start_time_valid && end_time_valid)
            {
                Timestamp startTimeStamp = null, endTimeStamp = null;
                Date startTime = getSimpleDate(start_time);
                Date endTime = getSimpleDate(end_time);

                if (startTime != null) {
                    startTimeStamp = new Timestamp(startTime.getTime());
                }

                if (endTime != null) {
                    endTimeStamp = new Timestamp(endTime.getTime());
                }

                // If either parsed date came back null, the range cannot be compared, and the same
                // range error is recorded.
                if (startTimeStamp != null && endTimeStamp != null) {
                    int flag = startTimeStamp.compareTo(endTimeStamp);
                    if (flag >= 0) {
                        if (errorMessage.length() > 0) {
                            errorMessage.append(".").append(" ");
                        }
                        errorMessage.append(Utility.getMessage("INVALID_START_END_TIME", null));
                    }
                } else {
                    if (errorMessage.length() > 0) {
                        errorMessage.append(".").append(" ");
                    }
                    errorMessage.append(Utility.getMessage("INVALID_START_END_TIME", null));
                }
            }
        }

        // interval, statistic, include and limit are each checked only when present. An absent
        // value has already been named in the missing-field message, so it is not reported twice.
        if (Validator.checkString(mo.getInterval())) {
            validateInterval(mo.getInterval());
        }

        if (Validator.checkString(mo.getStatistic())) {
            validateStatistic(mo.getStatistic());
        }

        if (mo.getInclude() != null) {
            validateInclude(mo.getInclude(), INCLUDE_LIST_SERVER);
        }

        // The COUNT check needs both the include list and the statistic, because it tests include
        // entries against the chosen statistic.
        if ((mo.getInclude() != null) && (Validator.checkString(mo.getStatistic()))) {
            validateCountStatistic(mo.getInclude(), mo.getStatistic());
        }

        validateLimit(mo.getLimit());

        processError(errorMessage);
    }

    /**
     * Validation for Application Metrics API
     *
     * @param mo
     */
    public static void isValidforGetApplication(MetricsOptionBean mo) {
        boolean start_time_valid = false, end_time_valid = false;
        String start_time = null, end_time = null;

        if (mo == null) {
            System.out.println(Utility.getMessage("INVALID_OPTION", null));
            System.exit(EXIT);
        }

        TreeMap<String,String> requiredFields =  new TreeMap<String, String>();
        requiredFields.put("start-time", mo.getStartTime());
        requiredFields.put("end-time", mo.getEndTime());
        requiredFields.put("interval", mo.getInterval());
        requiredFields.put("statistic", mo.getStatistic());

        List missingFields = Validator.checkRequiredFields(requiredFields);

        if (mo.getInclude() == null) {
            missingFields.add("include");
        }

        Validator.addMissingFieldsToErrorMessage(missingFields);

        start_time = mo.getStartTime();
        end_time = mo.getEndTime();

        if ((start_time != null) && (start_time.equalsIgnoreCase("now")) &&
                (end_time != null) && (end_time.equalsIgnoreCase("now"))) {
            if (errorMessage.length() > 0) {
                errorMessage.append(".").append(" ");
            }
            errorMessage.append(Utility.getMessage("INVALID_START_END_TIME_NOW", null));
        } else {
            if (Validator.checkString(start_time)) {
                start_time_valid = validateStartTime(start_time);
            }

            if (Validator.checkString(end_time)) {
                end_time_valid = validateEndTime(end_time);
            }

            // Unlike the server method, this one does not null-check getSimpleDate. It relies on
            // validateStartTime and validateEndTime having already returned false when
            // getSimpleDate gave null for that text.
            if (start_time_valid && end_time_valid) {
                Timestamp startTimeStamp =
                        new Timestamp(getSimpleDate(mo.getStartTime()).getTime());
                Timestamp endTimeStamp =
                        new Timestamp(getSimpleDate(mo.getEndTime()).getTime());

                int flag = startTimeStamp.compareTo(endTimeStamp);
                if (flag >= 0) {
                    if (errorMessage.length() > 0) {
                        errorMessage.append(".").append(" ");
                    }
                    errorMessage.append(Utility.getMessage("INVALID_START_END_TIME", null));
                }
            }
        }

        if (Validator.checkString(mo.getInterval())) {
            validateInterval(mo.getInterval());
        }

        if (Validator.checkString(mo.getStatistic())) {
            validateStatistic(mo.getStatistic());
        }

        if (mo.getInclude() != null) {
            validateInclude(mo.getInclude(), INCLUDE_LIST_APPLICATION);
        }

        if ((mo.getInclude() != null) && (Validator.checkString(mo.getStatistic()))) {
            validateCountStatistic(mo.getInclude(), mo.getStatistic());
        }

        validateLimit(mo.getLimit());

        processError(errorMessage);
    }

    /**
     * Validation method for startTime
     * @param startTime
     * @return true if startTime is valid
     */
    public static boolean validateStartTime(String startTime) {
        // Validation has two stages: validateDate checks the text, then getSimpleDate must parse
        // it. Either failure adds INVALID_START_TIME followed by ": " and the value. For example,
        // with an empty buffer and "abc", the text ends in ": abc".
        if ((startTime == null) || (!validateDate(startTime))) {
            if (errorMessage.length() > 0) {
                errorMessage.append(".").append(" ");
            }
            errorMessage.append(Utility.getMessage("INVALID_START_TIME", null));
            if (Validator.checkString(startTime)) {
                errorMessage.append(":").append(" ");
                errorMessage.append(startTime);
            }
            return false;
        }
        // The text can pass validateDate and still fail to parse. That case gets the same message,
        // so the caller only has to look at the boolean.
        if (getSimpleDate(startTime) == null) {
            if (errorMessage.length() > 0) {
                errorMessage.append(".").append(" ");
            }
            errorMessage.append(Utility.getMessage("INVALID_START_TIME", null));
            if (Validator.checkString(startTime)) {
                errorMessage.append(":").append(" ");
                errorMessage.append(startTime);
            }
            return false;
        }
        return true;
    }

    /**
     * Validation method for endTime
     * @param endTime
     * @return true if endTime is valid
     */
    public static boolean validateEndTime(String endTime) {
        // Same two-stage rule as validateStartTime, but with the INVALID_END_TIME message.
        if ((endTime == null) || (!validateDate(endTime))) {
            if (errorMessage.length() > 0) {
                errorMessage.append(".").append(" ");
            }
            errorMessage.append(Utility.getMessage("INVALID_END_TIME", null));
            if (Validator.checkString(endTime)) {
                errorMessage.append(":").append(" ");
                errorMessage.append(endTime);
            }
            return false;
        }
        if (getSimpleDate(endTime) == null) {
            if (errorMessage.length() > 0) {
                errorMessage.append(".").append(" ");
            }
            errorMessage.append(Utility.getMessage("INVALID_END_TIME", null));
            if (Validator.checkString(endTime)) {
                errorMessage.append(":").append(" ");
                errorMessage.append(endTime);
            }
            return false;
        }
        return true;
    }

    /**
     * Validation method for interval
     * @param interval
     */
    public static void validateInterval(String interval) {
        // The interval must satisfy Validator.isDuration. On failure, the rejected value is
        // appended after ": " so the user sees what was given.
        if ((interval == null) || (!Validator.isDuration(interval))) {
            if (errorMessage.length() > 0) {
                errorMessage.append(".").append(" ");
            }
            errorMessage.append(Utility.getMessage("INVALID_METRICS_INTERVAL", null));
            if (interval != null) {
                errorMessage.append(":").append(" ");
                errorMessage.append(interval.toString());
            }
        }
    }

    /**
     * Validation method for statistic
     * @param statistic
     */
    public static void validateStatistic(String statistic) {
        // The statistic must be found in STATISTICS_LIST with contains, so it has to match an
        // entry exactly.
        if ((statistic == null) || (!STATISTICS_LIST.contains(statistic))) {
            if (errorMessage.length() > 0) {
                errorMessage.append(".").append(" ");
            }
            errorMessage.append(Utility.getMessage("INVALID_STATISTIC", null));
            if (statistic != null) {
                errorMessage.append(":").append(" ");
                errorMessage.append(statistic);
            }
        }
    }

    /**
     * Validation method for include
     * @param includeList, includeListRef
     */
    public static void validateInclude(String[] includeList, List<String> includeListRef) {
        // The whole list fails if any entry is unknown. The message repeats every entry joined by
        // commas, not just the bad ones. The null test comes first, so checkInclude never iterates
        // a null array.
        if ((includeList == null) || (!checkInclude(includeList, includeListRef))) {
            if (errorMessage.length() > 0) {
                errorMessage.append(".").append(" ");
            }
            errorMessage.append(Utility.getMessage("INVALID_INCLUDE", null));
            if (includeList != null) {
                errorMessage.append(":").append(" ");
                errorMessage.append(String.join(",", includeList));
            }
        }
    }

    /**
     * Validation method for statistic and include tied to count statistic
     * @param includeList, statistic
     */
    public static void validateCountStatistic(String[] includeList, String statistic) {
        // Collects each include entry that cannot be used with COUNT. Nothing is collected for any
        // other statistic.
        StringBuilder invalidMetrics = new StringBuilder();

        if ((statistic != null) && (includeList != null)) {
            if (statistic.equalsIgnoreCase("COUNT")) {
                for (String include: includeList) {
                    // "ALL" is accepted in any letter case even if it is not in
                    // COUNT_STATISTICS_METRICS_LIST. Every other entry must appear in that list
                    // exactly.
                    if ((!COUNT_STATISTICS_METRICS_LIST.contains(include)) &&
                            (!"ALL".equalsIgnoreCase(include))) {
                        invalidMetrics.append(include);
                        invalidMetrics.append(",");
                        invalidMetrics.append(" ");
                    }
                }
            }
        }

        // drop the trailing ", " separator
        if (invalidMetrics.length() > 1) {
            // Every collected entry ends with ", ", so a non-empty builder is at least two
            // characters long. Two deletions turn "A, B, " into "A, B".
            invalidMetrics.deleteCharAt(invalidMetrics.length()-1);
            invalidMetrics.deleteCharAt(invalidMetrics.length()-1);
        }

        if (invalidMetrics.length() > 0) {
            if (errorMessage.length() > 0) {
                errorMessage.append(".").append(" ");
            }
            // The message names only the rejected entries. For example, with statistic COUNT and
            // include {"ALL", "X"}, only X is listed.
            errorMessage.append(Utility.getMessage("INVALID_COUNT_STATISTIC_METRICS", null));
            if (statistic != null) {
                errorMessage.append(":").append(" ");
                errorMessage.append(invalidMetrics);
            }
        }
    }

    /**
     * Validation method for limit
     * @param limit
     */
    public static void validateLimit(String limit) {
        // limit is optional. A value that is present must pass isPositiveInteger, or INVALID_LIMIT
        // is recorded together with the value.
        if (Validator.checkString(limit)) {
            if (!isPositiveInteger(limit)) {
                if (errorMessage.length() > 0) {
                    errorMessage.append(".").append(" ");
                }
                errorMessage.append(Utility.getMessage("INVALID_LIMIT", null));
                errorMessage.append(":").append(" ");
                errorMessage.append(limit);
            }
        }
    }

    /**
     * common method to validate include
     * @param includeList, includeListRef (either for server metrics or application metrics)
     * @return true if every entry of includeList is in includeListRef
     */
    public static boolean checkInclude(String[] includeList, List<String> includeListRef) {
        // Returns false at the first entry not found in the reference list. An empty array returns
        // true, and a null array would throw, which is why callers check for null first.
        for (String include: includeList) {
            if (!includeListRef.contains(include)) {
                return false;
            }
        }
        return true;
    }
}
