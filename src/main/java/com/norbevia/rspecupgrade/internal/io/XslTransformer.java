/*
 * Declares one operation: transform a DOM document with the stylesheet at a URL.
 */
package com.norbevia.rspecupgrade.internal.io;

import com.norbevia.rspecupgrade.rsupgrade.internal.configuration.IConfiguration;

import java.net.URL;

import org.w3c.dom.Document;

public interface XslTransformer {

	Document performSingleXsltTransformation(Document sourceDoc, URL xslFile,
			IConfiguration config) throws Exception;
}
