// Stand-in: see README.md.
package org.bukkit.attribute;

public enum Attribute { GENERIC_MAX_HEALTH }
