/*
 * Keeps a process-wide table of Log objects addressed by integer identifiers, and lets callers log
 * a message by naming a message method instead of holding a Log. registerLog hands out an
 * identifier, which is the Log's index in the shared Vector, and deregisterLog clears that slot so
 * a later registration can reuse it. The logInfo, logWarning and logError families build a
 * template by calling a RspecUpgradeMessage method found through reflection, look up the Log by
 * identifier and pass the template to it. The digit in a method name is the number of String
 * parameters, and the Void variants drop the returned String.
 */
package com.norbevia.rspecupgrade.rsupgrade.internal.upgradepipeline.tools;

import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Log;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.MessageTemplateFramework;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.RspecUpgradeMessage;

import java.lang.reflect.Method;
import java.util.Vector;

public class LogMap {
	/**
	 * Synchronized on the class so two concurrent registrations cannot claim the same free slot.
	 */
	public static synchronized int registerLog(Log log) {
		int nbEntries = registeredLogs.size();
		// Freed slots are reused first: with slots [A, null, C] a new Log gets identifier 1 and
		// the Vector stays at size 3.
		for(int i=0; i<nbEntries; i++) {
			if (registeredLogs.get(i) == null) {
				registeredLogs.set(i, log);
				return i;
			}
		}
		// With no free slot and a full backing array, capacity is raised to at least nbEntries+10
		// before the append.
		if(registeredLogs.capacity() == nbEntries) {
			registeredLogs.ensureCapacity(nbEntries+10);
		}
		registeredLogs.add(log);
		nbEntries = registeredLogs.size();
		// The appended Log sits at the last index: with three entries before the add the size
		// becomes 4 and the identifier returned is 3.
		return(nbEntries-1);
	}

	/**
	 * The identifier must be in range, or Vector.set throws ArrayIndexOutOfBoundsException.
	 * Afterwards registerLog may hand the same identifier to another Log, so the old holder must
	 * stop using it.
	 */
	public static synchronized void deregisterLog(int logIdentifier) {
		registeredLogs.set(logIdentifier, null);
	}

	/**
	 * Resolves msgId to a public method of RspecUpgradeMessage whose parameters match the runtime
	 * classes of params, invokes it and returns the template. Every failure comes out as
	 * UpgradeException, including an unknown name, a wrong argument count or a result that is not
	 * a MessageTemplateFramework.
	 */
	public static MessageTemplateFramework getMsgTemplate (String msgId, String[] params) throws UpgradeException {

		 try {
			 MessageTemplateFramework msgTemplate=null;

			 // A null array passed to getMethod and invoke counts as no parameters, which is how
			 // the 0-parameter variants find argument-free message methods.
			 Class[] paramsClass = null;
			 if(params!=null) {
				 paramsClass=new Class[params.length];
				 for (int i = 0; i < params.length; i++) {
					 // Each element is a String, so the lookup only matches methods declared with
					 // String parameters; a null element throws here and is wrapped below.
					 paramsClass[i] = params[i].getClass();
				 }
			 }

			 Method method=RspecUpgradeMessage.class.getMethod(msgId, paramsClass);
			 if(method!=null) {
				 // invoke ignores the receiver argument for a static method; the cast throws
				 // ClassCastException if the method returns another type.
				 msgTemplate=(MessageTemplateFramework)method.invoke(RspecUpgradeMessage.class, (Object[])params);
			 }

			 if(msgTemplate==null){ 
				 throw new UpgradeException("getMsgTemplate exception: Cannot create msgTemplate");
			 }
			 
			 return msgTemplate;
			 
		 } catch (Exception ex) {
			 // Also rewraps the UpgradeException thrown just above, so callers see its text nested
			 // after this prefix.
			 throw new UpgradeException("getMsgTemplate exception: "+ex);
		 }

	 }

	/**
	 * The identifier must belong to a registered Log: a cleared slot yields null here and the call
	 * on it fails.
	 */
	public static String logInfo(int logIdentifier, MessageTemplateFramework msgTemplate) throws UpgradeException {
		Log log = getLog(logIdentifier);
		return(log.info(msgTemplate));
	}

