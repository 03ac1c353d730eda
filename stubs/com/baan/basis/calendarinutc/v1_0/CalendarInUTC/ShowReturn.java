/*
 * Stand-in for the ERP's CalendarInUTC business object interface (BOI):
 * what Show returns.
 */
package com.baan.basis.calendarinutc.v1_0.CalendarInUTC;

public class ShowReturn
{
	ShowResponseType oResponseType = new ShowResponseType();

	public ShowResponseType getShowResponseType()
	{
		return oResponseType;
	}
}
