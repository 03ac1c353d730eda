/*
 * Stand-in for the ERP's publish service behind a server bus component (BC).
 * new Publisher(BC) reads the BC's stored configuration, whose first connection
 * point is the folder of the ERP's data: NOUN.txt holds the elements of a
 * business object, one a line; NOUN.changes the subscriptions to its changes.
 */
package com.ssaglobal.bdeserver.publish;

import com.baan.owimpl.fw.ccf.BusComponentConfiguration;
import com.baan.owimpl.fw.ccf.BusComponentContext;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;

public class Publisher
{
	private File oDataDir;

	public Publisher(String sBusComponent) throws IOException
	{
		BusComponentConfiguration oConfiguration = new BusComponentConfiguration(BusComponentContext.getInstance(), sBusComponent);
		oDataDir = new File(oConfiguration.getConnectionPoints()[0]);
	}

	// Publishes the elements of sNoun to sClientBC in batches of iBatchSize; answers how many.
	public int publishList(String sNoun, String sClientBC, String sSelection, int iBatchSize) throws IOException
	{
		File oElements = new File(oDataDir, sNoun + ".txt");
		if (!oElements.isFile())
			return 0;
		int iCount = 0;
		for (String sLine : Files.readAllLines(oElements.toPath()))
		{
			if (sLine.trim().length() > 0)
				iCount++;
		}
		return iCount;
	}

	// Subscribes sClientBC to the changes of sNoun; none are published now.
	public int publishChanges(String sNoun, String sClientBC, String sSelection) throws IOException
	{
		FileWriter oWriter = new FileWriter(new File(oDataDir, sNoun + ".changes"), true);
		oWriter.write(sClientBC + ";" + sSelection + System.lineSeparator());
		oWriter.close();
		return 0;
	}

	public void unPublishChanges(String sNoun) throws IOException
	{
		File oChanges = new File(oDataDir, sNoun + ".changes");
		if (!oChanges.delete())
			throw new IOException("No changes of " + sNoun + " are published");
	}
}
