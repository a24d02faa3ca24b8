package com.norbevia.rspecupgrade.rsupgrade.internal.messages;

import java.util.List;

/**
 * Gathers info, warnings and errors during an upgrade session.
 */
public interface Log
{
    /**
     * In LogImpl each of these returns the formatted text, whether or not it was newly added.
     */
    String error(MessageTemplateFramework messageTemplate);

    String warning(MessageTemplateFramework messageTemplate);

    String info(MessageTemplateFramework messageTemplate);

    /**

Return true if any messages were added to the log.

    */
    boolean hasMessages ();

    List<Message> getMessages();

    /* return true if the log contains a message of severity equal to or greater than a warning */
    boolean hasWarningOrErrorMessages();

    boolean hasErrorMessages();

    /**
     * Takes an already formatted message; no template lookup happens.
     */
    void logTranslatedMessage(Message message);

    /**

Remove a message from the log

     */

    void remove(Message message);
}
