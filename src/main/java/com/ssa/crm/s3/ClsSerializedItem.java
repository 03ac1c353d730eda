/*
 * Routes SerializedItem list, changes and unpublish requests unchanged to ClsPublishRequest, which
 * logs them and calls Publisher on the backend component.
 */
package com.ssa.crm.s3;

import com.ssa.crm.s3.log.Log;

/**
 * The publish requests of the business object SerializedItem.
 */
public class ClsSerializedItem extends ClsPublishRequest
{
	public ClsSerializedItem(Log oLog)
	{
		super(oLog, "SerializedItem");
	}

	public String serializedItemPublishListRequest(String sBackendBC, String sClientBC, String sSelection, String sBatchSize)
	{
		return publishListRequest(sBackendBC, sClientBC, sSelection, sBatchSize);
	}

	public String serializedItemPublishChangesRequest(String sBackendBC, String sClientBC, String sSelection)
	{
		return publishChangesRequest(sBackendBC, sClientBC, sSelection);
	}

	/**
	 * Gives "0" after success and after failure alike; the log records which one occurred.
	 */
	public String serializedItemUnPublishChangesRequest(String sBackendBC)
	{
		return unPublishChangesRequest(sBackendBC);
	}
}
