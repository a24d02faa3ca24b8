package com.norbevia.rspecupgrade.rsupgrade.internal.messages;

import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;

/**
 * 
 * Logs an upgrade in the system log
 * 
 */
public interface SystemLog
{
    /**
     * SystemLogImpl declares this exception but does not raise it itself.
     */
    void logError(String message) throws UpgradeException; 
    
    void logWarning(String message) throws UpgradeException;
}
