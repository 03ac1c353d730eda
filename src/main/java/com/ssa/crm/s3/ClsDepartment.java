/*
 * Offers Department-named list, changes and unpublish requests that delegate unchanged to
 * ClsPublishRequest, which does the logging and the Publisher call.
 */
package com.ssa.crm.s3;

import com.ssa.crm.s3.log.Log;

/**
 * The publish requests of the business object Department.
 */
public class ClsDepartment extends ClsPublishRequest
{
	public ClsDepartment(Log oLog)
	{
		super(oLog, "Department");
	}

	public String departmentPublishListRequest(String sBackendBC, String sClientBC, String sSelection, String sBatchSize)
	{
		return publishListRequest(sBackendBC, sClientBC, sSelection, sBatchSize);
	}

	public String departmentPublishChangesRequest(String sBackendBC, String sClientBC, String sSelection)
	{
		return publishChangesRequest(sBackendBC, sClientBC, sSelection);
	}

	/**
	 * The answer is "0" whether or not the unpublish succeeded; the log tells the two cases apart.
	 */
	public String departmentUnPublishChangesRequest(String sBackendBC)
	{
		return unPublishChangesRequest(sBackendBC);
	}
}
