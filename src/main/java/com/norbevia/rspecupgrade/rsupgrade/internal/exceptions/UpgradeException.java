package com.norbevia.rspecupgrade.rsupgrade.internal.exceptions;

/**
 * UpgradeException extends Exception and provides common interface for 
 * all exceptions.
 */
public class UpgradeException extends Exception
{
  static final long serialVersionUID = -8629879645100842469L;

  public
	UpgradeException()
  {
      super();
  }

  public
  	UpgradeException(final String msg)
  {
      super(msg);
  }

  public
  	UpgradeException(final Throwable nestedException)
  {
      super(nestedException);
  }

  public
  	UpgradeException(final String msg,
			 final Throwable nestedException)
  {
      super(msg,nestedException);
  }

  /*
   * inspects nestedException and all layers of causes preferring to throw an 
   * UpgradeException if available.
   */
  public static void throwNestedException( Throwable nestedException )
   throws UpgradeException
  {
    // preserve the innermost UpgradeException in the cause chain
    // otherwise wrap nestedException with an UpgradeException
    UpgradeException cause = null;
    // Walks the whole cause chain and keeps the last match, so the innermost UpgradeException
    // wins: for A (UpgradeException) caused by an IOException caused by B (UpgradeException), B is
    // thrown.
    Throwable  t = nestedException;
    while ( t != null ) {
      if ( t instanceof UpgradeException ) {
	cause = (UpgradeException)t;
      }
      t = t.getCause();
    }      

    if (cause != null) {
      throw cause;
    }
    
    // Never returns normally; a null argument also ends here.
    throw new UpgradeException(nestedException);
  }

}
