/*
 * Binds the noun Item to ClsPublishRequest; each method forwards its arguments unchanged and
 * returns the base class's "1" or "0".
 */
package com.ssa.crm.s3;

import com.ssa.crm.s3.log.Log;

/**
 * The publish requests of the business object Item.
 */
public class ClsItem extends ClsPublishRequest
{
	public ClsItem(Log oLog)
	{
		super(oLog, "Item");
	}

	/**
	 * sBatchSize is parsed as an int; null or non-numeric text makes the request return "0".
	 */
	public String itemPublishListRequest(String sBackendBC, String sClientBC, String sSelection, String sBatchSize)
	{
		return publishListRequest(sBackendBC, sClientBC, sSelection, sBatchSize);
	}

	public String itemPublishChangesRequest(String sBackendBC, String sClientBC, String sSelection)
	{
		return publishChangesRequest(sBackendBC, sClientBC, sSelection);
	}

	public String itemUnPublishChangesRequest(String sBackendBC)
	{
		return unPublishChangesRequest(sBackendBC);
	}
}
