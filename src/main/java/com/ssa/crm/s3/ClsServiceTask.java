/*
 * Routes ServiceTask publish requests unchanged to ClsPublishRequest and returns its "1" or "0"
 * answer.
 */
package com.ssa.crm.s3;

import com.ssa.crm.s3.log.Log;

/**
 * The publish requests of the business object ServiceTask.
 */
public class ClsServiceTask extends ClsPublishRequest
{
	public ClsServiceTask(Log oLog)
	{
		super(oLog, "ServiceTask");
	}

	public String serviceTaskPublishListRequest(String sBackendBC, String sClientBC, String sSelection, String sBatchSize)
	{
		return publishListRequest(sBackendBC, sClientBC, sSelection, sBatchSize);
	}

	public String serviceTaskPublishChangesRequest(String sBackendBC, String sClientBC, String sSelection)
	{
		return publishChangesRequest(sBackendBC, sClientBC, sSelection);
	}

	/**
	 * Returns "0" after success and after failure alike; only the log records which one happened.
	 */
	public String serviceTaskUnPublishChangesRequest(String sBackendBC)
	{
		return unPublishChangesRequest(sBackendBC);
	}
}
