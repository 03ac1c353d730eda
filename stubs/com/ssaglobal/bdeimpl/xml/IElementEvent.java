/*
 * Stand-in for the BDE event bus: an event that the ERP publishes for an entity.
 */
package com.ssaglobal.bdeimpl.xml;

import org.w3c.dom.Node;

public interface IElementEvent
{
	String getEntity();

	Node getData();

	Boolean getHasMoreBatches();

	String getAction();

	String getTimeStamp();

	IElementIterator getIterator();
}
