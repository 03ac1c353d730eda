/*
 * Stand-in for the ERP's Calendar business object interface (BOI): a List request.
 */
package com.baan.basis.calendar.v1_0.Calendar;

public class ListRequestType
{
	ListRequestControlArea oControlArea;

	public void setListRequestControlArea(ListRequestControlArea oControlArea)
	{
		this.oControlArea = oControlArea;
	}
}
