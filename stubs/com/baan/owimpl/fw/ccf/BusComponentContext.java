/*
 * Stand-in for OpenWorld's store of bus component (BC) configurations, which is
 * kept in LDAP. Here each BC is one NAME.properties file in the folder named by
 * the system property ccf.dir (default: ccf in the working directory).
 */
package com.baan.owimpl.fw.ccf;

import java.io.File;
import java.io.IOException;

public class BusComponentContext
{
	private static String sUser;
	private static String sPassword;

	public static void setAuthenticationInfo(String sLDAPUser, String sLDAPPwd)
	{
		sUser = sLDAPUser;
		sPassword = sLDAPPwd;
	}

	public static BusComponentContext getInstance()
	{
		return new BusComponentContext();
	}

	public void createConfiguration(String sBCName) throws IOException
	{
		File oFile = getFile(sBCName);
		oFile.getParentFile().mkdirs();
		if (!oFile.createNewFile())
			throw new IOException("Bus component " + sBCName + " exists already");
	}

	File getFile(String sBCName)
	{
		return new File(System.getProperty("ccf.dir", "ccf"), sBCName + ".properties");
	}
}
