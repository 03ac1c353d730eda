/*
 * Stand-in for the ERP's Calendar business object interface (BOI): its manager.
 * initialize(BC) reads the BC's stored configuration, whose first connection
 * point is the folder of the ERP's data; List answers each distinct calendar
 * code of Calendar.txt there (lines calendarCode;from;to;capacityPercentage),
 * in file order.
 */
package com.baan.basis.calendar.v1_0.Calendar;

import com.baan.owimpl.fw.ccf.BusComponentConfiguration;
import com.baan.owimpl.fw.ccf.BusComponentContext;

import java.io.File;
import java.nio.file.Files;
import java.util.LinkedHashSet;
import java.util.Set;

public class CalendarManager
{
	private File oDataDir;

	public void initialize(String sBusComponent) throws Exception
	{
		BusComponentConfiguration oConfiguration = new BusComponentConfiguration(BusComponentContext.getInstance(), sBusComponent);
		oDataDir = new File(oConfiguration.getConnectionPoints()[0]);
	}

	public ListReturn List(ListRequestType oRequest) throws Exception
	{
		Set<String> oCodes = new LinkedHashSet<String>();
		for (String sLine : Files.readAllLines(new File(oDataDir, "Calendar.txt").toPath()))
		{
			if (sLine.trim().length() > 0)
				oCodes.add(sLine.split(";")[0]);
		}
		ListReturn oReturn = new ListReturn();
		for (String sCode : oCodes)
		{
			ListResponseCalendar oCalendar = new ListResponseCalendar();
			oCalendar.sCalendarCode = sCode;
			oReturn.oResponseType.oDataArea.oCalendars.add(oCalendar);
		}
		return oReturn;
	}
}
