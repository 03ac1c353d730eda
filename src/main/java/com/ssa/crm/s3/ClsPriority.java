/*
 * Forwards the three publish requests for the noun Priority unchanged to ClsPublishRequest and
 * returns its "1" or "0" answer.
 */
package com.ssa.crm.s3;

import com.ssa.crm.s3.log.Log;

/**
 * The publish requests of the business object Priority.
 */
public class ClsPriority extends ClsPublishRequest
{
	public ClsPriority(Log oLog)
	{
		super(oLog, "Priority");
	}

	public String priorityPublishListRequest(String sBackendBC, String sClientBC, String sSelection, String sBatchSize)
	{
		return publishListRequest(sBackendBC, sClientBC, sSelection, sBatchSize);
	}

	public String priorityPublishChangesRequest(String sBackendBC, String sClientBC, String sSelection)
	{
		return publishChangesRequest(sBackendBC, sClientBC, sSelection);
	}

	/**
	 * The unpublish result is "0" in every case, so only the log shows whether it worked.
	 */
	public String priorityUnPublishChangesRequest(String sBackendBC)
	{
		return unPublishChangesRequest(sBackendBC);
	}
}
