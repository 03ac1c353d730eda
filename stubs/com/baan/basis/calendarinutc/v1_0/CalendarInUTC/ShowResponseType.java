/*
 * Stand-in for the ERP's CalendarInUTC business object interface (BOI):
 * a Show response.
 */
package com.baan.basis.calendarinutc.v1_0.CalendarInUTC;

public class ShowResponseType
{
	ShowResponseDataArea oDataArea = new ShowResponseDataArea();

	public ShowResponseDataArea getShowResponseDataArea()
	{
		return oDataArea;
	}
}
