package com.norbevia.rspecupgrade.rsupgrade.internal.messages;

import java.util.Locale;

/**
 * UntranslatedMessages implements this with a getLocale that always returns null, so callers must
 * accept a null locale.
 */
public interface Messages {
  /**
   * retrieve the locale defined for this message provider
   * @return the locale or null if not associated locale exists
   */
  Locale getLocale();

  /**
   * retrieve the message associated with the specified template
   * The template should be fully keyed by the implementation; however,
   * if an error occurs while applying the template the method should return
   * something meaningful to the client.
   * @param messageTemplate
   * @return a message to the client
   */
  
  String getString( MessageTemplate messageTemplate );
  
}
