package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._10to20;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;

import java.util.Hashtable;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Contains the information read from the alias maps defined in a v4
 * specification.
 */
public class AliasMap{
  /**
   * Default constructor
   * @param v4Spec The v4 specification containing the query map
   * information.
   */
  public AliasMap(Document v4Spec){
    // retrieveQueryMap returns null when the spec has no report, no ret element or no queryMap
    // entries. Substituting an empty table keeps the other methods free of null checks.
    queryMap = retrieveQueryMap(v4Spec);
    if (null == queryMap){
      queryMap = new Hashtable<String,String>();
    }
  }
  
  /**
   * Get the new query name corresponding to a given old query name.
   * @param oldQuery The name of the query for the old data item.
   * @return The name of the query for the new data item. Same as
   * <code>oldQuery</code> if this alias is not ignored.
   */
  public String getNewQueryName(String oldQuery){
    // An unmapped query keeps its own name. With the map {Q1 -> Q2}, Q1 gives Q2 and Q3 gives Q3.
    if (queryMap.containsKey(oldQuery)){
      return queryMap.get(oldQuery);
    }
    return oldQuery;
  }
  
  /**
   * Indicates whether or not a given query is mapped.
   * @param queryName The name of the query to check.
   * @return true if this query is mapped to another in the map
   * of ignored queries. false if <code>queryName</code> new name is
   * the same than <code>queryName</code>.
   */
  public boolean isMapped(String queryName){
    return queryMap.containsKey(queryName);
  }
  
  /**
   * Determines whether this query map is "empty" i.e. that it does
   * not contain any query mappings.
   * @return true if this query map does not contain any mapping
   * different than the identity.
   */
  public boolean isIdentityMap(){
    // This works because retrieveQueryMap never stores a query mapped to itself, so an empty table
    // means only identity mappings were declared.
    return queryMap.isEmpty();
  }
  
  /**
   * Read the query map info from a Cartesian spec.
   * @param v4Spec The Cartesian spec.
   * @return A list of all the query data item alias maps, or null if
   * there is none.
   */
  private Hashtable<String,String> retrieveQueryMap(Document v4Spec){   
    Element report = XmlUtils.getFirstChildElementByName(v4Spec, "report");
    if (null == report){
      return null;
    }
    Element ret = XmlUtils.getFirstChildElementByName(report, "ret");
    if (null == ret){
      return null;
    }

    // getElementsByTagName matches queryMap elements at any depth under ret, not only its direct
    // children.
    NodeList mappings 
        = ret.getElementsByTagName("queryMap");
    int nbMappings = mappings.getLength(); 
    if ( 0 == nbMappings ){
      return null;
    }

    Hashtable<String,String> result = new Hashtable<String,String>(nbMappings);
    for (int mappingNb = 0; mappingNb < nbMappings; mappingNb++)
    {
      Element queryMap = (Element)(mappings.item(mappingNb));
      String to = queryMap.getAttribute("equiv");
      String from = queryMap.getAttribute("ignored");
      
      // Mappings of a query onto itself are dropped so that isIdentityMap can test for emptiness.
      // If the same ignored name appears twice, the later entry overwrites the earlier one.
      if (! (to.equals(from)) ){
        result.put(from, to);
      }        
    }
    
    return result;
  }
  
  // The map
  private Hashtable<String,String> queryMap;
}
