/*
 * Stand-in for an OpenWorld bus component (BC) configuration: the BC's
 * NAME.properties file in the BusComponentContext stand-in's folder.
 */
package com.baan.owimpl.fw.ccf;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public class BusComponentConfiguration
{
	private File oFile;
	private Properties oProperties = new Properties();

	public BusComponentConfiguration(BusComponentContext oContext, String sBCName) throws IOException
	{
		oFile = oContext.getFile(sBCName);
		if (!oFile.isFile())
			throw new IOException("Bus component " + sBCName + " not found");
		InputStream oIn = new FileInputStream(oFile);
		oProperties.load(oIn);
		oIn.close();
	}

	public void setConnectionPoints(String[] sConnectionPoints)
	{
		for (int i = 0; i < sConnectionPoints.length; i++)
			oProperties.setProperty("connectionPoint." + i, sConnectionPoints[i]);
	}

	public String[] getConnectionPoints()
	{
		int iCount = 0;
		while (oProperties.containsKey("connectionPoint." + iCount))
			iCount++;
		String[] sConnectionPoints = new String[iCount];
		for (int i = 0; i < iCount; i++)
			sConnectionPoints[i] = oProperties.getProperty("connectionPoint." + i);
		return sConnectionPoints;
	}

	public void setDescription(String sDescription)
	{
		oProperties.setProperty("description", sDescription);
	}

	public void setCompanyNumber(int iCompanyNumber)
	{
		oProperties.setProperty("companyNumber", String.valueOf(iCompanyNumber));
	}

	public void store() throws IOException
	{
		OutputStream oOut = new FileOutputStream(oFile);
		oProperties.store(oOut, "Bus component configuration");
		oOut.close();
	}
}
