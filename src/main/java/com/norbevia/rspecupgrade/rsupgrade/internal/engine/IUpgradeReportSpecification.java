package com.norbevia.rspecupgrade.rsupgrade.internal.engine;

import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;

import org.w3c.dom.Document;

public interface IUpgradeReportSpecification {

    Document upgrade(Document inputDoc)
            throws UpgradeException;

    /**
     * This variant also takes the namespace to upgrade to.
     */
    Document upgrade(Document inputDoc, String targetNamespace)
            throws UpgradeException;
}
