/*
 * Stand-in for the BDE event bus: the elements of an event, as DOM nodes.
 */
package com.ssaglobal.bdeimpl.xml;

import org.w3c.dom.Node;

public interface IElementIterator
{
	boolean hasMoreElements();

	Node nextElement();
}
