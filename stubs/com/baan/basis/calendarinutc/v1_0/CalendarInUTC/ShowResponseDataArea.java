/*
 * Stand-in for the ERP's CalendarInUTC business object interface (BOI):
 * the data area of a Show response.
 */
package com.baan.basis.calendarinutc.v1_0.CalendarInUTC;

public class ShowResponseDataArea
{
	ShowResponseCalendarInUTC oCalendarInUTC = new ShowResponseCalendarInUTC();

	public ShowResponseCalendarInUTC getShowResponseCalendarInUTC()
	{
		return oCalendarInUTC;
	}
}
