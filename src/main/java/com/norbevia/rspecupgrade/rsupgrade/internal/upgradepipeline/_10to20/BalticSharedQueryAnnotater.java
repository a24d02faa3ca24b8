package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._10to20;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.internal.xml.DomWalker;
import com.norbevia.rspecupgrade.internal.xml.XmlException;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification50;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Pipeline element that annotates frames (lists and repeaters) using a query
 * that is shared with other frames, and the shared queries themselves,
 * with the shareResultSet attribute. <br><br>
 *
 * A repeater without a refLevel is not eligible when the cube of its query
 * defines levels.
 */
public class BalticSharedQueryAnnotater implements UpgradePipelineElement
{
    /**
     * Map used to remember if a query defines a level in the associated
     * cube.
     * The key part of the map is the query name.
     * and the value part of the map is boolean indicating of the cube
     * corresponding with the query defines a level.
     */
    private Map<String,Boolean> queryDefinesLevelMap = new HashMap<String,Boolean>();

    /**
     * Class that examines element and builds, per query, a list of the
     * lists and repeaters that are eligible to share the query.
     */
    private class EligibleFramesExaminer implements DomWalker.Examiner
    {
	/**
	 * Keyed by refQuery; each list keeps its eligible frames in walk order.
	 */
	private Map<String,LinkedList<Element>> queriesToEligibleFramesMap = new HashMap<String,LinkedList<Element>>();
	private boolean wasExamined = false;
	@Override
	public DomWalker.SearchOrder examine(Element element) throws XmlException
	{
	    wasExamined = true;
	    final String elementName = XmlUtils.getName(element);
	    // A list is always eligible. A repeater is always eligible when it has a refLevel.
	    if (elementName.equals("list") || elementName.equals("repeater"))
	    {
		String queryName = element.getAttribute("refQuery");
		if (elementName.equals("repeater") && (element.hasAttribute("refLevel") == false))
		{
		    // A repeater without refLevel whose query is not in the querySet is never eligible.
		    if (queryDefinesLevelMap.containsKey(queryName) == false)
		    {
			// we don't know about this query
			return DomWalker.SearchOrder.proceed;
		    }
		    // This map is filled by loadQueryDefinesLevelMap, which must run before the walk.
		    Boolean definesGroup = queryDefinesLevelMap.get(queryName);			    
		    if (definesGroup)
		    {
			// query's cube defines levels => cannot share results
			return DomWalker.SearchOrder.proceed;
		    }
		}
		LinkedList<Element> frames;
		if (queriesToEligibleFramesMap.containsKey(queryName))
		{
		    frames = queriesToEligibleFramesMap.get(queryName);
		}
		else
		{
		    frames = new LinkedList<Element>();
		    queriesToEligibleFramesMap.put(queryName, frames);
		}
		frames.addLast(element);
	    }
	    return DomWalker.SearchOrder.proceed;
	}

	public Map<String,LinkedList<Element>> getQueriesToEligibleFramesMap()
	{
	    // Throws if the walker never passed any element to examine.
	    if (wasExamined == false)
	    {
		throw new IllegalStateException(
			"The examine method must be called before calling the getQueriesToEligibleFramesMap method.");
	    }
	    return queriesToEligibleFramesMap;
	}
    }

    /**
     * Class that examines an element to determine whether it defines levels.
     */
    private class CubeLevelsExaminer implements DomWalker.Examiner
    {
	private boolean wasExamined = false;
	private boolean definesLevels = false;
	
	@Override
	public DomWalker.SearchOrder examine(Element element) throws XmlException
	{
	    wasExamined = true;
	    final String elementName = XmlUtils.getName(element);
	    // The first level element found anywhere in the cube settles the answer, so the walk stops
	    // there.
	    if (elementName.equals("level"))
	    {
		definesLevels = true;
		return DomWalker.SearchOrder.stop;
	    }
	    return DomWalker.SearchOrder.proceed;
	}

	/**
	 * Returns whether or not the examine method identified any levels.
	 * @return true is levels were found.
	 */
	public boolean definesLevels()
	{
	    if (wasExamined == false)
	    {
		throw new IllegalStateException(
			"The examine method must be called before calling the definesLevels method.");
	    }
	    return definesLevels;
	}
    }

    private Map<String,LinkedList<Element>> getEligibleFrames(Element layoutList) throws UpgradeException
    {
	try
	{
	    EligibleFramesExaminer examiner = new EligibleFramesExaminer();
	    DomWalker.topDownWalkElements(layoutList, examiner);
	    return examiner.getQueriesToEligibleFramesMap();
	}
	catch (XmlException ex)
	{
	    throw new UpgradeException(ex);
	}
    }

