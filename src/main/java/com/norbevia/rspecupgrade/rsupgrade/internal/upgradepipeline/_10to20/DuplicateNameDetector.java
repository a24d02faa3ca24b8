package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._10to20;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.internal.xml.XmlException;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Message;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.MessageTemplate;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.RspecUpgradeMessage;

import java.util.HashSet;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * This class handles duplicate names of the following:
 * Queries
 * Data Items (under tabular models)
 * Level names - must be unique within a query
 * Dimension names - must be unique within a query
 * Layout pages
 * Variables
 *
 */
public class DuplicateNameDetector {

    /**
     * Main entry point for detecting and fixing any duplicate names
     * @param spec Specification that is being upgraded
     * @return v4 specification with duplicate names fixed
     * @throws UpgradeException 
     */
	public Document fixup( Document spec, UpgradeSessionContext upgradeSession ) throws UpgradeException {

        // Queries are fixed first, then variables across the whole report, then layout pages, each
        // with its own set of names.
        Element report = XmlUtils.getFirstChildElementByName( spec, "report" );
        
        // first deal with queries and all the pieces that are unique within the query
        fixupQuerySet( report, upgradeSession );

        // then the variables
        fixupVariableList( report, upgradeSession );

        // and the layout list is next
        fixupLayoutList( report, upgradeSession );

		// The same document is returned; every fix is made in place on its DOM.
		return spec;
	}

    /**
     * Read through the querySet looking for duplicate queries.  If found, remove (comment out) all but the last one.
     * @param report - report element
     */
    private void fixupQuerySet( Element report, UpgradeSessionContext upgradeSession ) throws UpgradeException {
        
        // With no querySet there are no queries to compare, so dimensions, levels and data items
        // are not checked either.
        Element querySet = XmlUtils.getFirstChildElementByName( report, "querySet" );
        if( querySet == null ){
            return;
        }
        NodeList queryNodes = XmlUtils.getChildElementsByName( querySet, "BIQuery" );
        if( queryNodes == null ){
            return;
        }
        // walk through the list of queries looking for duplicate names
        int nQueries = queryNodes.getLength();
        // Sized to the query count because at most that many distinct names can be added.
        HashSet<String> queryNames = new HashSet<String>( nQueries );
        // note that we are looping from the bottom up which means that we will remove all but the last query with duplicate names
        for( int i = nQueries-1; i >= 0; i-- ){
            // Walking downward also means that if the list shrinks when a node is commented out,
            // the indices still to visit are unaffected.
            Element query = (Element) queryNodes.item( i );
            // getAttribute returns "" when the attribute is absent, so unnamed queries are grouped
            // under "" and all but the last are removed, unlike fixupNames, which skips unnamed
            // elements.
            String queryName = query.getAttribute( "name" );
            if( queryNames.contains( queryName ) ){
                // duplicate query name so remove it
                MessageTemplate msg = RspecUpgradeMessage.RSU_SPC_DUPLICATE_BALTIC_QUERY_REMOVED( queryName );
                // upgrade note must be added before commenting out otherwise we won't be able to get the xpath to the node
                upgradeSession.getUpgradeNotes().addUpgradeNote( query, Message.SEVERITY_INFO, msg );
                try{
                    upgradeSession.getXmlCommentOutTool().commentOutNode( query, msg );
                }
                catch( XmlException e ){
                    UpgradeException.throwNestedException( e );
                }
            }
            else {
                // first time we've seen this query name so add to hash set
                queryNames.add( queryName );
                // and look at all the other things in the query that have the potential to be duplicates
                fixupNames( query, "dimension", false, true, upgradeSession );
                // Only surviving queries are scanned. Dimensions and levels are matched at any
                // depth in the query and renamed, so the same name in two different queries is
                // left alone.
                fixupNames( query, "level", false, true, upgradeSession );
                // process each of the tabularModels in the query
                fixupTabularModels( query, upgradeSession );
            }
        }
    }
    
