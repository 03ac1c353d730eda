/*
 * Stand-in for the ERP's Calendar business object interface (BOI): one calendar of a List response.
 */
package com.baan.basis.calendar.v1_0.Calendar;

public class ListResponseCalendar
{
	String sCalendarCode;

	public String getCalendarCode()
	{
		return sCalendarCode;
	}
}
