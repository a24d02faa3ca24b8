package com.norbevia.rspecupgrade.rsupgrade.internal.exceptions;

/**
 * Signals an internal error during an upgrade.
 * 
 * {@link UpgradeInternalErrorException} do not carry message templates; their
 * messages are not translated.
 */
public class UpgradeInternalErrorException extends UpgradeException
{

  /**
   * As a subclass, it is caught by UpgradeException handlers and is rethrown unwrapped by
   * UpgradeException.throwNestedException.
   */
  public
    UpgradeInternalErrorException()
  {
    super();
  }

  public
    UpgradeInternalErrorException(final String msg,
			 final Throwable nestedException)
  {
    super(msg,nestedException);
  }

  public
    UpgradeInternalErrorException(final Throwable nestedException)
  {
    super(nestedException);
  }

  public
    UpgradeInternalErrorException( final String string )
  {
    super( string );
  }


  /** Serial Version UID. */
  private static final long serialVersionUID = 1L;

}