	/**
	 * Each numbered variant packs its String parameters into an array in order, so logInfo2 needs
	 * a message method that takes exactly two Strings.
	 */
	public static String logInfo0 (int logIdentifier, String msgId) throws UpgradeException {
		return logInfo(logIdentifier, getMsgTemplate(msgId, null));
	}

	public static String logInfo1 (int logIdentifier, String msgId, String param1) throws UpgradeException {
		String[] params = {param1};
		return logInfo(logIdentifier, getMsgTemplate(msgId, params));
	}

	public static String logInfo2 (int logIdentifier, String msgId, String param1, String param2) throws UpgradeException {
		String[] params = {param1, param2};
		return logInfo(logIdentifier, getMsgTemplate(msgId, params));
	}

	public static String logWarning(int logIdentifier, MessageTemplateFramework msgTemplate) throws UpgradeException {
		Log log = getLog(logIdentifier);
		return(log.warning(msgTemplate));
	}

	public static String logWarning0(int logIdentifier, String msgId) throws UpgradeException {
		return logWarning(logIdentifier, getMsgTemplate(msgId, null));
	}

	public static String logWarning1(int logIdentifier, String msgId, String param1) throws UpgradeException {
		String[] params = {param1};
		return logWarning(logIdentifier, getMsgTemplate(msgId, params));
	}

	public static String logWarning2(int logIdentifier, String msgId, String param1, String param2) throws UpgradeException {
		String[] params = {param1, param2};
		return logWarning(logIdentifier, getMsgTemplate(msgId, params));
	}

	public static String logError(int logIdentifier, MessageTemplateFramework msgTemplate) throws UpgradeException {
		Log log = getLog(logIdentifier);
		return(log.error(msgTemplate));
	}

	public static String logError0(int logIdentifier, String msgId) throws UpgradeException {
		return logError(logIdentifier, getMsgTemplate(msgId, null));
	}

	public static String logError1(int logIdentifier, String msgId, String param1) throws UpgradeException {
		String[] params = {param1};
		return logError(logIdentifier, getMsgTemplate(msgId, params));
	}

	public static String logError2(int logIdentifier, String msgId, String param1, String param2) throws UpgradeException {
		String[] params = {param1, param2};
		return logError(logIdentifier, getMsgTemplate(msgId, params));
	}

	/**
	 * The Void variants run the same lookup and logging but discard the String the Log returns.
	 */
	public static void logInfo0Void(int logIdentifier, String msgId) throws UpgradeException {
		logInfo0(logIdentifier, msgId);
	}

	public static void logInfo1Void(int logIdentifier, String msgId, String param1) throws UpgradeException  {
		logInfo1(logIdentifier, msgId, param1);
	}

	public static void logInfo2Void(int logIdentifier, String msgId, String param1, String param2) throws UpgradeException  {
		logInfo2(logIdentifier, msgId, param1, param2);
	}

	public static void logWarning0Void(int logIdentifier, String msgId) throws UpgradeException  {
		logWarning0(logIdentifier, msgId);
	}

	public static void logWarning1Void(int logIdentifier, String msgId, String param1) throws UpgradeException  {
		logWarning1(logIdentifier, msgId, param1);
	}

	public static void logWarning2Void(int logIdentifier, String msgId, String param1, String param2) throws UpgradeException  {
		logWarning2(logIdentifier, msgId, param1, param2);
	}

	public static void logError0Void(int logIdentifier, String msgId) throws UpgradeException  {
		logError0(logIdentifier, msgId);
	}

	public static void logError1Void(int logIdentifier, String msgId, String param1) throws UpgradeException  {
		logError1(logIdentifier, msgId, param1);
	}

	public static void logError2Void(int logIdentifier, String msgId, String param1, String param2) throws UpgradeException  {
		logError2(logIdentifier, msgId, param1, param2);
	}

	/**
	 * Returns null for a deregistered slot; an identifier outside the Vector's range makes get
	 * throw ArrayIndexOutOfBoundsException.
	 */
	private static synchronized Log getLog(int logIdentifier) {
		Log log = registeredLogs.get(logIdentifier);
		return(log);
	}

	/**
	 * The index in this Vector is the Log identifier and a null entry marks a free slot; it starts
	 * with room for ten.
	 */
	private static Vector<Log> registeredLogs = new Vector<Log>(10);
}
