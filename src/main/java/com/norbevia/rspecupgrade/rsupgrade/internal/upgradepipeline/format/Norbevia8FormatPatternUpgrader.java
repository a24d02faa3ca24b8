/*
 * Pipeline step that translates localized format pattern characters in the report's layouts from
 * the source specification version to the target one. It then writes an intermediate copy of the
 * document under the name localized_format_patterns. The report locale comes from the expression
 * locale. The work is handed to a FormatPatternUpgrader built with the target namespace, the
 * configuration and the translated messages, which receives the source namespace when called. A
 * document with no report or no layouts is returned unchanged, but the intermediate copy is still
 * written.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline.format;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.specification.ReportSpecification20;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline.tools.ExpressionLocale;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class Norbevia8FormatPatternUpgrader implements UpgradePipelineElement 
{
    /**
     * Both namespaces must be ones LocalizedPatternChars recognizes; otherwise an internal error
     * is thrown once layouts exist.
     */
    public Norbevia8FormatPatternUpgrader( String theSourceNamespace, String theTargetNamespace )
    {
        sourceNamespace = theSourceNamespace;
        targetNamespace = theTargetNamespace;
    }
    
    /*
     * upgrade() - run the upgrader
     */
    @Override
    public Document upgrade( Document origSpec, UpgradeSessionContext upgradeSession ) throws UpgradeException
    {
        upgradeFormatPatterns( origSpec, upgradeSession );

        // Runs after the patterns are rewritten, so the saved copy shows the translated
        // characters.
        XmlUtils.writeIntermediateDocument(origSpec, "localized_format_patterns", upgradeSession.getConfiguration());

        return origSpec;
    }
    
    private void upgradeFormatPatterns( Document origSpec, UpgradeSessionContext upgradeSession ) throws UpgradeException
    {
        // Looks up report directly under the document node.
        Element report = XmlUtils.getFirstChildElementByName( origSpec, ReportSpecification20._report );
        if ( report == null )
        {
            // no report defined, nothing to upgrade
            return;
        }
        
        // determine the locale the report's formats were authored in
        String reportLocale = ExpressionLocale.getExpressionLocaleString( origSpec, upgradeSession );
        
        // patch up all uses of formats.  No need to do this if there are no layouts
        Element layouts = XmlUtils.getFirstChildElementByName( report, ReportSpecification20._layouts );
        // Patterns are rewritten only under layouts; format elements elsewhere in the report are
        // not touched.
        if ( layouts == null )
            return;
        
        FormatPatternUpgrader upgrader = new FormatPatternUpgrader( targetNamespace, upgradeSession.getConfiguration(), upgradeSession.getTranslatedMessages() );
        // The source namespace selects the pattern characters to replace, and the target namespace
        // given to the constructor selects their replacements, position for position.
        upgrader.upgradeFormatPatterns( layouts, reportLocale, sourceNamespace );
    }
    
    private final String sourceNamespace;
    private final String targetNamespace;
}
