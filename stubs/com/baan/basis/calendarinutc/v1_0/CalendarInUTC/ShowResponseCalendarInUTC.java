/*
 * Stand-in for the ERP's CalendarInUTC business object interface (BOI):
 * the calendar of a Show response with its working periods.
 */
package com.baan.basis.calendarinutc.v1_0.CalendarInUTC;

import java.util.ArrayList;
import java.util.List;

public class ShowResponseCalendarInUTC
{
	String sCalendarCode;
	List<ShowResponseWorkingTime> oWorkingTimes = new ArrayList<ShowResponseWorkingTime>();

	public String getCalendarCode()
	{
		return sCalendarCode;
	}

	public int sizeShowResponseWorkingTime()
	{
		return oWorkingTimes.size();
	}

	public ShowResponseWorkingTime getShowResponseWorkingTimeAt(int iIndex)
	{
		return oWorkingTimes.get(iIndex);
	}
}
