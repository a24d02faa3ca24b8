package com.norbevia.rspecupgrade.rsupgrade.internal.configuration;

import com.norbevia.cclcfgapi.CCLConfigurationFactory;
import com.norbevia.cclcfgapi.ICCLConfiguration;
import com.norbevia.rspecupgrade.rsupgrade.internal.exceptions.UpgradeException;
import com.norbevia.rspecupgrade.rsupgrade.internal.messages.Messages;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.Properties;

/** Contains the configuration properties for the upgrade
 * 
 * Values are taken, in order of precedence, from the override properties,
 * the system properties, the configuration file and the built-in defaults.
 */
public class UpgradeProperties {
  /** Boolean true */
  static Boolean aTrue = new Boolean(true);
  /** Boolean false */
  static Boolean aFalse = new Boolean(false);
  /** Default properties which have Boolean values */
  static Hashtable<String,Boolean> getDefaultBooleanValues() {
    Hashtable<String,Boolean> result = new Hashtable<String,Boolean>();
    result.put("com.norbevia.rspecupgrade.rsupgrade.writeIntermediateFiles",aFalse);
    result.put("com.norbevia.rspecupgrade.rsupgrade.enableWorkOrder2628",aTrue);
    result.put("com.norbevia.rspecupgrade.rsupgrade.enableShareResultSet",aTrue);
    result.put("com.norbevia.rspecupgrade.rsupgrade.embedInternalError",aFalse);
    result.put("com.norbevia.rspecupgrade.rsupgrade.layoutNameGeneration.30",aTrue);
    result.put("com.norbevia.rspecupgrade.rsupgrade.layoutNameGeneration.20",aTrue);
    result.put("com.norbevia.rspecupgrade.rsupgrade.layoutNameGeneration.1",aTrue);
    result.put("com.norbevia.rspecupgrade.rsupgrade.interactivePageBreakByFrame",aFalse);
    result.put("com.norbevia.rspecupgrade.rsupgrade.pageBreakText",aTrue);
    result.put("com.norbevia.rspecupgrade.rsupgrade.upgradeInfoMessage", aFalse);    
    result.put("com.norbevia.rspecupgrade.rsupgrade.validateInput",aTrue);
    result.put("com.norbevia.rspecupgrade.rsupgrade.validateOutput",aTrue);
    result.put("com.norbevia.rspecupgrade.rsupgrade.rewriteCqe", aFalse);
    result.put("com.norbevia.rspecupgrade.rsupgrade.rewriteCrx", aFalse);
    result.put("com.norbevia.rspecupgrade.rsupgrade.enableChecksumGenerator", aTrue);
    return result;
  }
  /** Default properties which have Integer values */
  static Hashtable<String,Integer> getDefaultIntegerValues() {
    Hashtable<String,Integer> result = new Hashtable<String,Integer>();
    result.put("com.norbevia.rspecupgrade.rsupgrade.maxSchemaFixups", 
               new Integer(1000));
    result.put("com.norbevia.rspecupgrade.rsupgrade.numRecentReportSchemasToPreload",
               new Integer(3));
    return result;
  }
  /** The default values for the configuration properties */
  private static Hashtable<String,Object> getDefaultValues() {
    // These assignments fill the static tables that setDefaultValue reads; they run during static
    // initialisation, before any constructor can call it.
    defaultBooleanValues = getDefaultBooleanValues();
    defaultIntegerValues = getDefaultIntegerValues();
    Hashtable<String, Object> result = new Hashtable<String, Object>();
    result.putAll(defaultBooleanValues);
    result.putAll(defaultIntegerValues);
    return result;
  }
  /** Default properties which have Boolean values */
  private static Hashtable<String, Boolean> defaultBooleanValues;
  /** Default properties which have Integer values */
  private static Hashtable<String, Integer> defaultIntegerValues;
  /** The default values for the configuration properties */
  private static final Hashtable<String,Object> defaultValues = getDefaultValues();
  
