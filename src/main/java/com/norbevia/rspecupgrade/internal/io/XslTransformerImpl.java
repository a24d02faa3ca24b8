/*
 * Runs XSLT transformations over DOM documents with the jd.xml library. Each public entry point
 * reduces its input to a list of compiled Stylesheets: a stylesheet URL, a stylesheet DOM, a
 * script name resolved through the configuration, or a list of files. That list goes to
 * pipelineStylesheets, which applies the stylesheets in order, feeds each output to the next step
 * and writes every step's result through XmlUtils. Stylesheets built from URLs are kept in a
 * shared weak cache under a lock. Library exceptions are rewrapped in this package's IOException.
 */
package com.norbevia.rspecupgrade.internal.io;

import com.norbevia.rspecupgrade.rsupgrade.internal.configuration.IConfiguration;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.WeakHashMap;

import jd.xml.util.XmlSource;
import jd.xml.xslt.Stylesheet;
import jd.xml.xslt.XsltException;
import jd.xml.xslt.XsltResult;
import jd.xml.xslt.parser.XsltParseException;
import jd.xml.xslt.result.DomResultBuilder;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

public class XslTransformerImpl implements XslTransformer {

	/**
	 * The instance method only adapts the interface to the static URL overload.
	 */
	public Document performSingleXsltTransformation(Document sourceDoc,
			URL xslFile, IConfiguration config) throws Exception {
		return singleXsltTransformation(sourceDoc, xslFile, config);
	}	
	
    /**
     * Goes through the URL cache, so repeated calls with an equal URL reuse the compiled
     * stylesheet while its entry lives.
     */
    public static Document singleXsltTransformation(Document sourceDoc, URL xslFile, IConfiguration config)
    throws Exception
    {
        Stylesheet transform = createStylesheet(xslFile);

        Document result = singleXsltTransformation(sourceDoc, transform, config);

        return result;
    }
    
    /**
     * A stylesheet given as a DOM is compiled again on every call and is never cached.
     */
    public static Document singleXsltTransformation(Document sourceDoc, Document transform, IConfiguration config)
        throws Exception
    {
        Stylesheet stylesheet = createStylesheet(transform);

        Document result = singleXsltTransformation(sourceDoc, stylesheet, config);

        return result;
    }
    
    /**
     * The configuration maps the script name to a URL, so this path also uses the cache.
     */
    public static Document singleXsltTransformation(Document spec, String scriptName, IConfiguration config)
    throws Exception
    {
    	URL script = config.getXslScript(scriptName);
    	
		return singleXsltTransformation(spec, script, config);
    }    
        

    public static Document singleXsltTransformation(Document sourceDoc, Stylesheet transform, IConfiguration config)
        throws Exception 
    {
        LinkedList<Stylesheet> transforms = new LinkedList<Stylesheet>();
        transforms.addLast(transform);
        Document result = pipelineStylesheets(sourceDoc,transforms,config);
        return result;
    }
    
    /**
     * An empty list returns src itself. Every file is compiled before any transform runs, so a bad
     * stylesheet fails before any output is produced.
     */
    public static Document pipelineXsltTransformationFiles(Document src, List<File> transformFiles, IConfiguration config)
        throws IOException
    {
    	if (transformFiles.isEmpty())
    		return src;
        try
        {
            LinkedList<Stylesheet> transformSources = new LinkedList<Stylesheet>();

            Iterator<File> iterTransforms = transformFiles.iterator();
            while (iterTransforms.hasNext())
            {
                File transform = iterTransforms.next();

                Stylesheet transformSource = createStylesheet(transform.toURI().toURL());
                transformSources.addLast(transformSource);
            }

            Document result = pipelineStylesheets(src, transformSources, config);

            return result;
        }
        catch (MalformedURLException e)
        {
            throw new IOException(e);
        }
    }

