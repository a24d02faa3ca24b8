package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline._10to20;

import com.norbevia.rspecupgrade.internal.io.XmlUtils;
import com.norbevia.rspecupgrade.internal.io.XslTransformerImpl;
import com.norbevia.rspecupgrade.rsupgrade.internal.engine.UpgradeSessionContext;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.upgraders.UpgradePipelineElement;

import org.w3c.dom.Document;

/**
 * This class uses the xslt RSUpgradeCleanupXMLAttributes.xsl
 * to clean up the XML attributes of the specification.
 */
public class BalticCleanupXmlAttributes implements UpgradePipelineElement {

    /**
     * Transform the input specification into another one using the
     * Xml Attributes cleanup stylesheet.
     * 
     * @param origSpec the specification to transform.
     * @param upgradeSession the session providing the configuration.
     * @return the transformed specification.
     * @throws UpgradeException if the transformation fails.
     */
    @Override
    public Document upgrade(Document origSpec, UpgradeSessionContext upgradeSession) throws UpgradeException {
        try {
            // The result is a new document and the input is not returned, so later steps must work
            // on this value.
            Document result = XslTransformerImpl.singleXsltTransformation(origSpec,
                                                   "RSUpgradeCleanupXMLAttributes.xsl",
                                                   upgradeSession.getConfiguration());
    
            // Written after the transform, so the saved intermediate shows the attributes already
            // cleaned.
            XmlUtils.writeIntermediateDocument(result, "v4_cleanup_XMLAttributes", upgradeSession.getConfiguration());
    
            return result;
        } catch (Exception ex) {
            // Any exception, checked or not, is wrapped; the throw below runs only if this call
            // returns.
            UpgradeException.throwNestedException(ex);
            throw new UpgradeException(ex);           // keeps compiler happy
        }
    }
}
