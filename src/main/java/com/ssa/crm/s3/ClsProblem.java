/*
 * Gives the noun Problem its list, changes and unpublish requests, each delegating unchanged to
 * ClsPublishRequest for logging and the Publisher call.
 */
package com.ssa.crm.s3;

import com.ssa.crm.s3.log.Log;

/**
 * The publish requests of the business object Problem.
 */
public class ClsProblem extends ClsPublishRequest
{
	public ClsProblem(Log oLog)
	{
		super(oLog, "Problem");
	}

	/**
	 * A batch size such as "50" is parsed to 50; text that is not an integer gives "0" with the
	 * error logged.
	 */
	public String problemPublishListRequest(String sBackendBC, String sClientBC, String sSelection, String sBatchSize)
	{
		return publishListRequest(sBackendBC, sClientBC, sSelection, sBatchSize);
	}

	public String problemPublishChangesRequest(String sBackendBC, String sClientBC, String sSelection)
	{
		return publishChangesRequest(sBackendBC, sClientBC, sSelection);
	}

	public String problemUnPublishChangesRequest(String sBackendBC)
	{
		return unPublishChangesRequest(sBackendBC);
	}
}
