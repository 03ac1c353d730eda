/*
 * Stand-in for the ERP's Calendar business object interface (BOI): the data area of a List response: the calendars.
 */
package com.baan.basis.calendar.v1_0.Calendar;

import java.util.ArrayList;
import java.util.List;

public class ListResponseDataArea
{
	List<ListResponseCalendar> oCalendars = new ArrayList<ListResponseCalendar>();

	public int sizeListResponseCalendar()
	{
		return oCalendars.size();
	}

	public ListResponseCalendar getListResponseCalendarAt(int iIndex)
	{
		return oCalendars.get(iIndex);
	}
}
