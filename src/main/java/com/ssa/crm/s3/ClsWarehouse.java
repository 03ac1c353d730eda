/*
 * Routes publish requests for the noun Warehouse to ClsPublishRequest without changing any
 * argument, and returns its "1" or "0".
 */
package com.ssa.crm.s3;

import com.ssa.crm.s3.log.Log;

/**
 * The publish requests of the business object Warehouse.
 */
public class ClsWarehouse extends ClsPublishRequest
{
	public ClsWarehouse(Log oLog)
	{
		super(oLog, "Warehouse");
	}

	public String warehousePublishListRequest(String sBackendBC, String sClientBC, String sSelection, String sBatchSize)
	{
		return publishListRequest(sBackendBC, sClientBC, sSelection, sBatchSize);
	}

	/**
	 * "1" is returned only when Publisher's count is above zero; a count of zero or an exception
	 * gives "0".
	 */
	public String warehousePublishChangesRequest(String sBackendBC, String sClientBC, String sSelection)
	{
		return publishChangesRequest(sBackendBC, sClientBC, sSelection);
	}

	public String warehouseUnPublishChangesRequest(String sBackendBC)
	{
		return unPublishChangesRequest(sBackendBC);
	}
}
