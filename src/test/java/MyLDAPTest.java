/*
 * Runs MyLDAP.main in this JVM with one ';'-separated argument and checks the BC files it stores
 * under ccf.dir and the lines it adds to success.log and faliure.log in the working folder. The
 * calls show the fields as user, password, BC kind (1 server, 2 client, 3 publisher), name,
 * connection point and company number.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

import org.junit.jupiter.api.Test;

class MyLDAPTest extends S3TestBase
{
	private Properties readBC(String sBCName) throws Exception
	{
		Properties oProperties = new Properties();
		oProperties.load(new FileInputStream(new File(System.getProperty("ccf.dir"), sBCName + ".properties")));
		return oProperties;
	}

	@Test
	void storesServerAndClientBusComponents() throws Exception
	{
		storeServerBC();
		MyLDAP.main(new String[] {"admin;secret;2;CLIENTBC;client;0"});
		MyLDAP.main(new String[] {"admin;secret;3;PUBBC;publisher;"});

		Properties oServer = readBC("SERVERBC");
		assertEquals(oErpDir.toString(), oServer.getProperty("connectionPoint.0"));
		assertEquals("Default Server Bus Component for Service Sync", oServer.getProperty("description"));
		assertEquals("100", oServer.getProperty("companyNumber"));
		Properties oClient = readBC("CLIENTBC");
		assertEquals("Default Client Bus Component for Service Sync", oClient.getProperty("description"));
		// Client BCs keep no company number, even when the argument gives 0.
		assertFalse(oClient.containsKey("companyNumber"));
		assertEquals("Default Publisher Bus Component for Service Sync", readBC("PUBBC").getProperty("description"));
		// One line per successful call: SERVERBC, CLIENTBC and PUBBC.
		assertEquals(3, read(new File(oWorkDir, "success.log")).lines().count());
	}

	@Test
	void failuresGoToFailureLog() throws Exception
	{
		storeServerBC();
		// The second store finds SERVERBC.properties already there, so it fails with "exists
		// already".
		storeServerBC();
		// The company number abc cannot be parsed, and the failure log holds the message of that
		// parse error.
		MyLDAP.main(new String[] {"admin;secret;1;OTHERBC;erp;abc"});

		String sFailures = read(new File(oWorkDir, "faliure.log"));
		assertTrue(sFailures.contains("SERVERBC exists already"), sFailures);
		assertTrue(sFailures.contains("For input string: \"abc\""), sFailures);
		assertEquals(1, read(new File(oWorkDir, "success.log")).lines().count());
	}
}
