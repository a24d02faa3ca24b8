/*
 * Writes system-log errors and warnings as audit access indications through a typed logger, looked
 * up by name on every call. Errors use level 40000 and warnings use level 30000. When no logger is
 * returned, the message goes to standard output instead.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.messages;

import com.norbevia.indications.LogAuditAccessIndication;
import com.norbevia.indications.LogTypedLogger;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;

/**
 * 
 * Implementation of SystemLog which logs audit access indications
 * through a LogTypedLogger
 * 
 */
public class SystemLogImpl implements SystemLog
{
    private final String name = "Audit.RTUsage.rspecupgrade";
    
    private LogTypedLogger getLogger()
    {
      LogTypedLogger logger = LogTypedLogger.getInstance(name, LogAuditAccessIndication.class);
      
      return logger;
    }

    private void logMessage(int level, String message){
      LogTypedLogger logger = getLogger();
      
      if ( logger == null ) {
        System.out.println("No logger");
        System.out.println(message);
        return;
      }
           
       // When the logger reports the level as not enabled, nothing is written anywhere, not even
       // to standard output.
       if ( logger.isEnabled(level) ) {
          LogAuditAccessIndication indication = new LogAuditAccessIndication("rspecupgrade", Integer.MIN_VALUE);
          indication.setErrorMessage(message);
          indication.setLevel(level);
          indication.setObjectPath("unknown");
          // The status follows the level: logError's 40000 gives "Error", and logWarning's 30000
          // gives "Warning".
          indication.setStatus(level >= 40000 ? "Error" : "Warning");
          indication.setOperation("Upgrade");
          indication.setObjectType("Report");
  
          logger.log(indication);
       }
    }
    
    public void logError(String message) throws UpgradeException {
       logMessage(40000, message);
    }
    
    public void logWarning(String message) throws UpgradeException {
       logMessage(30000, message);      
    }
}
