package com.norbevia.rspecupgrade.rsupgrade.internal.messages;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Gathers info, warnings and errors during an upgrade session. This is not
 * thread safe and should only be used in the same thread as within an upgrade
 * session.
 */
public class LogImpl implements Log
{
    /**
     * The Messages given here format every template logged, and getLocale reports its locale.
     */
    public LogImpl( Messages messages)
    {
        messageFormatter = messages;
    }

    /**
     * Logs an error into the log
     * 
     * @param messageTemplate
     * @return the message that was added to the log
     */
    public String error(MessageTemplateFramework messageTemplate)
    {
	// The formatted text is returned even when an identical message is already logged and nothing
	// is added.
	String message = messageFormatter.getString(messageTemplate );
        doError(message);
        return message;
    }

    /**
     * Logs an warning into the log
     * 
     * @param messageTemplate
     * @return the message that was added to the log
     */
    public String warning(MessageTemplateFramework messageTemplate)
    {
	String message = messageFormatter.getString(messageTemplate); 
        doWarning(message);
        return message;
    }

    /**
     * Logs an info message into the log
     * 
     * @param messageTemplate
     * @return the message that was added to the log
     */
    public String info(MessageTemplateFramework messageTemplate)
    {
	String message = messageFormatter.getString(messageTemplate);
        doInfo(message);
        return message;
    }


    /**

Return true if any messages were added to the log.

     */
    public boolean hasMessages ()
    {
        return messagesAdded;
    }

   
    /**
     * Returns the backing list itself, in insertion order; changes made through it are not
     * mirrored in messageSet.
     */
    public List<Message> getMessages()
    {
        return messages;
    }

    /* return true if the log contains a message of severity equal to or greater than a warning */

    public boolean hasWarningOrErrorMessages()
    {
        boolean bErrors = false;

        for (Iterator<Message> it = getMessages().iterator(); it.hasNext();)
          {
          Message msg = it.next();
          int severity = msg.getSeverity();
          // Info messages alone leave this false.
          if (severity == Message.SEVERITY_WARNING || 
              severity == Message.SEVERITY_ERROR
              )
            {
            bErrors = true;
            break;
            }
          }
        return bErrors;
    }

    public boolean hasErrorMessages()
    {
        boolean bErrors = false;

        for (Iterator<Message> it = getMessages().iterator(); it.hasNext();)
          {
          Message msg = it.next();
          if (msg.getSeverity() == Message.SEVERITY_ERROR)
            {
            bErrors = true;
            break;
            }
          }
        return bErrors;
    }

    public Locale getLocale() 
    {
	return messageFormatter.getLocale();
    }

    public void logTranslatedMessage( Message message )
    {
        // Duplicates by text and severity are ignored, so a repeated message keeps its first
        // position and is listed once.
        if ( messageSet.contains(message) ) {
	  return;
	}

	// The list keeps order and the set gives fast duplicate checks; both must always hold the same
	// messages.
	messages.add( message );
	messageSet.add( message );
	messagesAdded = true;
    }

    private void doInfo( String txt )
    {
        Message message =
	  new Message( txt, Message.SEVERITY_INFO );
        logTranslatedMessage( message );
    }

    private void doWarning( String txt )
    {
        Message message =
	  new Message( txt, Message.SEVERITY_WARNING);
        logTranslatedMessage( message );
    }

    private void doError( String txt )
    {
        Message message =
	    new Message( txt,Message.SEVERITY_ERROR);
        logTranslatedMessage( message );
    }

    /**

Remove a message from the log

     */

    public void remove(Message message)
    {
        messageSet.remove(message);
        messages.remove(message);
        // The flag is cleared only once the log is empty again, so it still means at least one
        // message is present.
        if (messages.size() == 0)
        {
            messagesAdded = false;
        }
    }

    private List<Message> messages = new LinkedList<Message>();
    private Set<Message> messageSet = new HashSet<Message>();
    private boolean messagesAdded = false;
    private Messages messageFormatter;
}
