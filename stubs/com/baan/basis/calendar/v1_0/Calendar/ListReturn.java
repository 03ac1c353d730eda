/*
 * Stand-in for the ERP's Calendar business object interface (BOI): what List returns.
 */
package com.baan.basis.calendar.v1_0.Calendar;

public class ListReturn
{
	ListResponseType oResponseType = new ListResponseType();

	public ListResponseType getListResponseType()
	{
		return oResponseType;
	}
}
