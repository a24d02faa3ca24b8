/*
 * Stand-in for the content manager's plug-in API (com.norbevia.cm.plugin.Interface): the
 * descriptor the host hands a plug-in at initialization. The upgrader never reads it.
 */
package com.norbevia.cm.plugin.Interface;

public class CMPluginDescriptor {
}
