/*
 * Supplies MaintenancePlan-named publish requests that pass straight through to ClsPublishRequest,
 * where the request is logged and sent via Publisher.
 */
package com.ssa.crm.s3;

import com.ssa.crm.s3.log.Log;

/**
 * The publish requests of the business object MaintenancePlan.
 */
public class ClsMaintenancePlan extends ClsPublishRequest
{
	public ClsMaintenancePlan(Log oLog)
	{
		super(oLog, "MaintenancePlan");
	}

	public String maintenancePlanPublishListRequest(String sBackendBC, String sClientBC, String sSelection, String sBatchSize)
	{
		return publishListRequest(sBackendBC, sClientBC, sSelection, sBatchSize);
	}

	/**
	 * Exceptions from the backend do not reach the caller; they are logged by the base class, and
	 * "0" comes back.
	 */
	public String maintenancePlanPublishChangesRequest(String sBackendBC, String sClientBC, String sSelection)
	{
		return publishChangesRequest(sBackendBC, sClientBC, sSelection);
	}

	public String maintenancePlanUnPublishChangesRequest(String sBackendBC)
	{
		return unPublishChangesRequest(sBackendBC);
	}
}
