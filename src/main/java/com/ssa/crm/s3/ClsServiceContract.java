/*
 * Sends ServiceContract list, changes and unpublish requests via ClsPublishRequest, passing every
 * argument unchanged and returning its "1" or "0".
 */
package com.ssa.crm.s3;

import com.ssa.crm.s3.log.Log;

/**
 * The publish requests of the business object ServiceContract.
 */
public class ClsServiceContract extends ClsPublishRequest
{
	public ClsServiceContract(Log oLog)
	{
		super(oLog, "ServiceContract");
	}

	/**
	 * The batch size is parsed only after the request line is logged, so a bad value still leaves
	 * a log entry before "0" is returned.
	 */
	public String serviceContractPublishListRequest(String sBackendBC, String sClientBC, String sSelection, String sBatchSize)
	{
		return publishListRequest(sBackendBC, sClientBC, sSelection, sBatchSize);
	}

	public String serviceContractPublishChangesRequest(String sBackendBC, String sClientBC, String sSelection)
	{
		return publishChangesRequest(sBackendBC, sClientBC, sSelection);
	}

	public String serviceContractUnPublishChangesRequest(String sBackendBC)
	{
		return unPublishChangesRequest(sBackendBC);
	}
}
