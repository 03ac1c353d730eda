/*
 * Stand-in for the ERP's CalendarInUTC business object interface (BOI):
 * one working period of a Show response.
 */
package com.baan.basis.calendarinutc.v1_0.CalendarInUTC;

import java.util.Date;

public class ShowResponseWorkingTime
{
	Date oTimePeriodFrom;
	Date oTimePeriodTo;
	String sTimePeriodDuration;
	int iCapacityPercentage;

	public Date getTimePeriodFrom()
	{
		return oTimePeriodFrom;
	}

	public Date getTimePeriodTo()
	{
		return oTimePeriodTo;
	}

	public String getTimePeriodDuration()
	{
		return sTimePeriodDuration;
	}

	public int getCapacityPercentage()
	{
		return iCapacityPercentage;
	}
}
