/*
 * Gives the noun WageGroup its list, changes and unpublish requests, each delegating unchanged to
 * ClsPublishRequest for logging and the Publisher call.
 */
package com.ssa.crm.s3;

import com.ssa.crm.s3.log.Log;

/**
 * The publish requests of the business object WageGroup.
 */
public class ClsWageGroup extends ClsPublishRequest
{
	public ClsWageGroup(Log oLog)
	{
		super(oLog, "WageGroup");
	}

	/**
	 * sBatchSize must be integer text; otherwise the base class logs the parse error and returns
	 * "0".
	 */
	public String wageGroupPublishListRequest(String sBackendBC, String sClientBC, String sSelection, String sBatchSize)
	{
		return publishListRequest(sBackendBC, sClientBC, sSelection, sBatchSize);
	}

	public String wageGroupPublishChangesRequest(String sBackendBC, String sClientBC, String sSelection)
	{
		return publishChangesRequest(sBackendBC, sClientBC, sSelection);
	}

	public String wageGroupUnPublishChangesRequest(String sBackendBC)
	{
		return unPublishChangesRequest(sBackendBC);
	}
}
