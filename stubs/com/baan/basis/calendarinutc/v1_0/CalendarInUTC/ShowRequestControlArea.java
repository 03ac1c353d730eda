/*
 * Stand-in for the ERP's CalendarInUTC business object interface (BOI):
 * the control area of a Show request.
 */
package com.baan.basis.calendarinutc.v1_0.CalendarInUTC;

public class ShowRequestControlArea
{
	SelectionType oSelectionType;

	public void setSelectionType(SelectionType oSelectionType)
	{
		this.oSelectionType = oSelectionType;
	}
}
