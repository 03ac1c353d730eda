import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.h2.tools.RunScript;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/**
 * An S3 database made from s3db.sql, a BC store, an ERP data folder and a
 * working directory in a temp folder, and the programs run on them.
 */
public abstract class S3TestBase
{
	@TempDir
	Path oTempDir;
	String sDbUrl;
	File oErpDir;
	File oWorkDir;
	private String sOldUserDir;

	@BeforeEach
	void makeDatabase() throws Exception
	{
		// A fresh H2 file database in each test's temp folder, so tests share no data.
		sDbUrl = "jdbc:h2:" + oTempDir.resolve("s3db").toAbsolutePath();
		oErpDir = oTempDir.resolve("erp").toFile();
		oErpDir.mkdirs();
		oWorkDir = oTempDir.resolve("work").toFile();
		oWorkDir.mkdirs();
		try (Connection oConnection = DriverManager.getConnection(sDbUrl, "sa", ""))
		{
			// s3db.sql on the test classpath builds the schema.
			RunScript.execute(oConnection, new InputStreamReader(getClass().getResourceAsStream("/s3db.sql")));
		}
		sOldUserDir = System.getProperty("user.dir");
		System.setProperty("user.dir", oWorkDir.getPath());
		System.setProperty("ccf.dir", oTempDir.resolve("ccf").toString());
		// Data source S3 resolves to this H2 URL through odbc.S3, and a name with no such
		// property, like NODSN, is not found.
		System.setProperty("odbc.S3", sDbUrl);
	}

	@AfterEach
	void restoreUserDir()
	{
		System.setProperty("user.dir", sOldUserDir);
	}

	void execute(String... sStatements) throws Exception
	{
		// Statements run in order on one connection.
		try (Connection oConnection = DriverManager.getConnection(sDbUrl, "sa", ""); Statement oStatement = oConnection.createStatement())
		{
			for (String sStatement : sStatements)
				oStatement.execute(sStatement);
		}
	}

	// The rows of a query, each row its columns joined with ';'.
	List<String> query(String sQuery) throws Exception
	{
		List<String> oRows = new ArrayList<String>();
		try (Connection oConnection = DriverManager.getConnection(sDbUrl, "sa", ""); ResultSet oResult = oConnection.createStatement().executeQuery(sQuery))
		{
			while (oResult.next())
			{
				String sRow = oResult.getString(1);
				for (int i = 2; i <= oResult.getMetaData().getColumnCount(); i++)
					sRow += ";" + oResult.getString(i);
				oRows.add(sRow);
			}
		}
		return oRows;
	}

	// Stores the server BC SERVERBC, whose connection point is the ERP data folder, as MyLDAP does.
	void storeServerBC() throws Exception
	{
		MyLDAP.main(new String[] {"admin;secret;1;SERVERBC;" + oErpDir + ";100"});
	}

	String read(File oFile) throws Exception
	{
		return new String(Files.readAllBytes(oFile.toPath()), "UTF-8");
	}

	// Runs a program that ends in System.exit in a child JVM, with Enter then Y as its input; answers what it printed.
	String runProgram(String sMainClass, String... sArgs) throws Exception
	{
		List<String> oCommand = new ArrayList<String>();
		// The same JVM and classpath as the tests, so the child also sees the stubs.
		oCommand.add(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java");
		oCommand.add("-cp");
		oCommand.add(System.getProperty("java.class.path"));
		oCommand.add("-Duser.timezone=UTC");
		oCommand.add("-Dodbc.S3=" + sDbUrl);
		// A child process does not inherit system properties set in this JVM, so they are passed
		// again.
		oCommand.add("-Dccf.dir=" + System.getProperty("ccf.dir"));
		oCommand.add(sMainClass);
		for (String sArg : sArgs)
			oCommand.add(sArg);
		File oOutput = new File(oTempDir.toFile(), "output.txt");
		File oInput = new File(oTempDir.toFile(), "input.txt");
		// Enter then Y answers the program's stop prompt.
		Files.write(oInput.toPath(), "\nY\n".getBytes());
		// Relative paths of the child resolve in the working folder, and stderr lands in the same
		// output file.
		Process oProcess = new ProcessBuilder(oCommand).directory(oWorkDir).redirectErrorStream(true).redirectInput(oInput).redirectOutput(oOutput).start();
		// A program that never exits fails the test after 60 seconds. The process is not killed.
		assertTrue(oProcess.waitFor(60, TimeUnit.SECONDS), sMainClass + " did not end");
		return read(oOutput);
	}
}