  /** Sets the value of a default property 
   * @param key The property name
   * @param value The string value for the property
   */
  private void setDefaultValue(String key, String value) {
    Object valueObject;
    if(defaultBooleanValues.containsKey(key)) {
      // Any text other than "true", in any letter case, becomes false, so a misspelt value
      // silently disables a default-true option.
      if(Boolean.parseBoolean(value)) {
        valueObject = aTrue;
      } else {
        valueObject = aFalse;
      }
    } else if (defaultIntegerValues.containsKey(key)) {
      // A non-numeric value throws NumberFormatException out of the constructor rather than an
      // UpgradeException.
      valueObject = new Integer(value);
    } else {
      // Keys not in the typed default tables, including every system property, are kept as
      // strings.
      valueObject = value;
    }
    properties.put(key, valueObject);
  }
  /** Loads default properties from a Property object
  */
  private void setDefaultPropertyValues(Properties defaults) {
  Enumeration<?> keys = defaults.propertyNames();
  while(keys.hasMoreElements()) {
    String key = (String)keys.nextElement();
    String value = defaults.getProperty(key);
    setDefaultValue(key, value);
  }
}
/** Loads default properties from an Hashtable<String,Object> object, keeping values already set */
private void setDefaultProperties(Hashtable<String,Object> defaults) {
  Enumeration<String> keys = defaults.keys();
  while(keys.hasMoreElements()) {
    String key = keys.nextElement();
    if(!properties.containsKey(key)) {
      Object value = defaults.get(key);
      properties.put(key, value);
    }
  }
}
  /** The current configuration properties */
  private Hashtable<String,Object> properties;
  /** Constructor
   * @param messages The messages object
   * @param configurationFile The configuration file
   * @param overrideProperties A Property object with entries for one or more configuration options
   */
  public UpgradeProperties(Messages messages,
                           File configurationFile,
                           Properties overrideProperties) 
                    throws UpgradeException
  {
    Properties configurationProperties = loadConfigurationProperties(configurationFile);
    Properties systemProperties = System.getProperties();
    // A null override set is treated as empty.
    if(overrideProperties==null) {
      overrideProperties = new Properties();
    }
    properties = new Hashtable<String, Object>();
    // Each of these calls stores its values with an unconditional put, so a key seen in a later
    // call replaces the value from an earlier one.
    setDefaultPropertyValues(configurationProperties);
    setDefaultPropertyValues(systemProperties);
    setDefaultPropertyValues(overrideProperties);
    // Built-in defaults only fill keys still missing, so every Boolean and Integer default key is
    // always present after construction.
    setDefaultProperties(defaultValues);
  }
  /** The the current value of a configuration property as a String
   * @param propertyName The configuration property name
   * @param defaultValue The configuration property default value
   */
  public String getString(String propertyName, String defaultValue) {
    String result;
    if(properties.containsKey(propertyName)) {
      // Only for keys stored as strings; a key from the Boolean or Integer defaults throws
      // ClassCastException here.
      result = (String)properties.get(propertyName);
    } else {
      result = defaultValue;
    }
    return result;
  }
  /** The the current value of a configuration property as a int
   * @param propertyName The configuration property name
   * @return The integer value of the property
   */
  public int getInteger(String propertyName) {
    // An absent key gives null, and unboxing it throws NullPointerException; keys from the Integer
    // defaults are always present.
    Integer anInt = (Integer)properties.get(propertyName);
    return anInt;
  }
  /** The the current value of a configuration property as a boolean
   * @param propertyName The configuration property name
   * @return The Boolean value of the property
   */
  public boolean getBoolean(String propertyName) {
    // Same rule as getInteger: an absent key throws NullPointerException when unboxed.
    Boolean bool = (Boolean)properties.get(propertyName);
    return bool;
  }
  /** Gets the String array value of a property
   * @param key The name of the property 
   * @return A String array containing the values of the property occurrences. */
  public String[] getStringArray(String key) {
    LinkedList<String> arrayContents = new LinkedList<String>();
    int index = 0;
    String arrayEntry = null;
    // Reads key[0], key[1] and so on, stopping at the first missing index. With a[0], a[1] and
    // a[3] set, the result has two entries. With no a[0], it is empty.
    do {
      String arrayKey = buildArrayKey(key, index);
      arrayEntry = getString(arrayKey,null);
      if(arrayEntry != null) {
        arrayContents.add(arrayEntry);
        index++;
      }
    } while (arrayEntry != null);
    String[] result = new String[index];
    for(int i=0;i<index;i++) {
      result[i] = arrayContents.get(i);
    }
    return result;
  }
  /** Builds an array key
  * @param key The array key's base
  * @param arrayIndex The array key's index */
  private static String buildArrayKey(String key, int arrayIndex) {
    // For example, key "x" and index 2 give "x[2]".
    StringBuffer arrayKeyBuffer = new StringBuffer(key);
    arrayKeyBuffer.append('[');
    arrayKeyBuffer.append(arrayIndex);
    arrayKeyBuffer.append(']');
    String arrayKey = arrayKeyBuffer.toString();
    return arrayKey;
  }
  /** Loads the configuration properties from the configuration file,
   * located in the configuration directory when none is given
   * @param configurationFile The configuration file, or null
   * @return The Properties object containing the configuration properties  */
   private Properties loadConfigurationProperties(File configurationFile) {
      if(configurationFile==null) {
        // With no file given, the file is looked for in the "../configuration" path resolved by
        // the configuration API; if that is not a directory, no file is read.
        ICCLConfiguration cfg = CCLConfigurationFactory.getInstance();
        String configurationDirString = cfg.resolveEffectivePath("../configuration");
        File configurationDir = new File(configurationDirString);
        if(configurationDir.isDirectory()) {
          configurationFile = new File(configurationDir,"rspecupgrade.properties");
        }
      }
      Properties configurationProperties = new Properties();
      // A missing or unreadable file gives an empty set, so only system properties, overrides and
      // defaults apply.
      if(configurationFile!=null && configurationFile.canRead()) {
        try {
          InputStream inputStream = new FileInputStream( configurationFile );
          try {
            configurationProperties.load( inputStream );
          } finally {
            inputStream.close();
          }
        }
        catch (IOException e) {
        }
      }
      return configurationProperties;
    }
}
