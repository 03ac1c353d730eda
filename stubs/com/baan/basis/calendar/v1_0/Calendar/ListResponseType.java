/*
 * Stand-in for the ERP's Calendar business object interface (BOI): a List response.
 */
package com.baan.basis.calendar.v1_0.Calendar;

public class ListResponseType
{
	ListResponseDataArea oDataArea = new ListResponseDataArea();

	public ListResponseDataArea getListResponseDataArea()
	{
		return oDataArea;
	}
}