    /**
     * Only direct BIQuery children of querySet are read. A repeated query name overwrites the
     * earlier entry. Entries from earlier upgrade calls on the same instance are kept.
     */
    private void loadQueryDefinesLevelMap(Element querySet) throws UpgradeException
    {
	NodeList biQueryNodes = XmlUtils.getChildElementsByName(querySet, "BIQuery");
	int nbQueries = biQueryNodes.getLength();
	for(int i=0;i<nbQueries;i++)
	{
	    Element aBIQuery = (Element)biQueryNodes.item(i);
	    String queryName = aBIQuery.getAttribute("name");
	    // findCube follows a cubeReference, so a query that only references a cube is judged by
	    // that cube's levels.
	    Element cube = BalticQueryFinder.findCube(querySet.getOwnerDocument(), aBIQuery);
	    boolean cubeDefinesLevel = false;
	    if (cube != null)
	    {
		CubeLevelsExaminer cubeExaminer = new CubeLevelsExaminer();
		try
		{
		    DomWalker.topDownWalkElements(cube, cubeExaminer);
		    cubeDefinesLevel = cubeExaminer.definesLevels();
		}
		catch (XmlException ex)
		{
		    throw new UpgradeException(ex);
		}
	    }
	    Boolean definesGroup = new Boolean(cubeDefinesLevel);
	    this.queryDefinesLevelMap.put(queryName, definesGroup);
	}
    }

    private void annotateFrames(Map<String,LinkedList<Element>> queriesToEligibleFramesMap) throws UpgradeException
    {
	Iterator<LinkedList<Element>> framesIter = queriesToEligibleFramesMap.values().iterator();
	while (framesIter.hasNext())
	{
	    LinkedList<Element> frames = framesIter.next();
	    // Only a query with two or more eligible frames is shared. A single frame is left
	    // unmarked.
	    if (frames.size() > 1)
	    {
		Iterator<Element> frameIter = frames.iterator();
		while (frameIter.hasNext())
		{
		    Element sharedFrame = frameIter.next();
		    sharedFrame.setAttribute(ReportSpecification50._shareResultSet, ReportSpecification50._true);
		}
	    }
	}
    }

    private void annotateQueries(Element querySet, Map<String,LinkedList<Element>> eligibleFrames) throws UpgradeException
    {
	if (eligibleFrames.isEmpty())
	{
	    return;
	}
	NodeList biQueryNodes = XmlUtils.getChildElementsByName(querySet, "BIQuery");
	int nbQueries = biQueryNodes.getLength();
	for(int i=0;i<nbQueries;i++)
	{
	    Element aBIQuery = (Element)biQueryNodes.item(i);
	    String queryName = aBIQuery.getAttribute("name");
	    if (eligibleFrames.containsKey(queryName))
	    {
		LinkedList<Element> frames = eligibleFrames.get(queryName);
		// This uses the same two-frame threshold as annotateFrames, so a query is marked only when
		// its frames are marked.
		if (frames.size() > 1)
		{
		    aBIQuery.setAttribute(ReportSpecification50._shareResultSet, ReportSpecification50._true);
		}
	    }
	}
    }

    /**
     * Constructor
     */
    public BalticSharedQueryAnnotater()
    {
    }

    /**
     * Upgrade the report specification.
     * Given a report specification that contains a layout list
     * and a query set, the frames that use the queries that can be shared
     * with other frames are annotated.<br>
     * @param origSpec the report specification to upgrade
     * @param upgradeSession UpgradeSessionContext for the current upgrade session
     * @return the upgraded report specification
     * @throws com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException
     */
    @Override 
    public Document upgrade(Document origSpec, UpgradeSessionContext upgradeSession)
					throws UpgradeException
    {
	if (origSpec == null)
	{
	    return origSpec;
	}

	final Element report = XmlUtils.getFirstChildElementByName(origSpec, "report");
	if (report == null)
	{
	    return origSpec;
	}

	final Element querySet = XmlUtils.getFirstChildElementByName(report, "querySet");
	if (querySet == null)
	{
	    return origSpec;
	}
	final Element layoutList = XmlUtils.getFirstChildElementByName(report, "layoutList");
	if (layoutList == null)
	{
	    return origSpec;
	}

	// This must run before getEligibleFrames, because the repeater rule reads the level map.
	this.loadQueryDefinesLevelMap(querySet);
	Map<String, LinkedList<Element>> eligibleFrames = this.getEligibleFrames(layoutList);
	this.annotateFrames(eligibleFrames);
	this.annotateQueries(querySet, eligibleFrames);

	// The document is changed in place; the same instance is written out and returned.
	XmlUtils.writeIntermediateDocument(origSpec, "v4_annotateSharedQueries", upgradeSession.getConfiguration());
	return origSpec;
    }
}
