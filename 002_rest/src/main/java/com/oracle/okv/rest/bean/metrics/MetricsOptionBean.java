package com.oracle.okv.rest.bean.metrics;

import com.oracle.okv.rest.common.MetricsClient;
import com.oracle.okv.rest.tool.SecuredBean;

/**
 * Bean class for all option end point
 */
public class MetricsOptionBean implements MetricsClient {

	private String limit;
	private String startTime;
	private String endTime;
	private String interval;
	private String statistic;
	private String[] include;

	private static MetricsOptionBean instance = null;
	
	/**
	 * Each call overwrites the static field with a new bean, so no state is shared between callers
	 * through it.
	 */
	public static MetricsOptionBean getInstance(){
		instance = new MetricsOptionBean();
		
		return instance;
	}
	
	public String getLimit() {
		return limit;
	}



	public void setLimit(String limit) {
		this.limit = limit;
	}



	/**
	 * @return the startTime
	 */
	public String getStartTime() {
		return startTime;
	}

	/**
	 * @param startTime
	 *            the startTime to set
	 */
	public void setStartTime(String startTime) {
		this.startTime = SecuredBean.clean(startTime);
	}

	/**
	 * @return the endTime
	 */
	public String getEndTime() {
		return endTime;
	}

	/**
	 * @param endTime
	 *            the endTime to set
	 */
	public void setEndTime(String endTime) {
		this.endTime = SecuredBean.clean(endTime);
	}

	/**
	 * @return the interval
	 */
	public String getInterval() {
		return interval;
	}

	/**
	 * @param interval
	 *            the interval to set
	 */
	public void setInterval(String interval) {
		this.interval = SecuredBean.clean(interval);
	}

	/**
	 * @return the statistic
	 */
	public String getStatistic() {
		return statistic;
	}

	/**
	 * @param statistic
	 *            the statistic to set
	 */
	public void setStatistic(String statistic) {
		// statistic must not be null, because it is upper-cased before cleaning.
		this.statistic = SecuredBean.clean(statistic.toUpperCase());
	}

	/**
	 * @return the include
	 */
	public String[] getInclude() {
		return include;
	}

	/**
	 * @param include
	 *            the include to set
	 */
	public void setInclude(String[] include) {
		// Upper-cases the caller's array in place and keeps that same array. A null array or a
		// null element throws NullPointerException.
		for (int i = 0; i < include.length; i++)
			include[i] = include[i].toUpperCase();
		this.include = include;
	}

	@Override
	public String toString() {
		// An unset include list is shown as ALL.
		String _include = null;
		if (include != null)
			_include = String.join(",", include);
		else
			_include = "ALL";
		return SecuredBean.cleanText("MetricsOptionBean [start-time=" + startTime + ", end-time=" + endTime
				+ ", interval=" + interval + ", statistic=" + statistic
				+ ", include=" + _include  + "]");
	}

}
