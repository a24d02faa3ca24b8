package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._10to20;

import com.norbevia.rspecupgrade.internal.expressionparser.crx.CrxParser;
import com.norbevia.rspecupgrade.internal.expressionparser.crx.CrxParserException;
import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.BooleanValue;
import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.ExpressionList;
import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.FunctionExpression;
import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.IExpression;
import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.StringLiteralExpression;
import com.norbevia.rspecupgrade.internal.expressionparser.parsetree.TextualLiteralExpression;
import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Message;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.MessageTemplate;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.RspecUpgradeMessage;

import java.io.StringReader;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * This class is used to replace function names in an upgraded Baltic report.
 * When a V4 report is upgraded, method upgradeFunctions should be called.
 */
public class FunctionReplacement {

    /**
     * The same locale is used to parse each expression and to write it back as text.
     */
    private Locale expressionLocale;

    /**
     *  Constructor
     *  @param expressionLocale - locale in effect for conversion
     */
    public FunctionReplacement(Locale expressionLocale)    
    {
       this.expressionLocale=expressionLocale;
    }
    
    /**
     * Upgrade the functions in all of the report expressions
     * within a specification.
     * 
     * The following upgrades are done:
     * 
     * -   ReportOption('metadataModel') is replaced with
     *     ModelPath(). This function no longer requires any arguments.
     *     
     * @param v4Spec - V4 conversion of an upgraded Baltic report specification
     * @param upgradeSession - conversion session properties
     * @return v4Spec - specification with function upgraded
     * @throws UpgradeException 
     */
    public Document upgradeFunctions( Document v4Spec, UpgradeSessionContext upgradeSession )
        throws UpgradeException
    {
        // A null spec is passed through unchanged.
        if( v4Spec == null ){
            return v4Spec;
        }

        // get a list of all report expressions
        List<Element> expressions = BalticReportExpressions.getReportExpressions( v4Spec );
        if( expressions.isEmpty()){
            // if list is empty then we're done
            return v4Spec;
        }
        // build a replacement map
        Hashtable<FunctionExpression, FunctionExpression> replacements =
        new Hashtable<FunctionExpression, FunctionExpression>();

        // build a function object for ReportOption(metadataModel)
        ExpressionList parameters = new ExpressionList();
        // Only the one-argument form with 'metadataModel' is put in the map; ReportOption with any
        // other argument is not a key.
        TextualLiteralExpression metadataModelParameter =
                    new StringLiteralExpression("'metadataModel'");
        parameters.add( metadataModelParameter );
        FunctionExpression oldFunction = new FunctionExpression( "ReportOption", parameters );
 
        // build a replacement function without parameters
        ExpressionList newParameters = new ExpressionList();
        // ModelPath takes no arguments, so the replacement is built with an empty parameter list.
        FunctionExpression newFunction = new FunctionExpression( "ModelPath", 
                        newParameters );
        replacements.put( oldFunction, newFunction );

        // get the report element of the spec
        Element report = XmlUtils.getFirstChildElementByName(  v4Spec, "report" );
        // Expressions were already gathered from the whole document; this check only stops
        // processing when there is no report element.
        if( report == null ){
            return v4Spec;
        }

        // process each report expression        
        Iterator<Element> iter = expressions.iterator();
        while( iter.hasNext()){
            Element expression = iter.next();
            replace( expression, replacements, upgradeSession );
        }
        
    	return v4Spec;
    }

    /**
     * Replace the functions in the specified expression
     * @param expressionElement Element containing report expression
     * @param replacements  Function name mapping
     * @param upgradeSession - persistant properties
     * @throws UpgradeException 
     */
    private void replace( Element expressionElement,
            Hashtable<FunctionExpression, FunctionExpression> replacements, UpgradeSessionContext upgradeSession )
        throws UpgradeException
    {
        String expression = XmlUtils.getText(expressionElement);
        StringReader reader = new StringReader(expression);

        // Parse the expression
        IExpression parseTree ;
        try {
            // A new parser is made for each expression, reading from the element's text.
            CrxParser parser = new CrxParser(reader, expressionLocale, upgradeSession.getTranslatedMessages() );
            parseTree = parser.start();
        } catch (CrxParserException ex) {
            // Add error message
            MessageTemplate message = RspecUpgradeMessage.RSU_UPG_CRX_PARSER_ERROR_2(expression, ex.getLocalizedMessage()); 
            // A parse failure leaves this expression's text as it was and records a note; the
            // remaining expressions are still processed.
            upgradeSession.getUpgradeNotes().addUpgradeNote(expressionElement, Message.SEVERITY_ERROR, message);
            return;
        }

        // replace the expression
        BooleanValue changed = new BooleanValue((false));
        parseTree = parseTree.replace(replacements, changed);

        // update the expression
        if (changed.get()) {
            // convert the parse tree back to text
            String newExpression = parseTree.toString( expressionLocale );

            // delete existing expression
            XmlUtils.removeChildren( expressionElement );
            Document doc = expressionElement.getOwnerDocument();
            // append the new expression
            Node newExpressionTextNode = doc.createTextNode( newExpression );
            // After removeChildren the element holds just this single text node.
            expressionElement.appendChild( newExpressionTextNode );  
        }
    }
}
