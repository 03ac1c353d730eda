/*
 * Stand-in for the ERP's CalendarInUTC business object interface (BOI):
 * a Show request.
 */
package com.baan.basis.calendarinutc.v1_0.CalendarInUTC;

public class ShowRequestType
{
	ShowRequestControlArea oControlArea;
	ShowRequestDataArea oDataArea;

	public void setShowRequestControlArea(ShowRequestControlArea oControlArea)
	{
		this.oControlArea = oControlArea;
	}

	public void setShowRequestDataArea(ShowRequestDataArea oDataArea)
	{
		this.oDataArea = oDataArea;
	}
}
