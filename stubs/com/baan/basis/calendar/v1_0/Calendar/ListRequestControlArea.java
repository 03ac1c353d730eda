/*
 * Stand-in for the ERP's Calendar business object interface (BOI): the control area of a List request.
 */
package com.baan.basis.calendar.v1_0.Calendar;

public class ListRequestControlArea
{
	SelectionType oSelectionType;

	public void setSelectionType(SelectionType oSelectionType)
	{
		this.oSelectionType = oSelectionType;
	}
}
