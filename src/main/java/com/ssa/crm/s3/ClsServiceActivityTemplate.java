/*
 * Maps the three ServiceActivityTemplate request methods onto ClsPublishRequest with that noun, so
 * logging, the Publisher call and the "1"/"0" answer happen in the base class.
 */
package com.ssa.crm.s3;

import com.ssa.crm.s3.log.Log;

/**
 * The publish requests of the business object ServiceActivityTemplate.
 */
public class ClsServiceActivityTemplate extends ClsPublishRequest
{
	public ClsServiceActivityTemplate(Log oLog)
	{
		super(oLog, "ServiceActivityTemplate");
	}

	/**
	 * sBatchSize must be integer text; otherwise the parse fails, its message is logged and the
	 * result is "0".
	 */
	public String serviceActivityTemplatePublishListRequest(String sBackendBC, String sClientBC, String sSelection, String sBatchSize)
	{
		return publishListRequest(sBackendBC, sClientBC, sSelection, sBatchSize);
	}

	public String serviceActivityTemplatePublishChangesRequest(String sBackendBC, String sClientBC, String sSelection)
	{
		return publishChangesRequest(sBackendBC, sClientBC, sSelection);
	}

	public String serviceActivityTemplateUnPublishChangesRequest(String sBackendBC)
	{
		return unPublishChangesRequest(sBackendBC);
	}
}
