/*
 * Runs S3DataCopyRequest in a child JVM against the tstables rows set up here. It checks the
 * element count left in tstables.e_cnt and the log named after the row's ERP table and S3 table
 * names. As the tests show, method 1 publishes a list, 2 writes changes into a .changes file in
 * the ERP folder, and 0 removes them; a failed request leaves a count of 0.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class S3DataCopyRequestTest extends S3TestBase
{
	@BeforeEach
	void makeTables() throws Exception
	{
		// Rows 2121, 2122 and 2081 only carry the extra selection lines that the requests for 212
		// and 208 join to their own; 226 has no batch size.
		execute("INSERT INTO tstables (tableid,tablename,ERPTableIDBOLBOR,sel_listMnS,BatchSize,filterflag) VALUES"
				+ " (63,'tswgrp','tcppl090','WG01:WG99',100,0), (226,'tsreason','tcmcs005','R1',NULL,0),"
				+ " (212,'tssoc','tssoc200','SO1:SO9',50,1), (2121,'tssoc1','x','LINE1',NULL,0), (2122,'tssoc2','x','LINE2',NULL,0),"
				+ " (208,'tsemp','tsmdm140','E1:E9',10,0), (2081,'tsemp1','x','EMP',NULL,0)",
				"INSERT INTO S3BCDETAILS VALUES (1028,63,'CLIENTBC','PUBBC',0), (1028,212,'CLIENTBC',NULL,0), (1028,208,'CLIENTBC',NULL,0)");
		storeServerBC();
	}

	private String copy(String sTableId, String sMethod, String sMergeAndSplit) throws Exception
	{
		// Arguments in order: company, table id, method, data source, 1, user, password, server
		// BC, log folder and merge-and-split flag. The data source S3 reaches the test database
		// through the odbc.S3 property that runProgram passes.
		runProgram("S3DataCopyRequest", "1028", sTableId, sMethod, "S3", "1", "sa", "", "SERVERBC", "log", sMergeAndSplit);
		return query("SELECT e_cnt FROM tstables WHERE tableid = " + sTableId).get(0);
	}

	private String log(String sName) throws Exception
	{
		return read(new File(oWorkDir, "log/" + sName + ".txt"));
	}

	@Test
	void publishListSetsElementCount() throws Exception
	{
		Files.write(new File(oErpDir, "WageGroup.txt").toPath(), Arrays.asList("WG01", "WG02", "WG03"));
		assertEquals("1", copy("63", "1", "0"));
		String sLog = log("tcppl090_tswgrp");
		assertTrue(sLog.contains("PublishList WageGroup request to SERVERBC for CLIENTBC, selection: WG01:WG99, batch size: 100"), sLog);
		assertTrue(sLog.contains("WageGroup: 3 elements published"), sLog);

		new File(oErpDir, "WageGroup.txt").delete();
		assertEquals("0", copy("63", "1", "0"));
	}

	@Test
	void publishChangesAndUnPublishChanges() throws Exception
	{
		File oChanges = new File(oErpDir, "WageGroup.changes");
		assertEquals("0", copy("63", "2", "1"));
		copy("63", "2", "0");
		// After both runs, the changes file holds one BC;selection line per BC of the row,
		// publisher first.
		assertEquals(Arrays.asList("PUBBC;WG01:WG99", "CLIENTBC;WG01:WG99"), Files.readAllLines(oChanges.toPath()));

		copy("63", "0", "0");
		assertFalse(oChanges.exists());
		execute("UPDATE tstables SET e_cnt = 1");
		assertEquals("0", copy("63", "0", "0"));
		assertTrue(log("tcppl090_tswgrp").contains("No changes of WageGroup are published"));
	}

	@Test
	void selectionsJoinTheirLines() throws Exception
	{
		copy("212", "1", "0");
		// The expected text is 212's own selection, then the lines of 2121 and 2122, then 1, all
		// joined with '-'.
		assertTrue(log("tssoc200_tssoc").contains("selection: SO1:SO9-LINE1-LINE2-1, batch size: 50"));
		copy("208", "1", "0");
		assertTrue(log("tsmdm140_tsemp").contains("selection: E1:E9-EMP, batch size: 10"));
	}

	@Test
	void failedRequestsLeaveNoElementCount() throws Exception
	{
		execute("UPDATE tstables SET e_cnt = 1");
		assertEquals("0", copy("226", "1", "0"));
		// Table 226 has a NULL BatchSize, so parsing it fails and the preset count of 1 is reset
		// to 0.
		assertTrue(log("tcmcs005_tsreason").contains("Cannot parse null string"));

		Files.write(new File(oErpDir, "WageGroup.txt").toPath(), Arrays.asList("WG01"));
		// NOBC has no stored configuration, so loading it fails with "Bus component NOBC not
		// found".
		runProgram("S3DataCopyRequest", "1028", "63", "1", "S3", "1", "sa", "", "NOBC", "log", "0");
		assertEquals("0", query("SELECT e_cnt FROM tstables WHERE tableid = 63").get(0));
		assertTrue(log("tcppl090_tswgrp").contains("Bus component NOBC not found"));
	}
}
