/*
 * Stand-in for the ERP's CalendarInUTC business object interface (BOI):
 * the data area of a Show request.
 */
package com.baan.basis.calendarinutc.v1_0.CalendarInUTC;

public class ShowRequestDataArea
{
	ShowRequestCalendarInUTC oCalendarInUTC;

	public void setShowRequestCalendarInUTC(ShowRequestCalendarInUTC oCalendarInUTC)
	{
		this.oCalendarInUTC = oCalendarInUTC;
	}
}
