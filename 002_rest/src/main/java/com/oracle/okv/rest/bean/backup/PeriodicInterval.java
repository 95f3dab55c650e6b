/*
 * Holds a repeat interval as three strings for days, hours and minutes, each cleaned as it is set.
 * validate accepts it only when all three parse as integers within range and at least one is
 * non-zero. allEmpty tells whether nothing was supplied at all.
 */
package com.oracle.okv.rest.bean.backup;

import com.oracle.okv.rest.tool.SecuredBean;
import com.oracle.okv.rest.tool.Validator;

public class PeriodicInterval {
	private String days;
	private String hours;
	private String mins;

	public PeriodicInterval() {

    }

    public PeriodicInterval(String days, String hours, String mins) {
        this.days = SecuredBean.clean(days);
        this.hours = SecuredBean.clean(hours);
        this.mins = SecuredBean.clean(mins);
    }

    public boolean validate() {
	    // A null or non-integer field fails here, before any parseInt call runs.
	    if ((days == null || !Validator.isInteger(days)) || (hours == null || !Validator.isInteger(hours))
                || (mins == null || !Validator.isInteger(mins))) {

	        return false;
        }

        // Ranges are days 0 to 99, hours 0 to 23 and minutes 0 to 59, so 1, 24, 0 fails on hours.
        if (Integer.parseInt(days) < 0 || Integer.parseInt(days) > 99 || Integer.parseInt(hours) > 23 ||
                Integer.parseInt(hours) < 0 || Integer.parseInt(mins) > 59 || Integer.parseInt(mins) < 0) {
	        return false;
        }

        // An all-zero interval is rejected: 0, 0, 15 passes but 0, 0, 0 does not.
        if (Integer.parseInt(days) == 0 && Integer.parseInt(hours) == 0 && Integer.parseInt(mins) == 0) {
            return false;
        }

        return true;
    }

    public boolean allEmpty() {
	    // Empty means null or zero-length, so a field holding only a space counts as supplied and
	    // makes this return false.
	    if ((days != null && !days.isEmpty()) || (hours != null && !hours.isEmpty()) || (mins != null && !mins.isEmpty())) {
	        return false;
        }

	    return true;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = SecuredBean.clean(days);
    }

    public String getHours() {
        return hours;
    }

    public void setHours(String hours) {
        this.hours = SecuredBean.clean(hours);
    }

    public String getMins() {
        return mins;
    }

    public void setMins(String mins) {
        this.mins = SecuredBean.clean(mins);
    }

    @Override
    public String toString() {
        return SecuredBean.cleanText("PeriodicInterval [days="+ days+", hours="+
                hours+", mins="+ mins+"]");
    }

}
