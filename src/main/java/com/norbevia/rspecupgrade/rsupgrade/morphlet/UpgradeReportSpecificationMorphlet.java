/*
 * Upgrades a report specification given as a string and returns the upgraded text. Optional
 * properties text is loaded first, then passed with the message locale to the upgrade API, which
 * reads the spec and writes the result. Any exception is returned as a prefixed error string
 * rather than thrown.
 */
package com.norbevia.rspecupgrade.rsupgrade.morphlet;

import com.norbevia.rspecupgrade.rsupgrade.api.UpgradeReportSpecificationApi;
import com.norbevia.rspecupgrade.rsupgrade.api.UpgradeReportSpecificationApiImpl;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Properties;

public class UpgradeReportSpecificationMorphlet {

    /**
     * @param properties properties text to load, may be null
     * @return the loaded properties, empty when none were given
     * @throws IOException
     */
    protected Properties createProperties(String properties) throws IOException {

        Properties additionalProperties = new Properties();

        // Null text leaves the set empty rather than failing, so callers may omit properties.
        if (properties != null){

            additionalProperties.load(new StringReader(properties));
        }
        return additionalProperties;
    }

    public static String upgrade5(String inputSpecString, String messageLocaleString, String properties) {

        try{
            // A null spec makes this constructor throw NullPointerException, which the catch turns
            // into the error string.
            StringReader inputSpecReader = new StringReader(inputSpecString);
            StringWriter outputSpecWriter = new StringWriter();

            // load the properties
            UpgradeReportSpecificationMorphlet morphlet = new UpgradeReportSpecificationMorphlet();
            Properties props = morphlet.createProperties(properties);

            // upgrade
            UpgradeReportSpecificationApi upgrader = new UpgradeReportSpecificationApiImpl(messageLocaleString, props);
            upgrader.upgrade(inputSpecReader, outputSpecWriter);

            return(outputSpecWriter.toString());
        }
        catch (Exception ex){

            // Callers must check for this prefix to tell failure from output; a null message
            // appends the text "null".
            return "RSU_UPG_UPGRADE_EXCEPTION"+ex.getLocalizedMessage();
        }
    }

}
