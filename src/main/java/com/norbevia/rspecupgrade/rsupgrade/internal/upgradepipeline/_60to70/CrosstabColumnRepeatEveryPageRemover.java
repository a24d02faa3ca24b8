/*
 * Walks every crosstabColumns element in a report specification and, through its crosstab nodes,
 * finds node members that carry a repeatEveryPage attribute. Each such attribute gets an
 * informational upgrade note and is then commented out through the session's comment-out tool. The
 * walk is depth-first: a node list container yields crosstabNode children, and each node visits
 * its crosstabNodeMembers groups before its crosstabNestedNodes. Nested nodes re-enter the node
 * list step, so mutual recursion covers nesting of any depth. The document is changed in place and
 * returned.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._60to70;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.internal.xml.XmlCommentOutTool;
import com.norbevia.rspecupgrade.internal.xml.XmlException;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Message;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.MessageTemplate;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.RspecUpgradeMessage;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification70;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline.tools.IUpgradeNotes;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class CrosstabColumnRepeatEveryPageRemover implements UpgradePipelineElement
{

  public CrosstabColumnRepeatEveryPageRemover()
  {
  }

  /**
   * The same message template serves as both the note text and the comment text. The note is added
   * before the comment-out step, so it stays recorded even if commenting out fails.
   */
  private void removeAttribute(Attr repeatEveryPage, UpgradeSessionContext upgradeSession) throws UpgradeException
  {
      MessageTemplate message = RspecUpgradeMessage.RSU_SPC_CROSSTABCOLUMN_REPEATEVERYPAGE_REMOVED ();
       
      IUpgradeNotes upgradeNotes = upgradeSession.getUpgradeNotes();      
      upgradeNotes.addUpgradeNote(repeatEveryPage, Message.SEVERITY_INFO, message );          

      XmlCommentOutTool commentOutTool = upgradeSession.getXmlCommentOutTool();    
      try
      {
        commentOutTool.commentOutNode(repeatEveryPage, message);
      }
      catch(XmlException e)
      {
          // An XmlException from the comment-out tool is handed to
          // UpgradeException.throwNestedException instead of being ignored.
          UpgradeException.throwNestedException(e);
      }

  } 

  private void fixNodeMember(Element crosstabNodeMember, UpgradeSessionContext upgradeSession) throws UpgradeException 
  {
      // getAttributeNode returns null when the member has no repeatEveryPage attribute, so such
      // members are left untouched and get no note.
      Attr attr = crosstabNodeMember.getAttributeNode(ReportSpecification70._repeatEveryPage);
      if (attr!=null)
        removeAttribute(attr, upgradeSession);
      
  }
  
  private void fixNodeMembers(Element crosstabNodeMembers, UpgradeSessionContext upgradeSession) throws UpgradeException 
  {
      NodeList nodeMemberList = XmlUtils.getChildElementsByName(crosstabNodeMembers, ReportSpecification70._crosstabNodeMember);
      int nbNodeMemeber = nodeMemberList.getLength();
      for (int i=0; i<nbNodeMemeber; ++i)
      {
          Element nodeMember = (Element)nodeMemberList.item(i);
          fixNodeMember(nodeMember, upgradeSession);
      }
  }
  
  /**
   * Nested nodes hold the same crosstabNode children as a column, so this re-enters
   * fixCrosstabNodeListType; the recursion ends when a node has no crosstabNestedNodes child.
   */
  private void fixNestedNodes(Element crosstabNestedNodes, UpgradeSessionContext upgradeSession) throws UpgradeException 
  {
      fixCrosstabNodeListType(crosstabNestedNodes, upgradeSession);
  }

  private void fixCrosstabNodeMemberChildren(Element crosstabNode, UpgradeSessionContext upgradeSession) throws UpgradeException 
  {
      NodeList nodeMembersList = XmlUtils.getChildElementsByName(crosstabNode, ReportSpecification70._crosstabNodeMembers);
      int nbNodeMemebers = nodeMembersList.getLength();
      for (int i=0; i<nbNodeMemebers; ++i)
      {
          Element nodeMembers = (Element) nodeMembersList.item(i);
          fixNodeMembers(nodeMembers, upgradeSession);
      }
  }

  private void fixCrosstabNestedNodesChildren(Element crosstabNode, UpgradeSessionContext upgradeSession) throws UpgradeException 
  {
      NodeList nestedNodesList = XmlUtils.getChildElementsByName(crosstabNode, ReportSpecification70._crosstabNestedNodes); 
      int nbNestedNodes = nestedNodesList.getLength();
      for (int i=0; i<nbNestedNodes; ++i)
      {
          Element nestedNodes = (Element)nestedNodesList.item(i);
          fixNestedNodes(nestedNodes, upgradeSession);
      }
  }
  
  /**
   * Members are handled before nested nodes, so notes for a node's own members are added before
   * those of its nested nodes.
   */
  private void fixCrosstabNode(Element crosstabNode, UpgradeSessionContext upgradeSession) throws UpgradeException 
  {
      fixCrosstabNodeMemberChildren(crosstabNode, upgradeSession);
      fixCrosstabNestedNodesChildren(crosstabNode, upgradeSession);
  }

  private void fixCrosstabNodeListType(Element crosstabNodeListContainer, UpgradeSessionContext upgradeSession) throws UpgradeException 
  {
      NodeList nodeList = XmlUtils.getChildElementsByName(crosstabNodeListContainer, ReportSpecification70._crosstabNode);
      int nbNodes = nodeList.getLength();
      for (int i=0; i<nbNodes; ++i)
      {
          Element node = (Element)nodeList.item(i);
          fixCrosstabNode(node, upgradeSession);
      }
  }
  
  private void fixColumn(Element crosstabColumn, UpgradeSessionContext upgradeSession) throws UpgradeException 
  {
      fixCrosstabNodeListType(crosstabColumn, upgradeSession);
  }



   public Document upgrade(Document origSpec, UpgradeSessionContext upgradeSession) throws UpgradeException 
   {        
      // getElementsByTagName finds crosstabColumns elements at any depth of the document, in
      // document order.
      NodeList crosstabColumnsList = origSpec.getElementsByTagName(ReportSpecification70._crosstabColumns);
      int nbCrosstabColumns = crosstabColumnsList.getLength();
      for (int i=0; i<nbCrosstabColumns; ++i)
      {
          Element crosstabColumn = (Element) crosstabColumnsList.item(i);
          fixColumn(crosstabColumn, upgradeSession);
      }
      // The same Document object is returned, since all changes were made in place.
      return origSpec;
   }
}
