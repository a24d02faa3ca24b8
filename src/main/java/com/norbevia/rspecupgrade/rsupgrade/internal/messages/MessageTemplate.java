package com.norbevia.rspecupgrade.rsupgrade.internal.messages;

import java.util.Map;
import java.util.ResourceBundle;

public interface MessageTemplate {
  /**
   * get the unique identifier of this template
   */
  
  String getIdentifier();
  
  /*
   * retrieve the arguments defined to the message
   */

  Map<String,Object> getArguments();
  
  /**
   * Receives null from MessagesImpl when no resource bundle could be loaded.
   */
  String apply(ResourceBundle rb);
}
