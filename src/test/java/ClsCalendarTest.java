/*
 * Tests the ClsCalendar program end to end and through its static helpers. Fixtures write an ERP
 * calendar file and seed linked tables, and the program then runs with fixed arguments, with or
 * without a stored server bus component. The tests check the rows in tcccp030, the tstables
 * timestamp and the log file.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

class ClsCalendarTest extends S3TestBase
{
	/**
	 * Each calendar reaches a time zone through tsmdm140, tsmdm100 and tccom130: CAL000001 via WC1
	 * and ADR1 to Europe/Amsterdam, and CAL000002 via WC2 and ADR2 to America/New_York. The
	 * OLD000001 row shows whether old rows get removed.
	 */
	private void makeCalendars() throws Exception
	{
		// Each line holds the calendar code joined to the type SRV, then local start, local end
		// and capacity, separated by semicolons.
		Files.write(new File(oErpDir, "Calendar.txt").toPath(), Arrays.asList(
				"CAL000001SRV;2026-12-14 08:00;2026-12-14 16:30;100",
				"CAL000002SRV;2026-12-14 09:00;2026-12-14 17:15;50"));
		execute("INSERT INTO tsmdm140 VALUES ('E01','WC1','CAL000001'), ('E02','WC2','CAL000002')",
				"INSERT INTO tsmdm100 VALUES ('WC1','ADR1'), ('WC2','ADR2')",
				"INSERT INTO tccom130 VALUES ('ADR1','Europe/Amsterdam'), ('ADR2','America/New_York')",
				"INSERT INTO tcccp030 (ccal,ract,stdt,sttm,upd_flag) VALUES ('OLD000001','SRV','2020-01-01',800,0)",
				"INSERT INTO tstables (tableid,tablename) VALUES (300,'tcccp030')");
	}

	@Test
	void rewritesWorkingTimesInUTC() throws Exception
	{
		makeCalendars();
		// Without this call the bus component is missing, which is the case the second test
		// covers.
		storeServerBC();
		runProgram("ClsCalendar", "S3", "sa", "", "SERVERBC", "1", "log");

		// Amsterdam is UTC+1 in December, so 08:00 becomes 700 and 16:30 becomes 1530; New York is
		// UTC-5, so 09:00 becomes 1400 and 17:15 becomes 2215. OLD000001 is gone.
		assertEquals(Arrays.asList(
				"CAL000001;SRV;2026-12-14;700;2026-12-14;1530;100;2026-12-14 07:00:00;2026-12-14 15:30:00;8 Hours 30 Minutes",
				"CAL000002;SRV;2026-12-14;1400;2026-12-14;2215;50;2026-12-14 14:00:00;2026-12-14 22:15:00;8 Hours 15 Minutes"),
				query("SELECT ccal,ract,stdt,sttm,endt,entm,ccap,ustm,uftm,ahrs FROM tcccp030 ORDER BY ccal"));
		assertNotNull(query("SELECT lutm FROM tstables WHERE tablename = 'tcccp030'").get(0));
		String sLog = read(new File(oWorkDir, "log/CalendarInUTC_tcccp030.txt"));
		// The expected log text has two spaces between the calendar code and the type.
		assertTrue(sLog.contains("1 Records Inserted For CAL000001  SRV"), sLog);
	}

	@Test
	void keepsRowsWhenBusComponentIsMissing() throws Exception
	{
		makeCalendars();
		runProgram("ClsCalendar", "S3", "sa", "", "SERVERBC", "1", "log");

		assertTrue(read(new File(oWorkDir, "log/CalendarInUTC_tcccp030.txt")).contains("Error In Initializing Bus Component !!!"));
		// Only the seeded OLD000001 row remains, so a failed initialisation deletes nothing.
		assertEquals(1, query("SELECT * FROM tcccp030").size());
	}

	@Test
	void keepsRowsOfCalendarWhoseShowFails() throws Exception
	{
		makeCalendars();
		// An older CAL000002 row plus an end value that cannot be parsed check that a calendar
		// whose read fails keeps its existing rows.
		execute("INSERT INTO tcccp030 (ccal,ract,stdt,sttm,upd_flag) VALUES ('CAL000002','SRV','2026-12-07',900,0)");
		Files.write(new File(oErpDir, "Calendar.txt").toPath(), Arrays.asList("CAL000002SRV;2026-12-14 09:00;tomorrow;50"));
		storeServerBC();
		runProgram("ClsCalendar", "S3", "sa", "", "SERVERBC", "1", "log");

		assertTrue(read(new File(oWorkDir, "log/CalendarInUTC_tcccp030.txt")).contains("Unparseable date: \"tomorrow\""));
		assertEquals(Arrays.asList("CAL000002;2026-12-07;900"), query("SELECT ccal,stdt,sttm FROM tcccp030 WHERE ccal = 'CAL000002'"));
	}

	@Test
	void durationsAndDatesFollowTheRules() throws Exception
	{
		// P1DT2H counts one day as 24 hours, so 24 + 2 gives 26.
		assertEquals(8.5f, ClsCalendar.getTimeDuration("PT8H30M"));
		assertEquals(26f, ClsCalendar.getTimeDuration("P1DT2H"));
		assertEquals("8 Hours 00 Minutes", ClsCalendar.convertTimeDuration("PT8H0M"));
		// The argument is read as the decimal digits of an hour: .75 h is 45 minutes, .5 h is 30,
		// .05 h is 3 padded to "03", and .333333 h rounds to 20.
		assertEquals("45", ClsCalendar.getMinutesValue("75"));
		assertEquals("30", ClsCalendar.getMinutesValue("5"));
		assertEquals("8 Hours 06 Minutes", ClsCalendar.convertTimeDuration("PT8H6M"));
		assertEquals("03", ClsCalendar.getMinutesValue("05"));
		assertEquals("20", ClsCalendar.getMinutesValue("333333"));

		// Platform 1 gives quoted literals and platform 2 gives to_date calls; parseDateValues
		// drops the T and Z, and empty input gives NULL.
		ClsCalendar.iDBPlatform = 1;
		assertEquals("'2026-12-14'", ClsCalendar.parseDate("2026-12-14"));
		assertEquals("'2026-12-14 07:00:00'", ClsCalendar.parseDateValues("2026-12-14T07:00:00Z"));
		assertEquals("NULL", ClsCalendar.parseDate(""));
		ClsCalendar.iDBPlatform = 2;
		assertEquals("to_date('2026-12-14','yyyy-mm-dd')", ClsCalendar.parseDate("2026-12-14"));
		assertEquals("to_date('2026-12-14 07:00:00','yyyy-mm-dd HH24:MI:SS')", ClsCalendar.parseDateValues("2026-12-14T07:00:00Z"));
		assertEquals("NULL", ClsCalendar.parseDateValues(""));
	}
}
