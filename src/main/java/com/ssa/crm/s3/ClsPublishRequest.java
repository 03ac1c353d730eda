package com.ssa.crm.s3;

import com.ssa.crm.s3.log.Log;
import com.ssaglobal.bdeserver.publish.Publisher;

/**
 * Sends the publish requests of one business object (the noun) to the ERP
 * through the backend bus component, and writes each request and the ERP's
 * answer to the log. A request returns "1" when the ERP published at least one
 * element, else "0".
 */
public class ClsPublishRequest
{
	private Log oLog;
	private String sNoun;

	public ClsPublishRequest(Log oLog, String sNoun)
	{
		this.oLog = oLog;
		this.sNoun = sNoun;
	}

	protected String publishListRequest(String sBackendBC, String sClientBC, String sSelection, String sBatchSize)
	{
		try
		{
			oLog.writeLog("PublishList " + sNoun + " request to " + sBackendBC + " for " + sClientBC + ", selection: " + sSelection + ", batch size: " + sBatchSize);
			// sBatchSize must be a decimal integer. Otherwise parseInt throws, and the catch below
			// logs it and answers "0", the same answer as nothing published.
			int iPublished = new Publisher(sBackendBC).publishList(sNoun, sClientBC, sSelection, Integer.parseInt(sBatchSize));
			return getRespKey(iPublished);
		}
		catch (Exception oException)
		{
			// Any failure, whether in the log line, the parse or the ERP call, ends here. It is
			// logged by message only and never reaches the caller.
			oLog.writeLog(oException.getMessage());
			return "0";
		}
	}

	protected String publishChangesRequest(String sBackendBC, String sClientBC, String sSelection)
	{
		try
		{
			oLog.writeLog("PublishChanges " + sNoun + " request to " + sBackendBC + " for " + sClientBC + ", selection: " + sSelection);
			int iPublished = new Publisher(sBackendBC).publishChanges(sNoun, sClientBC, sSelection);
			return getRespKey(iPublished);
		}
		catch (Exception oException)
		{
			oLog.writeLog(oException.getMessage());
			return "0";
		}
	}

	protected String unPublishChangesRequest(String sBackendBC)
	{
		try
		{
			oLog.writeLog("UnPublishChanges " + sNoun + " request to " + sBackendBC);
			new Publisher(sBackendBC).unPublishChanges(sNoun);
			// unPublishChanges gives back no count, so this request always answers "0" and logs "0
			// elements published", even when it succeeds.
			return getRespKey(0);
		}
		catch (Exception oException)
		{
			oLog.writeLog(oException.getMessage());
			return "0";
		}
	}

	private String getRespKey(int iPublished)
	{
		oLog.writeLog(sNoun + ": " + iPublished + " elements published");
		// For example, 3 gives "1", while 0 or a negative count gives "0".
		return iPublished > 0 ? "1" : "0";
	}
}
