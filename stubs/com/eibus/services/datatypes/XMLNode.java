/*
 * Stand-in for the XMLNode data type of the event middleware: serialises a DOM node.
 */
package com.eibus.services.datatypes;

import java.io.StringWriter;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Node;

public class XMLNode
{
	// The node as XML text, with its <?xml ...?> declaration.
	public static String FromXmlNode2String(Node oNode) throws Exception
	{
		Transformer oTransformer = TransformerFactory.newInstance().newTransformer();
		oTransformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "no");
		StringWriter oWriter = new StringWriter();
		oTransformer.transform(new DOMSource(oNode), new StreamResult(oWriter));
		return oWriter.toString();
	}
}
