/*
 * Stand-in for the JDBC-ODBC bridge, which left Java with version 8.
 * A data source name (DSN) is looked up in the system property odbc.DSN, whose
 * value is the JDBC URL of the database behind it; the connection is handed on
 * to that URL.
 */
package sun.jdbc.odbc;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

public class JdbcOdbcDriver implements Driver
{
	private static final String URL_PREFIX = "jdbc:odbc:";

	static
	{
		try
		{
			DriverManager.registerDriver(new JdbcOdbcDriver());
		}
		catch (SQLException oException)
		{
			throw new ExceptionInInitializerError(oException);
		}
	}

	public Connection connect(String sUrl, Properties oInfo) throws SQLException
	{
		if (!acceptsURL(sUrl))
			return null;
		String sDSN = sUrl.substring(URL_PREFIX.length());
		String sTarget = System.getProperty("odbc." + sDSN);
		if (sTarget == null)
			throw new SQLException("Data source name not found: " + sDSN);
		// Unlike the real bridge, which goes through native ODBC, this needs some registered JDBC
		// driver that accepts the target URL.
		return DriverManager.getConnection(sTarget, oInfo);
	}

	public boolean acceptsURL(String sUrl)
	{
		return sUrl != null && sUrl.startsWith(URL_PREFIX);
	}

	public DriverPropertyInfo[] getPropertyInfo(String sUrl, Properties oInfo)
	{
		return new DriverPropertyInfo[0];
	}

	public int getMajorVersion()
	{
		return 1;
	}

	public int getMinorVersion()
	{
		return 0;
	}

	public boolean jdbcCompliant()
	{
		return false;
	}

	public Logger getParentLogger() throws SQLFeatureNotSupportedException
	{
		throw new SQLFeatureNotSupportedException();
	}
}
