/*
 * Builds a message without any resource bundle: the template identifier between '!' marks,
 * followed by each argument value in its own '!' marks. MessagesImpl uses this output when
 * translation fails.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.messages;

import java.util.Arrays;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class UntranslatedMessages implements Messages {
  
  public Locale getLocale() {
    return null;
  }
  
  public String getString(MessageTemplate messageTemplate) {
    String[] stringArrayType = new String[0];
    Map<String,Object> arguments = messageTemplate.getArguments();
    Set<String> keySet = (arguments != null) ? arguments.keySet() : null;
    String[] keys = (keySet != null) ? keySet.toArray(stringArrayType) : null;
    
    if ( keys != null ) {
      // Sorting by key makes the order of the values independent of map iteration. For example,
      // identifier X with {b=2, a=1} gives "!X! !1! !2!".
      Arrays.sort(keys);
    }
    
    StringBuilder results = new StringBuilder();

    results.append('!');
    results.append(messageTemplate.getIdentifier());
    results.append('!');
    
    if ( keys != null ) {
      for ( String key : keys ) {
        results.append(" !");
        results.append(arguments.get(key).toString());
        results.append('!');
      }
    }
    
    return results.toString();
  }
}