    /**
     * Look for all tabularModels in the query and process each one.
     * There may be more than one.
     * @param query - the query cast to Element
     * @throws UpgradeException 
     */
    private void fixupTabularModels( Element query, UpgradeSessionContext upgradeSession ) throws UpgradeException {

        // find the tabularModel element if there is one
        NodeList tabularModelList = query.getElementsByTagName( "tabularModel" );
        if( tabularModelList == null ){
            return;
        }
        int nNodes = tabularModelList.getLength();
        // Each tabularModel keeps its own name set, so a data item name may repeat across models.
        // Only its direct dataItem children are compared.
        for( int i = 0; i < nNodes; i++ ){
            Element tabularModelElement = (Element) tabularModelList.item( i );
            // fix all the duplicate data items by renaming them
            fixupNames( tabularModelElement, "dataItem", true, true, upgradeSession );
        }
    }
    
    /**
     * Convenience method to get layoutList and go drill down next level
     * @param reportElement - Element representation of the report
     */
    private void fixupLayoutList( Element reportElement, UpgradeSessionContext upgradeSession ) throws UpgradeException {
        Element layoutListElement = XmlUtils.getFirstChildElementByName( reportElement, "layoutList");
        if( layoutListElement != null ){
            fixupPageSets( layoutListElement, upgradeSession );
        }
    }
    
    /**
     * Convenience method to get pageSet and go drill down a level
     * @param layoutListElement
     */
    private void fixupPageSets( Element layoutListElement, UpgradeSessionContext upgradeSession ) throws UpgradeException {

        // get all pageSets in the layoutList
        NodeList pageSetNodes = layoutListElement.getElementsByTagName( "pageSet" );
        if( pageSetNodes == null ){
            return;
        }
        // Pages are matched at any depth, so a page inside a nested pageSet is compared both in
        // its own pageSet and in each enclosing one.
        int nPages = pageSetNodes.getLength();
        for( int i = 0; i < nPages; i++ ){
            // get the pageSet element
            Element pageSetElement = (Element) pageSetNodes.item( i );
            // rename pages with duplicate names
            fixupNames( pageSetElement, "page", false, true, upgradeSession );
        }
    }
    
    /**
     * Variables with duplicate names anywhere in the report (including nested ones)
     * are removed (commented out).
     * @param report
     */
    void fixupVariableList( Element report, UpgradeSessionContext upgradeSession ) throws UpgradeException {
        // variables removed rather than renamed
        fixupNames( report, "variable", false, false, upgradeSession );
    }
    
    /**
     * Search nameSet looking for new name = oldName concatenated with successively higher integers from 2 to n 
     * @param nameSet - container of all names
     * @param oldName - the current name
     * @return - a unique name
     */
    private String makeNewName( Set<String> nameSet, String oldName ){
        StringBuffer newName = null;
        // i is incremented before first use, so the first candidate is "_2". Example: with {"Q",
        // "Q_2"} already used, "Q" becomes "Q_3".
        int i = 1;
        // search from 2 to infinity looking for a name that's not in the map
        do {
            // use 2 so the counter starts out at 2
            i++;
            newName = new StringBuffer( oldName );
            newName.append( "_" );
            newName.append( i );
        }
        while( nameSet.contains( newName.toString())); 
        return newName.toString();
    }
    
    /**
     * Rename the duplicate element by appending a numeric suffix (such as "_2") to the end of the name
     * @param theElement - the rogue element
     * @param elementNames - a set of all names for this tag for this container
     */
    void renameDuplicate( Element theElement, Set<String> elementNames, UpgradeSessionContext upgradeSession ) throws UpgradeException {
        String nameAttributeValue = theElement.getAttribute( "name" );
        // The new name is checked only against names seen so far in this container, not later
        // siblings. Example: A, A, A_2 becomes A, A_2, A_2_2, because the third element now
        // collides.
        String newName = makeNewName( elementNames, nameAttributeValue );
        // setting the named property to the new name is easy
        theElement.setAttribute( "name", newName );
        // now we must add it to the set of names at this level to catch any more duplicates while making sure we don't
        // accidentally update the name to a previously existing name
        elementNames.add( newName );
        // get the parent element name for the note
        Element parentElement = XmlUtils.getParentElement( theElement );
        String parentElementTagName = XmlUtils.getName( parentElement );
        String elementTagName = XmlUtils.getName( theElement );
        MessageTemplate message = RspecUpgradeMessage.RSU_SPC_DUPLICATE_ELEMENT_RENAMED( "name", elementTagName, parentElementTagName, nameAttributeValue, newName );
        // The note records both the old and the new name, since the element now carries the new
        // one.
        upgradeSession.getUpgradeNotes().addUpgradeNote( theElement, Message.SEVERITY_ERROR, message, true );
    }

