/*
 * Runs S3JavaServer in a child JVM with an argument of the form company;data
 * source;user;password;1. It checks what the server prints, the server log under the temp folder
 * and the status column of S3BCDETAILS. The last test drives S3EventListener in this JVM with a
 * hand-made ServiceOrder event. It checks the single XML file the listener writes under
 * Data/<product folder> in the working folder.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ssa.crm.s3.log.Log;
import com.ssaglobal.bdeimpl.xml.IElementEvent;
import com.ssaglobal.bdeimpl.xml.IElementIterator;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.Arrays;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Node;

class S3JavaServerTest extends S3TestBase
{
	private String serverLog() throws Exception
	{
		return read(new File(oTempDir.toFile(), "log/JavaServer/JavaServerLog.log"));
	}

	@Test
	void refusedLicenceStopsTheServer() throws Exception
	{
		// Two BCs marked with status 1; every start is refused for want of a licence, and both end
		// at 0.
		execute("INSERT INTO S3BCDETAILS VALUES (1028,63,'CLIENTBC1',NULL,1), (1028,208,'CLIENTBC2',NULL,1)");
		String sOutput = runProgram("S3JavaServer", "1028;S3;sa;;1");

		assertTrue(sOutput.contains("Database Connection Successful..."), sOutput);
		// (?s) lets .* cross line breaks, so the failure may sit anywhere in the output.
		assertTrue(sOutput.matches("(?s).*Starting CLIENTBC[12] Failed.*"), sOutput);
		assertTrue(serverLog().contains("refused by licence server S3JavaEventHandler"), serverLog());
		assertEquals(Arrays.asList("0", "0"), query("SELECT status FROM S3BCDETAILS"));
	}

	@Test
	void unknownDataSourceIsLogged() throws Exception
	{
		// runProgram passes only odbc.S3, so no data source named NODSN can be found.
		String sOutput = runProgram("S3JavaServer", "1028;NODSN;sa;;1");

		assertTrue(sOutput.contains("Database Connection Failed..."), sOutput);
		assertTrue(serverLog().contains("Data source name not found: NODSN"), serverLog());
	}

	@Test
	void stopsEveryDatabaseOnEnterAndYes() throws Exception
	{
		String sOutput = runProgram("S3JavaServer", "9;S3;sa;;1", "9;S3;sa;;1");

		// split gives one more piece than the marker's count when the output does not end with it:
		// X twice in aXbXc gives three pieces, so 2.
		assertEquals(2, sOutput.split("Stopping Bus Components").length - 1, sOutput);
		assertTrue(sOutput.contains("JAVA SERVER STOPPED"), sOutput);
	}

	@Test
	void failedComponentQueryStartsNone() throws Exception
	{
		// Without the table the component query fails, yet the server still reaches its normal
		// stop.
		execute("DROP TABLE S3BCDETAILS");
		String sOutput = runProgram("S3JavaServer", "1028;S3;sa;;1");

		assertTrue(serverLog().contains("Table \"S3BCDETAILS\" not found"), serverLog());
		assertTrue(sOutput.contains("JAVA SERVER STOPPED"), sOutput);
	}

	// An event of entity ServiceOrder with two elements.
	private IElementEvent makeEvent() throws Exception
	{
		final Node oRoot = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new ByteArrayInputStream("<r><Order>SO1</Order><Order>SO2</Order></r>".getBytes())).getDocumentElement();
		return new IElementEvent()
		{
			public String getEntity() { return "ServiceOrder"; }
			public Node getData() { return oRoot; }
			public Boolean getHasMoreBatches() { return Boolean.FALSE; }
			public String getAction() { return "Sync"; }
			public String getTimeStamp() { return "2026-12-14T07:00:00Z"; }
			public IElementIterator getIterator()
			{
				return new IElementIterator()
				{
					// The XML has no whitespace, so the children are exactly the two Order
					// elements.
					Node oNext = oRoot.getFirstChild();
					public boolean hasMoreElements() { return oNext != null; }
					public Node nextElement() { Node oNode = oNext; oNext = oNext.getNextSibling(); return oNode; }
				};
			}
		};
	}

	private void assertEventFile(int iProductId, String sFolder) throws Exception
	{
		File oDir = new File(oWorkDir, "Data/" + sFolder);
		// The folder is made beforehand, because the rename case below shows the listener does not
		// create it.
		oDir.mkdirs();
		new S3EventListener("S3", "sa", "", iProductId, 1, new Log(oTempDir.toString(), "listener.log"), null).onEvent(makeEvent());

		// One file holds the whole event, though the event has two elements.
		List<File> oFiles = Arrays.asList(oDir.listFiles((oFile) -> oFile.getName().endsWith(".xml")));
		assertEquals(1, oFiles.size());
		String sXml = read(oFiles.get(0));
		// indexOf equals lastIndexOf only if the declaration occurs at most once, and the next
		// line requires it at the start.
		assertEquals(sXml.indexOf("<?xml"), sXml.lastIndexOf("<?xml"));
		assertTrue(sXml.startsWith("<?xml"), sXml);
		assertTrue(sXml.endsWith("<ServiceOrder><ControlArea><eventHasMoreBatches>false</eventHasMoreBatches>"
				+ "<eventEntity>ServiceOrder</eventEntity><eventAction>Sync</eventAction><eventTimeStamp>2026-12-14T07:00:00Z</eventTimeStamp>"
				+ "</ControlArea><DataArea><Order>SO1</Order><Order>SO2</Order></DataArea></ServiceOrder>"), sXml);
	}

	@Test
	void listenerWritesEventsIntoProductFolder() throws Exception
	{
		assertEventFile(1028, "Scheduler");
		assertEventFile(4009, "MobileService");

		new File(oWorkDir, "Data/Scheduler").renameTo(new File(oWorkDir, "Data/Old"));
		new S3EventListener("S3", "sa", "", 1028, 1, new Log(oTempDir.toString(), "listener.log"), null).onEvent(makeEvent());
		// With Data/Scheduler renamed away, the write fails, and the error goes to the server log
		// rather than listener.log.
		assertTrue(serverLog().contains("Error writing to XML"), serverLog());
	}
}
