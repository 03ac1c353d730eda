/*
 * Stand-in for the ERP's CalendarInUTC business object interface (BOI):
 * the calendar code and time zone that a Show request asks for.
 */
package com.baan.basis.calendarinutc.v1_0.CalendarInUTC;

public class ShowRequestCalendarInUTC
{
	String sCalendarCode;
	String sTimeZone;

	public void setCalendarCode(String sCalendarCode)
	{
		this.sCalendarCode = sCalendarCode;
	}

	public void setTimeZone(String sTimeZone)
	{
		this.sTimeZone = sTimeZone;
	}
}