    /**
     * Remove (comment out) the duplicate element from the spec
     */
    void removeDuplicate( Element theElement, UpgradeSessionContext upgradeSession ) throws UpgradeException {
        try{
            // get the name to put in the note
            String nameAttributeValue = theElement.getAttribute( "name" );
            // get the parent element name for the note
            Element parentElement = XmlUtils.getParentElement(theElement);
            String parentElementTagName = XmlUtils.getName( parentElement );
            String elementTagName = XmlUtils.getName( theElement );
            MessageTemplate message = RspecUpgradeMessage.RSU_SPC_DUPLICATE_ELEMENT_REMOVED( "name", elementTagName, parentElementTagName, nameAttributeValue );
            // upgrade note must be added before commenting out node otherwise we won't be able to find the place to add the note
            upgradeSession.getUpgradeNotes().addUpgradeNote( theElement, Message.SEVERITY_ERROR, message );
            // now we can comment it out of the specification
            upgradeSession.getXmlCommentOutTool().commentOutNode( theElement, message );
        }
        catch( XmlException e ){
            UpgradeException.throwNestedException( e );
        }
    }
    
    /**
     *
     * @param parentElement - Container tag (ex. querySet or variableList)
     * @param elementTagName - Name of the tag we're looking for (ex. query, variable)
     * @param childNodesOnly - need flag so we can tell if we're looking for dataItem under query or under level
     * @param rename - a flag to indicate the duplicate should be renamed (true) or removed (false)
     */
    private void fixupNames( Element parentElement, String elementTagName, boolean childNodesOnly, boolean rename, UpgradeSessionContext upgradeSession ) throws UpgradeException {     
        // a set of all the existing names of the tag we're looking for (ex. query, variable)
        // will pass this to renameDuplicate() and mutate as new names are assigned
        HashSet<String> elementNames = new HashSet<String>();
        // Direct children only when set; otherwise all descendants in document order.
        NodeList nodeList = null;
        if( childNodesOnly ){
            nodeList = XmlUtils.getChildElementsByName(parentElement, elementTagName);
        }
        else {
            nodeList = parentElement.getElementsByTagName( elementTagName );
        }
        if( nodeList == null ){
            return;
        }
        int nNodes = nodeList.getLength();
        // The count is read once before any element is renamed or removed.
        Element[] elements = new Element[ nNodes ];
        for( int i = 0; i < nNodes; i++ ){
            elements[ i ] = (Element) nodeList.item( i );
        }
        for( int i =0; i < nNodes; i++ ){
            // get one of the desired tag
            Element theElement = elements[ i ];                
            String nameAttributeValue = theElement.getAttribute( "name" );
            // skip elements without a name
            if( nameAttributeValue.length() > 0 ){
                // The first occurrence in document order is kept and later ones are changed. For
                // variables this keeps the first, while queries keep the last.
                if( elementNames.contains( nameAttributeValue )){
                    if( rename ){
                        // must rename
                        renameDuplicate( theElement, elementNames, upgradeSession );
                    }
                    else {
                        // duplicate; must remove
                        removeDuplicate( theElement, upgradeSession );
                    }
                }
                else {
                    // first time seen so add to set
                    elementNames.add( nameAttributeValue );
                }
            }
        }
    }
}
