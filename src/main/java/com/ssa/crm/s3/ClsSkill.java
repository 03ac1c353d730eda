/*
 * Provides Skill-named list, changes and unpublish requests that delegate unchanged to
 * ClsPublishRequest.
 */
package com.ssa.crm.s3;

import com.ssa.crm.s3.log.Log;

/**
 * The publish requests of the business object Skill.
 */
public class ClsSkill extends ClsPublishRequest
{
	public ClsSkill(Log oLog)
	{
		super(oLog, "Skill");
	}

	public String skillPublishListRequest(String sBackendBC, String sClientBC, String sSelection, String sBatchSize)
	{
		return publishListRequest(sBackendBC, sClientBC, sSelection, sBatchSize);
	}

	/**
	 * Gives "1" only when Publisher reports more than zero elements published; otherwise, or on an
	 * exception, "0".
	 */
	public String skillPublishChangesRequest(String sBackendBC, String sClientBC, String sSelection)
	{
		return publishChangesRequest(sBackendBC, sClientBC, sSelection);
	}

	public String skillUnPublishChangesRequest(String sBackendBC)
	{
		return unPublishChangesRequest(sBackendBC);
	}
}
