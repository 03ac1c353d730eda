/*
 * Stand-in for the ERP's CalendarInUTC business object interface (BOI): its
 * manager. initialize(BC) reads the BC's stored configuration, whose first
 * connection point is the folder of the ERP's data; Show answers the working
 * periods of the requested calendar code in Calendar.txt there (lines
 * calendarCode;from;to;capacityPercentage, local times of the calendar), read
 * in the requested time zone, with their duration as PT<h>H<m>M.
 */
package com.baan.basis.calendarinutc.v1_0.CalendarInUTC;

import com.baan.owimpl.fw.ccf.BusComponentConfiguration;
import com.baan.owimpl.fw.ccf.BusComponentContext;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

public class CalendarInUTCManager
{
	private File oDataDir;

	public void initialize(String sBusComponent) throws Exception
	{
		BusComponentConfiguration oConfiguration = new BusComponentConfiguration(BusComponentContext.getInstance(), sBusComponent);
		oDataDir = new File(oConfiguration.getConnectionPoints()[0]);
	}

	public ShowReturn Show(ShowRequestType oRequest) throws Exception
	{
		ShowRequestCalendarInUTC oAsked = oRequest.oDataArea.oCalendarInUTC;
		SimpleDateFormat oFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		oFormat.setTimeZone(TimeZone.getTimeZone(oAsked.sTimeZone));
		ShowReturn oReturn = new ShowReturn();
		ShowResponseCalendarInUTC oCalendar = oReturn.oResponseType.oDataArea.oCalendarInUTC;
		oCalendar.sCalendarCode = oAsked.sCalendarCode;
		for (String sLine : Files.readAllLines(new File(oDataDir, "Calendar.txt").toPath()))
		{
			String[] sFields = sLine.split(";");
			if (!sFields[0].equals(oAsked.sCalendarCode))
				continue;
			ShowResponseWorkingTime oWorkingTime = new ShowResponseWorkingTime();
			oWorkingTime.oTimePeriodFrom = oFormat.parse(sFields[1]);
			oWorkingTime.oTimePeriodTo = oFormat.parse(sFields[2]);
			long lMinutes = (oWorkingTime.oTimePeriodTo.getTime() - oWorkingTime.oTimePeriodFrom.getTime()) / 60000;
			oWorkingTime.sTimePeriodDuration = "PT" + (lMinutes / 60) + "H" + (lMinutes % 60) + "M";
			oWorkingTime.iCapacityPercentage = Integer.parseInt(sFields[3].trim());
			oCalendar.oWorkingTimes.add(oWorkingTime);
		}
		return oReturn;
	}
}
