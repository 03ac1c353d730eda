package com.ssa.crm.s3.log;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The log of the S3 service sync programs: each call of writeLog appends one
 * line, with date and time, to the file sFileName in the folder sPath.
 */
public class Log
{
	private File oLogFile;

	public Log(String sPath, String sFileName)
	{
		// Missing folders are created up front so that the first write can open the file.
		File oDir = new File(sPath);
		oDir.mkdirs();
		oLogFile = new File(oDir, sFileName);
	}

	/**
	 * Synchronized keeps lines from several threads whole. The file is reopened for each line, and
	 * a failed write only goes to standard output.
	 */
	public synchronized void writeLog(String sMessage)
	{
		String sDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
		try
		{
			PrintWriter oWriter = new PrintWriter(new FileWriter(oLogFile, true));
			oWriter.println(sDate + " " + sMessage);
			oWriter.close();
		}
		catch (Exception oException)
		{
			System.out.println(oException.getMessage());
		}
	}
}