    /**
     * An empty list returns src itself. With stylesheets A and B, A(src) produces r1 and B(r1)
     * produces r2; r1 and r2 are both written as intermediates, and r2 is returned.
     */
    public static Document pipelineStylesheets(Document src, List<Stylesheet> transforms, IConfiguration config)
        throws IOException
    {
    	if (transforms.isEmpty())
    		return src;
    	
        try
        {
            Document result = null;
            
            Iterator<Stylesheet> iterTransforms = transforms.iterator();
            
            while (iterTransforms.hasNext()) {
            	Stylesheet styleSheet = iterTransforms.next();
                // Each step writes into a fresh shallow clone without children, so the step's
                // input is never overwritten while it is being read.
                result = (Document) src.cloneNode(false);

                XmlSource xsltSource = createXmlSource(src);
                XsltResult xsltResult = createXsltResult(result);

                styleSheet.transform(xsltSource, xsltResult);
                
                // Cleanup runs after each transform, before the result is written out or used as
                // the next step's input.
                xsltResult.cleanup();
                
                // Write output from intermediate steps, input to the next step
                XmlUtils.writeIntermediateDocument(result, null, config);                
                
                src = result;
            }
            return result;
        }
        catch (java.io.IOException e)
        {
            throw new IOException(e);
        }
        catch (XsltException e)
        {
            throw new IOException(e);
        }
        catch (SAXException e)
        {
            throw new IOException(e);
        }
    }
    
    private static XmlSource createXmlSource(Document doc) {
        XmlSource result = new XmlSource("file//tmp_in.xml", doc);
        return result;
    }

    private static XsltResult createXsltResult(Document doc) throws IOException {
        // Failure here surfaces as an IOException wrapping a NullPointerException rather than as
        // an unchecked exception.
        if (doc == null) {
            throw new IOException(new NullPointerException());
        }
        DomResultBuilder resultBuilder = new DomResultBuilder(doc);
        XsltResult result = new XsltResult(resultBuilder);
        return result;
    }

    public static Stylesheet createStylesheet(Document transform)
    throws XsltParseException, SAXException, java.io.IOException
    {
        // Every stylesheet DOM is given the same system id, built from this class's name.
        String uri = "http://rspecupgrade.norbevia.com/" + XslTransformerImpl.class.getName();
        final XmlSource source = new XmlSource(uri, transform);
        Stylesheet styleSheet = new Stylesheet();
        styleSheet.setup(source);
        return styleSheet;
    }

    public static Stylesheet createStylesheet(XmlSource transform) throws
    XsltParseException, SAXException, java.io.IOException
    {
        Stylesheet styleSheet = new Stylesheet();
        styleSheet.setup(transform);

        return styleSheet;
    }
    
    /**
     * The lock is held during compilation too, so concurrent callers wait for one another even
     * when they ask for different URLs.
     */
    public static Stylesheet createStylesheet(URL transformResource)
        throws IOException
    {
        try
        {
        	// The cache is shared, so access to it is synchronized
        	synchronized (cachedStylesheets)
        	{
        		Stylesheet result = null;

        		if (cachedStylesheets.containsKey(transformResource)) {
        			// Use weak hash so memory can be reclaimed when no longer in use
        			result = cachedStylesheets.get(transformResource);
        		}

        		// This covers both a missing key and an entry cleared between containsKey and get;
        		// in either case the stylesheet is compiled again and stored.
        		if (result == null) {
        			XmlSource transform = new XmlSource(transformResource);
        			result = createStylesheet(transform);
        			cachedStylesheets.put(transformResource, result);
        		}

        		return result;
        	}
        }
        catch (java.io.IOException e)
        {
            throw new IOException(e);
        }
        catch (XsltParseException e)
        {
            throw new IOException(e);
        }
        catch (SAXException e)
        {
            throw new IOException(e);
        }          
    }

	

	/**
	 * Keys are held weakly, so an entry is dropped once its URL key object is no longer reachable
	 * elsewhere. Lookups match by URL equality.
	 */
	private static WeakHashMap<URL, Stylesheet> cachedStylesheets = new WeakHashMap<URL,Stylesheet>();
}
