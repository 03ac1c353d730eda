/*
 * Gives the noun ServiceEmployee its three publish requests, each delegating unchanged to
 * ClsPublishRequest for logging and the Publisher call.
 */
package com.ssa.crm.s3;

import com.ssa.crm.s3.log.Log;

/**
 * The publish requests of the business object ServiceEmployee.
 */
public class ClsServiceEmployee extends ClsPublishRequest
{
	public ClsServiceEmployee(Log oLog)
	{
		super(oLog, "ServiceEmployee");
	}

	public String serviceEmployeePublishListRequest(String sBackendBC, String sClientBC, String sSelection, String sBatchSize)
	{
		return publishListRequest(sBackendBC, sClientBC, sSelection, sBatchSize);
	}

	/**
	 * "1" is returned only when Publisher's count is above zero; no changes published, or an
	 * exception, gives "0".
	 */
	public String serviceEmployeePublishChangesRequest(String sBackendBC, String sClientBC, String sSelection)
	{
		return publishChangesRequest(sBackendBC, sClientBC, sSelection);
	}

	public String serviceEmployeeUnPublishChangesRequest(String sBackendBC)
	{
		return unPublishChangesRequest(sBackendBC);
	}
}
